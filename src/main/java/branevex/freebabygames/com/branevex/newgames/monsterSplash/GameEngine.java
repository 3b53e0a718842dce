package branevex.freebabygames.com.branevex.newgames.monsterSplash;

import android.graphics.Canvas;
import android.view.SurfaceHolder;

/**
 * Game loop thread for SplashGameView (written for this build from its callers): about 60 times a second
 * it runs the view's update() and, when the holder gives a canvas, draws the frame on it, until
 * stopLoop() is called. A stopped engine cannot be started again; the view builds a new one.
 */
public class GameEngine extends Thread {

    /**
     * The item speeds in this game assume 60 updates per second.
     */
    private static final long FRAME_MS = 1000 / 60;

    private final SplashGameView gameView;
    private final SurfaceHolder surfaceHolder;
    private volatile boolean running;

    public GameEngine(SplashGameView gameView, SurfaceHolder surfaceHolder) {
        this.gameView = gameView;
        this.surfaceHolder = surfaceHolder;
    }

    /**
     * Starts the thread once; a call while it already runs does nothing.
     */
    public void startLoop() {
        if (getState() == State.NEW) {
            running = true;
            start();
        }
    }

    /**
     * Ends the loop and waits for the current frame to finish.
     */
    public void stopLoop() {
        running = false;
        if (Thread.currentThread() == this) {
            return;
        }
        boolean retry = true;
        while (retry && isAlive()) {
            try {
                join();
                retry = false;
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void run() {
        while (running) {
            long start = System.currentTimeMillis();
            Canvas canvas = null;
            try {
                canvas = surfaceHolder.lockCanvas();
                synchronized (surfaceHolder) {
                    gameView.update();
                    if (canvas != null) {
                        gameView.draw(canvas);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (canvas != null) {
                    try {
                        surfaceHolder.unlockCanvasAndPost(canvas);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            long wait = FRAME_MS - (System.currentTimeMillis() - start);
            if (wait > 0) {
                try {
                    sleep(wait);
                } catch (InterruptedException e) {
                    return;
                }
            }
        }
    }
}
