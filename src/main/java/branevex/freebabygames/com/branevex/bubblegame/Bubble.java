/*
 * Models one bubble with an animal inside. It rises from below the screen, and once touched it
 * pops, plays a random sound and lets the bare animal fly off up, left or right. The owner calls
 * draw and then update each frame: draw sets the drawable bounds from x and topHeight, and update
 * moves them, both branching on state. When the bubble or animal leaves the screen or ages out,
 * reset recycles the same object with a fresh position, speed and animal instead of ending it.
 */
package branevex.freebabygames.com.branevex.bubblegame;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.Log;

import androidx.core.content.ContextCompat;

import branevex.freebabygames.com.branevex.MyMediaPlayer;
import branevex.freebabygames.com.branevex.R;

import java.util.Random;

public class Bubble {

    Context context;

    private Drawable gBallon;
    private Rect gBallonRect;
    private Drawable animal;
    private LayerDrawable mergeDrawable;
    String balloonColor;

    public static final int MAX_DIMENSION = 20;
    /**
     * These are static, so they are shared by all bubbles and overwritten by each constructor;
     * reset and inCreaseSpeed use whatever the most recently built Bubble rolled.
     */
    public static int MAXX_SPEED = 10;
    public static int MAXY_SPEED = 10;

    public static final int DEFAULT_LIFETIME = TempData.BUBBLE_AGE;

    public static final int STATE_ALIVE = 0;
    public static final int STATE_DEAD = 1;
    public static final int STATE_TRANSLATE = 2;

    private float x;
    private double topHeight;
    private double xv;
    private double yv;
    private int state;

    private int width;
    private int height;
    private int lifetime;
    private int age;
    private int color;

    private Random random;
    private Paint paint;
    MyMediaPlayer myMediaPlayer;
    Random rand;

    /**
     * randMNo picks the escape direction after a pop: 0 is up, 1 is left and 2 is right.
     */
    private int randMNo = 0;
    private int randPos = 0;

    public  Bubble(Context context, int topHeight) {

        this.context = context;
        rand = new Random();
        randMNo = rand.nextInt(3);
        myMediaPlayer = new MyMediaPlayer(context);
        // With SCREEN_WIDTH 1080, the divisors 70..89 give MAXX_SPEED 15..12, and 120..179 give
        // MAXY_SPEED 9..6. A SCREEN_WIDTH below 179 can make either value zero, and Random.nextInt
        // then throws on that bound.
        MAXX_SPEED = TempData.SCREEN_WIDTH / (70 + rand.nextInt(20));
        MAXY_SPEED = TempData.SCREEN_WIDTH / (120 + rand.nextInt(60 ));
        // Starts below the given height by SCREEN_WIDTH over 6..13, e.g. 180..83 px at width 1080,
        // so the bubbles enter staggered.
        this.topHeight = topHeight + TempData.SCREEN_WIDTH / (6 + rand.nextInt(2 + 6));
        random = new Random();
        state = STATE_ALIVE;

        width = TempData.BUBBLE_WIDTH;
        height = TempData.BUBBLE_HEIGHT;

        randPos = rand.nextInt(3);
        // Lane 1 puts the left edge right of centre, lane 2 centres the bubble, and lane 0 puts
        // the right edge left of centre, using the same 6..13 divisor for the offset.
        if(randPos == 1)
            x = TempData.SCREEN_WIDTH / 2 + TempData.SCREEN_WIDTH / (6 + rand.nextInt(2 + 6));
        else if(randPos == 2)
            x = TempData.SCREEN_WIDTH / 2 - width / 2;
        else
            x = TempData.SCREEN_WIDTH / 2 - (width + TempData.SCREEN_WIDTH / (6 + rand.nextInt(2 + 6)));

        lifetime = DEFAULT_LIFETIME;
        age = 0;

        // Speeds are at least 3 px per frame, e.g. 3..17 horizontally when MAXX_SPEED is 15.
        xv = random.nextInt(MAXX_SPEED) + 3;
        yv = random.nextInt(MAXY_SPEED) + 3;



        color = Color.argb(255, random.nextInt(255), random.nextInt(255),
                random.nextInt(255));

        paint = new Paint(color);

        int pos = rand.nextInt(5);
        balloonColor = BubbleGameKeys.colors[pos];

        gBallon = ContextCompat.getDrawable(context, R.drawable.bubble_img);
        animal = ContextCompat.getDrawable(context, BubbleGameKeys.animals[rand.nextInt(14)]);
        // Later layers draw on top, so the bubble image covers the animal.
        mergeDrawable = new LayerDrawable(new Drawable[] {animal, gBallon});

        gBallonRect = new Rect();

    }

    /**
     * A rising bubble moves up by yv and recycles itself after lifetime frames. A popped one moves
     * its animal instead. Any other state collapses the bounds to an empty rect, so nothing is
     * drawn.
     */
    public void update() {
        if(state == STATE_TRANSLATE)
            translateAnimal();
        else if(state == STATE_ALIVE) {
            topHeight -= yv;
            age++;

            // Handle max lifetime
            if(age >= lifetime)
                checkDeadStatus();
        } else {
            gBallonRect.set(0,0,0,0);
            mergeDrawable.setBounds(gBallonRect);
        }
    }

    /**
     * Recycles the bubble once the animal is fully past the top, left or right edge. The move
     * below the check still runs on that frame, after reset.
     */
    public  void translateAnimal(){
        if(randMNo == 0) {
            if(topHeight < -height)
                reset();
            topHeight -= yv;
        } else if(randMNo == 1) {
            if(x < -width)
                reset();
            x -= xv;
        } else if(randMNo == 2) {
            if (x > width + TempData.SCREEN_WIDTH)
                reset();
            x += xv;
        }
    }

    /**
     * Sets the escape speed from the shared maximum. For example, MAXY_SPEED 9 gives 27 px per
     * frame upward, and MAXX_SPEED 14 gives 21.0 px sideways.
     */
    public void inCreaseSpeed(){
        if(randMNo == 0) {
            yv = MAXY_SPEED * 3;
        } else if(randMNo == 1) {
            xv = MAXX_SPEED * 1.5;
        } else if(randMNo == 2) {
            xv = MAXX_SPEED * 1.5;
        }
    }

    /**
     * Drawing the animal alone in the translate state is what makes the bubble look popped.
     */
    public void draw(Canvas canvas) {
        paint.setColor(color);
        if(state == STATE_ALIVE){
            floatBubbles();
            mergeDrawable.draw(canvas);
        } else if(state == STATE_TRANSLATE){
            translateBubbles();
            animal.draw(canvas);
        } else {
            Log.d("dsds", balloonColor +" closed");
        }
    }

    /**
     * Keeps the bounds in step with x and topHeight until the bottom edge rises above the screen
     * top (topHeight <= -height), then recycles.
     */
    public  void floatBubbles(){
        if(topHeight > -height) {
            gBallonRect.left = (int) x;
            gBallonRect.top = (int) topHeight;
            gBallonRect.right = width + (int) x;
            gBallonRect.bottom = height + gBallonRect.top;

            mergeDrawable.setBounds(gBallonRect);
        }else {
            checkDeadStatus();
        }
    }

    /**
     * Bounds only the animal; sideways exits are caught in translateAnimal instead.
     */
    public  void translateBubbles(){
        if(topHeight > -height) {
            gBallonRect.left = (int) x;
            gBallonRect.top = (int) topHeight;
            gBallonRect.right = width + (int) x;
            gBallonRect.bottom = height + gBallonRect.top;
            animal.setBounds(gBallonRect);
        }else {
            checkDeadStatus();
        }
    }

    /**
     * Axis-aligned box test with strict bounds, so a touch exactly on an edge misses. A hit sets
     * TempData.isExplosionDead and clears isItHit; BubbleCanvas requires isExplosionDead before it
     * tests a touch.
     */
    public boolean isBallonTouched(float xPos , float yPos, float variance) {

        float w = width;
        float h = height;

        if (xPos > (x ) && xPos < (x + w)
                && yPos > (topHeight) && yPos < (topHeight + h)) {
            Log.d("dsds", "it got called "+balloonColor);
            TempData.isExplosionDead = true;
            TempData.isItHit = false;
            return true;
        } else
            return false;


    }

    public boolean isAlive() {
        return state == STATE_ALIVE;
    }

    public boolean isDead() {
        return state == STATE_DEAD;
    }

    /**
     * inCreaseSpeed reads the randMNo from the last reset. Once in STATE_TRANSLATE, MovingBubbles
     * no longer hit-tests this bubble.
     */
    public void kill() {
        playSound();
        inCreaseSpeed();
        state = STATE_TRANSLATE;
    }

    /**
     * Stops any sound still playing and recycles the bubble; used both for lifetime expiry and for
     * leaving the screen.
     */
    public void checkDeadStatus(){
        if(myMediaPlayer != null)
            myMediaPlayer.StopMp();
        reset();
    }

    /**
     * Re-rolls every random property as the constructor does, but starts at SCREEN_HEIGHT plus the
     * 6..13 offset instead of the constructor's height. A new animal and LayerDrawable are built
     * around the same gBallon, whose alpha is set back to 255.
     */
    public void reset() {

        randPos = rand.nextInt(3);
        if(randPos == 1)
            x = TempData.SCREEN_WIDTH / 2 + TempData.SCREEN_WIDTH / (6 + rand.nextInt(2 + 6));
        else if(randPos == 2)
            x = TempData.SCREEN_WIDTH / 2 - width / 2;
        else
            x = TempData.SCREEN_WIDTH / 2 - (width + TempData.SCREEN_WIDTH / (6 + rand.nextInt(2 + 6)));


        topHeight = TempData.SCREEN_HEIGHT +  TempData.SCREEN_WIDTH / (6 + rand.nextInt(2 + 6));

        randMNo = rand.nextInt(3);
        state = STATE_ALIVE;
        lifetime = DEFAULT_LIFETIME;
        age = 0;

        xv = random.nextInt(MAXX_SPEED) + 3;
        yv = random.nextInt(MAXY_SPEED) + 3;



        color = Color.argb(255, random.nextInt(255), random.nextInt(255),
                random.nextInt(255));

        int pos = rand.nextInt(5);
        balloonColor = BubbleGameKeys.colors[pos];

        if(context != null) {
            animal = null;
            animal = ContextCompat.getDrawable(context, BubbleGameKeys.animals[rand.nextInt(14)]);
            mergeDrawable = new LayerDrawable(new Drawable[]{animal, gBallon});
            mergeDrawable.getDrawable(1).setAlpha(255);

        }
    }

    /**
     * pos 0..5 selects one of six clips; any other value plays nothing.
     */
    public void catOneSmileySound(int pos){
        switch (pos){
            case 0:
                myMediaPlayer.playSound(R.raw.smile1);
                break;
            case 1:
                myMediaPlayer.playSound(R.raw.smile2);
                break;
            case 2:
                myMediaPlayer.playSound(R.raw.smile3);
                break;
            case 3:
                myMediaPlayer.playSound(R.raw.smile4);
                break;
            case 4:
                myMediaPlayer.playSound(R.raw.smile5);
                break;
            case 5:
                myMediaPlayer.playSound(R.raw.smile6);
                break;
        }
    }
    public void catTwoSmileySound(int pos){
        switch (pos){
            case 0:
                myMediaPlayer.playSound(R.raw.smile7);
                break;
            case 1:
                myMediaPlayer.playSound(R.raw.smile8);
                break;
            case 2:
                myMediaPlayer.playSound(R.raw.smile9);
                break;
            case 3:
                myMediaPlayer.playSound(R.raw.smile10);
                break;
            case 4:
                myMediaPlayer.playSound(R.raw.smile11);
                break;
            case 5:
                myMediaPlayer.playSound(R.raw.smile12);
                break;
        }
    }
    public void catFiveSmileySound(int pos){
        switch (pos){
            case 0:
                myMediaPlayer.playSound(R.raw.m1);
                break;
            case 1:
                myMediaPlayer.playSound(R.raw.m2);
                break;
            case 2:
                myMediaPlayer.playSound(R.raw.m3);
                break;
            case 3:
                myMediaPlayer.playSound(R.raw.m4);
                break;
            case 4:
                myMediaPlayer.playSound(R.raw.m5);
                break;
            case 5:
                myMediaPlayer.playSound(R.raw.m6);
                break;
        }
    }

    /**
     * Half the time plays the single clip below. Otherwise it picks one of three groups and then
     * one of its six clips, each with equal chance.
     */
    public void playSound(){
        if(rand.nextInt(2) == 1)
            myMediaPlayer.playSound(R.raw.fishappear);
        else{
            switch (rand.nextInt(3)){
                case 0:
                    catOneSmileySound(rand.nextInt(6));
                    break;
                case 1:
                    catTwoSmileySound(rand.nextInt(6));
                    break;
                case 2:
                    catFiveSmileySound(rand.nextInt(6));
                    break;
            }

        }

    }

}
