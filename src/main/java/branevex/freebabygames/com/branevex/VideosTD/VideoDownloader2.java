/*
 * Downloads one video from a URL into the app's private Videos directory on an RxJava io thread
 * and reports to a VideoLoaderCallback2 on the main thread. downloadVideo2 compares the server's
 * content length with free storage from availableMemory, streams the body to disk in 4 KB chunks,
 * and sends each new whole percent through onProgress. A lack of space or an exception goes to
 * onLoadState with a fixed message, and a non-null result goes to afterCompete. removeCallBack
 * clears the stored callback and disposes the running subscription.
 */
package branevex.freebabygames.com.branevex.VideosTD;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.util.Log;

import branevex.freebabygames.com.branevex.tool.Utils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

public class VideoDownloader2 {

    public VideoDownloader2(Context context) {
        this.context = context;
    }
    private final static String SUCCESS = "Success";
    private final static String EXISTS = "Exists";
    /**
     * NO_SPACE and ERROR are passed verbatim as the state text of onLoadState.
     */
    private final static String NO_SPACE = "There is not enough space";
    private final static String ERROR = "Something went wrong";
    Context context;
    AsyncJob asyncJob;
    VideoLoaderCallback2 videoLoaderCallback;
    /**
     * Subscription of the latest downloadVideo2 call; a second call replaces it without disposing
     * the first.
     */
    Disposable disposable;
    String folder, fileName;

    /**
     * On API 29 and above this reads the free space of the app's external files directory; below
     * that it multiplies block size by available blocks on the external storage root, so the
     * result is in bytes either way.
     */
    private long availableMemory(Context context){
        long size;

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
            File dir = new File(context.getExternalFilesDir(null).toString());
            size = dir.getFreeSpace();
        }else {
            StatFs statFs = new StatFs(Environment.getExternalStorageDirectory().getPath());
            size = statFs.getBlockSizeLong()*statFs.getAvailableBlocksLong();
        }

        return size;
    }

    File file;


    /**
     * Callbacks fired inside downloadVideo2 use that method's parameter rather than this field, so
     * disposing the subscription is what stops the main-thread success and error handlers from
     * running.
     */
    public void removeCallBack(){
        if (videoLoaderCallback!=null){
            videoLoaderCallback = null;
        }
        if (disposable!=null&&!disposable.isDisposed()){
            disposable.dispose();

        }

    }


    /**
     * onProgress gets the percent as a decimal string, resumeProgress is sent when the network
     * check fails, and afterCompete receives the value emitted on success.
     */
    public interface VideoLoaderCallback2{
        void onLoadState(AsyncJob asyncJob, String state);

        void onProgress(String progress);

        void resumeProgress();

        void onLoadCompete();

        void afterCompete(File file);



    }

    /**
     * The callback parameter is captured by the lambdas, so it stays in use for this download even
     * after removeCallBack clears the field.
     */
    public void downloadVideo2(Context mCtx, String src, String folderName, String fName, VideoLoaderCallback2 videoLoaderCallback) {
        folder = folderName;
        fileName = fName;


        File directory = mCtx.getDir("Videos", Context.MODE_PRIVATE);
        // The folderName argument is replaced here by the private Videos directory path, so the
        // file always lands at that directory plus fName.
        folder = directory.getAbsolutePath() + "/";

        disposable = Observable.fromCallable(() -> {
            OutputStream output = null;
            InputStream input = null;
            try {
                URL completeUrl = new URL(src);
                Log.d("UUTT", src);

                URLConnection connection = completeUrl.openConnection();
                connection.connect();

                // getContentLength returns -1 when the length is unknown; that passes the space
                // check, and percent then comes out negative and never exceeds previousPercent, so
                // no progress is reported.
                long totalSize = connection.getContentLength();

                if (totalSize <= availableMemory(mCtx)) {
                    output = new FileOutputStream(folder + fileName);
                    input = new BufferedInputStream(completeUrl.openStream(), 8192);
                    byte[] data = new byte[1024 * 4]; // 4 KB buffer

                    long total = 0;
                    int count;
                    int percent;
                    int previousPercent = 0;


                        // The context must be an Activity for this cast; when the check fails the
                        // loop is skipped, an empty file is left behind and the directory is still
                        // returned.
                        if (Utils.isNetworkAvailable((Activity) mCtx)) {
                            while ((count = input.read(data)) != -1) {

                                total += count;
                                // Progress is sent only when the whole percent rises: with
                                // totalSize 2,000,000, after 20,480 bytes the percent is 2,048,000
                                // / 2,000,000 = 1, so onProgress("1") fires once for that step.
                                percent = (int) ((total * 100) / totalSize);
                                if (percent > previousPercent) {
                                    Log.d("TAG", "downloadVideo2: entered");
                                    previousPercent = percent;
                                    if (videoLoaderCallback!=null){
                                        videoLoaderCallback.onProgress(percent + "");
                                    }
                                }

                                output.write(data, 0, count);
                            }
                        } else {
                            if (videoLoaderCallback!=null){
                                videoLoaderCallback.resumeProgress();
                            }
                        }


                    output.flush();
                    output.close();
                    input.close();
                    // The emitted value is the Videos directory, not the downloaded file, so
                    // afterCompete receives the folder.
                    return directory;

                } else {
                    if (videoLoaderCallback!=null){
                        videoLoaderCallback.onLoadState(asyncJob, NO_SPACE);
                    }
                }
            } catch (Exception e) {

                if (videoLoaderCallback!=null){
                    videoLoaderCallback.onLoadState(asyncJob, ERROR);
                }

            } finally {
                Utils.closeQuietly(output);
                Utils.closeQuietly(input);
            }
            // The no-space and exception paths end here; RxJava 2's fromCallable turns a null
            // result into an error, so they also reach the throwable handler below.
            return null;
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(__ -> {
                })
                .subscribe(file -> {
                    Log.d("MainActivity", "Downloaded file: " + file.getAbsolutePath());
                    if (file != null) {
                       if (videoLoaderCallback!=null){
                           videoLoaderCallback.afterCompete(file);
                       }
                    }
                }, throwable -> {
                    // Handle error
                    Log.e("MainActivity", "Error downloading file", throwable);
                    if (videoLoaderCallback!=null){
                        videoLoaderCallback.onLoadState(asyncJob, ERROR);
                    }
                });

    }


















    }
