/*
 * Runs a fruit-tapping round on a SurfaceView whose loop is driven by a GameEngine bound to this
 * view's surface holder. Each tick, update advances every FruitRow, tests the latest touch against
 * the current search tag, reports right or wrong through OnTapListener, drops dead rows and tops
 * the list back up. onTouchEvent only records a tap; update consumes it later, and both lock on
 * the view so the coordinates and flag change together. New rows take their fruit from
 * MatchFruitColorActivity, so the view must be hosted in that activity.
 */
package branevex.freebabygames.com.branevex.newgames.matchFruitColor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import branevex.freebabygames.com.branevex.newgames.R;

import com.google.android.play.core.splitcompat.SplitCompat;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

public class FruitView extends SurfaceView implements SurfaceHolder.Callback {
    private GameEngine gameEngine;
    private float touchX;
    private float touchY;
    private Context context;
    /**
     * Rows are drawn in list order by draw and advanced, removed and refilled by update.
     */
    List<FruitRow> list = new ArrayList<>();
    Bitmap bitmap1, bitmap2, bitmap3;
    Bitmap splash;
    String searchItem;
    OnTapListener onTapListener;
    boolean isClicked = false;

    public FruitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        SplitCompat.install(context);
        SurfaceHolder surfaceHolder = getHolder();
        surfaceHolder.addCallback(this);
        gameEngine = new GameEngine(this, surfaceHolder);
        //make the view focusable so it can handle events
        setFocusable(true);
        // Update also sets the touch back to -1 whenever a tap is consumed or a row matches.
        touchX = -1;
        touchY = -1;
        // flipBitmap overwrites this field with each mirrored copy, so every later flip starts
        // from the previous result.
        splash = BitmapFactory.decodeResource(this.getResources(), R.drawable.boom);
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        //at this point the surface is created and
        //we can safely start the game loop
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
            // Filling with white before painting the rows wipes the previous frame.
            canvas.drawColor(Color.WHITE);
            for (FruitRow fr : list) {
                fr.draw(canvas);
            }
        } catch(NullPointerException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Holds the same lock as onTouchEvent, so a tap cannot land halfway through a tick.
     */
    public synchronized void update() {
        //update game state
        for (FruitRow fr : list) {
            fr.update();
        }

        boolean isRight = false;

        // The first row whose checkClick result equals searchItem counts as a hit; its touch is
        // reset so it cannot match again next tick.
        for (FruitRow fr : list) {
            String res = fr.checkClick(touchX, touchY, searchItem);
            if (res.equals(searchItem)) {
                touchX = -1;
                touchY = -1;
                isRight = true;
                break;
            }
        }
        // A result is reported only once per tap: tapping a fruit whose tag matches gives
        // onTapRight, tapping anything else gives onTapWrong.
        if (isClicked) {
            isClicked = false;
            touchX = -1;
            touchY = -1;
            if (isRight) {
                onTapRight();
            } else {
                onTapWrong();
            }
        }

        // Removing through the iterator avoids a ConcurrentModificationException from the list.
        Iterator<FruitRow> iter = list.iterator();

        while (iter.hasNext()) {
            FruitRow fr = iter.next();
            if (fr.isDead) {
                iter.remove();
            }
        }

        // An empty list gets five rows; any count below six gets one more row per tick, so the
        // list settles at six rows.
        if (list.isEmpty()) {
            addFruits();
        } else if (list.size() < 6) {
            addNewRow();
        }

    }

    public void pause() {
        gameEngine.stopLoop();
    }

    private void addFruits() {
        FruitRow fr;
        // One third of the width serves as both row height and vertical step: at width 900 the
        // five rows sit at y 0, 300, 600, 900 and 1200.
        float piece = getWidth() / 3f;

        for (int i = 0; i < 5; i++) {
            // The cast throws ClassCastException if the context is any other activity.
            Item item1 = ((MatchFruitColorActivity) context).getRandomFruit();
            Item item2 = ((MatchFruitColorActivity) context).getRandomFruit();
            Item item3 = ((MatchFruitColorActivity) context).getRandomFruit();
            bitmap1 = BitmapFactory.decodeResource(this.getResources(), item1.getPicture());
            bitmap2 = BitmapFactory.decodeResource(this.getResources(), item2.getPicture());
            bitmap3 = BitmapFactory.decodeResource(this.getResources(), item3.getPicture());

            fr = new FruitRow(0, i * piece, piece,
                    getWidth(), bitmap1, bitmap2, bitmap3,
                    item1.getTag(),  item2.getTag(), item3.getTag());
            fr.setSplash(flipBitmap(splash));

            fr.setColors(item1.getColor(), item2.getColor(), item3.getColor());

            list.add(fr);
        }
    }

    private void addNewRow() {
        FruitRow fr;
        float piece = getWidth() / 3f;

        Item item1 = ((MatchFruitColorActivity) context).getRandomFruit();
        Item item2 = ((MatchFruitColorActivity) context).getRandomFruit();
        Item item3 = ((MatchFruitColorActivity) context).getRandomFruit();
        bitmap1 = BitmapFactory.decodeResource(this.getResources(), item1.getPicture());
        bitmap2 = BitmapFactory.decodeResource(this.getResources(), item2.getPicture());
        bitmap3 = BitmapFactory.decodeResource(this.getResources(), item3.getPicture());

        // Each new row starts at the sixth slot, 5 * piece, so at width 900 it begins at y 1500.
        fr = new FruitRow(0, 5 * piece, piece,
                getWidth(), bitmap1, bitmap2, bitmap3,
                item1.getTag(),  item2.getTag(), item3.getTag());

        fr.setSplash(flipBitmap(splash));
        fr.setColors(item1.getColor(), item2.getColor(), item3.getColor());

        list.add(fr);
    }

    // mirror the splash either vertically or horizontally at random
    private Bitmap flipBitmap(Bitmap bmp) {
        try {
            Random random = new Random();
            // nextInt(2) yields only 0 or 1, so the default branch is never taken.
            int rand = random.nextInt(2);
            switch (rand) {
                case 0:
                    rand = 1;
                    break;
                case 1:
                    rand = -1;
                    break;
                default:
                    rand = 1;
                    break;
            }
            // If building the bitmap throws a NullPointerException, the field stays null and null
            // is returned.
            splash = null;
            Matrix matrix = new Matrix();
            // Scales (1, -1) mirror the image top to bottom; (-1, 1) mirror it left to right.
            matrix.preScale(rand, (rand * -1));


            Bitmap bmpnew = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(),
                    bmp.getHeight(), matrix, true);
            splash = bmpnew;
        } catch(NullPointerException ex) {
            ex.printStackTrace();
        }
        return splash;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only ACTION_DOWN records a tap; returning true keeps later events of the gesture coming
        // to this view.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            synchronized (this) {
                isClicked = true;
                touchX = event.getX();
                touchY = event.getY();
            }
        }
        return true;
    }


    /**
     * Update compares each row's checkClick result with this tag to judge a tap.
     */
    public void setSearchItem(String item) {
        this.searchItem = item;
    }

    void addOnTapListener(OnTapListener onTapListener) {
        this.onTapListener = onTapListener;
    }

    interface OnTapListener {

        void onRight();
        void onWrong();
    }

    /**
     * Both callbacks are null-checked, so taps made before a listener is added are ignored.
     */
    void onTapRight() {
        if (onTapListener != null) onTapListener.onRight();
    }

    void onTapWrong() {
        if (onTapListener != null) onTapListener.onWrong();
    }
}
