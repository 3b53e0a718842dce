package branevex.freebabygames.com.branevex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** Drives the app under Robolectric as Android would: launcher first, then what each screen starts. */
public final class AppDriver {
    private AppDriver() {
    }

    /** The launcher activity of the manifest, created, started and resumed. */
    public static Activity launchLauncher() {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(pkg);
        if (launcher == null) {
            throw new AssertionError("the manifest names no launcher activity");
        }
        return launch(launcher);
    }

    /** Runs the launcher, lets it hand on, and returns the screen it hands on to. */
    public static Activity startApp() {
        return handOn(launchLauncher(), 10_000);
    }

    /** Advances the clock until {@code from} starts another activity, then opens that one. */
    public static Activity handOn(Activity from, long maxMillis) {
        for (long waited = 0; waited <= maxMillis; waited += 100) {
            Intent next = shadowOf(from).peekNextStartedActivity();
            if (next != null) {
                return follow(from);
            }
            idle(100);
        }
        throw new AssertionError(from.getClass().getSimpleName() + " started nothing");
    }

    /** Builds, starts and resumes the activity that the intent names. */
    public static Activity launch(Intent intent) {
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>)
                    Class.forName(intent.getComponent().getClassName());
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            idle(0);
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Opens the activity that {@code from} started last. */
    public static Activity follow(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) {
            throw new AssertionError(from.getClass().getSimpleName() + " started nothing");
        }
        return launch(next);
    }

    /** Taps the view with this id, then runs what the tap posted. */
    public static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        if (view == null) {
            throw new AssertionError("no view " + activity.getResources().getResourceEntryName(id));
        }
        view.performClick();
        idle(0);
    }

    /** A finger down and up on the screen at a point of its window. */
    public static void touch(Activity screen, float x, float y) {
        long now = SystemClock.uptimeMillis();
        screen.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        screen.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** The screen is left, as for the home screen, and come back to after the given time. */
    public static void leaveAndReturn(Activity screen, long awayMillis) {
        Instrumentation host = InstrumentationRegistry.getInstrumentation();
        host.callActivityOnPause(screen);
        host.callActivityOnStop(screen);
        idle(awayMillis);
        host.callActivityOnRestart(screen);
        host.callActivityOnStart(screen);
        host.callActivityOnResume(screen);
    }

    /** Taps a category button of the main screen and returns its menu, every tile laid out. */
    public static RecyclerView openMenu(Activity main, int category) {
        click(main, category);
        idle(100);
        return layOutAll(main.findViewById(R.id.recyclerView));
    }

    /** Lays a list out 1080 px wide and tall enough that every item is a child. */
    public static RecyclerView layOutAll(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list;
    }

    /** Runs the main looper's due tasks, then advances its clock by the given time. */
    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idle();
        if (millis > 0) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        }
    }
}
