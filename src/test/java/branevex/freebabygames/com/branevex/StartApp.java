/*
 * Drives the app under Robolectric from system properties. It either opens the launcher screen and
 * lets it hand on, or starts one named activity with typed extras. It then taps views by id name
 * and follows any activity that a tap starts. After every step it lets the app clock and the real
 * clock run. Each screen, plus any dialog showing over it, is drawn to a numbered PNG, and its
 * visible texts and id names are printed. The field `shots` is shared by every save, so file
 * numbers follow the order the screens were reached.
 */
package branevex.freebabygames.com.branevex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The start command (see README), not one of the tests: runs the manifest's launcher and the
 * screens it hands on to, or -Dactivity with -Dextras, then taps -Dclicks in order. Each screen
 * reached is saved as target/screens/NN-Name.png, and its texts and view ids are printed. The videos
 * come from LocalVideoServer on this machine.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    /**
     * Incremented before use, so the first file is 01; `%02d` pads only to two digits, and a
     * hundredth shot prints three.
     */
    private int shots;

    @Test
    public void run() throws IOException {
        // The server must be up before any screen asks it for its list or videos.
        LocalVideoServer.start();
        String name = System.getProperty("activity", "");
        Activity screen;
        if (name.isEmpty()) {
            screen = AppDriver.launchLauncher();
            show(screen);
            // The launcher screen is saved before it hands on, so both screens get a file.
            screen = AppDriver.handOn(screen, 10_000);
        } else {
            Intent intent = new Intent().setComponent(
                    new ComponentName(RuntimeEnvironment.getApplication(), name));
            // `extras` is comma-separated `key=value`; a `:int` or `:bool` suffix on the key picks
            // the type. For example, `level:int=3,sound:bool=true,name=x` puts int 3, boolean true
            // and the String "x". An unset property splits to one empty entry, which has no `=`
            // and is skipped. A bad int throws NumberFormatException.
            for (String extra : System.getProperty("extras", "").split(",")) {
                // A limit of 2 keeps any further `=` inside the value.
                String[] kv = extra.split("=", 2);
                if (kv.length < 2) continue;
                if (kv[0].endsWith(":int")) intent.putExtra(kv[0].replace(":int", ""), Integer.parseInt(kv[1]));
                else if (kv[0].endsWith(":bool")) intent.putExtra(kv[0].replace(":bool", ""), Boolean.parseBoolean(kv[1]));
                else intent.putExtra(kv[0], kv[1]);
            }
            screen = AppDriver.launch(intent);
        }
        settle();
        show(screen);
        // Each click is a resource entry name of type id; empty entries, including the one from an
        // unset property, are skipped.
        for (String click : System.getProperty("clicks", "").split(",")) {
            if (click.isEmpty()) continue;
            System.out.println("== tap " + click);
            // A showing dialog that holds the id takes the tap ahead of the activity under it.
            Dialog dialog = ShadowDialog.getLatestDialog();
            int id = screen.getResources().getIdentifier(click, "id", screen.getPackageName());
            View target = dialog != null && dialog.isShowing() && dialog.findViewById(id) != null
                    ? dialog.findViewById(id) : screen.findViewById(id);
            // An unknown name or an id absent from both windows ends the run here.
            if (target == null) throw new AssertionError("no view " + click);
            target.performClick();
            settle();
            // Peeking leaves the started intent queued, so AppDriver.follow can still read it.
            if (shadowOf(screen).peekNextStartedActivity() != null) {
                screen = AppDriver.follow(screen);
                settle();
            }
            show(screen);
        }
    }

    /** Lets the screen run for a while, in the app's clock and in real time for its downloads. */
    private static void settle() {
        // Twenty rounds of 100 ms give two seconds of app time and at least two seconds of real
        // time, so work on other threads can finish. An interrupt is recorded again and the loop
        // carries on.
        for (int i = 0; i < 20; i++) {
            AppDriver.idle(100);
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** Saves the screen (and a dialog over it) as a PNG and prints its texts and ids. */
    private void show(Activity screen) throws IOException {
        View root = screen.getWindow().getDecorView();
        String title = screen.getClass().getSimpleName();
        save(root, title);
        // The latest dialog may already be dismissed, hence the isShowing check.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing() && dialog.getWindow() != null) {
            save(dialog.getWindow().getDecorView(), title + "-dialog");
        }
    }

    private void save(View root, String title) throws IOException {
        // The path is relative to the working directory; mkdirs fails quietly if the directory
        // already exists.
        File dir = new File("target/screens");
        dir.mkdirs();
        File file = new File(dir, String.format("%02d-%s.png", ++shots, title));
        // Before layout, a size of 0 falls back to 720x1280: 360x640 dp at xhdpi's factor of 2.
        int w = root.getWidth() > 0 ? root.getWidth() : 720, h = root.getHeight() > 0 ? root.getHeight() : 1280;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        // Under NATIVE graphics mode this renders real pixels into the bitmap.
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screen " + title + " -> " + file);
        StringBuilder texts = new StringBuilder(), ids = new StringBuilder();
        walk(root, texts, ids);
        System.out.println("texts:" + texts);
        System.out.println("ids:" + ids);
    }

    private static void walk(View view, StringBuilder texts, StringBuilder ids) {
        // A view that is not VISIBLE is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        // Positive ids only: NO_ID is -1.
        if (view.getId() > 0) {
            try {
                ids.append(' ').append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException ignored) {
                // an id made in code has no name
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(" [").append(((TextView) view).getText()).append(']');
        }
        // Depth-first in child order, so texts print in layout order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                walk(((ViewGroup) view).getChildAt(i), texts, ids);
            }
        }
    }
}
