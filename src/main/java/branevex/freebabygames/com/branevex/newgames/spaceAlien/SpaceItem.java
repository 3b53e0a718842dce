/*
 * Models one falling alien. Each update() rebuilds its bounding rect around posX/posY, builds up
 * vertical speed as if under gravity and adds a horizontal sway. It bounces when the rect meets
 * the ground rectangle and builds a matrix that rotates the bitmap about its centre. While the
 * item is caught, speeds and age are held at zero and rotation stops. Speeds live in SPEED_PX_X/Y
 * and are divided by 30 into the per-update velocity that moves the position. One
 * OnCollideListener is told of each landing.
 */
package branevex.freebabygames.com.branevex.newgames.spaceAlien;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.Log;

import branevex.freebabygames.com.branevex.Particles.Explosion;

import java.util.Random;

public class SpaceItem {
    float velocityX,velocityY;
    float posX,posY;
    float width,height;
    boolean isAlive;
    Bitmap bitmap;
    float scrHeight;
    private float MAX_SPEED_PX = 0F,SPEED_PX_X=0f,SPEED_PX_Y=0f;
    boolean bounce;
    boolean isCaught;

    Explosion explosion;
    private int age;
    private final int LIFE_TIME = 150;
    boolean isIncreasing = true;
    float rangeX;
    boolean isFirst = true;

    RectF rect = new RectF();
    OnCollideListener onCollideListener;
    boolean collide = false;

    float angle = 0f;
    Matrix matrix = new Matrix();
    float rotationSpeed = 0.5f;
    Paint paint = new Paint();
    public SpaceItem(float posX, float posY, float height, float width,Bitmap bitmap,float scrHeight) {
        this.posX = posX;
        this.posY = posY;
        this.height = height;
        this.width = width;
        this.bitmap = bitmap;
        this.scrHeight = scrHeight;
        // The speed cap is a quarter of the screen height. A height of 1800 gives 450, which is 15
        // px per update after the divide by 30.
        this.MAX_SPEED_PX = scrHeight / 4f;
        velocityX =0f;
        velocityY =0f;
        isAlive = true;
        explosion = new Explosion(15,(int)posX,(int)posY,-2,50,10);

        setUpRotation();

        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setDither(true);
        paint.setStyle(Paint.Style.STROKE);

    }

    private void setUpRotation() {
        // Spin direction is chosen at random, and again whenever the item is thrown, caught or
        // released.
        if(new Random().nextBoolean()){
            rotationSpeed= 0.5f;
        }
        else {
            rotationSpeed= -0.5f;
        }
    }

    public void draw(Canvas canvas) {
        canvas.drawBitmap(bitmap,matrix,paint);
        if (explosion.getState() == 0) {
            explosion.Draw(canvas);
        }
    }

    public void update(RectF groundRect) {
            rect.set(posX-(width/2),
                    posY - (height/2),
                    posX + (width/2),
                    posY + (height/2));

        if (explosion.getState() == 0) {
            explosion.update();
        }

        float dRotAngle=0f;
        if (!isCaught) {


            // Falling adds 10 per update up to the cap. collide is reset only here, so ground
            // contact during a bounce does not fire the listener again.
            if (!bounce) {
                collide = false;
                SPEED_PX_Y += 10f;
                if (SPEED_PX_Y >= MAX_SPEED_PX) {
                    SPEED_PX_Y = MAX_SPEED_PX;
                }
            } else {
                // After a landing, the upward push set below decays by 10 per update. Once speed
                // reaches minus a quarter of the cap (-112.5 at a cap of 450), falling resumes.
                SPEED_PX_Y -= 10f;
                if (SPEED_PX_Y <= -MAX_SPEED_PX/4f) {
                    bounce = false;
                }
            }

            waveMovement();

            if (!RectF.intersects(groundRect, rect)) {
                dRotAngle = rotationSpeed;
            } else {
                bounce = true;
                velocityX = 0f;
                velocityY = 0f;
                // Each update spent touching the ground subtracts 100 from vertical speed and
                // stops sideways drift.
                SPEED_PX_Y -= 100f;
                SPEED_PX_X = 0f;
                age += 1;

                dRotAngle = 0f;
                if (!collide) {
                    collide = true;
                    collideOnSurface();
                }
            }
        }
        else {
            SPEED_PX_X = 0f;
            SPEED_PX_Y = 0f;
            age = 0;
            dRotAngle = 0f;
        }


        angle += dRotAngle;
        if (angle == 360f) {
            angle = 0f;
        }

        velocityX = SPEED_PX_X / 30f;
        velocityY = SPEED_PX_Y / 30f;

        matrix.reset();
        // Moves the bitmap's centre to the origin, rotates it there, then places it at the current
        // position, so it spins in place.
        matrix.postTranslate(-bitmap.getWidth()/2f,-bitmap.getHeight()/2f);
        matrix.postRotate(angle);
        matrix.postTranslate(posX,posY);

        Log.d("WAVE_CHECK", "update: "+"RANGE:"+angle);

        // Position advances after the matrix is built, so the drawn image lags one step behind
        // posX/posY.
        posX += velocityX;
        posY += velocityY;
    }

    private void waveMovement() {
        // rangeX first climbs from 0 to 11, then swings between -11 and 11, and is added to the
        // horizontal speed on each update. The isFirst branch applies only to the very first call,
        // when rangeX is 1.
        if(isIncreasing){
            rangeX = rangeX + 1f;
            if(isFirst){
                isFirst = false;
                if(rangeX > 5f){
                    isIncreasing = false;
                }
            }
            else {
                if(rangeX > 10f){
                    isIncreasing = false;
                }
            }
        }
        else {
            rangeX = rangeX - 1f;
            if(rangeX < -10f){
                isIncreasing = true;
            }
        }

        SPEED_PX_X += rangeX ;
    }

    public void setVelocity(float velocityX,float velocityY) {
        // Setting a velocity also marks the item caught, so update() holds it still until
        // setCaught(false) lets the stored speeds take effect.
        this.isCaught = true;
        this.SPEED_PX_X = velocityX;
        this.SPEED_PX_Y = velocityY;
        setUpRotation();
    }

    public void setCaught(boolean caught) {
        this.isCaught = caught;
        setUpRotation();
    }

    interface OnCollideListener {
        void onCollide();
    }

    public void addOnCollisionListener(OnCollideListener onCollideListener) {
        this.onCollideListener = onCollideListener;
    }

    private void collideOnSurface() {
        if (onCollideListener != null) {
            onCollideListener.onCollide();
        }
    }
}
