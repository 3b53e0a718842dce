/*
 * Runs a touch toy on a SurfaceView. Holding a finger down spawns randomly chosen alien bitmaps at
 * the touch point. The aliens fall, sway and bounce on a ground strip, and the player can drag or
 * fling them. The game engine created here is started when the surface appears and calls update()
 * and draw(). update() spawns items, steps each SpaceItem against the ground rectangle and prunes
 * the shared objectList while holding its lock. Touch callbacks set touchX/touchY, the spawnObject
 * flag and the held spaceItem, and the next update() reads them. Collision, fling and spawn events
 * go to one optional OnCollisionListener.
 */
package branevex.freebabygames.com.branevex.newgames.spaceAlien;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import branevex.freebabygames.com.branevex.newgames.R;

import com.google.android.play.core.splitcompat.SplitCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class SpaceGameView extends SurfaceView implements SurfaceHolder.Callback
        ,GestureDetector.OnGestureListener {

    private final String TAG = "SpaceView";
    PlanetSurface planetSurface;
    /**
     * Counts update() calls since the last spawn. spawnObject() needs it above 5, so a held finger
     * spawns at most once every six updates.
     */
    int touchInterval;
    int updateCycle;
    /**
     * Set on ACTION_DOWN and cleared on ACTION_UP or after one spawn.
     */
    boolean spawnObject;
    /**
     * Item currently grabbed by the finger, or null. Shared between the touch handlers and
     * spawnObject().
     */
    SpaceItem spaceItem;
    float touchX,touchY;
    /**
     * Live items. update() and onTouchEvent() synchronize on this list itself before touching it.
     */
    private List<SpaceItem> objectList = new ArrayList<>();
    Bitmap bmpPlanet,bmpItem;
    /**
     * Drawable resource ids that spawn images are picked from. loadAliens() fills it once.
     */
    private List<Integer> alienList = new ArrayList<>();
    RectF groundRect = new RectF();
    Paint paint = new Paint();
    private GestureDetector gestureDetector;
    OnCollisionListener onCollisionListener;
    GameEngine gameEngine;
    public SpaceGameView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(getContext(),this);
        SurfaceHolder surfaceHolder = this.getHolder();
        surfaceHolder.addCallback(this);
        gameEngine = new GameEngine(this,surfaceHolder);
        setFocusable(true);
        bmpPlanet = BitmapFactory.decodeResource(getResources(), R.drawable.space_surface);
        bmpItem = BitmapFactory.decodeResource(getResources(), R.drawable.alien_1);

        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(2);

        loadAliens();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Once the engine reports TERMINATED, a new engine is built on this view's holder before
        // the loop is started.
        if(gameEngine.getState() == Thread.State.TERMINATED) {
            SurfaceHolder surfaceHolder = this.getHolder();
            surfaceHolder.addCallback(this);
            gameEngine = new GameEngine(this,surfaceHolder);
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
            // Clears the whole canvas to transparent so the previous frame's items do not stay on
            // screen.
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            for (SpaceItem spaceItem : objectList) {
                spaceItem.draw(canvas);
            }
        }
        catch (Exception e){
            e.printStackTrace();
        }

    }

    public void update() {
        // Ground is the bottom ninth of the view. At a height of 1800 it spans y 1600 to 1800.
        groundRect.set(0, getHeight() - (getHeight() / 9f), getWidth(), getHeight());
        synchronized (objectList) {
        spawnObject();


        for (SpaceItem spaceItem : objectList) {
            spaceItem.update(groundRect);
            // Each pass sets the item's collide listener, so its ground hits reach onCollision().
            spaceItem.addOnCollisionListener(new SpaceItem.OnCollideListener() {
                @Override
                public void onCollide() {
                    onCollision();
                }
            });
        }


//        removing unwanted objects
        for (Iterator<SpaceItem> iterator = objectList.iterator(); iterator.hasNext(); ) {
            SpaceItem spaceItem = iterator.next();

//            checking for horizontal borders
            if (spaceItem.rect.right <= 0 || spaceItem.rect.left >= getWidth()) {
                iterator.remove();
            } else {
                //checking for vertical borders
                if (spaceItem.rect.bottom <= 0 || spaceItem.rect.top >= getHeight()) {
                    iterator.remove();
                } else if (!spaceItem.isAlive) {
                    iterator.remove();
                }
            }

        }
        }

    }

    private void spawnObject() {
        SplitCompat.install(getContext());
        try {
            // The counter grows on every update, held or not, and only a spawn resets it.
            int interval = ++touchInterval;
            float width, height, ratio;

            if (spawnObject && interval > 5) {
                touchInterval = 0;
                spawnObject = false;
                onSpawn();
                Collections.shuffle(alienList);
                bmpItem = BitmapFactory.decodeResource(getResources(), alienList.get(0));
                // Size keeps the image's aspect ratio at one fifth of the view width. A view width
                // of 1000 and a 300x150 image give an item 200 wide by 100 high.
                ratio = bmpItem.getHeight() / (float) bmpItem.getWidth();
                width = getWidth() / 5f;
                height = width * ratio;

                // No new item is placed when the touch lies inside the grabbed item, so pressing
                // on an alien drags it instead of stacking another on it.
                SpaceItem heldItem = spaceItem;
                if (heldItem != null) {
                    if (!heldItem.rect.contains(touchX, touchY)) {
                        objectList.add(new SpaceItem(touchX, touchY, height, width, bmpItem, getHeight()));
                    }
                } else {
                    objectList.add(new SpaceItem(touchX, touchY, height, width, bmpItem, getHeight()));
                }

                // Caps the scene at 15 items by dropping the oldest.
                if (objectList.size() > 15) {
                    objectList.remove(0);
                }

            }
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    private void loadAliens() {
        alienList.add(R.drawable.monster_1);
        alienList.add(R.drawable.monster_2);
        alienList.add(R.drawable.monster_3);
        alienList.add(R.drawable.monster_4);
        alienList.add(R.drawable.monster_5);
        alienList.add(R.drawable.monster_6);
        alienList.add(R.drawable.alien_1);
        alienList.add(R.drawable.alien_2);
        alienList.add(R.drawable.spaceship);
    }

    public void pause() {
        gameEngine.stopLoop();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The planet surface is rebuilt for each new size, with a height of h/8.5.
        this.planetSurface = new PlanetSurface(h/8.5f,w,bmpPlanet,h);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector runs before the switch, so a fling recognized on ACTION_UP sets the held
        // item's velocity before the item is released and cleared below.
        gestureDetector.onTouchEvent(event);
        touchX = event.getX();
        touchY = event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:

                synchronized (objectList) {
                // Grabs the first item, in list order, whose rect contains the touch point.
                for (SpaceItem spaceItem : objectList) {
                    if (spaceItem.rect.contains(touchX, touchY)) {
                        this.spaceItem = spaceItem;
                        break;
                    }
                }
                }
                spawnObject = true;
                break;
            case MotionEvent.ACTION_UP:
                // Clearing caught lets the item's update() resume its own motion from the speed
                // last set, such as the one from onFling().
                if (spaceItem != null && spaceItem.isCaught) {
                    spaceItem.setCaught(false);
                }
                spaceItem = null;
                spawnObject = false;
                break;
            case MotionEvent.ACTION_MOVE:

                if (spaceItem != null) {
                    spaceItem.posX = touchX;
                    spaceItem.posY = touchY;
                    // Zero speed plus caught keeps the item pinned to the finger while dragging.
                    spaceItem.setVelocity(0f,0f);
                    spaceItem.setCaught(true);
                }
                break;
        }
        return true;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        if (spaceItem != null) {
            onThrough();
            // Fling speed in pixels per second is scaled by 0.4. For example, 2000 becomes 800,
            // which SpaceItem divides by 30 into about 26.7 px per update.
            spaceItem.setVelocity(velocityX * 0.4f, velocityY * 0.4f);
        }
        return true;
    }

    interface OnCollisionListener {
        void onCollide();
        void onThrough();
        void onSpawn();
    }

    /**
     * Holds a single listener; a later call replaces the earlier one.
     */
    public void addOnCollisionListener(OnCollisionListener onCollisionListener) {
        this.onCollisionListener = onCollisionListener;
    }

    /**
     * This forwarder and the two below ignore events when no listener is set.
     */
    private void onCollision() {
        if (onCollisionListener != null) {
            onCollisionListener.onCollide();
        }
    }

    private void onThrough() {
        if (onCollisionListener != null) {
            onCollisionListener.onThrough();
        }
    }

    private void onSpawn() {
        if (onCollisionListener != null) {
            onCollisionListener.onSpawn();
        }
    }
}
