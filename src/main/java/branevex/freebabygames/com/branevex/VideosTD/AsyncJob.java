/*
 * Runs a callback's doInBackground() on one worker thread, then its onPostExecute() on the main
 * thread through a Handler bound to the main looper. Repeated execute() calls queue jobs that run
 * one at a time in call order. stopExecution() clears the callback, shuts the worker down and
 * drops pending main-thread posts, so queued jobs that run later find no callback and do nothing.
 */
package branevex.freebabygames.com.branevex.VideosTD;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class AsyncJob {

    private static final int CORE_POOL_SIZE = 5;
    private static final int MAXIMUM_POOL_SIZE = 128;
    private static final int KEEP_ALIVE_SECONDS = 1;
    private static final Executor THREAD_POOL_EXECUTOR = new ThreadPoolExecutor(CORE_POOL_SIZE, MAXIMUM_POOL_SIZE,
            KEEP_ALIVE_SECONDS, TimeUnit.SECONDS,
            new LinkedBlockingQueue<Runnable>());

    ExecutorService executor = Executors.newSingleThreadExecutor();
    private AsyncCallBack asyncCall;
    Handler handler = new Handler(Looper.getMainLooper());

    public AsyncJob(AsyncCallBack asyncCallBack) {
        this.asyncCall = asyncCallBack;
    }

    public interface AsyncCallBack {
        void doInBackground();

        void onPostExecute();
    }

    public void execute() {
        // After stopExecution() the executor is shut down, so execute() throws a rejection that
        // lands in this catch and is only logged.
        try {
            if (executor != null) {
                executor.execute(() -> {
                    // Read the callback once; stopExecution() may clear it concurrently
                    AsyncCallBack callBack = asyncCall;
                    if (callBack != null) {
                        callBack.doInBackground();
                    }
                    // The post happens even when the callback was null, and it reads the field
                    // again, so a stop between the two steps suppresses onPostExecute().
                    handler.post(() -> {
                        AsyncCallBack postCallBack = asyncCall;
                        if (postCallBack != null) {
                            postCallBack.onPostExecute();
                        }
                    });
                });
            }
        } catch (Exception e) {
            Log.e("AsyncHappy", e.toString() + "");
        }
    }

    public void stopExecution() {
        asyncCall = null;
        if (executor != null) {
            executor.shutdown();
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

}
