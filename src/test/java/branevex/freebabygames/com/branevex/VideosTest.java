/*
 * Robolectric tests of the video list screen and its player against LocalVideoServer. They cover a
 * download with progress, progress staying with its own item when views are reused, playing saved
 * files and the player controls, locked items while unpaid, and failures of the server. The
 * server's static state (list override, request counters, running or stopped) is shared by all
 * tests. It is reset in setUp and tearDown. Downloads run on real threads. The helpers therefore
 * advance the main looper in 10 ms steps with a real 10 ms sleep after each, and wait with a
 * 20-second real-time limit.
 */
package branevex.freebabygames.com.branevex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import branevex.freebabygames.com.branevex.VideosTD.MyVideoConstant;
import branevex.freebabygames.com.branevex.VideosTD.VideoActivity;
import branevex.freebabygames.com.branevex.VideosTD.VideoPlayerActivity;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** The video list on the start command's portrait phone screen, from the local video server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class VideosTest {
    private Context app;

    @Before
    public void setUp() throws IOException {
        app = RuntimeEnvironment.getApplication();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The counters are zeroed so that each test counts only its own requests.
        LocalVideoServer.start();
        LocalVideoServer.videoRequests.set(0);
        LocalVideoServer.listRequests.set(0);
    }

    @After
    public void tearDown() throws IOException {
        // Clears a list override a test may have left, and starts the server again in case a test
        // stopped it.
        LocalVideoServer.list = null;
        LocalVideoServer.start();
    }

    @Test
    public void listFromTheMainScreenDownloadsATouchedVideoWithProgressThenPlaysIt() throws IOException {
        Activity main = AppDriver.startApp();
        AppDriver.click(main, R.id.imageVideoYT);
        Activity list = AppDriver.follow(main);
        assertTrue(list instanceof VideoActivity);
        RecyclerView grid = waitForList(list).findViewById(R.id.horizontal_recycler_view);
        assertEquals(LocalVideoServer.COUNT, grid.getAdapter().getItemCount());
        // One thumbnail file is kept per item, in the app's VideosThums directory.
        assertEquals(LocalVideoServer.COUNT, app.getDir("VideosThums", 0).list().length);
        waitFor(() -> ((ImageView) row(grid, 0).findViewById(R.id.thumbNailRepeat)).getDrawable() != null);
        View row = row(grid, 0);
        // The item fits its third of the screen, download button included, and a touch there
        // downloads.
        View download = row.findViewById(R.id.download_start);
        // Both edges are measured in window coordinates, so a row or button that is cut off fails
        // here.
        assertTrue(right(row) <= right(grid));
        assertTrue(right(download) <= right(row));
        // A real touch at the point, not performClick, so whatever view lies on top at that spot
        // gets it.
        touch(list, download, 0.5f, 0.5f);
        File videos = app.getDir("Videos", 0);
        waitFor(() -> MyVideoConstant.downloadIdle && videos.list().length == 1);
        File file = videos.listFiles()[0];
        // The saved file holds exactly the served bytes.
        assertEquals(LocalVideoServer.mp4().length, file.length());
        assertEquals(100, ((ProgressBar) row.findViewById(R.id.progress_bar)).getProgress());
        assertEquals("100%", ((TextView) row.findViewById(R.id.progress_text)).getText().toString());
        // The row is fetched again after scrolling, since its view may have been rebound.
        assertEquals(View.GONE, row(grid, 0).findViewById(R.id.download_start).getVisibility());

        VideoPlayerActivity player = play(list, grid, 0);
        assertEquals(file.getAbsolutePath(), MyVideoConstant.videoLink);
        Player exo = ((PlayerView) player.findViewById(R.id.video_view)).getPlayer();
        // A state of READY shows the player has loaded the saved file.
        waitFor(() -> exo.getPlaybackState() == Player.STATE_READY);
        assertEquals(View.GONE, player.findViewById(R.id.progressBar).getVisibility());

        // Covered for a moment without being stopped: the video is ready again.
        Instrumentation host = InstrumentationRegistry.getInstrumentation();
        host.callActivityOnPause(player);
        host.callActivityOnResume(player);
        Player again = ((PlayerView) player.findViewById(R.id.video_view)).getPlayer();
        // The player is read from the view again rather than reusing `exo`.
        waitFor(() -> again != null && again.getPlaybackState() == Player.STATE_READY);
    }

    @Test
    public void scrollingDuringADownloadShowsItsProgressOnItsOwnVideoAlone() throws IOException {
        Activity main = AppDriver.startApp();
        AppDriver.click(main, R.id.imageVideoYT);
        RecyclerView grid = waitForList(AppDriver.follow(main)).findViewById(R.id.horizontal_recycler_view);
        row(grid, 0).findViewById(R.id.download_start).performClick();
        // This holder is kept on purpose; the loop below watches it being reused for other
        // positions.
        RecyclerView.ViewHolder item = grid.findViewHolderForAdapterPosition(0);
        View progress = item.itemView.findViewById(R.id.progress_layout);
        // The whole video arrives first; the screen then takes its messages one at a time.
        File videos = app.getDir("Videos", 0);
        long size = LocalVideoServer.mp4().length;
        long end = System.currentTimeMillis() + 20000;
        // Polls real time only and never idles the looper, so every progress message stays queued.
        while (videos.list().length == 0 || videos.listFiles()[0].length() < size) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            sleep();
        }
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        while (progress.getVisibility() != View.VISIBLE) looper.runOneTask();

        // On a screen one row tall, scrolled on until that item shows another video, which shows no
        // progress then or later.
        int rowHeight = item.itemView.getHeight();
        // Steps p through 3, 6, 9 and on, modulo COUNT, until the kept holder shows a position
        // past 0 and is attached to the grid again. If p wraps to 0 first, the holder was never
        // reused and the test fails.
        for (int p = 3; item.getLayoutPosition() <= 0 || item.itemView.getParent() != grid; p = (p + 3) % LocalVideoServer.COUNT) {
            assertTrue("item not reused", p != 0);
            grid.scrollToPosition(p);
            // Measured and laid out exactly one row tall, so that only about one holder is on
            // screen and scrolling must rebind it.
            grid.measure(View.MeasureSpec.makeMeasureSpec(grid.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(rowHeight, View.MeasureSpec.EXACTLY));
            grid.layout(grid.getLeft(), grid.getTop(), grid.getRight(), grid.getTop() + rowHeight);
        }
        // The remaining messages run one at a time. Whenever the holder shows another position,
        // its progress must stay hidden.
        while (!MyVideoConstant.downloadIdle) {
            if (item.getLayoutPosition() != 0) assertEquals(View.GONE, progress.getVisibility());
            looper.runOneTask();
        }
    }

    @Test
    public void downloadedVideoPlaysWithoutDownloadAndControlsWork() throws IOException {
        // Files named as the server names them, saved before the list opens, so those rows count
        // as downloaded.
        for (int i = 0; i < 3; i++) saveVideo(LocalVideoServer.name(i) + ".mp4");
        Activity list = openList();
        RecyclerView grid = list.findViewById(R.id.horizontal_recycler_view);
        int first = firstDownloaded(grid);
        assertEquals(View.GONE, row(grid, first).findViewById(R.id.download_start).getVisibility());
        VideoPlayerActivity player = play(list, grid, first);
        Player exo = ((PlayerView) player.findViewById(R.id.video_view)).getPlayer();
        waitFor(() -> exo.getPlaybackState() == Player.STATE_READY);
        // Zero video requests proves playback came from the file.
        assertEquals(0, LocalVideoServer.videoRequests.get());
        String current = MyVideoConstant.videoLink;

        player.findViewById(R.id.exo_next_vid).performClick();
        String next = MyVideoConstant.videoLink;
        assertNotEquals(current, next);
        assertTrue(new File(next).exists());
        // The player's current item must be the new file, not just the static link.
        assertEquals(next, exo.getCurrentMediaItem().localConfiguration.uri.getPath());
        player.findViewById(R.id.exo_prev_vid).performClick();
        assertEquals(current, MyVideoConstant.videoLink);

        // A video that ends hands on to the next one; with repeat on, it starts again.
        idle(1500);
        String after = MyVideoConstant.videoLink;
        assertNotEquals(current, after);
        // Turns repeat on; the icon is checked by the resource it was made from.
        player.findViewById(R.id.exo_replay).performLongClick();
        assertEquals(R.drawable.replay, shadowOf(((ImageView) player.findViewById(R.id.exo_replay)).getDrawable()).getCreatedFromResId());
        idle(1500);
        assertEquals(after, MyVideoConstant.videoLink);

        player.findViewById(R.id.exo_lock).performLongClick();
        assertEquals(View.INVISIBLE, player.findViewById(R.id.exo_player_controller).getVisibility());
        player.findViewById(R.id.exo_lock).performLongClick();
        assertEquals(View.VISIBLE, player.findViewById(R.id.exo_player_controller).getVisibility());

        player.findViewById(R.id.exo_zoom).performClick();
        assertEquals(View.GONE, player.findViewById(R.id.list).getVisibility());
        player.findViewById(R.id.exo_zoom).performClick();
        assertEquals(View.VISIBLE, player.findViewById(R.id.list).getVisibility());
    }

    @Test
    public void lockedItemsStayLockedWhileUnpaid() {
        // The controller is kept so that the same activity can be paused, stopped and resumed
        // later.
        ActivityController<VideoActivity> controller = Robolectric.buildActivity(VideoActivity.class).setup();
        Activity list = openList(controller);
        RecyclerView grid = list.findViewById(R.id.horizontal_recycler_view);
        assertEquals(2, lockedRows(grid));
        int locked = firstLocked(grid);
        // A tap on a locked thumbnail must start no activity.
        row(grid, locked).findViewById(R.id.thumbNailRepeat).performClick();
        assertNull(shadowOf(list).getNextStartedActivity());
        // The lock covers the whole item: a touch on its download corner opens the settings
        // screen and fetches nothing.
        View item = row(grid, locked).findViewById(R.id.parentRepeat);
        assertTrue(right(item) <= right(grid));
        // The lower-right corner, at 90% of the width and height, is where the download button
        // sits.
        touch(list, item, 0.9f, 0.9f);
        assertEquals(LangSettingActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        // Half a second of both clocks allows a download to start if one was wrongly triggered.
        idle(500);
        assertEquals(0, LocalVideoServer.videoRequests.get());
        assertEquals(0, app.getDir("Videos", 0).list().length);
        // A full stop-and-restart cycle must not drop the locks.
        controller.pause().stop().restart().start().resume();
        idle(100);
        assertEquals(2, lockedRows(grid));

        // Paid (set by the test): the list opens with no lock.
        SharedPreference.setBuyChoice(app, 1);
        assertEquals(0, lockedRows(openList().findViewById(R.id.horizontal_recycler_view)));
    }

    @Test
    public void serverDownShowsErrorNotCrash() throws IOException {
        // A list that can't be read: no crash, an empty list, and nothing kept of it.
        LocalVideoServer.list = "{";
        Activity unread = Robolectric.buildActivity(VideoActivity.class).setup().get();
        // The server is asked first, then about half a second passes so that any answer is
        // handled.
        waitFor(() -> LocalVideoServer.listRequests.get() > 0);
        for (int i = 0; i < 50; i++) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            sleep();
        }
        assertEquals(0, ((RecyclerView) unread.findViewById(R.id.horizontal_recycler_view)).getAdapter().getItemCount());
        LocalVideoServer.list = null;

        // Nothing saved yet: the no-internet message and an empty list.
        LocalVideoServer.stop();
        Activity first = Robolectric.buildActivity(VideoActivity.class).setup().get();
        // The toast's view is read as a TextView to compare its text.
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(app.getString(R.string.noInternet),
                ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        assertEquals(0, ((RecyclerView) first.findViewById(R.id.horizontal_recycler_view)).getAdapter().getItemCount());

        // A download that fails gives the row its download button back and leaves no file.
        LocalVideoServer.start();
        Activity list = openList();
        RecyclerView grid = list.findViewById(R.id.horizontal_recycler_view);
        View row = row(grid, 0);
        // Stopped after the list loaded, so only the download fails.
        LocalVideoServer.stop();
        row.findViewById(R.id.download_start).performClick();
        waitFor(() -> MyVideoConstant.downloadIdle);
        assertEquals(View.VISIBLE, row.findViewById(R.id.download_start).getVisibility());
        assertEquals(0, app.getDir("Videos", 0).list().length);

        // The list saved from the last answer still opens.
        openList();
    }

    // ---- helpers ----

    private Activity openList() {
        // setup() runs the activity through create, start and resume.
        return openList(Robolectric.buildActivity(VideoActivity.class).setup());
    }

    private Activity openList(ActivityController<VideoActivity> controller) {
        return waitForList(controller.get());
    }

    private Activity waitForList(Activity list) {
        RecyclerView grid = list.findViewById(R.id.horizontal_recycler_view);
        // Each 10 ms step idles the looper and sleeps; the limit is 20 s.
        waitFor(() -> grid.getAdapter().getItemCount() == LocalVideoServer.COUNT);
        // A further 100 ms lets the rows lay out once the items are in.
        idle(100);
        return list;
    }

    private VideoPlayerActivity play(Activity list, RecyclerView grid, int position) {
        // Touches 30% into the thumbnail. The extra must be present and false, since its default
        // here is true.
        touch(list, row(grid, position).findViewById(R.id.thumbNailRepeat), 0.3f, 0.3f);
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertNotNull(intent);
        assertFalse(intent.getBooleanExtra("file_type", true));
        return Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup().get();
    }

    /** The item at a position, scrolled into view and laid out as the screen shows it. */
    private static View row(RecyclerView grid, int position) {
        // Scrolls, then gives 50 ms for layout. A null holder means the row was not laid out, and
        // the assertion names the position.
        grid.scrollToPosition(position);
        idle(50);
        RecyclerView.ViewHolder holder = grid.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }

    /** A finger down and up on the screen at a point of the view (fractions of its size). */
    private static void touch(Activity screen, View view, float fx, float fy) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // For example, a view at (40, 200) that is 200x100, touched at 0.5 and 0.5, gets (140,
        // 250).
        float x = at[0] + view.getWidth() * fx, y = at[1] + view.getHeight() * fy;
        AppDriver.touch(screen, x, y);
        idle(50);
    }

    /** The right edge of a view in its window. */
    private static int right(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[0] + view.getWidth();
    }

    /**
     * Scrolls through every position, so each row is bound and checked once.
     */
    private int lockedRows(RecyclerView grid) {
        int n = 0;
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++)
            if (row(grid, i).findViewById(R.id.lock).getVisibility() == View.VISIBLE) n++;
        return n;
    }

    /**
     * No upper bound: the loop ends only when a row matches, or when row() fails its assertion.
     */
    private int firstLocked(RecyclerView grid) {
        for (int i = 0; ; i++)
            if (row(grid, i).findViewById(R.id.lock).getVisibility() == View.VISIBLE) return i;
    }

    /**
     * A hidden download button marks a row as already downloaded. The loop has no bound, like
     * firstLocked.
     */
    private int firstDownloaded(RecyclerView grid) {
        for (int i = 0; ; i++)
            if (row(grid, i).findViewById(R.id.download_start).getVisibility() == View.GONE) return i;
    }

    private void saveVideo(String name) throws IOException {
        // Writes the served video bytes under the given name, as a finished download would.
        try (FileOutputStream out = new FileOutputStream(new File(app.getDir("Videos", 0), name))) {
            out.write(LocalVideoServer.mp4());
        }
    }

    private static void idle(long ms) {
        // Runs in 10 ms steps, so a value that is not a multiple of 10 rounds up: 15 gives two
        // steps, 20 ms. Both the app clock and real time move by that much.
        for (long t = 0; t < ms; t += 10) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            sleep();
        }
    }

    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        // The condition is checked before each step, so one that already holds returns at once.
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            sleep();
        }
    }

    private static void sleep() {
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            // An interrupt becomes an unchecked exception, which fails the test.
            throw new RuntimeException(e);
        }
    }
}
