/*
 * Exercises five more games under Robolectric with the Choreographer paused. Frames, and with them
 * animations and posted delays, advance only when run steps the main looper in 16 ms frames. until
 * builds on run to poll a condition with a frame-counted timeout. setUp gives every MediaPlayer a
 * fake 100-second source and records each new player's shadow, and played searches those records
 * by raw resource id. fromMenu reaches a game through the new-games menu, open launches one
 * directly, and assertMenu checks that leaving a game starts MainActivity on category6 and
 * finishes the game.
 */
package branevex.freebabygames.com.branevex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.DragEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.airbnb.lottie.LottieAnimationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import branevex.freebabygames.com.branevex.newgames.R;
import branevex.freebabygames.com.branevex.newgames.matchPair.MatchPairActivity;
import branevex.freebabygames.com.branevex.newgames.matchPair.Shape_Memory;
import branevex.freebabygames.com.branevex.newgames.monsterEating.MonsterEatingActivity;
import branevex.freebabygames.com.branevex.newgames.peekaboo.PeekabooActivity;
import branevex.freebabygames.com.branevex.newgames.popGame.PopGameActivity;
import branevex.freebabygames.com.branevex.newgames.shootingGame.ShootingGameActivity;
import branevex.freebabygames.com.branevex.tool.DisplayManager;

/** New games, part 2: match pair, monster eating, peekaboo, pop and shooting. */
@RunWith(RobolectricTestRunner.class)
public class NewGamesPart2Test {
    /**
     * One frame at roughly 60 per second. run steps by this amount, and until and crossing count
     * time in these steps.
     */
    private static final long FRAME = 16;
    private final List<ShadowMediaPlayer> players = new ArrayList<>();

    @Before
    public void setUp() {
        // Frames come only as the clock moves (see run), so that the games' endless animations
        // (the ducks' spawn loop) do not keep the looper busy for ever.
        ShadowChoreographer.setPaused(true);
        // Every data source reports a duration of 100,000 ms and a preparation delay of 0. Sounds
        // therefore prepare at once and do not complete during a test.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100_000, 0));
        // players belongs to the test instance, and JUnit creates a new instance per test, so
        // played sees only the players created in the current test.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
    }

    @Test
    public void matchPairKeepsPairsTurnsWrongPairsBackAndCheersAtTheEnd() throws Exception {
        MatchPairActivity game = (MatchPairActivity) fromMenu(MatchPairActivity.class, false);
        // Three seconds for the opening before the piñata is tapped three times.
        run(3000);
        View pinata = game.findViewById(R.id.pinataClick);
        for (int tap = 0; tap < 3; tap++) {
            pinata.performClick();
            run(100);
        }
        boolean blastShown = false;
        // Polls every 50 ms for 1.6 s, because the blast may show only briefly. The |= keeps any
        // single sighting.
        for (int t = 0; t < 1600; t += 50) {
            run(50);
            blastShown |= game.findViewById(R.id.pinataBlust).isShown();
        }
        assertTrue(played(R.raw.baloon_blast));
        assertTrue(blastShown);
        // Away from the screen while the cards are dealt, and back: the board is still set up.
        Instrumentation host = InstrumentationRegistry.getInstrumentation();
        host.callActivityOnPause(game);
        run(2200);
        host.callActivityOnResume(game);
        run(100);

        // The board is the first child of TableRow03. cards is indexed [x][y] like game.cards: row
        // y of the table fills column y of the array.
        TableLayout board = (TableLayout) ((TableRow) game.findViewById(R.id.TableRow03)).getChildAt(0);
        int[][] values = game.cards;
        ImageView[][] cards = new ImageView[values.length][values[0].length];
        for (int y = 0; y < board.getChildCount(); y++) {
            TableRow row = (TableRow) board.getChildAt(y);
            for (int x = 0; x < row.getChildCount(); x++) {
                cards[x][y] = (ImageView) row.getChildAt(x);
            }
        }
        // For a board of three columns by two rows, this gives 3 * 2 / 2 = 3 pairs; the assertion
        // requires exactly three.
        int pairs = values.length * values[0].length / 2;
        assertEquals(3, pairs);

        // The first card of value 0 and the first of value 1 form a wrong pair. After turn both
        // are still visible, and neither shows its face.
        ImageView a = card(cards, values, 0, 0), b = card(cards, values, 1, 0);
        turn(a, b);
        assertEquals(View.VISIBLE, a.getVisibility());
        assertEquals(View.VISIBLE, b.getVisibility());
        assertNotEquals(face(game, 0), a.getDrawable().getConstantState());
        assertNotEquals(face(game, 1), b.getDrawable().getConstantState());

        // Both cards of each value are clicked in turn. The second shows its face at once. After
        // the 1.5 s real sleep for the game's timer and 300 ms of looper time, both are hidden and
        // no longer clickable.
        for (int value = 0; value < pairs; value++) {
            a = card(cards, values, value, 0);
            b = card(cards, values, value, 1);
            a.performClick();
            b.performClick();
            assertEquals(face(game, value), b.getDrawable().getConstantState());
            Thread.sleep(1500);
            run(300);
            assertEquals(View.INVISIBLE, a.getVisibility());
            assertEquals(View.INVISIBLE, b.getVisibility());
            assertFalse(b.isClickable());
        }
        assertTrue(played(R.raw.girl_yay));
        // After the last pair, 1.1 s later, the game finishes and starts MatchPairActivity again.
        run(1100);
        assertTrue(game.isFinishing());
        assertEquals(MatchPairActivity.class.getName(),
                shadowOf(game).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void monsterEatsDraggedFoodsGrowsAndBurstsAfterSix() {
        MonsterEatingActivity game = (MonsterEatingActivity) fromMenu(MonsterEatingActivity.class, false);
        LottieAnimationView monster = game.findViewById(R.id.monster);
        View splat = game.findViewById(R.id.splat);
        int[][] foods = {{R.id.item1, R.id.food1}, {R.id.item2, R.id.food2}, {R.id.item3, R.id.food3}};
        // The monster starts at scale 0.7. Each food grows it by 0.1, so after two rounds of three
        // foods it is at about 1.3, before it bursts and returns to 0.7.
        float scale = 0.7f;
        assertEquals(scale, monster.getScaleX(), 0.01f);
        for (int round = 0; round < 2; round++) {
            for (int[] food : foods) {
                View item = game.findViewById(food[0]), plate = game.findViewById(food[1]);
                // A food is dropped only once the monster and the item are enabled, the item is
                // shown, and its plate's animation is absent or over.
                until(() -> monster.isEnabled() && item.isEnabled() && item.isShown()
                        && (plate.getAnimation() == null || plate.getAnimation().hasEnded()), 15_000);
                drop(monster, item);
                assertEquals(View.INVISIBLE, item.getVisibility());
                float grown = scale + 0.1f;
                // Compared exactly against a float that climbs by 0.1f per food: 0.8, 0.9, and so
                // on.
                until(() -> monster.getScaleX() == grown, 3000);
                scale = grown;
            }
        }
        until(() -> splat.getVisibility() == View.VISIBLE, 5000);
        assertTrue(played(R.raw.baloon_blast));
        until(() -> splat.getVisibility() == View.INVISIBLE, 3000);
        assertEquals(View.VISIBLE, monster.getVisibility());
        assertEquals(0.7f, monster.getScaleX(), 0.01f);
    }

    @Test
    public void peekabooCloudsRevealTheAnimalAndTheSkyMovesOn() {
        PeekabooActivity game = (PeekabooActivity) fromMenu(PeekabooActivity.class, false);
        LottieAnimationView animal = game.findViewById(R.id.animal);
        View cloud1 = game.findViewById(R.id.cloud1), cloud4 = game.findViewById(R.id.cloud4);
        int[] clouds = {R.id.cloud1, R.id.cloud2, R.id.cloud3, R.id.cloud4};
        // A tap on the sun as it drops in leaves the scene going on.
        View sun = game.findViewById(R.id.sun_moon);
        // Lets layout settle so getLocationInWindow gives the sun's real position. The touch below
        // uses window coordinates.
        run(100);
        int[] at = new int[2];
        sun.getLocationInWindow(at);
        AppDriver.touch(game, at[0] + sun.getWidth() / 2f, at[1] + sun.getHeight() / 2f);
        // cloud4 becoming enabled marks the clouds as ready for taps.
        until(cloud4::isEnabled, 3000);
        for (int cloud : clouds) {
            AppDriver.click(game, cloud);
        }
        until(() -> cloud4.getVisibility() == View.GONE, 3000);
        for (int cloud : clouds) {
            assertEquals(View.GONE, game.findViewById(cloud).getVisibility());
        }
        assertTrue(animal.isAnimating());
        assertTrue(played(R.raw.peekaboo) || played(R.raw.peekaboo_1) || played(R.raw.peekaboo_2)
                || played(R.raw.peekaboo_3) || played(R.raw.peekaboo_4));
        // The clouds come back for the next part of the scene.
        until(() -> cloud1.getVisibility() == View.VISIBLE, 5000);

        View bird1 = game.findViewById(R.id.flyingObj1), bird2 = game.findViewById(R.id.flyingObj2);
        View daySky = game.findViewById(R.id.daySky), note3 = game.findViewById(R.id.music3);
        until(() -> bird2.isEnabled() && "bird".equals(bird2.getTag()), 5000);
        AppDriver.click(game, R.id.flyingObj1);
        AppDriver.click(game, R.id.flyingObj2);
        // The sun leaves, then either the sky turns or the music bird comes first.
        until(() -> daySky.getVisibility() == View.GONE
                || note3.getVisibility() == View.VISIBLE && note3.isEnabled(), 10_000);
        // If the sky is still day, the wait ended on the music notes, and tapping all three lets
        // the scene move on.
        if (daySky.getVisibility() == View.VISIBLE) {
            for (int note : new int[]{R.id.music1, R.id.music2, R.id.music3}) {
                AppDriver.click(game, note);
            }
        }
        // bird1 tagged "star" marks the night scene, checked together with the day sky gone and
        // bird2 still shown.
        until(() -> "star".equals(bird1.getTag()), 15_000);
        assertEquals(View.GONE, daySky.getVisibility());
        assertEquals(View.VISIBLE, bird2.getVisibility());
    }

    @Test
    public void popEachShapesBubblesThenANewBoardComes() {
        PopGameActivity game = (PopGameActivity) fromMenu(PopGameActivity.class, false);
        // In the same order as the picker's children, so picker child i must load boards[i].
        int[] boards = {R.layout.pop_teddy, R.layout.pop_cactus, R.layout.pop_cat, R.layout.pop_heart,
                R.layout.pop_ice_cream, R.layout.pop_pinaple, R.layout.pop_strawberry};
        ViewGroup container = game.findViewById(R.id.container);
        ViewGroup picker = game.findViewById(R.id.des_container);
        for (int i = 0; i < boards.length; i++) {
            AppDriver.click(game, R.id.arrow);
            run(1100);
            picker.getChildAt(i).performClick();
            run(1100);
            // The bubbles are the first child of the board's root. Their count must match a fresh
            // inflation of the expected layout.
            ViewGroup bubbles = (ViewGroup) ((ViewGroup) container.getChildAt(0)).getChildAt(0);
            ViewGroup expected = (ViewGroup) ((ViewGroup) LayoutInflater.from(game)
                    .inflate(boards[i], null)).getChildAt(0);
            assertEquals(expected.getChildCount(), bubbles.getChildCount());

            // Cleared so the sound checks below see only this board's players.
            players.clear();
            for (int b = 0; b < bubbles.getChildCount(); b++) {
                ImageView bubble = (ImageView) bubbles.getChildAt(b);
                Drawable.ConstantState glow = bubble.getDrawable().getConstantState();
                touch(bubbles, MotionEvent.ACTION_DOWN, bubble);
                touch(bubbles, MotionEvent.ACTION_UP, bubble);
                // A popped bubble must show a different drawable from its glowing one.
                assertNotEquals(glow, bubble.getDrawable().getConstantState());
            }
            assertTrue(played(R.raw.pop1) || played(R.raw.pop2));
            assertTrue(played(branevex.freebabygames.com.branevex.R.raw.random_anim_boing));
            run(1100);
            // 1.1 s after the last pop, the board in the container has been replaced.
            assertNotSame(bubbles.getParent(), container.getChildAt(0));
            run(1100);
        }
    }

    @Test
    public void gunHitsDucksInTheAimAndDucksSpeedUpForTheLastTwentySeconds() {
        // Opened as a paying user, since this game's tile may still be locked on the first day.
        ShootingGameActivity game = (ShootingGameActivity) fromMenu(ShootingGameActivity.class, true);
        ViewGroup lane1 = game.findViewById(R.id.layout_duck1), lane2 = game.findViewById(R.id.layout_duck2);
        View gun = game.findViewById(R.id.gun);
        run(4100);
        assertTrue(gun.isEnabled());
        int width = DisplayManager.getScreenWidth(game);
        int stand = game.findViewById(R.id.aim_stand).getWidth();
        // The aim window runs from half a stand's width left of centre to a seventh of a stand
        // right of it. For a width of 1080 and a stand of 140, that is 470 to 560.
        float from = width / 2f - stand / 2f, to = width / 2f + stand / 7f;

        ViewGroup duck = null;
        // Steps up to 400 frames, about 6.4 s, until a visible duck in either lane has its left
        // edge inside the window.
        for (int t = 0; t < 400 && duck == null; t++) {
            run(FRAME);
            duck = inAim(lane1, from, to);
            if (duck == null) duck = inAim(lane2, from, to);
        }
        assertNotNull(duck);
        gun.performClick();
        // The hit duck's second child gets a background right away. The duck and the shots are
        // hidden 250 ms later.
        assertNotNull(((ImageView) duck.getChildAt(1)).getBackground());
        run(250);
        assertEquals(View.INVISIBLE, duck.getVisibility());
        assertEquals(View.INVISIBLE, game.findViewById(R.id.shots).getVisibility());

        // A duck crosses in one of the game's three times: 10 to 15 s, then 6 to 7 s for the
        // last twenty seconds of the round.
        assertTrue(crossing(lane1) >= 10_000);
        // SPEED1 is a static value. The game lowers it to 6000 for the final twenty seconds, and
        // the wait allows up to 45 s of frames.
        until(() -> MyConstant.SPEED1 == 6000, 45_000);
        run(3000);
        // Allows ten frames of slack over the 7 s limit.
        assertTrue(crossing(lane1) <= 7000 + 10 * FRAME);

        game.onBackPressed();
        // Back resets the static SPEED1 to 10000, so later tests are not left with the fast ducks.
        assertEquals(10000, MyConstant.SPEED1);
        assertMenu(game);
    }

    @Test
    public void backAndHomeReturnToTheNewGamesMenu() {
        Class<?>[] games = {MonsterEatingActivity.class, PeekabooActivity.class, PopGameActivity.class,
                MatchPairActivity.class};
        // Each game is opened twice: left first by newGameAdd, then by back. For
        // MatchPairActivity, back is checked only for finishing, not for the menu intent.
        for (Class<?> type : games) {
            Activity game = open(type);
            AppDriver.click(game, R.id.newGameAdd);
            assertMenu(game);
            game = open(type);
            game.onBackPressed();
            assertTrue(game.isFinishing());
            if (type != MatchPairActivity.class) {
                assertMenu(game);
            }
        }
    }

    /** Lets time pass a frame at a time until {@code done} holds, failing after {@code max} ms. */
    private static void until(BooleanSupplier done, long max) {
        // t counts frame steps of looper time, not real time. The failure message adds the next
        // vsync and the clock to help find a stall.
        for (long t = 0; !done.getAsBoolean(); t += FRAME) {
            if (t > max) throw new AssertionError("still waiting after " + max + " ms; vsync at "
                    + ShadowChoreographer.getNextVsyncTimeNanos() / 1_000_000 + " ms, now " + SystemClock.uptimeMillis());
            run(FRAME);
        }
    }

    /** Lets {@code millis} pass a frame at a time, running what falls due. */
    private static void run(long millis) {
        // idle first runs what is already due without moving the clock. Then the clock moves in
        // frames, with a shorter last one: run(50) steps 16, 16, 16, 2, and run(0) only idles.
        shadowOf(Looper.getMainLooper()).idle();
        for (long t = 0; t < millis; t += FRAME) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(FRAME, millis - t)));
        }
    }

    private static void assertMenu(Activity game) {
        // Takes the started intent off the queue; the checks expect one to be there.
        Intent next = shadowOf(game).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("category6", next.getStringExtra("category"));
        assertTrue(game.isFinishing());
    }

    /**
     * Starts the app, opens the new games and taps the game's tile. The games that unlock on
     * later days are opened as a paying user.
     */
    private static Activity fromMenu(Class<?> game, boolean paid) {
        if (paid) {
            // Set before the app starts, so the menu draws its tiles for a paying user.
            SharedPreference.setBuyChoice(RuntimeEnvironment.getApplication(), 1);
        }
        MainActivity main = (MainActivity) AppDriver.startApp();
        RecyclerView menu = AppDriver.openMenu(main, branevex.freebabygames.com.branevex.R.id.newGameAdd);
        for (int i = 0; i < menu.getChildCount(); i++) {
            View tile = menu.getChildAt(i);
            // Locked tiles are skipped without a tap.
            if (tile.findViewById(branevex.freebabygames.com.branevex.R.id.lock).getVisibility() == View.VISIBLE) {
                continue;
            }
            tile.findViewById(branevex.freebabygames.com.branevex.R.id.imageView).performClick();
            // Peeked, not taken, so the intent stays queued for AppDriver.follow when it matches.
            Intent next = shadowOf(main).peekNextStartedActivity();
            if (next != null && game.getName().equals(next.getComponent().getClassName())) {
                return AppDriver.follow(main);
            }
            // A wrong tile's intent is dropped, and time moves past the second in which a tap
            // blocks the menu.
            shadowOf(main).getNextStartedActivity();
            run(1100);
        }
        throw new AssertionError("no open tile for " + game.getSimpleName());
    }

    private static Activity open(Class<?> game) {
        return AppDriver.launch(new Intent(RuntimeEnvironment.getApplication(), game));
    }

    private boolean played(int raw) {
        // True if any player created in this test had the given raw resource as its source.
        for (ShadowMediaPlayer player : players) {
            if (player.getSourceResId() == raw) return true;
        }
        return false;
    }

    /** The card that shows {@code value}: the first or second of its pair. */
    private static ImageView card(ImageView[][] cards, int[][] values, int value, int which) {
        // Scans row by row, y before x. The post-decrement counts matches down: with value 2 at
        // (1,0) and (0,1), which 0 gives cards[1][0] and which 1 gives cards[0][1].
        for (int y = 0; y < values[0].length; y++) {
            for (int x = 0; x < values.length; x++) {
                if (values[x][y] == value && which-- == 0) return cards[x][y];
            }
        }
        throw new AssertionError("no card " + value);
    }

    private static Drawable.ConstantState face(Activity game, int value) {
        // Loads the image for index value in Shape_Memory.images and returns its constant state.
        // The tests compare it with a card's drawable to tell whether that card shows this face.
        return ResourcesCompat.getDrawable(game.getResources(),
                Shape_Memory.images.get(value).getImgId(), null).getConstantState();
    }

    /**
     * Clicks both cards, then waits in real time for the timer thread before running the work it
     * posted to the main thread.
     */
    private static void turn(View a, View b) throws InterruptedException {
        a.performClick();
        b.performClick();
        // The game checks the pair on a Timer thread 1.3 s later.
        Thread.sleep(1500);
        run(500);
    }

    /** Drags {@code food} onto the monster: started, dropped, ended, as the system sends them. */
    private static void drop(View monster, View food) {
        monster.dispatchDragEvent(drag(DragEvent.ACTION_DRAG_STARTED, food, false));
        monster.dispatchDragEvent(drag(DragEvent.ACTION_DROP, food, false));
        // The end event carries result true, as after a drop that was accepted.
        monster.dispatchDragEvent(drag(DragEvent.ACTION_DRAG_ENDED, food, true));
        // Runs what the drop posted, without moving the clock.
        run(0);
    }

    private static DragEvent drag(int action, Object local, boolean result) {
        Method obtain = null;
        // Takes the static obtain with the most parameters.
        for (Method m : DragEvent.class.getDeclaredMethods()) {
            if (m.getName().equals("obtain") && Modifier.isStatic(m.getModifiers())
                    && (obtain == null || m.getParameterCount() > obtain.getParameterCount())) {
                obtain = m;
            }
        }
        Class<?>[] types = obtain.getParameterTypes();
        Object[] args = new Object[types.length];
        boolean first = true;
        // Fills arguments by type: the first int is the action and later ints are 0, floats are 0,
        // booleans carry result, and Object carries the local state. Any other type stays null.
        for (int i = 0; i < types.length; i++) {
            if (types[i] == int.class) {
                args[i] = first ? action : 0;
                first = false;
            } else if (types[i] == float.class) {
                args[i] = 0f;
            } else if (types[i] == boolean.class) {
                args[i] = result;
            } else if (types[i] == Object.class) {
                args[i] = local;
            }
        }
        try {
            obtain.setAccessible(true);
            return (DragEvent) obtain.invoke(null, args);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static void touch(ViewGroup board, int action, View bubble) {
        long now = SystemClock.uptimeMillis();
        // The bubble's centre, computed from its position in the board, so the board itself
        // dispatches the touch to the bubble under it.
        MotionEvent event = MotionEvent.obtain(now, now, action,
                bubble.getX() + bubble.getWidth() / 2f, bubble.getY() + bubble.getHeight() / 2f, 0);
        board.dispatchTouchEvent(event);
        event.recycle();
    }

    private static ViewGroup inAim(ViewGroup lane, float from, float to) {
        for (int i = 0; i < lane.getChildCount(); i++) {
            View duck = lane.getChildAt(i);
            // Returns the first visible child whose left edge lies strictly inside the window.
            if (duck.getVisibility() == View.VISIBLE && duck.getX() > from && duck.getX() < to) {
                return (ViewGroup) duck;
            }
        }
        return null;
    }

    /** Milliseconds that the next duck of the right-to-left lane takes to cross. */
    private static long crossing(ViewGroup lane) {
        // Remembers the present children, then waits until the lane's last child is a new duck.
        List<View> before = new ArrayList<>();
        for (int i = 0; i < lane.getChildCount(); i++) before.add(lane.getChildAt(i));
        until(() -> !before.contains(lane.getChildAt(lane.getChildCount() - 1)), 3000);
        View duck = lane.getChildAt(lane.getChildCount() - 1);
        long time = 0;
        // Counts frames until the duck's x is -500 or less. For example, a 10 s crossing takes
        // about 625 frames. The count fails past 20 s.
        for (run(FRAME); duck.getX() > -500f; time += FRAME) {
            if (time > 20_000) throw new AssertionError("the duck never crossed");
            run(FRAME);
        }
        return time;
    }
}
