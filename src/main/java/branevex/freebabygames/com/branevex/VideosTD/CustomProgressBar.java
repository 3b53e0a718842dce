/*
 * Draws a bar in the primary color across the view's full height, from the left edge out to the
 * fraction currentProgress/maxProgress of its width.
 */
package branevex.freebabygames.com.branevex.VideosTD;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import branevex.freebabygames.com.branevex.R;

public class CustomProgressBar extends View {
    private Paint progressPaint;
    private int maxProgress = 100;
    private int currentProgress = 0;

    public CustomProgressBar(Context context) {
        super(context);
        init();
    }

    public CustomProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        progressPaint = new Paint();
        progressPaint.setColor(getResources().getColor(R.color.design_default_color_primary)); // Set the progress bar color
    }

    public void setMax(int max) {
        maxProgress = max;
    }

    public void setCurrentProgress(int currProgress) {
        currentProgress = currProgress;
        // invalidate() schedules onDraw so the new value shows; setMax() alone asks for no redraw.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Example: a width of 400 with progress 25 of max 100 gives 100 pixels; the float cast
        // keeps values below max from truncating to 0.
        float progress = getWidth() * ((float) currentProgress / maxProgress);

        int y = getHeight() / 2;
        canvas.drawRect(
                0,
                0,
                progress,
                getHeight(),
                progressPaint);
    }
}
