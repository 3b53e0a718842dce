/*
 * Hosts the bubble game in a View. It owns one MovingBubbles group, one reused Explosion and a
 * forever-repeating ValueAnimator whose updates call invalidate, so each tick runs onDraw to draw
 * and step the bubbles. Touches go through isBalloonHit, which pops the touched bubble, restarts
 * the explosion at the touch point and plays a pop sound. startBubbleAnimation begins play,
 * deferring setup to the next onDraw on first use. stopAnimation ends play, after which onDraw
 * cancels the animator.
 */
package branevex.freebabygames.com.branevex.bubblegame;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import branevex.freebabygames.com.branevex.MyMediaPlayer;
import branevex.freebabygames.com.branevex.R;

public class BubbleCanvas extends View {

    /**
     * View height from onSizeChanged, passed to MovingBubbles as the starting top, so bubbles
     * begin below the bottom edge.
     */
    private int topHeight;
    private int topWidth;

    private Explosion explosions;

    private MovingBubbles movingBubbles;

    /**
     * isFirstTime asks the next onDraw to build the group once the size is known; begin then
     * enables drawing it.
     */
    public boolean begin = false;
    public boolean isFirstTime = false;

    MyMediaPlayer mediaPlayer;

    ValueAnimator animator ;

    private Context context;

    public BubbleCanvas(Context context) {
        super(context);
        this.context = context;
        mediaPlayer = new MyMediaPlayer(context);
        movingBubbles = null;
        explosions = null;
        int msec = TempData.BOW_HEIGHT / 2;
        // With infinite repeats, the value range and the 10 s duration hardly matter: each frame
        // just triggers another onDraw.
        animator = ValueAnimator.ofInt(0, 10);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                       public void onAnimationUpdate(ValueAnimator animation) {
                                           if ((Integer) animation.getAnimatedValue() <= 10)
                                               invalidate();

                                       }
                                   });
        animator.setDuration(10000);
        animator.setRepeatCount(ValueAnimator.INFINITE);

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh)
    {
        super.onSizeChanged(w, h, oldw, oldh);
        topHeight = h;
        topWidth = w;

    }

    @Override
    protected void onDraw(Canvas canvas){
        super.onDraw(canvas);
        if(isFirstTime)
            startAnimation();
        if(begin){
            // Once the group is stopped, removing the listeners and cancelling ends the redraw
            // loop, so restart has to add a listener again.
            if(movingBubbles.isDead()) {
                Log.d("dsds", "bows reset");

                if (animator != null) {
                    animator.removeAllUpdateListeners();
                    animator.cancel();
                }
                TempData.isItHit = false;
            }

               if (movingBubbles != null && movingBubbles.isAlive()) {
                   movingBubbles.startMovingBalloons(canvas);
               }
        }
        if (TempData.isItHit) {
            if (explosions != null && explosions.isAlive()) {
                explosions.startExplosion(canvas);
            }
        }

    }

    public void startAnimation() {

        // Both branches build a fresh group of five; only the first also sets begin.
        if(movingBubbles != null && !movingBubbles.isDead())
            movingBubbles = new MovingBubbles(context, topHeight, 5);
        else {
            movingBubbles = new MovingBubbles(context, topHeight, 5);
            begin = true;
        }
        isFirstTime = false;
        animator.start();

    }

    public void startExploding() {
        TempData.isItHit = true;

    }

    public void killBalloon(int balloonNo){
        if(movingBubbles != null) {
            movingBubbles.removeBallon(balloonNo);
        }
    }

    public boolean isBalloonHit(float xPos, float yPos) {
        // Touches are ignored until TempData.isExplosionDead is true; Bubble.isBallonTouched sets
        // it on a hit.
        if(TempData.isExplosionDead && movingBubbles != null && movingBubbles.isAlive() ) {
            BubbleStatus status = movingBubbles.isBallonHit(xPos, yPos);
            if (status.isItHit()) {
                if (context != null) {
                    // One Explosion of 40 particles is built on the first pop and recycled after
                    // that.
                    if (explosions == null) {
                        explosions = new Explosion(context, 40, (int) xPos, (int) yPos);
                    } else {
                        // If a new explosion is initiated, then reset the particles
                        // so that the exact same particles can be used to draw
                        // the new explosion
                        explosions.reset((int) xPos, (int) yPos);
                    }
                    startExploding();
                    mediaPlayer.playSound(R.raw.balloon_pop1);
                    killBalloon(status.getIndexNo());
                }
                return true;

            }
        }
        return false;
    }

    public void startBubbleAnimation(){
        if(movingBubbles == null) {
            isFirstTime = true;
            invalidate();
        } else{
            restart();
        }
    }

    public void restart(){
        // Only flips the group's state back to alive; the Bubble objects are not touched here.
        movingBubbles.reset();
        if(animator == null)
        {
            animator = ValueAnimator.ofInt(0, 10);
        }
        // Needed because onDraw removed all update listeners when the game ended.
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator animation) {
                if ((Integer) animation.getAnimatedValue() <= 10)
                    invalidate();

            }
        });
        animator.setDuration(10000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.start();
    }

   /**
    * movingBubbles is dereferenced directly, so call this only after startAnimation has run.
    */
   public boolean isGameFinished(){
        if (movingBubbles.isDead()) {
            return true;
        }
       return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The first finger arrives as ACTION_DOWN, and each extra finger as ACTION_POINTER_DOWN
        // with its coordinates read at the action index. Returning true keeps the gesture coming
        // to this view.
        if(event.getAction() == MotionEvent.ACTION_DOWN) {
            isBalloonHit(event.getX(), event.getY());
        } else if(event.getActionMasked() == MotionEvent.ACTION_POINTER_DOWN) {
            int index = event.getActionIndex();
            float x = event.getX(index);
            float y = event.getY(index);
            isBalloonHit(x, y);
        }

        return true;

    }

    public void stopAnimation(){
        if(movingBubbles != null){
            movingBubbles.stopMovingBalloons();
        }
    }

}
