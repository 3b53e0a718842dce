/*
 * Runs a tap-and-clean game: monsters spawned at random heights cross the screen, a tap on one
 * stamps its splash image into an off-screen bitmap, and dragging the sponge out of the bucket
 * erases that bitmap with a clearing brush. update advances spawning, monster motion, layout
 * rectangles and tap hits, and draw composes splash layer, monsters, wall, bucket, sponge and
 * hint. onTouchEvent only records input in fields those two read. A background pixel counter also
 * uses the splash bitmap and eraser path, so edits to them go under the eraserPath lock.
 * onSizeChanged creates that bitmap and the sponge and hint, so it must precede drawing.
 */
package branevex.freebabygames.com.branevex.newgames.monsterSplash;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import branevex.freebabygames.com.branevex.newgames.R;

import com.google.android.play.core.splitcompat.SplitCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SplashGameView extends SurfaceView implements SurfaceHolder.Callback {

    Paint mBitmapPaint;
    Paint eraserPaint = new Paint();
    Paint paint;
    Canvas drawCanvas;
    GameEngine gameEngine;
    Bitmap canvasBitmap, bmpMonster, bmpSplash;
    Bitmap bmpBucketBack, bmpBucketTop, bmpSponge, bmpWall, bmpHint;
    float wallX;
    float wallY;
    float wallWidth;
    float wallHeight;
    float bucketX;
    float bucketY;
    float bucketWidth;
    float bucketHeight;
    float spongeX;
    float spongeY;
    float spongeWidth;
    float spongeHeight;
    float hintX, hintY, hintHeight, hintWidth;

    RectF wallRect, bucketRect, spongeRect, canvasRect, tempRect, btnRect;
    /**
     * Stroke of the current sponge drag, and also the lock object guarding it and the splash
     * bitmap across threads.
     */
    Path eraserPath = new Path();
    /**
     * Catalogue of monster and splash drawable pairs to pick from; list holds only the monsters
     * currently on screen.
     */
    List<SplashItem> allMonsters = new ArrayList<>();
    List<Monster> list = new ArrayList<>();
    /**
     * updateCycle counts updates between spawns, eraseFreq counts move events between clean
     * checks, and killCount counts splats toward the hint.
     */
    int updateCycle, eraseFreq, killCount;
    Hint hint;
    Sponge sponge;
    private float mX, mY;
    boolean showHint, startClean;
    /**
     * Pending tap position; -1 in either coordinate means no tap is waiting for checkCollision.
     */
    float touchX = -1, touchY = -1;

    /**
     * A single worker thread, so clean-percentage scans run one at a time in order; the handler
     * brings their result back to the main thread.
     */
    ExecutorService executor = Executors.newSingleThreadExecutor();
    Handler handler = new Handler(Looper.getMainLooper());


    public SplashGameView(Context context, AttributeSet attrs) {
        super(context, attrs);

        SurfaceHolder holder = getHolder();
        holder.addCallback(this);

        // create the game loop thread
        gameEngine = new GameEngine(this, holder);

        // make the view focusable so it can handle events
        setFocusable(true);

        wallRect = new RectF();
        bucketRect = new RectF();
        spongeRect = new RectF();
        canvasRect = new RectF();
        tempRect = new RectF();
        btnRect = new RectF();

        mBitmapPaint = new Paint(Paint.DITHER_FLAG);
        mBitmapPaint.setAntiAlias(true);
        mBitmapPaint.setFilterBitmap(true);
        mBitmapPaint.setDither(true);

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setDither(true);

        eraserPaint.setAntiAlias(true);
        eraserPaint.setDither(true);
        // CLEAR mode punches transparent pixels into whatever bitmap the stroke lands on, here the
        // splash layer; the 100 px round stroke erases a wide band with rounded ends.
        eraserPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        eraserPaint.setStyle(Paint.Style.STROKE);
        eraserPaint.setStrokeJoin(Paint.Join.ROUND);
        eraserPaint.setStrokeCap(Paint.Cap.ROUND);
        eraserPaint.setStrokeWidth(100);

        bmpWall = BitmapFactory.decodeResource(getResources(), R.drawable.splash_wall);
        bmpBucketTop = BitmapFactory.decodeResource(getResources(), R.drawable.splash_bucket_top);
        bmpBucketBack = BitmapFactory.decodeResource(getResources(), R.drawable.splash_bucket_back);
        bmpSponge = BitmapFactory.decodeResource(getResources(), R.drawable.splash_sponge);
        bmpHint = BitmapFactory.decodeResource(getResources(), branevex.freebabygames.com.branevex.R.drawable.hint_arrow_);

        loadAllMonsters();

    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // A finished Java thread cannot be started again, so when the engine reports TERMINATED a
        // new one is built before starting the loop.
        if (gameEngine.getState() == Thread.State.TERMINATED) {
            SurfaceHolder holderTemp = getHolder();
            holderTemp.addCallback(this);
            gameEngine = new GameEngine(this, holderTemp);
        }
        gameEngine.startLoop();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {

    }


    @Override
    public void draw(Canvas canvas) {
        try {
            super.draw(canvas);
            // The surface is cleared to transparent first so nothing from the previous frame shows
            // through transparent parts of the splash layer.
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            synchronized (eraserPath) {
                // The layer is shown before the path is cut out of it, so erasing appears one
                // frame later; the whole path is reapplied each frame until it is reset.
                canvas.drawBitmap(canvasBitmap, null, canvasRect, mBitmapPaint);
                drawCanvas.drawPath(eraserPath, eraserPaint);
            }

            for (Monster monster : list) {
                monster.draw(canvas);
            }

            // The wall is painted after the monsters so it covers them near the bottom edge.
            canvas.drawBitmap(bmpWall,
                    null, wallRect, paint);

            // While cleaning, the moving sponge is drawn behind the bucket; otherwise the resting
            // sponge sits between bucket back and top, so it appears inside the bucket.
            if (startClean) {
                sponge.draw(canvas);
            }
            canvas.drawBitmap(bmpBucketBack,
                    null, bucketRect, paint);

            if (!startClean) {
                canvas.drawBitmap(bmpSponge,
                        null, spongeRect, paint);
            }

            canvas.drawBitmap(bmpBucketTop,
                    null, bucketRect, paint);

            if (showHint) {
                hint.draw(canvas);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    public void update() {

        if (!startClean) {
            updateCycle++;

            // The counter runs 1 to 28, so a monster spawns on every 28th update; no spawns happen
            // during a cleaning drag.
            if (updateCycle > 27) {
                updateCycle = 0;
                spawnMonster();
            }
        } else {
            for (Monster monster : list) {
                monster.run(1.5f);
            }
        }

        for (Monster monster : list) {
            monster.update();
        }

        // Rectangles are rebuilt every update from fields set in onSizeChanged; the sponge's is
        // centred on its point, while wall and bucket are anchored at their top-left.
        canvasRect.set(0, 0, getWidth(), getHeight());
        wallRect.set(wallX, wallY, wallX + wallWidth, wallY + wallHeight);
        spongeRect.set(spongeX - spongeWidth / 2, spongeY - spongeHeight / 2, spongeX + spongeWidth / 2, spongeY + spongeHeight / 2);
        bucketRect.set(bucketX, bucketY, bucketX + bucketWidth, bucketY + bucketHeight);
        if (showHint) {
            hint.update();
        }
        if (startClean) {
            sponge.update();
        }
        checkCollision();

        // Dead monsters are removed through the iterator, which avoids the
        // ConcurrentModificationException a remove inside a for-each would raise.
        Iterator<Monster> iter = list.listIterator();

        while (iter.hasNext()) {
            Monster monster = iter.next();

            if (!monster.isAlive) {
                iter.remove();
            }

        }
    }

    public void pause() {
        gameEngine.stopLoop();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A new splash layer is made on each size change, so earlier splashes are dropped.
        canvasBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        drawCanvas = new Canvas(canvasBitmap);

        // For a 1080x1920 view: wall height 1920/8.5 ≈ 225.9 and width 1296, bucket height 384,
        // sponge height ≈ 274.3 centred at (885.6, 1728), hint width 240.
        wallHeight = (float) h / 8.5f;
        wallWidth = w * 1.2f;

        // ratio is height over width, so dividing a chosen height by it, or multiplying a width by
        // it, keeps each image's aspect.
        float ratio = (float) bmpBucketTop.getHeight() / (float) bmpBucketTop.getWidth();
        bucketHeight = h / 5f;
        bucketWidth = bucketHeight / ratio;
        bucketX = w - bucketWidth;
        // Only 65% of the bucket's height is on screen: at h 1920 its top is 1920 − 249.6 =
        // 1670.4.
        bucketY = h - bucketHeight * 0.65f;

        ratio = (float) bmpSponge.getHeight() / (float) bmpSponge.getWidth();
        spongeHeight = h / 7f;
        spongeWidth = spongeHeight / ratio;
        spongeX = w * .82f;
        spongeY = h * .9f;

        ratio = (float) bmpHint.getHeight() / (float) bmpHint.getWidth();
        hintWidth = w / 4.5f;
        hintHeight = hintWidth * ratio;
        hintX = spongeX;
        hintY = spongeY;


        // The wall overhangs 10% of its width past the left edge (−129.6 at w 1080), and only
        // 1/1.8 of its height, about 125.5 px, shows at the bottom.
        wallX = -wallWidth * .1f;
        wallY = h - wallHeight / 1.8f;


        sponge = new Sponge(bmpSponge, spongeHeight, spongeWidth, spongeX, spongeY);
        hint = new Hint(bmpHint, hintHeight, hintWidth, hintX, hintY);

    }

    private void spawnMonster() {
        // Installs split-module support on this context so the monster drawables below can be
        // decoded from it.
        SplitCompat.install(getContext());
        try {
            // Shuffling and taking the first entry picks a random monster and its matching splash.
            Collections.shuffle(allMonsters);
            bmpMonster = BitmapFactory.decodeResource(getResources(), allMonsters.get(0).getMonster());
            bmpSplash = BitmapFactory.decodeResource(getResources(), allMonsters.get(0).getSplash());

            // Monsters are a quarter of the view wide, with height scaled to keep the image's
            // aspect; the splash is scaled to the same box.
            float height = ((float) bmpMonster.getHeight() / (float) bmpMonster.getWidth());
            float width = getWidth() / 4f;
            height = height * width;
            bmpMonster = Bitmap.createScaledBitmap(bmpMonster, (int) width, (int) height, false);
            bmpSplash = Bitmap.createScaledBitmap(bmpSplash, (int) width, (int) height, false);

            Random rand = new Random();
            boolean right = rand.nextBoolean();
            float x;
            int speed;

            // A monster starting left begins fully off-screen at −width moving with speed 1; one
            // starting right begins at getWidth() + width with speed −1.
            if (right) {
                x = -width;
                speed = 1;
            } else {
                x = getWidth() + width;
                speed = -1;
            }

            // For h 1920 and monster height 300, y falls in [150, 1470); if that range is empty,
            // nextInt throws and the catch skips this spawn.
            float y = getRandomNum((int) (height / 2), (int) (getHeight() - height * 1.5f));

            Monster monster = new Monster(bmpMonster, bmpSplash, bmpMonster.getHeight(), bmpMonster.getWidth(),
                    x,
                    y,
                    getHeight(),
                    speed);

            list.add(monster);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Returns a value from min inclusive to max exclusive; max must exceed min or nextInt throws
     * IllegalArgumentException.
     */
    private int getRandomNum(int min, int max) {
        Random random = new Random();
        return random.nextInt(max - min) + min;
    }


    private void loadAllMonsters() {
        // Clearing first keeps the catalogue at eight pairs if this runs again.
        allMonsters.clear();
        allMonsters.add(new SplashItem(branevex.freebabygames.com.branevex.R.drawable.mon_1_big, branevex.freebabygames.com.branevex.R.drawable.s_5_purple_big));
        allMonsters.add(new SplashItem(branevex.freebabygames.com.branevex.R.drawable.mon_2_big, branevex.freebabygames.com.branevex.R.drawable.s_2_yellow_big));
        allMonsters.add(new SplashItem(branevex.freebabygames.com.branevex.R.drawable.mon_3_big, branevex.freebabygames.com.branevex.R.drawable.s_4_red_big));
        allMonsters.add(new SplashItem(branevex.freebabygames.com.branevex.R.drawable.mon_4_big, branevex.freebabygames.com.branevex.R.drawable.s_3_pink_big));
        allMonsters.add(new SplashItem(branevex.freebabygames.com.branevex.R.drawable.mon_5_big, branevex.freebabygames.com.branevex.R.drawable.s_10_gray_big));
        allMonsters.add(new SplashItem(branevex.freebabygames.com.branevex.R.drawable.mon_7_big, branevex.freebabygames.com.branevex.R.drawable.s_1_green_big));
        allMonsters.add(new SplashItem(branevex.freebabygames.com.branevex.R.drawable.mon_8_big, branevex.freebabygames.com.branevex.R.drawable.s_8_orange_big));
        allMonsters.add(new SplashItem(branevex.freebabygames.com.branevex.R.drawable.mon_9_big, branevex.freebabygames.com.branevex.R.drawable.s_6_blue_big));
    }


    private void checkCollision() {
        // Handles at most one monster per tap: the first whose rectangle contains the point.
        if (touchX != -1 && touchY != -1) {
            for (Monster monster : list) {
                if (monster.rect.contains(touchX, touchY)) {
                    monster.checkCollision(touchX, touchY, new Monster.OnSplatListener() {
                        @Override
                        public void OnSplat() {
                            Log.d("KILL_TEST", "OnSplat: ");
                            killCount++;
                            onKill();

                            // The hint is switched on exactly at the tenth splat; later splats
                            // leave it as the sponge touch set it.
                            if (killCount == 10) {
                                showHint = true;
                            }

                        }
                    });
                    tempRect = monster.rect;
                    synchronized (eraserPath) {
                        // The splash image is stamped into the persistent layer at the monster's
                        // rectangle whenever the tap is inside it, under the lock because draw and
                        // the clean check use the same bitmap.
                        drawCanvas.drawBitmap(monster.bmpSplash, null, monster.rect, mBitmapPaint);
                    }

                    // Clearing the pending tap stops the same touch from hitting another monster
                    // on later updates.
                    touchX = -1;
                    touchY = -1;
                    break;
                }
            }
        }
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();


        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchX = event.getX();
                touchY = event.getY();

                mX = x;
                mY = y;

                if (spongeRect.contains(x, y)) {
                    onSpongeSelect();
                    showHint = false;
                    startClean = true;
                    sponge.setPos(x, y);
                    synchronized (eraserPath) {
                        // A zero-length segment makes the round-capped stroke erase a dot even
                        // before any movement.
                        eraserPath.moveTo(x, y);
                        eraserPath.lineTo(x, y);
                    }
                }

                break;
            case MotionEvent.ACTION_MOVE:
                if (startClean) {
                    sponge.setPos(x, y);
                    synchronized (eraserPath) {
                        // Each move adds a quadratic curve with the previous point as control and
                        // the midpoint as end, smoothing the stroke.
                        eraserPath.quadTo(mX, mY, (x + mX) / 2, (y + mY) / 2);
                    }
                    mX = x;
                    mY = y;
                    eraseFreq++;
                    // The counter runs 1 to 31, so the listener and the pixel scan fire on every
                    // 31st move event of a drag.
                    if (eraseFreq > 30) {
                        eraseFreq = 0;
                        onErase();
                        checkCleanPercent(canvasBitmap);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                touchX = -1;
                touchY = -1;

                // Lifting ends cleaning and resets the path so the next drag does not join onto
                // this stroke.
                startClean = false;

                synchronized (eraserPath) {
                    eraserPath.reset();
                }

                break;

        }


        // Returning true keeps MOVE and UP events coming after DOWN.
        return true;
    }


    OnGameChangeListener onGameChangeListener;

    /**
     * Holds a single listener; a later call replaces the earlier one.
     */
    public void addOnGameChangeListener(OnGameChangeListener onGameChangeListener) {
        this.onGameChangeListener = onGameChangeListener;
    }

    interface OnGameChangeListener {
        void onKill();

        void eraser();

        void onSpongeSelect();

    }

    /**
     * The three relays do nothing when no listener has been added.
     */
    private void onKill() {
        if (onGameChangeListener != null) {
            onGameChangeListener.onKill();
        }
    }

    private void onErase() {
        if (onGameChangeListener != null) {
            onGameChangeListener.eraser();
        }
    }

    private void onSpongeSelect() {
        if (onGameChangeListener != null) {
            onGameChangeListener.onSpongeSelect();
        }
    }

    float perc = 0f;

    /**
     * Scans the splash layer off the main thread for fully transparent pixels and, on the main
     * thread, wipes the layer and ends cleaning once more than 80% is clear.
     */
    private void checkCleanPercent(Bitmap bitmap) {
        perc = 0f;
        executor.execute(new Runnable() {
            @Override
            public void run() {

                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                int count = 0;
                for (int i = 0; i < width; i++) {
                    for (int j = 0; j < height; j++) {
                        if (bitmap.getPixel(i, j) == Color.TRANSPARENT) {
                            count++;
                        }
                    }
                }
                // For 1080x1920 (2,073,600 pixels) with 1,700,000 transparent, p ≈ 0.82, which
                // passes the 0.8 threshold.
                final float p = (float) count / (width * height);
                perc = p;

                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (p > 0.8f) {
                            startClean = false;
                            synchronized (eraserPath) {
                                eraserPath.reset();
                                // Remaining splash specks are cleared at once so the wall looks
                                // fully clean.
                                drawCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                            }
                        }
                    }
                });
            }
        });


    }


}
