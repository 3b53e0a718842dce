package branevex.freebabygames.com.branevex.newgames.matchFruitColor;

import android.graphics.Canvas;
import android.view.SurfaceHolder;

import branevex.freebabygames.com.branevex.newgames.GameLoop;

/**
 * Game loop thread for FruitView (written for this build from its callers): runs the view's
 * update() and draw() on the holder's canvas until stopLoop() is called.
 */
public class GameEngine extends GameLoop {

    private final FruitView gameView;

    public GameEngine(FruitView gameView, SurfaceHolder surfaceHolder) {
        super(surfaceHolder);
        this.gameView = gameView;
    }

    @Override
    protected void update() {
        gameView.update();
    }

    @Override
    protected void draw(Canvas canvas) {
        gameView.draw(canvas);
    }
}
