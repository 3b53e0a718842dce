/*
 * Robolectric tests that start the app from its launcher, open five games through the main menu or
 * directly, and drive them with clicks, touches and a stepped main-looper clock, checking sounds,
 * views and painted pixels. Sounds are observed through the players list, which the @Before hook
 * fills with the shadow of each MediaPlayer created; played() searches it by source resource id,
 * and tests clear it to check only later sounds. Two tests pause the Choreographer; @After
 * unpauses it after every test. Private fields of two game classes are read by reflection.
 */
package branevex.freebabygames.com.branevex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowView;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import branevex.freebabygames.com.branevex.coloringbook.ColorBookActivity;
import branevex.freebabygames.com.branevex.coloringbook.DrawingPicture;
import branevex.freebabygames.com.branevex.colorpinata.ColorPinataActivity;
import branevex.freebabygames.com.branevex.drumpadgame.DrumPadGameActivity;
import branevex.freebabygames.com.branevex.fishfeeding.FishFeedingActivity;
import branevex.freebabygames.com.branevex.hiddengame.FindHiddenEggActivity;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class GamesPart1Test {

    /** Every player the games create; each knows the sound resource it was made for. */
    private final List<ShadowMediaPlayer> players = new ArrayList<>();

    @Before
    public void hearSounds() {
        // The listener is called for each player created while the test runs, so the list holds
        // every sound asked for since the last clear().
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
    }

    @After
    public void unpauseFrames() {
        // Runs after every test, even one that failed before restoring the Choreographer itself,
        // so the next test does not start with frames paused.
        ShadowChoreographer.setPaused(false);
    }

    @Test
    public void colourBookFillsTheTouchedAreaAndNextPageStartsClean() {
        // Category button btnCat1 and tile 0; openGame checks that the opened screen is exactly
        // ColorBookActivity.
        ColorBookActivity book = (ColorBookActivity) openGame(R.id.btnCat1, 0, ColorBookActivity.class);
        DrawingPicture canvas = book.findViewById(R.id.canvas);
        // The touch point is the middle of the laid-out view, in the view's own coordinates.
        int x = canvas.getWidth() / 2, y = canvas.getHeight() / 2;

        AppDriver.click(book, R.id.colorRed);
        assertTrue(played(R.raw.color_red));
        touch(canvas, x, y);
        int red = ContextCompat.getColor(book, R.color.colRed);
        assertEquals(red, page(canvas).getPixel(x, y));
        // The fill must reach corner pixel (1,1) as well as the touched point, so a whole region
        // is painted, not a single spot.
        assertEquals(red, page(canvas).getPixel(1, 1));

        AppDriver.click(book, R.id.next);
        // After Next the middle pixel must no longer be red, so the new page does not keep the
        // previous fill.
        assertNotEquals(red, page(canvas).getPixel(x, y));
    }

    @Test
    public void pinataBurstsAfterThreeTapsThenEveryCandySplashesAndANewRoundStarts() {
        ColorPinataActivity game = (ColorPinataActivity) openGame(R.id.btnCat1, 1, ColorPinataActivity.class);
        // 1100 ms of looper time passes before the first tap.
        AppDriver.idle(1100);
        View pinata = game.findViewById(R.id.pinata);
        ProgressBar progress = game.findViewById(R.id.progressBar);
        for (int i = 0; i < 3; i++) {
            AppDriver.click(game, R.id.pinataClick);
        }
        // Three taps must bring the bar to exactly 3 and leave pinataClick disabled at once,
        // before any clock time passes.
        assertEquals(3, progress.getProgress());
        assertFalse(game.findViewById(R.id.pinataClick).isEnabled());
        AppDriver.idle(2500);
        // 2500 ms after the third tap the pinata view must be INVISIBLE.
        assertEquals(View.INVISIBLE, pinata.getVisibility());

        List<ConstraintLayout> candies = new ArrayList<>();
        int[] ids = {R.id.item1, R.id.item2, R.id.item3, R.id.item4, R.id.item5, R.id.item6, R.id.item7,
                R.id.item8, R.id.item9, R.id.item10, R.id.item11, R.id.item12, R.id.item13, R.id.item14};
        for (int id : ids) {
            ConstraintLayout item = game.findViewById(id);
            // An item counts as a candy of this round only when its first child is visible.
            if (item.getChildAt(0).getVisibility() == View.VISIBLE) {
                candies.add(item);
            }
        }
        // The test accepts any count of candies from 10 to 14.
        assertTrue(candies.size() >= 10);
        for (ConstraintLayout candy : candies) {
            assertTrue(candy.isEnabled());
            candy.performClick();
            // Each click must show the candy's second child at once, without the clock moving.
            assertEquals(View.VISIBLE, candy.getChildAt(1).getVisibility());
        }
        AppDriver.idle(600);
        // 600 ms after the last candy a new round must be ready: pinata visible, progress back to
        // 0 and the tap target enabled again.
        assertEquals(View.VISIBLE, pinata.getVisibility());
        assertEquals(0, progress.getProgress());
        assertTrue(game.findViewById(R.id.pinataClick).isEnabled());
    }

    @Test
    public void drumPadsPlayTheirTunesAndLightUpAndTheDiscoBallSwapsToDrums() {
        DrumPadGameActivity game = (DrumPadGameActivity) openGame(R.id.btnCat2, 0, DrumPadGameActivity.class);
        ImageView pad = game.findViewById(R.id.imgb11);
        ImageView overlay = game.findViewById(R.id.imgBUpper1);

        // ACTION_DOWN plays xylo1 and sets an overlay drawable; ACTION_UP clears it to null, so
        // the overlay shows only while the pad is pressed.
        press(pad, MotionEvent.ACTION_DOWN);
        assertTrue(played(R.raw.xylo1));
        assertNotNull(overlay.getDrawable());
        press(pad, MotionEvent.ACTION_UP);
        assertEquals(null, overlay.getDrawable());
        // The wave lights pads one after another, then gives every pad its own colour back.
        boolean lit = false;
        // Polls in 10 ms steps, at most 40 times (400 ms), for any of the nine pads to carry the
        // white filter.
        for (int i = 0; i < 40 && !lit; i++) {
            AppDriver.idle(10);
            lit = anyPadWhite(game);
        }
        assertTrue(lit);
        AppDriver.idle(1000);
        assertFalse(anyPadWhite(game));

        // After discoLight2 the second pad must play drum2 and not xylo2, so the button replaces
        // the pad sounds instead of adding to them.
        AppDriver.click(game, R.id.discoLight2);
        press(game.findViewById(R.id.imgb21), MotionEvent.ACTION_DOWN);
        assertTrue(played(R.raw.drum2));
        assertFalse(played(R.raw.xylo2));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void fishEatTheFoodThenBubblesPopAndFishSwimOffUntilTheBoxComesBack() {
        // Frames are drawn every 16 ms, as on a device, so the view animations run as a child sees
        // them.
        ShadowView.setUseRealDrawTraversals(true);
        // With the Choreographer paused, frames run only when frames() steps the looper clock, so
        // the animations move in the test's 16 ms steps.
        ShadowChoreographer.setPaused(true);
        try {
            FishFeedingActivity game = (FishFeedingActivity) openGame(R.id.animGameTwo, 0, FishFeedingActivity.class);
            int[] fishIds = {R.id.fish1, R.id.fish2, R.id.fish3, R.id.fish4, R.id.fish5};
            int[] bubbleIds = {R.id.bubble1, R.id.bubble2, R.id.bubble3, R.id.bubble4, R.id.bubble5};
            View box = game.findViewById(R.id.foodBox);
            // Two rounds: the first also sends fish off and pops every bubble; the second only
            // checks that the box comes back and feeding works again, then breaks out.
            for (int round = 1; round <= 2; round++) {
                // Up to 3 s for the box to be visible and clickable; in round 2 this checks that
                // it came back after round 1.
                assertTrue(frames(() -> box.getVisibility() == View.VISIBLE && box.hasOnClickListeners(), 3000));
                // Cleared so the shake check below sees only sounds from this tap.
                players.clear();
                tap(game, box);
                assertTrue(played(R.raw.shake));
                // The box must be disabled by the end of the tap's frame.
                assertFalse(box.isEnabled());
                // The food falls, the fish swim in and eat it, the box tips back and leaves, the
                // bubbles rise and zoom; then bubbles and fish take taps.
                assertTrue(frames(() -> game.findViewById(R.id.bubble1).hasOnClickListeners()
                        && game.findViewById(R.id.fish1).hasOnClickListeners(), 15000));
                assertTrue(played(R.raw.fishappear));
                for (int id : new int[]{R.id.food1, R.id.food2, R.id.food3, R.id.food4, R.id.food5}) {
                    assertEquals(View.INVISIBLE, game.findViewById(id).getVisibility());
                }
                // The box rotation must be back at 0 within 0.01 degrees.
                assertEquals(0f, box.getRotation(), 0.01f);
                assertEquals(View.INVISIBLE, box.getVisibility());
                // shown() also counts a fish that is hidden under a running animation, so all five
                // must be on screen or still moving.
                assertEquals(5, shown(game, fishIds));
                if (round == 2) {
                    break;
                }

                // A tapped fish (one that no bubble floats over) swims off.
                View[] fish = new View[1];
                // The one-element array lets the lambda hand out the fish it found; one must be
                // found within 5 s.
                assertTrue(frames(() -> (fish[0] = freeFish(game, fishIds, bubbleIds)) != null, 5000));
                tap(game, fish[0]);
                // The condition never holds, so the full 1100 ms of frames always runs and the
                // swim-off has time to end.
                frames(() -> false, 1100);
                assertEquals(4, shown(game, fishIds));

                // Each popped bubble pops with sparks and sends a fish off; the others stay in view.
                for (int pop = 1; pop <= 5; pop++) {
                    View[] bubble = new View[1];
                    assertTrue(frames(() -> (bubble[0] = bubbleOnScreen(game, bubbleIds)) != null, 10000));
                    players.clear();
                    tap(game, bubble[0]);
                    assertTrue(played(R.raw.pop));
                    frames(() -> false, 1100);
                    // Four fish were left after the tap above, so the counts after pops 1 to 5 are
                    // 3, 2, 1, 0 and 0; Math.max keeps the fifth from going below 0.
                    assertEquals(Math.max(0, 4 - pop), shown(game, fishIds));
                    if (pop < 5) {
                        // After pop k exactly 5 - k bubbles remain, and each must still have full
                        // alpha 255, so popping one does not dim the others.
                        assertEquals(5 - pop, shown(game, bubbleIds));
                        for (int id : bubbleIds) {
                            ImageView other = game.findViewById(id);
                            if (other.getVisibility() == View.VISIBLE) assertEquals(255, other.getDrawable().getAlpha());
                        }
                    }
                }
            }
        } finally {
            // Draw traversals are set back here because @After resets only the Choreographer.
            ShadowView.setUseRealDrawTraversals(false);
            ShadowChoreographer.setPaused(false);
        }
    }

    /** Steps the game in 16 ms frames until the condition holds, at most the given time. */
    private static boolean frames(java.util.function.BooleanSupplier condition, long ms) {
        // The condition is checked before each step, with t counting up in 16 ms steps: 1100 ms
        // allows t = 0, 16, ..., 1088, which is 69 steps.
        for (long t = 0; t < ms && !condition.getAsBoolean(); t += 16) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        // Checked once more so a condition that became true on the last step still counts.
        return condition.getAsBoolean();
    }

    /** A finger down and up on the screen at the middle of the view, then the next frame. */
    private static void tap(Activity screen, View view) {
        int[] parent = new int[2];
        ((View) view.getParent()).getLocationInWindow(parent);
        // getX and getY are relative to the parent, so the parent's window position is added to
        // get window coordinates for Activity.dispatchTouchEvent.
        float x = parent[0] + view.getX() + view.getWidth() / 2f;
        float y = parent[1] + view.getY() + view.getHeight() / 2f;
        AppDriver.touch(screen, x, y);
        // One 16 ms frame lets what the touch set off run before the caller checks.
        frames(() -> false, 16);
    }

    /** A fish in view that no bubble floats over, or null. */
    private static View freeFish(Activity game, int[] fishIds, int[] bubbleIds) {
        for (int id : fishIds) {
            View fish = game.findViewById(id);
            float x = fish.getX() + fish.getWidth() / 2f, y = fish.getY() + fish.getHeight() / 2f;
            boolean covered = false;
            for (int b : bubbleIds) {
                View bubble = game.findViewById(b);
                // A bubble covers the fish when it is visible and the fish's middle lies in its
                // half-open box [x, x + width) by [y, y + height).
                covered |= bubble.getVisibility() == View.VISIBLE && x >= bubble.getX() && y >= bubble.getY()
                        && x < bubble.getX() + bubble.getWidth() && y < bubble.getY() + bubble.getHeight();
            }
            // Only a fish with an animation attached qualifies.
            if (!covered && fish.getAnimation() != null) return fish;
        }
        return null;
    }

    /** A bubble whose middle is on the screen (they drift partly below it at times), or null. */
    private static View bubbleOnScreen(Activity game, int[] bubbleIds) {
        for (int id : bubbleIds) {
            View bubble = game.findViewById(id);
            View sea = (View) bubble.getParent();
            // Only the right and bottom edges of the parent are checked.
            if (bubble.getVisibility() == View.VISIBLE && bubble.getX() + bubble.getWidth() / 2f < sea.getWidth()
                    && bubble.getY() + bubble.getHeight() / 2f < sea.getHeight()) return bubble;
        }
        return null;
    }

    /** How many of the views are drawn: visible, or hidden under a running animation. */
    private static int shown(Activity game, int[] ids) {
        int n = 0;
        for (int id : ids) {
            View view = game.findViewById(id);
            // A view that is INVISIBLE but still has its animation attached counts as shown.
            if (view.getVisibility() == View.VISIBLE || view.getAnimation() != null) n++;
        }
        return n;
    }

    @Test
    public void findingTheEggUnderTheRightHenPutsItInTheBasket() {
        FindHiddenEggActivity game = (FindHiddenEggActivity) openGame(R.id.btnCat3, 0, FindHiddenEggActivity.class);
        int[] hens = {R.id.hen1Lottie, R.id.hen2Lottie, R.id.hen3Lottie, R.id.hen4Lottie, R.id.hen5Lottie};
        int[] eggs = {R.id.egg1, R.id.egg2, R.id.egg3, R.id.egg4, R.id.egg5};
        ViewGroup basket = game.findViewById(R.id.eggs);
        // Up to 8 s for the first hen to become enabled.
        assertTrue(waitFor(() -> game.findViewById(hens[0]).isEnabled(), 8000));

        // eggPos is used as a 1-based hen number (hens[hidden - 1] below), so index eggPos % 5 is
        // the hen after the hidden one, wrapping round: eggPos 3 clicks hens[3], hen 4, and eggPos
        // 5 clicks hens[0], hen 1.
        AppDriver.click(game, hens[eggPos(game) % hens.length]);
        assertTrue(played(R.raw.drag_wrong));
        // After a wrong hen the first basket slot must stay invisible.
        assertEquals(View.INVISIBLE, basket.getChildAt(0).getVisibility());

        int hidden = eggPos(game);
        // From here the clock moves only as the test lets it, so the screen is left before the
        // round's next steps come due.
        ShadowChoreographer.setPaused(true);
        AppDriver.click(game, hens[hidden - 1]);
        // The egg under the right hen must be visible at once, before any clock time passes.
        assertEquals(View.VISIBLE, game.findViewById(eggs[hidden - 1]).getVisibility());
        // Away to the home screen and back mid-round: the round goes on.
        AppDriver.leaveAndReturn(game, 300);
        // Up to 6 s after coming back for the egg to reach the first basket slot; the clap must
        // play and the second slot must stay empty.
        assertTrue(waitFor(() -> basket.getChildAt(0).getVisibility() == View.VISIBLE, 6000));
        assertTrue(played(R.raw.clap));
        assertEquals(View.INVISIBLE, basket.getChildAt(1).getVisibility());
    }

    /** Lets the game run until the condition holds, at most the given time. */
    private static boolean waitFor(java.util.function.BooleanSupplier condition, long ms) {
        for (long t = 0; t < ms && !condition.getAsBoolean(); t += 100) {
            AppDriver.idle(100);
        }
        return condition.getAsBoolean();
    }

    @Test
    public void topBarOfEveryGameGoesHomeToItsCategoryAndHasSettingsAndSounds() {
        Class<?>[] games = {ColorBookActivity.class, ColorPinataActivity.class, DrumPadGameActivity.class,
                FishFeedingActivity.class, FindHiddenEggActivity.class};
        for (Class<?> gameClass : games) {
            Activity game = launch(gameClass);
            for (int button : new int[]{R.id.btnCat1, R.id.btnCat2, R.id.btnCat3, R.id.animGame}) {
                // The game's simple name labels the failure, so it shows which game lacks a
                // category icon.
                assertNotNull(gameClass.getSimpleName(), ((ImageView) game.findViewById(button)).getDrawable());
            }
            AppDriver.click(game, R.id.btnBattery);
            assertTrue(gameClass.getSimpleName(), played(R.raw.battery1));
            AppDriver.click(game, R.id.btnSetting);
            // A short tap on settings must show only the long_press hint; when no toast exists the
            // comparison is with null and fails instead of throwing.
            assertEquals(game.getString(R.string.long_press), ShadowToast.getLatestToast() == null ? null
                    : ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
            assertFalse(game.isFinishing());
            game.findViewById(R.id.btnSetting).performLongClick();
            // A long press on settings must start LangSettingActivity.
            assertEquals(LangSettingActivity.class.getName(),
                    shadowOf(game).getNextStartedActivity().getComponent().getClassName());
            // Cleared so the next game's battery1 check cannot pass on a sound from this game.
            players.clear();

            // A freshly launched game checks that btnCat3 starts MainActivity with "category3" in
            // the "category" extra and finishes the game.
            game = launch(gameClass);
            AppDriver.click(game, R.id.btnCat3);
            Intent home = shadowOf(game).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
            assertEquals("category3", home.getStringExtra("category"));
            assertTrue(game.isFinishing());
        }
    }

    @Test
    public void bannerShowsOnlyUntilTheAppIsBought() {
        Class<?>[] games = {ColorBookActivity.class, ColorPinataActivity.class, DrumPadGameActivity.class,
                FindHiddenEggActivity.class};
        for (Class<?> gameClass : games) {
            LinearLayout banner = bannerOf(launch(gameClass));
            assertTrue(gameClass.getSimpleName(), banner.getChildAt(0) instanceof AdView);
        }
        // Buy choice 1 counts as bought: each game launched after this must hide its banner
        // container as GONE and add no child to it.
        SharedPreference.setBuyChoice(RuntimeEnvironment.getApplication(), 1);
        for (Class<?> gameClass : games) {
            LinearLayout banner = bannerOf(launch(gameClass));
            assertEquals(gameClass.getSimpleName(), View.GONE, banner.getVisibility());
            assertEquals(0, banner.getChildCount());
        }
    }

    private static LinearLayout bannerOf(Activity game) {
        LinearLayout banner = game.findViewById(R.id.lladView);
        // The banner container has id lladView in some layouts and ad_view_lay in others.
        return banner != null ? banner : game.findViewById(R.id.ad_view_lay);
    }

    private static Activity launch(Class<?> game) {
        return AppDriver.launch(new Intent(RuntimeEnvironment.getApplication(), game));
    }

    private static boolean anyPadWhite(Activity game) {
        int[] pads = {R.id.imgb11, R.id.imgb21, R.id.imgb31, R.id.imgb41, R.id.imgb51, R.id.imgb61,
                R.id.imgb71, R.id.imgb81, R.id.imgb91};
        PorterDuffColorFilter white = new PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
        for (int id : pads) {
            // A pad counts as lit when its filter equals white SRC_ATOP; PorterDuffColorFilter
            // equality compares both the colour and the mode.
            if (white.equals(((ImageView) game.findViewById(id)).getColorFilter())) {
                return true;
            }
        }
        return false;
    }

    private static void press(View view, int action) {
        long now = SystemClock.uptimeMillis();
        // The event goes to the view at (10, 10) in its own coordinates, and each call sends a
        // single action.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 10, 10, 0));
    }

    private static int eggPos(FindHiddenEggActivity game) {
        try {
            Field pos = FindHiddenEggActivity.class.getDeclaredField("eggPos");
            pos.setAccessible(true);
            // The private field is read as an int; a renamed field becomes an AssertionError.
            return pos.getInt(game);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private Activity openGame(int category, int tile, Class<? extends Activity> game) {
        // Goes through the launcher and the screen it hands on to, as on a device, which must be
        // MainActivity.
        MainActivity main = (MainActivity) AppDriver.startApp();
        RecyclerView menu = AppDriver.openMenu(main, category);
        // The first five categories' games are never locked.
        assertNotEquals(View.VISIBLE, menu.getChildAt(tile).findViewById(R.id.lock).getVisibility());
        // The click goes to the tile's imageView child, not to the tile itself.
        menu.getChildAt(tile).findViewById(R.id.imageView).performClick();
        Activity opened = AppDriver.follow(main);
        assertEquals(game, opened.getClass());
        // 100 ms lets the game's first posted work run before the test touches it.
        AppDriver.idle(100);
        return opened;
    }

    private boolean played(int sound) {
        for (ShadowMediaPlayer player : players) {
            // Matches any player created for that resource since the last clear, whether or not it
            // finished playing.
            if (player.getSourceResId() == sound) {
                return true;
            }
        }
        return false;
    }

    private static void touch(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Unlike AppDriver.touch, the events go to the view itself, so the coordinates are the
        // view's own.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static Bitmap page(DrawingPicture canvas) {
        try {
            Field page = DrawingPicture.class.getDeclaredField("page");
            page.setAccessible(true);
            // Reads the view's private page bitmap so tests can check painted pixels directly.
            return (Bitmap) page.get(canvas);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
