/*
 * Plays four mini-games under Robolectric through their real views, checking visibility, enabled
 * state and which raw sounds started. setUp makes Lottie compositions load on the calling thread
 * and installs a media info provider that appends every DataSource handed to MediaPlayer to
 * played. Each test therefore clears played just before an action and then asks playedSound for
 * the resource it expects. Games are reached either by fromMenu, which taps menu tiles until one
 * starts the wanted activity, or by open, which launches it directly. Time moves only through
 * AppDriver.idle and waitFor, and private lists of the activities are read by reflection to learn
 * which sound goes with which picture.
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
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieTask;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import branevex.freebabygames.com.branevex.matchingshadow.MatchingShadowGameActivity;
import branevex.freebabygames.com.branevex.surpriseeggs.GumBallGameActivity;
import branevex.freebabygames.com.branevex.vehiclesgame.VehiclesGameActivity;
import branevex.freebabygames.com.branevex.windowgame.WindowGameActivity;

/** Matching shadow, gumball surprise eggs, vehicles and window games, played as a child would. */
@RunWith(RobolectricTestRunner.class)
public class GamesPart2Test {

    /**
     * Filled by the provider in the order sounds are set, with repeats kept, so a test can count
     * one sound or read the first and second entries after a clear.
     */
    private final List<DataSource> played = new ArrayList<>();

    @Before
    public void setUp() {
        // Lottie files load on the calling thread, so a view has its composition at once.
        LottieTask.EXECUTOR = Runnable::run;
        // Every raw sound plays (longer than a test, so the looping background never wraps);
        // remember each one the games play.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> {
            // Each call is recorded, so a sound started twice appears twice; the gumball test
            // relies on this to expect girl_yay exactly once per turn.
            played.add(ds);
            // Ten minutes of duration and no preparation delay for every source.
            return new ShadowMediaPlayer.MediaInfo(600_000, 0);
        });
    }

    /** Starts the app, opens the category and taps the game's tile, as a child would. */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T fromMenu(int category, Class<T> game) {
        // Each call starts a fresh app, so tiles are tapped from a new main screen every time.
        Activity main = AppDriver.startApp();
        RecyclerView menu = AppDriver.openMenu(main, category);
        // Only children the RecyclerView has laid out are tried, so a tile outside them is never
        // tapped.
        for (int i = 0; i < menu.getChildCount(); i++) {
            menu.getChildAt(i).findViewById(R.id.imageView).performClick();
            // Peeking leaves the intent queued, so follow can still consume it when it is the
            // wanted game.
            Intent next = shadowOf(main).peekNextStartedActivity();
            if (next != null && game.getName().equals(next.getComponent().getClassName())) {
                return (T) AppDriver.follow(main);
            }
            // A tile that opened another game, or nothing, has its intent discarded so the next
            // peek sees only the next tap's result.
            shadowOf(main).getNextStartedActivity();
            // Waits past the second during which a tapped menu ignores further taps.
            AppDriver.idle(1100);
        }
        // Reached only after every laid-out tile has been tapped without starting the wanted
        // class.
        throw new AssertionError("no tile opens " + game.getSimpleName());
    }

    @SuppressWarnings("unchecked")
    private static <T extends Activity> T open(Class<T> game) {
        // Skips the menu entirely and starts the game with an explicit intent.
        return (T) AppDriver.launch(new Intent(RuntimeEnvironment.getApplication(), game));
    }

    /**
     * playedSound compares by DataSource equality, so a sound counts only when the game set it
     * with this same android.resource URI built from the numeric id.
     */
    private static DataSource raw(int id) {
        return DataSource.toDataSource("android.resource://"
                + RuntimeEnvironment.getApplication().getPackageName() + "/" + id);
    }

    private boolean playedSound(int id) {
        return played.contains(raw(id));
    }

    private static Object field(Object o, String name) throws Exception {
        // getDeclaredField looks only at the runtime class itself, so a field inherited from a
        // superclass throws NoSuchFieldException.
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    private static DragEvent drag(int action, View dragged) throws Exception {
        // DragEvent has no public constructor, so the twelve-parameter obtain is found among the
        // public methods and called reflectively with all coordinates zero and the dragged view as
        // the only non-null object.
        for (Method m : DragEvent.class.getMethods()) {
            if (m.getName().equals("obtain") && m.getParameterCount() == 12) {
                return (DragEvent) m.invoke(null, action, 0f, 0f, 0f, 0f, 0, dragged, null, null,
                        null, null, false);
            }
        }
        // Thrown when the runtime's DragEvent has no obtain with twelve parameters.
        throw new AssertionError("no DragEvent.obtain");
    }

    /** Lets the game run until it reaches a state, or fails after the given time. */
    private static void waitFor(java.util.function.BooleanSupplier state, long ms) {
        // The state is checked before each 100 ms step, so the loop returns as soon as it holds;
        // with ms of 8000 at most 80 steps run before the final assertion.
        for (long t = 0; t < ms && !state.getAsBoolean(); t += 100) AppDriver.idle(100);
        assertTrue(state.getAsBoolean());
    }

    private static void touchDown(View v) {
        // A lone ACTION_DOWN at (5, 5) with no ACTION_UP, so only code reacting to the down itself
        // runs and no click is delivered.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
    }

    @Test
    public void dragEachShapeOntoItsShadowEndsTheRound() throws Exception {
        // The shadow game is found among the tiles of the third category.
        MatchingShadowGameActivity game = fromMenu(R.id.btnCat3, MatchingShadowGameActivity.class);
        ImageView item = game.findViewById(R.id.dragItem);
        ImageView[] shadows = {game.findViewById(R.id.ob1), game.findViewById(R.id.ob2),
                game.findViewById(R.id.ob3), game.findViewById(R.id.ob4)};
        // Shadows pop in one by one, then the first shape, then the hint hand.
        AppDriver.idle(4000);
        for (ImageView s : shadows) assertEquals(View.VISIBLE, s.getVisibility());
        assertEquals(View.VISIBLE, game.findViewById(R.id.hintHand).getVisibility());

        // Four rounds, one per shadow, each removing the matched shadow from play.
        for (int round = 0; round < 4; round++) {
            assertTrue(item.isEnabled());
            ImageView match = null, wrong = null;
            for (ImageView s : shadows) {
                if (s.getVisibility() != View.VISIBLE) continue;
                // The match is the visible shadow whose tag equals the shape's tag, and wrong ends
                // up as the last other visible one; in round four only one shadow is still
                // visible, so wrong stays null and the wrong drop is skipped.
                if (s.getTag().equals(item.getTag())) match = s; else wrong = s;
            }
            assertNotNull(match);
            // Every shadow gets DRAG_STARTED before any drop and DRAG_ENDED after, in the order a
            // real drag would deliver them.
            for (ImageView s : shadows) s.dispatchDragEvent(drag(DragEvent.ACTION_DRAG_STARTED, item));
            if (wrong != null) {
                played.clear();
                // A drop on the wrong shadow must only play drag_wrong and leave that shadow
                // showing.
                wrong.dispatchDragEvent(drag(DragEvent.ACTION_DROP, item));
                assertTrue(playedSound(R.raw.drag_wrong));
                assertEquals(View.VISIBLE, wrong.getVisibility());
            }
            played.clear();
            match.dispatchDragEvent(drag(DragEvent.ACTION_DROP, item));
            for (ImageView s : shadows) s.dispatchDragEvent(drag(DragEvent.ACTION_DRAG_ENDED, item));
            assertTrue(playedSound(R.raw.fishappear));
            // The matched shadow disappears and the shape stays disabled until the next one pops
            // in.
            assertEquals(View.INVISIBLE, match.getVisibility());
            assertFalse(item.isEnabled());
            // The animal plays, swims away, and the next shape pops in.
            AppDriver.idle(3000);
        }
        // All four matched: a new round hides the board and shows four fresh shadows.
        AppDriver.idle(4000);
        for (ImageView s : shadows) assertEquals(View.VISIBLE, s.getVisibility());
        assertTrue(item.isEnabled());
        assertEquals(View.VISIBLE, item.getVisibility());
    }

    @Test
    public void gumballMachineGivesAnEggEachTurnThatOpensIntoTheCollection() {
        // The gumball game is found among the tiles of the animGame category.
        GumBallGameActivity game = fromMenu(R.id.animGame, GumBallGameActivity.class);
        View machineBtn = game.findViewById(R.id.machineBtn);
        View egg = game.findViewById(R.id.egg);
        View crack = game.findViewById(R.id.egg_crack);
        View rays = game.findViewById(R.id.rays);
        LinearLayout collection = game.findViewById(R.id.collections);
        assertEquals(View.INVISIBLE, egg.getVisibility());
        assertFalse(crack.isEnabled());

        // Three turns, each filling the next slot of the collection row.
        for (int turn = 0; turn < 3; turn++) {
            played.clear();
            machineBtn.performClick();
            assertTrue(playedSound(R.raw.box_shake));
            // The machine refuses taps while its egg is on the way.
            assertFalse(machineBtn.isEnabled());
            // The machine shakes, one egg drops, grows and waits for taps.
            waitFor(crack::isEnabled, 8000);
            // Counts equal entries, so the cheer must start exactly once while the egg arrives.
            assertEquals(1, played.stream().filter(raw(R.raw.girl_yay)::equals).count());
            assertEquals(View.VISIBLE, egg.getVisibility());
            // The egg has grown to six times its size by the time it accepts taps.
            assertEquals(6f, egg.getScaleX(), 0.01f);
            // Behind it the rays turn.
            assertTrue(rays.isShown());
            // One animation is added to the rays on each turn, so after turn index 2 there are
            // three.
            assertEquals(turn + 1, shadowOf(rays).getAnimations().size());
            // Four taps, each playing egg_crack, with 100 ms between them.
            for (int tap = 0; tap < 4; tap++) {
                assertTrue(crack.isEnabled());
                played.clear();
                crack.performClick();
                assertTrue(playedSound(R.raw.egg_crack));
                AppDriver.idle(100);
            }
            // The fourth tap opens it: the surprise plays, then lands in this turn's slot of the
            // row, and the machine is ready for the next egg.
            waitFor(machineBtn::isEnabled, 8000);
            assertTrue(playedSound(R.raw.random_effect_sparkle));
            assertTrue(playedSound(R.raw.drag_right));
            // played was cleared before the last tap, so this checks that the cheer does not
            // repeat while the surprise opens.
            assertFalse(playedSound(R.raw.girl_yay));
            assertEquals(View.VISIBLE, collection.getChildAt(turn).getVisibility());
            // The next slot is still hidden; on the third turn this needs at least four children
            // in the row.
            assertEquals(View.INVISIBLE, collection.getChildAt(turn + 1).getVisibility());
            assertEquals(View.INVISIBLE, egg.getVisibility());
            assertFalse(rays.isShown());
        }
    }

    @Test
    public void tappedVehicleDrivesOffWithItsSoundAndAnotherComesIn() throws Exception {
        // The vehicles game is found among the tiles of the second category.
        VehiclesGameActivity game = fromMenu(R.id.btnCat2, VehiclesGameActivity.class);
        ImageView car = game.findViewById(R.id.road_obj2);
        // Vehicles cannot be tapped until all of them have appeared.
        assertFalse(car.isEnabled());
        // Seven vehicles appear one by one, then they can be tapped.
        AppDriver.idle(5000);
        assertTrue(car.isEnabled());
        assertEquals(View.VISIBLE, game.findViewById(R.id.hintHand).getVisibility());

        // The tag names the vehicle picture, so it identifies which vehicle drives off.
        Object before = car.getTag();
        played.clear();
        car.performClick();
        AppDriver.idle(100);
        // It drives off with its own sound; a road vehicle comes in with its sound.
        assertEquals(2, played.size());
        assertTrue(played.get(0).equals(soundOf(game, "roadVehList", before)));
        // The same ImageView is reused, so its tag after the tap names the vehicle that came in.
        assertTrue(played.get(1).equals(soundOf(game, "roadVehList", car.getTag())));
        assertEquals(View.VISIBLE, car.getVisibility());
        assertTrue(car.isEnabled());
        assertEquals(View.INVISIBLE, game.findViewById(R.id.hintHand).getVisibility());

        // A boat stays on the water.
        ImageView boat = game.findViewById(R.id.water_obj1);
        played.clear();
        boat.performClick();
        AppDriver.idle(100);
        // Only the arriving sound is checked, and it must come from the water list, not the road
        // list.
        assertTrue(played.get(1).equals(soundOf(game, "waterVehList", boat.getTag())));
    }

    /** The sound that the lane list pairs with the vehicle picture a view is tagged with. */
    private DataSource soundOf(Activity game, String lane, Object tag) throws Exception {
        // Reads the game's private lane list by field name and calls getVehImg and getVehSound on
        // each entry reflectively; the equals check succeeds only when the tag is a String with
        // the same text as the picture value.
        for (Object v : (List<?>) field(game, lane)) {
            if (String.valueOf(v.getClass().getMethod("getVehImg").invoke(v)).equals(tag)) {
                return raw((int) v.getClass().getMethod("getVehSound").invoke(v));
            }
        }
        // Thrown when no entry of that lane has the view's picture.
        throw new AssertionError("not a vehicle of " + lane + ": " + tag);
    }

    @Test
    public void tappedWindowOpensOnAnAnimalWithItsSoundAndCloses() throws Exception {
        // The window game is found among the tiles of the animGame category.
        WindowGameActivity game = fromMenu(R.id.animGame, WindowGameActivity.class);
        LottieAnimationView window = game.findViewById(R.id.animal2);
        ImageView curtain = game.findViewById(R.id.curtain2);
        AppDriver.idle(100);
        assertTrue(window.isEnabled());
        assertEquals(View.VISIBLE, curtain.getVisibility());

        played.clear();
        // The window reacts to the touch-down itself, so no click is needed.
        touchDown(window);
        // The surprise shown on the first opening is taken to be the first entry of the game's
        // animal list.
        Object surprise = ((List<?>) field(game, "animalLottieList")).get(0);
        int sound = (int) surprise.getClass().getMethod("getImgSound").invoke(surprise);
        // The curtain slides up, the animal plays once with its sound, the curtain comes down.
        AppDriver.idle(3000);
        assertTrue(playedSound(sound));
        // After three seconds the animation has stopped and the window accepts touches again.
        assertFalse(window.isAnimating());
        assertEquals(View.VISIBLE, curtain.getVisibility());
        assertTrue(window.isEnabled());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void topBarAndBannerFollowTheAppRules() {
        // Every game is checked against the same top bar and banner rules.
        Class<?>[] games = {MatchingShadowGameActivity.class, GumBallGameActivity.class,
                VehiclesGameActivity.class, WindowGameActivity.class};
        for (Class<?> c : games) {
            Activity game = open((Class<Activity>) c);
            LinearLayout banner = game.findViewById(R.id.lladView);
            // The class name is the assertion message, so a failure names the game.
            assertEquals(c.getSimpleName(), View.VISIBLE, banner.getVisibility());
            assertTrue(c.getSimpleName(), banner.getChildCount() > 0);

            played.clear();
            AppDriver.click(game, R.id.btnBattery);
            assertTrue(playedSound(R.raw.battery1));

            // A short tap on settings only explains; a long press opens the language screen.
            AppDriver.click(game, R.id.btnSetting);
            // A short tap on settings must not leave the game.
            assertFalse(game.isFinishing());
            game.findViewById(R.id.btnSetting).performLongClick();
            Intent next = shadowOf(game).getNextStartedActivity();
            assertEquals(LangSettingActivity.class.getName(), next.getComponent().getClassName());

            // A new instance of the game is launched for the category check.
            Activity again = open((Class<Activity>) c);
            AppDriver.click(again, R.id.btnCat2);
            next = shadowOf(again).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
            // The category button returns to the main screen with the category as a string extra,
            // and the game finishes itself.
            assertEquals("category2", next.getStringExtra("category"));
            assertTrue(again.isFinishing());
        }
        // With ads removed the banner area is gone.
        SharedPreference.setBuyChoice(RuntimeEnvironment.getApplication(), 1);
        for (Class<?> c : games) {
            Activity game = open((Class<Activity>) c);
            assertEquals(c.getSimpleName(), View.GONE, game.findViewById(R.id.lladView).getVisibility());
        }
    }
}
