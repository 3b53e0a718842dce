/*
 * Drives five surface-view games under Robolectric. Each test starts the app and taps the game's
 * tile in the new-games menu, or opens the game directly. It then gives the game view a surface or
 * touch events, and polls fields read by reflection until the expected state appears. The game
 * loops run on real threads whose class is named GameEngine. waitFor therefore advances both
 * wall-clock time and the main looper's clock. Lists that the loop changes are copied before use,
 * and rectangles are copied under the holder's lock. The controller field holds the activity last
 * built by open, so that tearDown can shut it down.
 */
package branevex.freebabygames.com.branevex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SurfaceTexture;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import branevex.freebabygames.com.branevex.newgames.R;
import branevex.freebabygames.com.branevex.newgames.fruitNinja.FruitNinjaActivity;
import branevex.freebabygames.com.branevex.newgames.fruit_basket.FruitBasketActivity;
import branevex.freebabygames.com.branevex.newgames.matchFruitColor.MatchFruitColorActivity;
import branevex.freebabygames.com.branevex.newgames.monsterSplash.MonsterSplashActivity;
import branevex.freebabygames.com.branevex.newgames.spaceAlien.SpaceAlienActivity;

/**
 * New games, part 1. The game state lives in package-private fields of the views, so the tests
 * read it by reflection; under the holder's lock where the game thread changes it.
 */
@RunWith(RobolectricTestRunner.class)
public class NewGamesPart1Test {

    /**
     * Set by open each time it builds an activity, so only the latest is kept. A test that opens
     * several activities must destroy the earlier ones itself and clear this field, as the
     * back/home test does.
     */
    private ActivityController<? extends Activity> controller;

    @After
    public void tearDown() {
        // Stops the game threads, so none outlives its test.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void fruitNinja_swipeSlicesTheFruitUnderTheFinger() throws Exception {
        FruitNinjaActivity a = openFromMenu(FruitNinjaActivity.class);
        SurfaceView view = a.findViewById(R.id.fruitNinja);
        // Fires surfaceCreated so the view starts its loop. Without it no fruit is ever spawned
        // and the wait below times out.
        startSurface(view);

        // The loop spawns a batch about every two seconds and throws it up into the view.
        Object fruit = waitFor(() -> {
            // list copies the field, so the loop can add or remove fruit while this runs. A fruit
            // qualifies only when it lies fully inside the view vertically and is not yet sliced,
            // so the swipe aims at something on screen.
            for (Object f : list(view, "list")) {
                RectF r = (RectF) get(f, "rect");
                if (r.top > 0 && r.bottom < view.getHeight() && !(boolean) get(f, "isSliced")) {
                    return f;
                }
            }
            return null;
        }, 8000);

        // The gesture starts off the view at (-10, -10), where no fruit can be, so any cut comes
        // from the MOVE events that follow.
        touch(view, MotionEvent.ACTION_DOWN, -10, -10);
        boolean sliced = false;
        // The fruit keeps moving, so each of up to 60 passes (about 1.2 s with 20 ms sleeps)
        // re-reads its rectangle and moves the finger to its current centre. The RectF copy keeps
        // the values fixed once the lock is released.
        for (int i = 0; i < 60 && !sliced; i++) {
            RectF r;
            synchronized (view.getHolder()) {
                r = new RectF((RectF) get(fruit, "rect"));
            }
            touch(view, MotionEvent.ACTION_MOVE, r.centerX(), r.centerY());
            Thread.sleep(20);
            sliced = (boolean) get(fruit, "isSliced");
        }
        assertTrue("the swipe cuts the item it passes", sliced);
    }

    @Test
    public void fruitBasket_sixCaughtFruitsEndTheCatchingRound() throws Exception {
        FruitBasketActivity a = openFromMenu(FruitBasketActivity.class);
        ViewGroup container = a.findViewById(R.id.FruitViewContainer);
        View basketView = container.getChildAt(0);
        View layEat = a.findViewById(R.id.lay_eat);
        // lay_eat is hidden during the catching round; its turning visible is the signal waited
        // for below.
        assertEquals(View.INVISIBLE, layEat.getVisibility());

        // This view draws only on a valid surface; give it one, as the display would.
        set(basketView, "surfaceHolder", new BitmapSurfaceHolder(basketView));
        // Runs the pause and resume path again, now with the bitmap holder in place in the view.
        controller.pause().resume();

        // The basket waits in the middle; fruit that falls into it is counted.
        waitFor(() -> layEat.getVisibility() == View.VISIBLE ? true : null, 20000);
        // After the round, the basket view has left the container, at least six fruits are
        // collected, and the view's thread field has been cleared.
        assertEquals(0, container.getChildCount());
        assertTrue(((List<?>) get(a, "collectedFruits")).size() >= 6);
        assertNull("the catching loop is stopped", get(basketView, "thread"));
    }

    @Test
    public void matchFruitColor_rightColourThenFiveFoundFruitsEndTheRound() throws Exception {
        MatchFruitColorActivity a = openFromMenu(MatchFruitColorActivity.class);
        View gift = a.findViewById(R.id.giftBox);
        // The gift box is clicked only once it is enabled, the state in which the game offers it.
        waitFor(() -> gift.isEnabled() ? true : null, 5000);
        gift.performClick();

        int[] ids = {R.id.col_obj1, R.id.col_obj2, R.id.col_obj3, R.id.col_obj4, R.id.col_obj5};
        // col_obj5 becoming enabled is taken as the sign that all five colour choices are ready.
        waitFor(() -> a.findViewById(R.id.col_obj5).isEnabled() ? true : null, 10000);
        // A wrong colour leaves the choices open; the right one closes them.
        for (int id : ids) {
            View option = a.findViewById(id);
            if (option.isEnabled()) {
                option.performClick();
            }
        }
        assertFalse(a.findViewById(R.id.col_obj1).isEnabled());

        ViewGroup container = a.findViewById(R.id.FruitViewContainer);
        // getChildAt returns null until the find view has been added, so waitFor keeps polling
        // until it appears.
        SurfaceView fruitView = waitFor(() -> (SurfaceView) container.getChildAt(0), 3000);
        startSurface(fruitView);
        // The tag of the fruit to find; tapUntil compares it with the TAG1 to TAG3 fields of each
        // row.
        String wanted = (String) get(fruitView, "searchItem");

        // Five finds. After each of the first four, objectFound equals the find number and the
        // matching colour option has its filter cleared. For example, after the second find
        // objectFound is 2 and col_obj2 has no colour filter. The fifth find resets the round, so
        // it is checked separately below.
        for (int found = 1; found <= 5; found++) {
            View collected = a.findViewById(R.id.collected_lay);
            tapUntil(fruitView, wanted, () -> collected.getVisibility() == View.VISIBLE);
            // The lambda needs an effectively final copy of the loop counter.
            int count = found;
            if (found < 5) {
                waitFor(() -> (int) get(a, "objectFound") >= count ? true : null, 8000);
                assertEquals(count, (int) get(a, "objectFound"));
                assertNull(((ImageView) a.findViewById(ids[found - 1])).getColorFilter());
            }
        }
        // The fifth find ends the round: the find view goes, and after the confetti a new gift comes.
        waitFor(() -> container.getChildCount() == 0 ? true : null, 8000);
        // The find view's GameEngine thread must have ended together with the round.
        assertTrue(liveLoops().isEmpty());
        waitFor(() -> a.findViewById(R.id.gameLay).getVisibility() == View.VISIBLE ? true : null, 10000);
        assertEquals(0, (int) get(a, "objectFound"));
    }

    @Test
    public void monsterSplash_tapSplatsAMonsterAndTheSpongeCleansTheWall() throws Exception {
        MonsterSplashActivity a = openFromMenu(MonsterSplashActivity.class);
        SurfaceView view = a.findViewById(R.id.splashView);
        startSurface(view);

        // Picks a monster lying fully inside the view horizontally, so a tap at its centre lands
        // on it.
        Object monster = waitFor(() -> {
            for (Object m : list(view, "list")) {
                RectF r = (RectF) get(m, "rect");
                if (r.left > 0 && r.right < view.getWidth()) {
                    return m;
                }
            }
            return null;
        }, 8000);
        RectF r;
        synchronized (view.getHolder()) {
            r = new RectF((RectF) get(monster, "rect"));
        }
        // The loop counts the hit on a later frame, so killCount is polled. UP then ends this tap
        // before the sponge gesture starts.
        touch(view, MotionEvent.ACTION_DOWN, r.centerX(), r.centerY());
        waitFor(() -> (int) get(view, "killCount") == 1 ? true : null, 3000);
        touch(view, MotionEvent.ACTION_UP, r.centerX(), r.centerY());

        // The sponge is picked from the bucket and rubbed over the wall.
        RectF sponge = new RectF((RectF) get(view, "spongeRect"));
        touch(view, MotionEvent.ACTION_DOWN, sponge.centerX(), sponge.centerY());
        // Checked right after the DOWN, with no wait: picking up the sponge sets startClean during
        // touch dispatch itself.
        assertTrue((boolean) get(view, "startClean"));
        // Thirty-one MOVE events step one pixel at a time to the right from the splash centre.
        for (int i = 0; i < 31; i++) {
            touch(view, MotionEvent.ACTION_MOVE, r.centerX() + i, r.centerY());
        }
        // One splash leaves the wall more than 80% clean, so the rest is wiped and cleaning ends.
        waitFor(() -> (boolean) get(view, "startClean") ? null : true, 5000);
    }

    @Test
    public void spaceAlien_tapBringsAnAlienThatLandsOnThePlanet() throws Exception {
        // Its tile unlocks on the third day: the app was first started three days ago.
        new SharedPreference(RuntimeEnvironment.getApplication()).saveDate(RuntimeEnvironment.getApplication(), new java.text.SimpleDateFormat(
                "yyyy-MM-dd", java.util.Locale.US).format(new java.util.Date(System.currentTimeMillis() - 3 * 86_400_000L)));
        SpaceAlienActivity a = openFromMenu(SpaceAlienActivity.class);
        SurfaceView view = a.findViewById(R.id.spaceView);
        View planet = a.findViewById(R.id.planet_surface);
        startSurface(view);

        // A tap at the horizontal centre, a quarter of the way down, must add exactly one object
        // to objectList.
        touch(view, MotionEvent.ACTION_DOWN, view.getWidth() / 2f, view.getHeight() / 4f);
        waitFor(() -> list(view, "objectList").size() == 1 ? true : null, 3000);
        touch(view, MotionEvent.ACTION_UP, view.getWidth() / 2f, view.getHeight() / 4f);
        // It falls to the ground band, and the planet squashes under it.
        waitFor(() -> shadowOf(planet).getAnimations().isEmpty() ? null : true, 8000);
    }

    @Test
    public void backAndHomeReturnToTheNewGamesMenuAndStopTheLoop() throws Exception {
        Class<?>[] games = {FruitNinjaActivity.class, FruitBasketActivity.class,
                MatchFruitColorActivity.class, MonsterSplashActivity.class, SpaceAlienActivity.class};
        // Parallel to games. A zero marks a game whose loop this test does not start, so no
        // live-loop check is made for it.
        int[] views = {R.id.fruitNinja, 0, 0, R.id.splashView, R.id.spaceView};
        for (int i = 0; i < games.length; i++) {
            // Each game is left twice: once by the back key and once by the newGameAdd button.
            for (boolean back : new boolean[]{true, false}) {
                Activity a = open((Class<? extends Activity>) games[i]);
                if (views[i] != 0) {
                    startSurface(a.findViewById(views[i]));
                    // Exactly one live GameEngine also shows that the previous pass's loop has
                    // already ended.
                    assertEquals(1, liveLoops().size());
                }
                if (back) {
                    a.onBackPressed();
                } else {
                    a.findViewById(R.id.newGameAdd).performClick();
                }
                // getNextStartedActivity removes the intent from the queue, so the next pass
                // starts with an empty queue.
                Intent next = shadowOf(a).getNextStartedActivity();
                assertNotNull(games[i].getSimpleName(), next);
                assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
                assertEquals("category6", next.getStringExtra("category"));
                assertTrue(a.isFinishing());
                // Destroyed here and the field cleared, so tearDown does not act on it again. The
                // live-loop check that follows proves destroy stopped the loop.
                controller.pause().stop().destroy();
                controller = null;
                assertTrue(games[i].getSimpleName(), liveLoops().isEmpty());
            }
        }
    }

    // ---- helpers ----

    /** Opens the game directly, as its intent from the menu would. */
    private <T extends Activity> T open(Class<T> cls) {
        return open(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    private <T extends Activity> T open(Class<T> cls, Intent intent) {
        // setup takes the activity through create, start and resume. The short idle then runs what
        // those steps posted.
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        controller = c;
        idle(100);
        return c.get();
    }

    /** Starts the app, opens the new-games menu and taps the game's tile. */
    private <T extends Activity> T openFromMenu(Class<T> cls) {
        Activity main = AppDriver.startApp();
        RecyclerView menu = AppDriver.openMenu(main, R.id.newGameAdd);
        // Tries the tiles in order. Each click's started intent is taken off the queue whether it
        // matches or not, so one tile's intent is never mistaken for the next one's.
        for (int i = 0; i < menu.getChildCount(); i++) {
            menu.getChildAt(i).findViewById(R.id.imageView).performClick();
            Intent next = shadowOf(main).getNextStartedActivity();
            if (next != null && next.getComponent() != null
                    && next.getComponent().getClassName().equals(cls.getName())) {
                // The menu's own intent, with its extras, is used to build the game under a fresh
                // controller.
                return open(cls, next);
            }
            // A tap blocks the menu for a second.
            idle(1100);
        }
        throw new AssertionError("no tile opens " + cls.getSimpleName());
    }

    /** The display tells the view its surface exists; the view then starts its loop. */
    private static void startSurface(SurfaceView view) {
        SurfaceHolder holder = view.getHolder();
        // Iterates over a copy, so a callback that adds or removes callbacks during surfaceCreated
        // does not disturb the loop.
        for (SurfaceHolder.Callback cb : new ArrayList<>(shadowOf(view).getFakeSurfaceHolder().getCallbacks())) {
            cb.surfaceCreated(holder);
        }
    }

    private static List<Thread> liveLoops() throws InterruptedException {
        // The short sleep gives threads that were just told to stop time to exit before they are
        // counted.
        Thread.sleep(50);
        List<Thread> loops = new ArrayList<>();
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            // Matches by simple class name, so the game thread of any game counts here.
            if (t.isAlive() && t.getClass().getSimpleName().equals("GameEngine")) {
                loops.add(t);
            }
        }
        return loops;
    }

    /** Taps the wanted fruit in the rows of the find view until {@code done} holds. */
    private static void tapUntil(SurfaceView view, String wanted, BooleanSupplier done) throws Exception {
        // A real-time budget of 15 s for all taps. Every pass checks it before looking for a
        // target.
        long end = SystemClock.uptimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            assertTrue("no wanted fruit was tapped", SystemClock.uptimeMillis() < end);
            PointTarget p = null;
            synchronized (view.getHolder()) {
                for (Object row : list(view, "list")) {
                    // Each row has three slots, rectN with TAGN. The first matching slot wins, and
                    // p != null stops the search in later rows too. A slot is used only when its
                    // top is below 20 px and its bottom is inside the view, so the tap lands on a
                    // fruit fully in view.
                    for (int s = 1; s <= 3 && p == null; s++) {
                        RectF r = (RectF) get(row, "rect" + s);
                        if (wanted.equals(get(row, "TAG" + s)) && r.top > 20 && r.bottom < view.getHeight()) {
                            p = new PointTarget(r.centerX(), r.centerY());
                        }
                    }
                }
            }
            if (p != null) {
                touch(view, MotionEvent.ACTION_DOWN, p.x, p.y);
                // One tap at a time: the loop takes it on a frame, then answers on the main thread.
                waitFor(() -> (boolean) get(view, "isClicked") ? null : true, 3000);
                Thread.sleep(50);
            } else {
                Thread.sleep(20);
            }
            // Lets the main thread handle what the game posted before done is checked again.
            idle(20);
        }
    }

    /**
     * Carries the tap point out of the synchronized block, so the touch is dispatched after the
     * holder's lock is released.
     */
    private static final class PointTarget {
        final float x, y;

        PointTarget(float x, float y) {
            this.x = x;
            this.y = y;
        }
    }

    private static void touch(View v, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are the same, and meta state is 0. The event is recycled once
        // dispatched.
        MotionEvent e = MotionEvent.obtain(now, now, action, x, y, 0);
        v.dispatchTouchEvent(e);
        e.recycle();
    }

    private static void idle(long ms) {
        // Advances the main looper's clock by ms and runs every task that falls due in that span.
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    /**
     * A supplier that may throw checked exceptions, so probes can use the reflective get directly.
     */
    private interface Probe<T> {
        T get() throws Exception;
    }

    /**
     * Lets the game thread run and the main looper follow until the probe gives a value, for at
     * least the timeout both in real time (the game thread) and on the looper's clock (the
     * screen's animations and delays).
     */
    private static <T> T waitFor(Probe<T> probe, long timeoutMs) throws Exception {
        // The wait fails only once both clocks have passed the timeout. For 3000 ms, the looper
        // reaches 3008 ms after 188 steps of 16 ms, and at least 3 s of wall-clock time must also
        // have gone by.
        long end = System.currentTimeMillis() + timeoutMs;
        for (long looperMs = 0; ; looperMs += 16) {
            T value;
            try {
                value = probe.get();
            } catch (java.util.ConcurrentModificationException e) {
                value = null;
            }
            if (value != null) {
                return value;
            }
            assertTrue("timed out", System.currentTimeMillis() < end || looperMs < timeoutMs);
            Thread.sleep(16);
            idle(16);
        }
    }

    private static List<?> list(Object o, String name) throws Exception {
        // A snapshot, so callers can iterate it while the game thread keeps changing the original.
        return new ArrayList<>((List<?>) get(o, name));
    }

    private static Object get(Object o, String name) throws Exception {
        return field(o.getClass(), name).get(o);
    }

    private static void set(Object o, String name, Object value) throws Exception {
        field(o.getClass(), name).set(o, value);
    }

    private static Field field(Class<?> c, String name) throws NoSuchFieldException {
        // Walks up the superclass chain, so a field declared in a parent class of the view is
        // found. setAccessible opens private and package-private fields. If no class declares the
        // name, the exception carries it.
        for (; c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new NoSuchFieldException(name);
    }

    /** A surface of the view's size that hands out a canvas on a bitmap. */
    private static final class BitmapSurfaceHolder implements SurfaceHolder {
        private final Surface surface = new Surface(new SurfaceTexture(0));
        private final Bitmap bitmap;

        BitmapSurfaceHolder(View v) {
            bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        }

        @Override public Canvas lockCanvas() { return new Canvas(bitmap); }
        @Override public Canvas lockCanvas(Rect dirty) { return lockCanvas(); }
        @Override public void unlockCanvasAndPost(Canvas canvas) { }
        @Override public Surface getSurface() { return surface; }
        @Override public Rect getSurfaceFrame() { return new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()); }
        @Override public boolean isCreating() { return false; }
        @Override public void addCallback(Callback callback) { }
        @Override public void removeCallback(Callback callback) { }
        @Override public void setType(int type) { }
        @Override public void setFixedSize(int width, int height) { }
        @Override public void setSizeFromLayout() { }
        @Override public void setFormat(int format) { }
        @Override public void setKeepScreenOn(boolean screenOn) { }
    }
}
