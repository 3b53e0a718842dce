/*
 * Keeps two bitmaps: picture, the source image, and page, a view-sized white bitmap with the
 * picture drawn fitted and centred on it. page is rebuilt, losing all fills, whenever the size
 * changes or setPicture is called. onDraw copies page to the screen. A finger-down inside page
 * runs floodFill, which reads page into an int array, recolours the array and writes it back.
 */
package branevex.freebabygames.com.branevex.coloringbook;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.Arrays;

/**
 * The colouring page. It shows the picture fitted on a white page, and a tap fills the touched
 * area (the connected pixels of about the same colour, bounded by the picture's lines) with the
 * chosen colour. A null picture gives a blank white page.
 */
public class DrawingPicture extends View {

    /** How far, per colour channel, a pixel may differ from the tapped one and still be filled. */
    private static final int TOLERANCE = 48;

    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private Bitmap picture;
    private Bitmap page;
    private int color = Color.RED;

    public DrawingPicture(Context context) {
        super(context);
    }

    public DrawingPicture(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setColor(int color) {
        this.color = color;
    }

    /** Starts a fresh page with the given picture, dropping any colour put on the last one. */
    public void setPicture(Bitmap picture) {
        this.picture = picture;
        // Before layout the size is 0 and page stays null; onSizeChanged builds it once the view
        // is measured.
        buildPage(getWidth(), getHeight());
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        buildPage(w, h);
    }

    private void buildPage(int w, int h) {
        if (w <= 0 || h <= 0) {
            page = null;
            return;
        }
        page = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        page.eraseColor(Color.WHITE);
        if (picture != null) {
            // Fits the whole picture: a 400x200 picture in a 1000x800 view gives scale min(2.5, 4)
            // = 2.5, so it is drawn at 1000x500 with left 0 and top 150.
            float scale = Math.min((float) w / picture.getWidth(), (float) h / picture.getHeight());
            int pw = Math.round(picture.getWidth() * scale);
            int ph = Math.round(picture.getHeight() * scale);
            int left = (w - pw) / 2;
            int top = (h - ph) / 2;
            new Canvas(page).drawBitmap(picture, null, new Rect(left, top, left + pw, top + ph), paint);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (page != null) {
            canvas.drawBitmap(page, 0, 0, paint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the first touch of a gesture fills. Returning true keeps the rest of the gesture
        // here, so moves and lifts are swallowed.
        if (event.getAction() == MotionEvent.ACTION_DOWN && page != null) {
            int x = (int) event.getX();
            int y = (int) event.getY();
            if (x >= 0 && y >= 0 && x < page.getWidth() && y < page.getHeight()) {
                floodFill(x, y);
                invalidate();
            }
        }
        return true;
    }

    /** Scanline flood fill from (x, y) over the pixels close to the tapped pixel's colour. */
    private void floodFill(int x, int y) {
        int w = page.getWidth();
        int h = page.getHeight();
        int[] pixels = new int[w * h];
        page.getPixels(pixels, 0, w, 0, 0, w, h);
        int target = pixels[y * w + x];
        if (target == color) {
            return;
        }
        // done marks filled pixels. The new colour may itself be near target, so near alone would
        // let the fill revisit those pixels without end.
        boolean[] done = new boolean[w * h];
        int[] stack = new int[64];
        int top = 0;
        stack[top++] = y * w + x;
        while (top > 0) {
            int p = stack[--top];
            int py = p / w;
            int left = p % w;
            // Walks left to the start of the matching run on this row before filling rightwards.
            while (left > 0 && !done[p - 1] && near(pixels[p - 1], target)) {
                left--;
                p--;
            }
            boolean above = false, below = false;
            for (int px = left; px < w; px++) {
                int i = py * w + px;
                if (done[i] || !near(pixels[i], target)) {
                    break;
                }
                pixels[i] = color;
                done[i] = true;
                if (py > 0) {
                    boolean fits = !done[i - w] && near(pixels[i - w], target);
                    // Only the first pixel of each matching stretch above or below is pushed. The
                    // flag resets when a stretch breaks, so a row with gaps pushes one seed per
                    // stretch.
                    if (fits && !above) {
                        stack = push(stack, top++, i - w);
                    }
                    above = fits;
                }
                if (py < h - 1) {
                    boolean fits = !done[i + w] && near(pixels[i + w], target);
                    if (fits && !below) {
                        stack = push(stack, top++, i + w);
                    }
                    below = fits;
                }
            }
        }
        page.setPixels(pixels, 0, w, 0, 0, w, h);
    }

    /**
     * Doubles the array when it is full (64 to 128, and so on) and returns it, so callers must
     * keep the returned array.
     */
    private static int[] push(int[] stack, int at, int value) {
        if (at == stack.length) {
            stack = Arrays.copyOf(stack, at * 2);
        }
        stack[at] = value;
        return stack;
    }

    /**
     * Every channel must be within TOLERANCE: a grey pixel of 210 against white 255 differs by 45
     * and is filled, while one of 200 differs by 55 and stops the fill.
     */
    private static boolean near(int a, int b) {
        return Math.abs(Color.alpha(a) - Color.alpha(b)) <= TOLERANCE
                && Math.abs(Color.red(a) - Color.red(b)) <= TOLERANCE
                && Math.abs(Color.green(a) - Color.green(b)) <= TOLERANCE
                && Math.abs(Color.blue(a) - Color.blue(b)) <= TOLERANCE;
    }
}
