/*
 * Runs a catch-the-fruit game on a transparent SurfaceView that has its own render thread. Resume
 * starts the thread, and Pause stops it by clearing canDraw and joining. setBmpAnimal must be
 * called before Resume because the first loop pass reads the animal bitmap's size. Each frame
 * spawns fruit on a fixed frame count, lets every fruit fall, draws the animal, fruits, basket and
 * optional hint arrow, then removes fruit that lands in the basket or leaves the bottom and
 * reports each one to the listener.
 */
package branevex.freebabygames.com.branevex.newgames.fruit_basket;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import branevex.freebabygames.com.branevex.newgames.R;
import branevex.freebabygames.com.branevex.newgames.monsterEating.Item;

import com.google.android.play.core.splitcompat.SplitCompat;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Random;

public class FruitBasketView extends SurfaceView implements Runnable {

    Thread thread = null;
    SurfaceHolder surfaceHolder;
    /**
     * Volatile so the render thread sees Pause clearing it and leaves its loop.
     */
    volatile boolean canDraw = false;
    float basket_x, basket_y, hintX, hintY, speedHint, basket_width, basket_height;
    ArrayList<Fruit> list = new ArrayList<>();
    Bitmap bmp_fruit, bmp_basket, bmpAnimal, bmpHint;
    OnFruitStateListener onFruitStateListener;
    Context context;
    Canvas canvas;
    int width, fruit_size, spawnInterval;
    Random random = new Random();
    Paint paint;
    RectF basketRect, animalRect, fruitRect, hintRect;
    float animalWidth, animalHeight;
    float hintSize;
    boolean showHint;


    public FruitBasketView(Context context, AttributeSet attrs, OnFruitStateListener onFruitStateListener) {
        super(context, attrs);
        this.context=context;
        paint=new Paint();
        basketRect=new RectF();
        animalRect=new RectF();
        fruitRect=new RectF();
        hintRect=new RectF();
        this.onFruitStateListener=onFruitStateListener;
        surfaceHolder=getHolder();
        surfaceHolder.setFormat(PixelFormat.TRANSPARENT);
        SplitCompat.install(context);

        bmp_fruit=BitmapFactory.decodeResource(getResources(), R.drawable.fruit1);
        bmp_basket=BitmapFactory.decodeResource(getResources(), branevex.freebabygames.com.branevex.R.drawable.basket);

        bmpHint=BitmapFactory.decodeResource(getResources(), branevex.freebabygames.com.branevex.R.drawable.hint_arrow_);

        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setDither(true);
        showHint=true;
        speedHint=5;
    }


    @Override
    public void run() {
        try {
            while (canDraw) {
                // Sizes are computed lazily because getWidth is 0 until layout. For example, width
                // 1080 gives fruits of 270, a basket 432 wide and an animal about 309 wide, with
                // each height following its bitmap's aspect ratio. The check also runs again if
                // basket_x becomes 0, which recentres the basket.
                if(width==0 || basket_x==0 || fruit_size==0){
                    width=getWidth();
                    basket_x= (float) getWidth()/2;
                    fruit_size=width/4;
                    float ratio_basket=(float)bmp_basket.getHeight()/(float)bmp_basket.getWidth();
                    basket_width=(float) width/2.5f;
                    basket_height=ratio_basket*basket_width;
                    float ratio_animal=(float)bmpAnimal.getWidth()/(float)bmpAnimal.getHeight();
                    animalWidth = (float) getWidth() / 3.5f;
                    animalHeight = animalWidth / ratio_animal;
                }

                if(surfaceHolder.getSurface().isValid()){

                    canvas=surfaceHolder.lockCanvas();

                    spawnFruits();
                    // Cleared to transparent each frame because the surface format is transparent
                    // and no background is painted.
                    canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                    // The animal sits above the basket: it ends 0.8 animal-heights above the
                    // bottom, while the basket spans 1.5 to 0.5 basket-heights above it.
                    animalRect.set(basket_x-animalWidth/2, getHeight()-animalHeight*1.8f, basket_x
                            +animalWidth/2, getHeight() -animalHeight*0.8f);
                    canvas.drawBitmap(bmpAnimal, null, animalRect, paint);

                    for(Fruit f : list){
                        // Fall speed is in pixels per frame and is not scaled by elapsed time.
                        f.setY(f.y+f.speed);
                        fruitRect.set(f.getX(), f.getY(), f.getX()+ fruit_size, f.getY()+ fruit_size);
                        canvas.drawBitmap(f.getBitmap(), null, fruitRect, paint);
                    }
                    Log.d("BASKET", "X: " + basket_x + " Y: " + basket_y);
                    basketRect.set(basket_x-basket_width/2, getHeight()-basket_height*1.5f,
                            basket_x+basket_width/2, (float)getHeight()-basket_height*0.5f);
                    canvas.drawBitmap(bmp_basket, null, basketRect, paint);
                    if(showHint)
                        hintHand(canvas);
                    // Runs after basketRect is set for this frame, so catches test the basket's
                    // current position.
                    checkExit();
                    surfaceHolder.unlockCanvasAndPost(canvas);
                }

            }
        }
        catch (Exception e){e.printStackTrace();}

    }

    private void hintHand(Canvas canvas) {
        hintRect.set(hintX, hintY, hintX+hintSize, hintY+hintSize);
        // Bounces the arrow 5 px per frame between 20% and 80% of the width.
        if(hintX<getWidth()*0.2f)
            speedHint=5;
        if(hintX+hintSize>getWidth()*0.8)
            speedHint=-5;
        hintX+=speedHint;
        canvas.drawBitmap(bmpHint, null, hintRect, paint);
    }

    /**
     * A fruit is caught when its centre lies inside the basket rectangle, and this is checked
     * before the bottom edge. Removal goes through the iterator so the list is not changed behind
     * the loop.
     */
    private void checkExit() {
        for(Iterator<Fruit> iterator=list.iterator(); iterator.hasNext(); ){
            Fruit f = iterator.next();
            if(basketRect.contains(f.x+fruit_size/2f, f.y+fruit_size/2f)){
                onFruitStateListener.onCaught(f.getTag());
                iterator.remove();
            }
            else if(f.getY()>=getHeight()){
                iterator.remove();
                onFruitStateListener.onFall();
            }
        }
    }

    private void spawnFruits() {

        // The counter starts at 0, so the first fruit appears on the 92nd frame and one more
        // follows every 91 frames after that.
        if(spawnInterval > 90) {
            spawnInterval=0;
            // The context must be a FruitBasketActivity or the cast throws.
            Item randomFruit=((FruitBasketActivity)context).getRandomFruit();
            bmp_fruit=BitmapFactory.decodeResource(getResources(), randomFruit.getPicture());
            // Starts one fruit-size above the top, horizontally centred on the random position.
            list.add(new Fruit(bmp_fruit, getRandomStartPos()-fruit_size/2, -fruit_size, getRandomSpeed(), randomFruit.getTag()));
        }
        spawnInterval++;
    }

    public void setBmpAnimal(Bitmap bmpAnimal) {
        this.bmpAnimal=bmpAnimal;
    }

    public void Resume(){
        canDraw=true;
        thread=new Thread(this);
        thread.start();
    }

    public void Pause(){
        canDraw=false;
        // Retries join until the render thread has finished, so no frame is drawn after Pause
        // returns.
        while (true){
            try {
                thread.join();
            } catch (Exception e) {
                e.printStackTrace();
                continue;
            }
            thread=null;
            break;
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width=w;
        // Hint geometry is set only here: the arrow has side w/4.5 and starts at half the width
        // and 85% of the height.
        hintSize=w/4.5f;
        hintX=w*0.5f;
        hintY=h*0.85f;
    }

    interface OnFruitStateListener{
        void onCaught(String tag);
        void onFall();
    }

    private int getRandomStartPos(){
        // Yields 50 up to width minus fruit_size minus 1, used as the fruit's centre; width 1080
        // with fruit 270 gives 50 to 809.
        return random.nextInt(width-(fruit_size+50))+50;
    }

    private int getRandomSpeed(){
        // Returns 4, 5 or 6 pixels per frame.
        return random.nextInt(3)+4;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float eventX = event.getX();
        float eventY = event.getY();

        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Any touch or drag hides the hint for good and moves the basket centre to the
                // finger; returning true keeps move events coming.
                showHint=false;
                basket_x = eventX;
                break;
            case MotionEvent.ACTION_UP:

                break;
        }
        invalidate();
        return true;
    }
}
