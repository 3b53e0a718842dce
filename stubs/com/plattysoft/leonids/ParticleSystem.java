/*
 * Stand-in for the particle library com.plattysoft.leonids, which no registry serves. Written from
 * the app's callers alone: only the constructor and members they call. It emits real particles:
 * oneShot adds an overlay view to the activity's content, sends each particle from the centre of
 * the given view in a random direction at a random speed (pixels per millisecond, within the speed
 * range), fades it out over its time to live, and removes the overlay when all are gone.
 */
package com.plattysoft.leonids;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import androidx.core.content.ContextCompat;

import java.util.Random;

public class ParticleSystem {

    private final Activity activity;
    private final int maxParticles;
    private final int drawableRes;
    private final long timeToLive;
    private float speedMin;
    private float speedMax;
    private final Random random = new Random();

    public ParticleSystem(Activity activity, int maxParticles, int drawableRes, long timeToLive) {
        this.activity = activity;
        this.maxParticles = maxParticles;
        this.drawableRes = drawableRes;
        this.timeToLive = timeToLive;
    }

    public ParticleSystem setSpeedRange(float speedMin, float speedMax) {
        this.speedMin = speedMin;
        this.speedMax = speedMax;
        return this;
    }

    /** Emits the given number of particles at once from the centre of the view. */
    public void oneShot(View emitter, int numParticles) {
        final ViewGroup content = activity.findViewById(android.R.id.content);
        Drawable drawable = ContextCompat.getDrawable(activity, drawableRes);
        if (content == null || drawable == null) {
            return;
        }
        // Its own state, so that fading the particles fades no view that shows the same image.
        drawable = drawable.mutate();
        int count = Math.min(numParticles, maxParticles);
        int[] emitterPos = new int[2];
        int[] contentPos = new int[2];
        emitter.getLocationInWindow(emitterPos);
        content.getLocationInWindow(contentPos);
        float x = emitterPos[0] - contentPos[0] + emitter.getWidth() / 2f;
        float y = emitterPos[1] - contentPos[1] + emitter.getHeight() / 2f;

        final ParticleView view = new ParticleView(activity, drawable, count, x, y);
        content.addView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        ValueAnimator animator = ValueAnimator.ofFloat(0f, timeToLive);
        animator.setDuration(timeToLive);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> view.setTime((float) a.getAnimatedValue()));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                content.removeView(view);
            }
        });
        animator.start();
    }

    /** Draws the particles of one shot at the elapsed time. */
    final class ParticleView extends View {
        private final Drawable drawable;
        private final float[] x;
        private final float[] y;
        private final float[] vx;
        private final float[] vy;
        private final float startX;
        private final float startY;
        private final int halfW;
        private final int halfH;
        private float time;

        ParticleView(Context context, Drawable drawable, int count, float startX, float startY) {
            super(context);
            this.drawable = drawable;
            this.startX = startX;
            this.startY = startY;
            halfW = Math.max(1, drawable.getIntrinsicWidth()) / 2;
            halfH = Math.max(1, drawable.getIntrinsicHeight()) / 2;
            x = new float[count];
            y = new float[count];
            vx = new float[count];
            vy = new float[count];
            for (int i = 0; i < count; i++) {
                double angle = random.nextDouble() * 2 * Math.PI;
                float speed = speedMin + random.nextFloat() * (speedMax - speedMin);
                vx[i] = (float) (Math.cos(angle) * speed);
                vy[i] = (float) (Math.sin(angle) * speed);
                x[i] = startX;
                y[i] = startY;
            }
            setClickable(false);
        }

        void setTime(float time) {
            this.time = time;
            for (int i = 0; i < x.length; i++) {
                x[i] = startX + vx[i] * time;
                y[i] = startY + vy[i] * time;
            }
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int alpha = (int) (255 * Math.max(0f, 1f - time / timeToLive));
            drawable.setAlpha(alpha);
            for (int i = 0; i < x.length; i++) {
                drawable.setBounds((int) x[i] - halfW, (int) y[i] - halfH,
                        (int) x[i] + halfW, (int) y[i] + halfH);
                drawable.draw(canvas);
            }
        }
    }
}
