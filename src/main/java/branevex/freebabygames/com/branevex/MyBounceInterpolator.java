package branevex.freebabygames.com.branevex;

import android.view.animation.Interpolator;

/**
 * A damped spring: the value overshoots 1 and settles there. amplitude sets how far it swings and
 * frequency how many swings it makes.
 */
public class MyBounceInterpolator implements Interpolator {
    private double mAmplitude = 1;
    private double mFrequency = 10;

    public MyBounceInterpolator(double amplitude, double frequency) {
        mAmplitude = amplitude;
        mFrequency = frequency;
    }

    @Override
    public float getInterpolation(float time) {
        return (float) (-1 * Math.pow(Math.E, -time / mAmplitude) * Math.cos(mFrequency * time) + 1);
    }
}
