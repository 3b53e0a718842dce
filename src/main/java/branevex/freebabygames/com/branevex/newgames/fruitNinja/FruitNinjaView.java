/*
 * Runs a fruit-slicing game on a SurfaceView. It holds the live Fruits and AddOn effects, spawns a
 * random wave of one to three items every 121 update calls, and slices any item under the current
 * touch point. update() advances and prunes both lists, then spawns a wave and checks collisions.
 * draw() clears the canvas and paints fruits first, with add-ons over them. Touch events only
 * record the finger position in touchX/touchY for the next update to read, with -1 marking no
 * finger. A GameEngine built on the surface holder is started when the surface is created and
 * stopped by pause().
 */
package branevex.freebabygames.com.branevex.newgames.fruitNinja;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import branevex.freebabygames.com.branevex.MyMediaPlayer;
import branevex.freebabygames.com.branevex.R;

import com.google.android.play.core.splitcompat.SplitCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

public class FruitNinjaView extends SurfaceView implements SurfaceHolder.Callback {

    /**
     * Loop driver tied to this view and its holder; it is replaced with a fresh one when its
     * thread has terminated.
     */
    private GameEngine gameEngine;
    /**
     * Fruits currently in play, in spawn order; dead ones are removed at each update.
     */
    List<Fruits> list = new ArrayList<>();
    /**
     * Catalogue of spawnable items (twelve fruits, one bomb, one monster). It is shuffled before
     * each wave, so a single wave never repeats an entry.
     */
    List<FruitImg> fruitImgs = new ArrayList<>();
    /**
     * Effects queued by bomb and monster slices; each is removed once its isAlive flag is false.
     */
    List<AddOn> addOnList = new ArrayList<>();
    Context context;
    /**
     * Scratch bitmaps for the item being built in loadFruits; each Fruits receives the current
     * references before these are overwritten for the next item.
     */
    Bitmap bitmap;
    Bitmap bitmap_l;
    Bitmap bitmap_r;
    Bitmap splash;
    Bitmap boom;
    Bitmap monsterSplash;
    /**
     * Counts update calls since the last wave; see checkForSpawn.
     */
    private int updateCycle;
    /**
     * Last finger position in view pixels, or -1 when no finger is down or right after a slice.
     */
    public float touchX;
    public float touchY;
    MyMediaPlayer mediaPlayer;

    public FruitNinjaView(Context c, AttributeSet attrs) {
        super(c, attrs);
        context = c;
        SurfaceHolder holder = getHolder();
        holder.addCallback(this);
        gameEngine = new GameEngine(this, holder);
        mediaPlayer = new MyMediaPlayer(c);

        //install split
        SplitCompat.install(c);

        splash = BitmapFactory.decodeResource(getResources(), R.drawable.s_7_white_big);

        // Shared by every spawned item as its splash image in loadFruits.
        boom = BitmapFactory.decodeResource(getResources(), branevex.freebabygames.com.branevex.newgames.R.drawable.boom);
        // Used only for the monster add-on.
        monsterSplash = BitmapFactory.decodeResource(getResources(), branevex.freebabygames.com.branevex.newgames.R.drawable.splash_monster);


        // Start with the same -1 marker that ACTION_UP sets.
        touchX = -1f;
        touchY = -1f;
        setFocusable(true);

        // Fills the catalogue once; loadFruits indexes up to entry 2 of it.
        loadImage();
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        Log.d("Game.java", "surfaceCreated()");
        // getState reports a Java thread state, and a terminated thread cannot be started again,
        // so a new engine is built on the current holder before the loop starts.
        if (gameEngine.getState().equals(Thread.State.TERMINATED)) {
            SurfaceHolder holder = getHolder();
            holder.addCallback(this);
            gameEngine = new GameEngine(this, holder);
        }
        gameEngine.startLoop();
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {

    }

    @Override
    public void draw(Canvas canvas) {
        try {
            super.draw(canvas);
            // Clears every pixel to transparent before redrawing, so items from the previous frame
            // leave no trails.
            canvas.drawColor(0, PorterDuff.Mode.CLEAR);
            // Fruits are painted first and add-ons after, so effects appear on top.
            for (Fruits f : list) {
                f.draw(canvas);
            }

            for (AddOn a : addOnList) {
                a.draw(canvas);
            }

        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Advances one frame: move every item, drop dead ones, maybe spawn a wave, then test the touch
     * point. Removing through the iterators avoids the ConcurrentModificationException a removal
     * inside for-each would throw.
     */
    public void update() {

        for (Fruits f : list) {
            f.update();
        }
        for (AddOn a : addOnList) {
            a.update();
        }

        Iterator<Fruits> it = list.iterator();
        while (it.hasNext()) {
            Fruits f = it.next();
            if (!f.isAlive()) {
                it.remove();
            }
        }

        Iterator<AddOn> it2 = addOnList.iterator();
        while (it2.hasNext()) {
            AddOn a = it2.next();
            if (!a.isAlive) {
                it2.remove();
            }
        }
        // Newly spawned fruits have not been updated yet, so their rect is still empty when
        // checkCollision runs this frame.
        checkForSpawn();
        checkCollision(touchX, touchY);
    }

    /**
     * Stops the loop; surfaceCreated starts it again, creating a new engine if the old one has
     * terminated.
     */
    public void pause() {
        gameEngine.stopLoop();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();

        // DOWN and MOVE record the point for the next update, and UP resets it to -1. Other
        // actions, such as CANCEL, leave the last point in place.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                this.touchX = x;
                this.touchY = y;

                break;
            case MotionEvent.ACTION_UP:
                touchX = -1;
                touchY = -1;

                break;
        }
        // Returning true claims the gesture, so MOVE and UP events keep arriving.
        return true;
    }

    /**
     * Each fruit tests the point itself and reacts only if it is unsliced and the point lies in
     * its rect. The listener is attached after the test, so a fruit's callback comes from a
     * listener set on an earlier update, and each call replaces the last.
     */
    private void checkCollision(float x, float y) {
        for (final Fruits f : list) {
            f.slice(x, y);

            f.addOnSliceListener(new Fruits.OnSliceListener() {
                @Override
                public void onSlice(final String t) {
                    SplitCompat.install(context);
                    // Later updates test -1 until the next DOWN or MOVE event. The rest of the
                    // current loop still uses the x and y passed in, so one point can slice
                    // several items.
                    touchX = -1f;
                    touchY = -1f;
                    Log.d("LISTENER_CHECK", "onSlice: SLICED..");

                    playRandomSliceSound();

                    // Tags come from the catalogue. Bomb and monster add an effect; a plain fruit
                    // only plays the slice sound.
                    if (t.equals("bomb")) {
                        mediaPlayer.playSound(branevex.freebabygames.com.branevex.newgames.R.raw.explosion);
                        // The bomb effect gets no bitmap and color -1, with the view height and
                        // width passed in that order.
                        addOnList.add(new AddOn(null, getHeight(), getWidth(), -1, true));

                    } else if (t.equals("monster")) {
                        mediaPlayer.playSound(branevex.freebabygames.com.branevex.newgames.R.raw.ouch);
                        addOnList.add(new AddOn(monsterSplash, getHeight(), getWidth(), getResources().getColor(R.color.fruit_green), false));
                    }

                }
            });
        }
    }

    /**
     * updateCycle counts 1..121, the wave loads on the 121st call, and the count restarts at 0.
     */
    private void checkForSpawn() {
        updateCycle++;
        if (updateCycle >120) {
            updateCycle = 0;
            loadFruits();
        }
    }

    /**
     * Builds one wave. Because getRandomNum excludes its upper bound, range is 1, 2 or 3, and the
     * items are the first range entries of the freshly shuffled catalogue.
     */
    private void loadFruits() {
        Collections.shuffle(fruitImgs);
        // Item size in pixels; for example, width 1080 gives about 291.9.
        float w1 = getWidth() / 3.7f;


        int range = getRandomNum(1, 4);

        for (int a = 0; a < range; a++) {
            FruitImg fruitImg = fruitImgs.get(a);
            bitmap = BitmapFactory.decodeResource(getResources(), fruitImg.getImages());
            bitmap_l = BitmapFactory.decodeResource(getResources(), fruitImg.getLeft_slice());
            bitmap_r = BitmapFactory.decodeResource(getResources(), fruitImg.getRight_slice());


            //FRUITS
            int x = getRandomNum(-getWidth() / 4, getWidth() + getWidth() / 4);
            // Apex line for the jump, from 40% of the height up to just under half; for height
            // 1920 that is 768..959 px from the top.
            int maxHeight = getRandomNum(Math.round(getHeight() / 2.5f), getHeight() / 2);
            // Starting top edge, below the screen by up to two item sizes: height 1920 and size
            // 291.9 give 1920..2502.
            int base = getRandomNum(getHeight(), (int) (getHeight() + 2.0f * w1));
            // x runs from a quarter width left of the screen to just under a quarter width past it
            // (-270..1349 for width 1080), and the drift direction depends on that start.
            int dirX = getSlopeDir(x);

            // The start position goes in as posY and the view height as the fruit's base, so a
            // falling item dies once its top passes the bottom edge.
            Fruits fr = new Fruits(x, base, bitmap, w1, maxHeight, getHeight(), dirX, fruitImg.getColor(), fruitImg.getTag());
            fr.setLeft_slice(bitmap_l);
            fr.setRight_slice(bitmap_r);
            // Every item gets the same boom splash, whatever its catalogue entry.
            fr.setSplash(boom);
            list.add(fr);
        }


    }

    /**
     * SplitCompat is installed so that resources from installed split modules are reachable
     * through this context.
     */
    private void loadImage() {
        SplitCompat.install(context);

        // Clearing first keeps repeated calls from duplicating entries.
        fruitImgs.clear();

        //START OF FRUITS

        fruitImgs.add(new FruitImg(branevex.freebabygames.com.branevex.newgames.R.drawable.fruit1, branevex.freebabygames.com.branevex.newgames.R.drawable.fruit1_l, branevex.freebabygames.com.branevex.newgames.R.drawable.fruit1_r, getResources().getColor(R.color.white), "fruit"));
        fruitImgs.add(new FruitImg(branevex.freebabygames.com.branevex.newgames.R.drawable.fruit2, branevex.freebabygames.com.branevex.newgames.R.drawable.fruit2_l, branevex.freebabygames.com.branevex.newgames.R.drawable.fruit2_r, getResources().getColor(R.color.orange), "fruit"));
        fruitImgs.add(new FruitImg(branevex.freebabygames.com.branevex.newgames.R.drawable.fruit3, branevex.freebabygames.com.branevex.newgames.R.drawable.fruit3_l, branevex.freebabygames.com.branevex.newgames.R.drawable.fruit3_r, getResources().getColor(R.color.orange), "fruit"));
        fruitImgs.add(new FruitImg(branevex.freebabygames.com.branevex.newgames.R.drawable.fruit4, branevex.freebabygames.com.branevex.newgames.R.drawable.fruit4_l, branevex.freebabygames.com.branevex.newgames.R.drawable.fruit4_r, getResources().getColor(R.color.white), "fruit"));
        fruitImgs.add(new FruitImg(branevex.freebabygames.com.branevex.newgames.R.drawable.fruit5, branevex.freebabygames.com.branevex.newgames.R.drawable.fruit5_l, branevex.freebabygames.com.branevex.newgames.R.drawable.fruit5_r, getResources().getColor(R.color.fruit_green), "fruit"));
        fruitImgs.add(new FruitImg(branevex.freebabygames.com.branevex.newgames.R.drawable.fruit6, branevex.freebabygames.com.branevex.newgames.R.drawable.fruit6_l, branevex.freebabygames.com.branevex.newgames.R.drawable.fruit6_r, getResources().getColor(R.color.white), "fruit"));
        fruitImgs.add(new FruitImg(branevex.freebabygames.com.branevex.newgames.R.drawable.fruit7, branevex.freebabygames.com.branevex.newgames.R.drawable.fruit7_l, branevex.freebabygames.com.branevex.newgames.R.drawable.fruit7_r, getResources().getColor(R.color.fruit_green), "fruit"));
        fruitImgs.add(new FruitImg(branevex.freebabygames.com.branevex.newgames.R.drawable.fruit8, branevex.freebabygames.com.branevex.newgames.R.drawable.fruit8_l, branevex.freebabygames.com.branevex.newgames.R.drawable.fruit8_r, getResources().getColor(R.color.yellow), "fruit"));
        fruitImgs.add(new FruitImg(branevex.freebabygames.com.branevex.newgames.R.drawable.fruit9, branevex.freebabygames.com.branevex.newgames.R.drawable.fruit9_l, branevex.freebabygames.com.branevex.newgames.R.drawable.fruit9_r, getResources().getColor(R.color.white), "fruit"));
        fruitImgs.add(new FruitImg(branevex.freebabygames.com.branevex.newgames.R.drawable.fruit10, branevex.freebabygames.com.branevex.newgames.R.drawable.fruit10_l, branevex.freebabygames.com.branevex.newgames.R.drawable.fruit10_r, getResources().getColor(R.color.white), "fruit"));
        fruitImgs.add(new FruitImg(branevex.freebabygames.com.branevex.newgames.R.drawable.fruit11, branevex.freebabygames.com.branevex.newgames.R.drawable.fruit11_l, branevex.freebabygames.com.branevex.newgames.R.drawable.fruit11_r, getResources().getColor(R.color.red), "fruit"));
        fruitImgs.add(new FruitImg(branevex.freebabygames.com.branevex.newgames.R.drawable.fruit12, branevex.freebabygames.com.branevex.newgames.R.drawable.fruit12_l, branevex.freebabygames.com.branevex.newgames.R.drawable.fruit12_r, getResources().getColor(R.color.yellow), "fruit"));
        //END OF FRUITS

        //START OF BOMB
        fruitImgs.add(new FruitImg(branevex.freebabygames.com.branevex.newgames.R.drawable.bomb, branevex.freebabygames.com.branevex.newgames.R.drawable.boom, 0, getResources().getColor(R.color.orange), "bomb"));

        //START OF MONSTER
        fruitImgs.add(new FruitImg(R.drawable.mon_7_big, 0, 0, getResources().getColor(R.color.fruit_green), "monster"));

    }

    /**
     * Chooses sideways drift in pixels per update so items head toward the screen. Starting off
     * the left edge gives 6..8 and off the right edge -9..-7. The left half gives 0..4, the right
     * half -5..-1, and the exact centre -5..4.
     */
    private int getSlopeDir(int x) {
        if (x < 0) {
            //return greater than 0;
            return getRandomNum(6, 9);
        } else if (x > getWidth()) {
            //return less than 0;
            return getRandomNum(-9, -6);
        } else {

            if (x < (getWidth() / 2)) {
                //return 0 or greater than 0
                return getRandomNum(0, 5);
            } else if (x > (getWidth() / 2)) {
                //return 0 or less than 0
                return getRandomNum(-5, 0);

            } else {
                return getRandomNum(-5, 5);
            }

        }
    }

    /**
     * Returns a value from min inclusive to max exclusive; for example, (1, 4) yields 1, 2 or 3.
     * max must exceed min, because nextInt rejects a bound of zero or less.
     */
    private int getRandomNum(int min, int max) {

        Random random = new Random();
        return random.nextInt(max - min) + min;
    }

    private void playRandomSliceSound() {
        // The draw is 0 or 1, so the two slice sounds play with even odds.
        if (getRandomNum(0, 2) == 0) {
            mediaPlayer.playSound(branevex.freebabygames.com.branevex.newgames.R.raw.sword_fruit);

        } else {
            mediaPlayer.playSound(branevex.freebabygames.com.branevex.newgames.R.raw.sword_fruit2);

        }
    }
}
