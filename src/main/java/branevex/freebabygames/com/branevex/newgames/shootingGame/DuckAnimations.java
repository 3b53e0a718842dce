package branevex.freebabygames.com.branevex.newgames.shootingGame;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import branevex.freebabygames.com.branevex.MyConstant;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Moves one duck across the screen. The constructor overload picks the direction (the int or char
 * argument only selects it and is otherwise unused), and only that direction's view and layout
 * fields are set; the other pair stays null.
 */
public class DuckAnimations {
    Context ctx;
    int screenWidth;
    View iv;
    ConstraintLayout cl;
    ValueAnimator va_left_right;
    ValueAnimator va_right_left;
    ArrayList <Integer> duration_list;
    Handler handler1;

    View ivRight;
    ConstraintLayout clRight;


    // Animation durations in milliseconds
    protected static final int SPEED1 = 10000;
    protected static final int SPEED2 = 12000;
    protected static final int SPEED3 = 15000;

    // Constructor for left to right direction
    public DuckAnimations(Context ctx, int screenWidth, View iv, ConstraintLayout cl, int i) {
        this.screenWidth = screenWidth;
        this.iv = iv;
        this.cl = cl;
        this.ctx = ctx;

        handler1 = new Handler(Looper.getMainLooper());

        // duration_list = durations for animation; randomize duration
        duration_list = new ArrayList<>();
        duration_list.add(MyConstant.SPEED1);
        duration_list.add(MyConstant.SPEED2);
        duration_list.add(MyConstant.SPEED3);

        // Animation for ducks from left to right
        move_lr();

    }

    // Constructor for right to left direction
    public DuckAnimations(Context ctx, int screenWidth, View ivRight, ConstraintLayout clRight, char r) {
        this.screenWidth = screenWidth;
        this.ivRight = ivRight;
        this.clRight = clRight;
        this.ctx = ctx;

        // duration_list = durations for animation; randomize duration
        duration_list = new ArrayList<>();
        duration_list.add(MyConstant.SPEED1);
        duration_list.add(MyConstant.SPEED2);
        duration_list.add(MyConstant.SPEED3);

        // Animation for ducks from right to left
        move_rl();

    }

    /**
     * Runs from -500 to screenWidth + 500, so a view up to 500 px wide starts and ends fully off
     * screen. With screenWidth 1080 the duck travels 2080 px, about 0.21 px/ms at 10000 ms.
     */
    private void move_lr() {
        // ValueAnimator.ofFLoat(start_position, end_position);
        // Starts 500px left of the screen and moves to 500px past its right edge
        va_left_right = ValueAnimator.ofFloat(-500f, screenWidth + 500f);
        // The distance is fixed, so a longer duration makes a slower duck: SPEED3 is the slowest
        // and SPEED1 the fastest.
        va_left_right.setDuration((long)getDuration());
        // change duration time to slow down / speed up the duck
        va_left_right.start();

        // when animation progress is updated with the new value to the animated property
        va_left_right.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                iv.setX((float) animator.getAnimatedValue());


            }
        });

        // listener for animation
        va_left_right.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            // Removes whatever is child 0 of cl, not iv itself, so the duck must be the first
            // child of its layout.
            @Override
            public void onAnimationEnd(Animator animation) {
                // when animation ends, remove duck
                cl.removeView(cl.getChildAt(0));
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
    }

    private void move_rl() {
        // right to left animation
        va_right_left = ValueAnimator.ofFloat(screenWidth + 500f, -500f);
        va_right_left.setDuration((long)getDuration());
        // change duration time to slow down / speed up the duck
        va_right_left.start();

        // when animation progress is updated with the new value to the animated property
        va_right_left.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                ivRight.setX((float) animator.getAnimatedValue());

            }
        });

        // listener for animation
        va_right_left.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            // As in move_lr, this removes child 0 of clRight, so the duck must be that layout's
            // first child.
            @Override
            public void onAnimationEnd(Animator animation) {
                // when animation ends, remove duck
                clRight.removeView(clRight.getChildAt(0));
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });

    }

    // gets duration for animation
    public int getDuration(){
        // Shuffling the shared list in place and taking element 0 gives each of the three
        // durations an equal chance on every call.
        Collections.shuffle(duration_list);
        Log.e("DURATION",""+String.valueOf(duration_list.get(0)));
        return duration_list.get(0);
    }

}
