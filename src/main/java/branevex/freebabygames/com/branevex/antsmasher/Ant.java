/*
 * Models one bug that crawls across the game window in a straight line, animates a two-frame walk,
 * can be smashed, and then respawns off-screen. The constructor and reset() pick a random start
 * edge, size, speed and bug kind. setCrawlSpeed() then sets the animation pace, and rotateAnt()
 * scales and signs the velocity, points the sprite along it and loads the three bitmaps. Each tick
 * MovingAnts calls draw() and then update(); update() moves a live ant or counts down a smashed
 * one, and an ant that leaves the window is turned into a fresh one through checkDeadStatus().
 * Touches reach the ant through isAntTouched() and kill(), and nearby blasts through
 * scareIfNear(), which sends it away from the blast.
 */
package branevex.freebabygames.com.branevex.antsmasher;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;

import java.util.Random;

public class Ant {

    /**
     * Sprite and hit-box size in pixels; every assignment sets width and height to the same value,
     * so the ant is always square.
     */
    private int width;
    private int height;
    public static final int STATE_DEAD = 1;
    public static final int STATE_ALIVE = 0;
    public static final int STATE_TEMP_DEAD = 2;
    private Bitmap bmpOriginal,antBitmapOne,antBitmapTwo,antBitmapThree;
    /**
     * Walk-cycle state for draw(): isFrameOne says which half of the cycle is running, and frameNo
     * counts up to crawlSpeed in the first half and back down below zero in the second.
     */
    private boolean isFrameOne = true;
    Matrix matrix;
    private float currentDegree = 0f;
    /**
     * isDownUp true means the ant starts at the bottom edge and moves up (negative yv), so
     * update() waits for it to pass the top edge; isLeftRight true means it starts left of the
     * window and moves right.
     */
    private boolean isDownUp = true;
    private boolean isLeftRight = true;
    int frameNo = 0;
    /**
     * Remaining update() calls during which the smashed sprite is shown before the ant respawns.
     */
    int deadTime = 50;
    private int crawlSpeed = 0;
    private int maxSpeed = 0;
    private int antNo = 0;
    private int size = 0;

    Random rand ;
    private int state;
    /**
     * x and topHeight are the centre point of the sprite; xv and yv are its movement in pixels per
     * update().
     */
    private float x,xv,yv,topHeight;
    private int color;
    /**
     * Static and shared by all ants: each Ant constructor overwrites them, so reset() on any ant
     * uses the bounds picked by the most recently built one.
     */
    public static int MAXX_SPEED = 10;
    public static int MAXY_SPEED = 10;
    private Paint paint;
    Context context;
    TempData tempData;

    public Ant(Context c,int gwindow_height) {
        context = c;
        rand = new Random();
        // Speed bounds scale with window width: a 1080-wide window gives MAXX_SPEED from
        // 1080/70=15 down to 1080/89=12, and MAXY_SPEED from 9 down to 6. Random.nextInt needs a
        // positive bound, so the width must be large enough that neither quotient is zero.
        MAXX_SPEED = TempData.GWINDOW_WIDTH/(rand.nextInt(20)+70);
        MAXY_SPEED = TempData.GWINDOW_WIDTH/(rand.nextInt(60)+120);

        isDownUp = rand.nextBoolean();
        isLeftRight= rand.nextBoolean();

        if(isDownUp)
            this.topHeight = TempData.GWINDOW_HEIGHT;
        else
            this.topHeight = 0;

        state = STATE_ALIVE; // starting off
        if(rand.nextInt(3)==0)
        {
            // One ant in three is smaller: with ANT_SIZE 120, the divisor 2, 3 or 4 gives 60, 80
            // or 90 pixels.
            size = TempData.ANT_SIZE-TempData.ANT_SIZE/(rand.nextInt(3)+2);
            width = size;
            height = size;
        }
        else
        {
            width = TempData.ANT_SIZE;
            height = TempData.ANT_SIZE;
        }

        // The ant starts just outside the left or right edge, by 1/20 to 1/27 of the window width,
        // so it crawls into view.
        if(isLeftRight)
            this.x = -TempData.GWINDOW_WIDTH/(rand.nextInt(8)+20);
        else
            this.x = TempData.GWINDOW_WIDTH+TempData.GWINDOW_WIDTH/(rand.nextInt(8)+20);


        // Raw speeds run from 3 to MAXX_SPEED+2 and from 3 to MAXY_SPEED+2; they are positive
        // here, and rotateAnt() later divides them and gives them their sign.
        xv = (rand.nextInt(MAXX_SPEED) + 3);
        yv = (rand.nextInt(MAXY_SPEED) + 3);
        maxSpeed = MAXY_SPEED+2;

        // get a random color
        color = Color.argb(255, rand.nextInt(255), rand.nextInt(255),
                rand.nextInt(255));
        paint = new Paint(color);
        antNo = rand.nextInt(6);


        tempData = new TempData();
        // setCrawlSpeed() must run before rotateAnt() because it reads the undivided speeds.
        setCrawlSpeed();
        rotateAnt();
    }


    /**
     * Sets how long each walk frame lasts, so faster ants cycle faster: with MAXX_SPEED 15, xv 10
     * and yv 7, it takes the larger speed and gives 15+3-10 = 8.
     */
    public void setCrawlSpeed()
    {
        if(xv>yv)
            crawlSpeed = (MAXX_SPEED+3)-(int)xv;
        else
            crawlSpeed = (MAXX_SPEED+3)-(int)yv;
    }

    /**
     * A live ant moves by (xv, yv) once per call and respawns once it is fully past the exit edges
     * its direction flags select; a smashed ant only counts down, and any other state is left
     * alone.
     */
    public void update() {

        // update position
        if(state==STATE_TEMP_DEAD)
        {
            showDeadAnt();
        }
        else if(state==STATE_ALIVE)
        {
            if(isDownUp)
            {
               topHeight += yv;
                if(isLeftRight)
                {
                    x += xv;
                    // Moving up, the ant is gone once its centre is more than one sprite above the
                    // top edge or more than one sprite past the right edge.
                    if(topHeight<(-height)||x>TempData.GWINDOW_WIDTH+width)
                        checkDeadStatus();
                }
                else
                {
                    x += xv;
                    if(topHeight<(-height)||x<(-width))
                        checkDeadStatus();
                }

            }
            else
            {
                topHeight += yv;
                if(isLeftRight)
                {
                    x+=xv;
                    if(topHeight>TempData.GWINDOW_HEIGHT+height||x>TempData.GWINDOW_WIDTH+width)
                        checkDeadStatus();
                }
                else
                {
                    x+=xv;
                    if(topHeight>TempData.GWINDOW_HEIGHT+height||x<(-width))
                        checkDeadStatus();
                }
            }
        }

    }

    /**
     * Counts deadTime down once per update(). When it drops below 1 the ant respawns through
     * reset(), which restores 50, and the decrement here then takes it to 49.
     */
    public void showDeadAnt()
    {
        if(deadTime<1)
        {
            reset();
        }
        deadTime--;
    }

    /**
     * Draws the bitmap centred on (x, topHeight) and rotated about that centre by currentDegree.
     * For a live ant, the first bitmap shows while frameNo rises to crawlSpeed and the second
     * while it falls below zero; with crawlSpeed 2, once the cycle is running each bitmap stays
     * for five calls in a row.
     */
    public void draw(Canvas canvas)
    {
        paint.setColor(color);

        if(state==STATE_ALIVE)
        {
            if(isFrameOne)
            {
                if(frameNo<=crawlSpeed)
                {
                    if(antBitmapOne!=null) {
                        matrix = new Matrix();
                        // setTranslate puts the bitmap's top-left corner half a sprite up and left
                        // of the centre, and postRotate then turns it about the centre point
                        // itself.
                        matrix.setTranslate(x - width / 2, topHeight - height / 2);
                        matrix.postRotate(currentDegree, x,topHeight);
                        canvas.drawBitmap(antBitmapOne, matrix, paint);
                    }

                    frameNo++;
                }
                else
                {
                    if(antBitmapTwo!=null) {
                        matrix = new Matrix();
                        matrix.setTranslate(x - width / 2, topHeight - height / 2);
                        matrix.postRotate(currentDegree, x,topHeight);
                        canvas.drawBitmap(antBitmapTwo, matrix, paint);
                    }

                    isFrameOne = false;
                }
            }
            else
            {
                if(frameNo>=0)
                {
                    if(antBitmapTwo!=null){
                        matrix = new Matrix();
                        matrix.setTranslate(x-width/2, topHeight-height/2);
                        matrix.postRotate(currentDegree, x,topHeight);
                        canvas.drawBitmap(antBitmapTwo, matrix, paint);
                    }

                    frameNo--;
                }
                else
                {
                    if(antBitmapOne!=null) {
                        matrix = new Matrix();
                        matrix.setTranslate(x - width / 2, topHeight - height / 2);
                        matrix.postRotate(currentDegree, x,topHeight);
                        canvas.drawBitmap(antBitmapOne, matrix, paint);
                    }

                    isFrameOne = true;
                }
            }
        }
        else if(state == STATE_TEMP_DEAD)
        {
            if(antBitmapThree!=null){
                matrix = new Matrix();
                matrix.setTranslate(x-width/2, topHeight-height/2);
                matrix.postRotate(currentDegree, x,topHeight);
                canvas.drawBitmap(antBitmapThree, matrix, paint);
            }
        }
        else
        {
            checkDeadStatus();
        }
    }

    /**
     * See if a touch hit this ant
     *
     * @param x The x position of the touch
     * @param y The y position of the touch
     * @param ballRadius Not used
     * @return true if the ant was touched
     */
    public boolean isAntTouched(float x, float y, float ballRadius) {

        // Because width and height are equal, these tests reduce to the touch lying less than half
        // a sprite from (x, topHeight) on each axis, the point draw() centres on. With width 120
        // and the ant at x 500, touches with x between 440 and 560 pass. State is not checked
        // here; MovingAnts.isAntHit only asks live ants.
        if((width/2+x)>this.x && (x+width/2)<this.x+width
                && (height/2+y)>topHeight && (y+height/2)<topHeight+width)
        {
            TempData.isExplosionDead = true;
            TempData.isItHit = false;
            return true;
        }

        return false;
    }

    /**
     * This only scares the ant: if its centre is within GWINDOW_WIDTH/3 of
     * (expX, expY) on both axes, it is sent away faster. The flags follow so update() checks the
     * matching exit edge. Returns true only for an ant not already smashed.
     */
    public boolean scareIfNear(float expX,float expY) {

        boolean isBugWarned = false;

        // The scare zone is a square reaching one third of the window width from the blast on each
        // axis, e.g. 360 pixels either way in a 1080-wide window.
        int length = TempData.GWINDOW_WIDTH / 3;
        if(this.x>(expX-length) && this.x<(expX+length))
        {
            if(topHeight>(expY-length) && topHeight<(expY+length))
            {
                if(this.x<expX)
                {
                    // Each axis is pushed away from the blast with a boost: at width 1080 the
                    // boost runs from 1080/70=15 down to 1080/99=10 horizontally, and from 12 down
                    // to 6 vertically. The flags change to match, so update() watches the edge the
                    // ant now heads for.
                    xv=(-(Math.abs(xv) + TempData.GWINDOW_WIDTH / (rand.nextInt(30) + 70)));
                    isLeftRight = false;
                }
                else
                {
                    xv=Math.abs(xv)+(TempData.GWINDOW_WIDTH / (rand.nextInt(30) + 70));
                    isLeftRight= true;
                }
                if(topHeight<expY)
                {
                    yv=-(Math.abs(yv) + TempData.GWINDOW_WIDTH / (rand.nextInt(80) + 90));
                    isDownUp= true;
                }
                else
                {
                    yv=Math.abs(yv)+(TempData.GWINDOW_WIDTH / (rand.nextInt(80) + 90));
                    isDownUp = false;
                }
                if(state != STATE_TEMP_DEAD)
                {
                    isBugWarned = true;
                    crawlSpeed = 2;
                    // Here x is the field, so this.x-x cancels, as does topHeight-topHeight, and
                    // the heading is just the new velocity; crawlSpeed 2 makes the fleeing ant's
                    // walk cycle fast.
                    float headingX = xv+this.x-x;
                    float headingY = yv+topHeight -topHeight;
                    float angle = getAngle(headingX, headingY);
                    currentDegree = angle;
                    // getAngle can round up to exactly 360; this folds that value back to 0.
                    if(currentDegree>=360)
                        currentDegree = currentDegree%360;

                }
            }
        }
        return isBugWarned ;
    }

    public boolean isAlive()
    {
        return (state == STATE_ALIVE);
    }

    public boolean isDead()
    {
        return (state == STATE_DEAD);
    }

    /**
     * Enters the smashed phase: update() then runs the deadTime countdown and draw() shows the
     * third bitmap.
     */
    public void kill()
    {
        playSound();
        state = STATE_TEMP_DEAD;
    }

    public void playSound()
    {

    }

    /**
     * Releases the three scaled bitmaps and respawns the ant; reset() loads new ones through
     * rotateAnt(). This runs when an ant leaves the window, from draw() for an unexpected state,
     * and from MovingAnts.stopMovingAnts().
     */
    public void checkDeadStatus()
    {

        if(antBitmapOne!=null)
        {
            antBitmapOne.recycle();
            antBitmapOne = null;
        }

        if(antBitmapTwo!=null)
        {
            antBitmapTwo.recycle();
            antBitmapTwo = null;
        }

        if(antBitmapThree!=null)
        {
            antBitmapThree.recycle();
            antBitmapThree = null;
        }

        reset();


    }


    /**
     * Re-rolls the ant the way the constructor does, keeping only the static speed bounds and
     * tempData, and sets it back to STATE_ALIVE.
     */
    public void reset()
    {
        isDownUp = rand.nextBoolean();
        isLeftRight= rand.nextBoolean();

        deadTime = 50;
        if(isDownUp)
            this.topHeight = TempData.GWINDOW_HEIGHT;
        else
            this.topHeight = 0;

        if(rand.nextInt(3)==0)
        {
            size = TempData.ANT_SIZE-TempData.ANT_SIZE/(rand.nextInt(3)+2);
            width = size;
            height = size;
        }
        else
        {
            width = TempData.ANT_SIZE;
            height = TempData.ANT_SIZE;
        }

        if(isLeftRight)
            this.x = -TempData.GWINDOW_WIDTH/(rand.nextInt(8)+20);
        else
            this.x = TempData.GWINDOW_WIDTH+TempData.GWINDOW_WIDTH/(rand.nextInt(8)+20);

        state = STATE_ALIVE;
        xv = (rand.nextInt(MAXX_SPEED) + 3);
        yv = (rand.nextInt(MAXY_SPEED) + 3);

        // get a random color
        color = Color.argb(255, rand.nextInt(255), rand.nextInt(255),
                rand.nextInt(255));


        antNo = rand.nextInt(6);

        setCrawlSpeed();
        rotateAnt();
    }



    /**
     * Scales both speeds by the same random choice of 1/6 or 1/2 and signs them from the direction
     * flags: xv 12 and yv 9 with isDownUp true and 1/2 give 6 and -4.5. It then aims the sprite
     * along the velocity and loads the three bitmaps for antNo.
     */
    public void rotateAnt()
    {
        int random = rand.nextInt(2);

        if(isDownUp)
        {
            if(random==0)
                yv = -(yv/6);
            else
                yv = -(yv/2);
        }
        else
        {
            if(random==0)
                yv = (yv/6);
            else
                yv = (yv/2);

        }

        if(isLeftRight)
        {
            if(random==0)
                xv = (xv/6);
            else
                xv = (xv/2);
        }
        else
        {
            if(random==0)
                xv = -(xv/6);
            else
                xv = -(xv/2);
        }


        float headingX = xv+this.x-this.x;
        float headingY = yv+topHeight -topHeight;
        float angle = getAngle(headingX, headingY);
        currentDegree = angle;
        if(currentDegree>=360)
            currentDegree = currentDegree%360;

        // Each drawable is decoded at full size, scaled to the ant's size without filtering, and
        // the full-size copy is recycled at once, so only the three scaled bitmaps stay in memory.
        bmpOriginal = BitmapFactory.decodeResource(context.getResources(), AntGameKeys.bugsFrameOne[antNo]);
        antBitmapOne = Bitmap.createScaledBitmap(bmpOriginal, width, height, false);
        bmpOriginal.recycle();
        bmpOriginal = null;


        bmpOriginal = BitmapFactory.decodeResource(context.getResources(), AntGameKeys.bugsFrameTwo[antNo]);
        antBitmapTwo = Bitmap.createScaledBitmap(bmpOriginal, width, height, false);
        bmpOriginal.recycle();
        bmpOriginal = null;

        bmpOriginal = BitmapFactory.decodeResource(context.getResources(), AntGameKeys.bugsFrameThree[antNo]);
        antBitmapThree = Bitmap.createScaledBitmap(bmpOriginal, width, height, false);
        bmpOriginal.recycle();
        bmpOriginal = null;

    }


    // direction angle in degrees (0..360) of the vector (fX, fY)
    public float getAngle(float fX,float fY)
    {
        // atan2 returns -180 to 180 degrees, and adding 360 to negative values maps the result
        // into 0 to 360: a heading of (0, -5), straight up on screen, gives -90 and becomes 270.
        float angle = (float) Math.toDegrees(Math.atan2(fY, fX));

        if(angle < 0){
            angle += 360;
        }
        return angle;
    }

}
