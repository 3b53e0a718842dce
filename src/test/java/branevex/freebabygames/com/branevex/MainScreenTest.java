/*
 * Exercises MainActivity through its views under Robolectric: the keypad, the call screen, the
 * category menus, locked tiles, back handling and the congratulations dialog. Each test starts the
 * app with AppDriver.startApp and follows started activities with AppDriver.follow. gamesOfTiles
 * turns a category menu into the ordered list of activity class names its tiles start, laying the
 * RecyclerView out first and waiting out the pause after each tap. Several checks read statics the
 * app sets, such as the random caller index and the rate flag.
 */
package branevex.freebabygames.com.branevex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import branevex.freebabygames.com.branevex.newgames.fruitNinja.FruitNinjaActivity;
import branevex.freebabygames.com.branevex.newgames.memoryMatch.MemoryMatchActivity;

/**
 * Runs under Robolectric against SDK level 35.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MainScreenTest {

    @Test
    public void startShowsPhoneAndKeypadTypesDigits() {
        MainActivity main = (MainActivity) AppDriver.startApp();
        View phone = main.findViewById(R.id.screen);
        assertEquals(View.VISIBLE, phone.getVisibility());
        AppDriver.click(main, R.id.btn1);
        AppDriver.click(main, R.id.btn2);
        AppDriver.click(main, R.id.btn3);
        // Digits are appended in tap order.
        assertEquals("123", ((TextView) main.findViewById(R.id.btnNumberScreen)).getText().toString());
    }

    @Test
    public void callOpensCallingScreenWithCallerFromContactList() {
        MainActivity main = (MainActivity) AppDriver.startApp();
        AppDriver.click(main, R.id.btnCall);
        Intent call = shadowOf(main).peekNextStartedActivity();
        assertEquals(CallingActivity.class.getName(), call.getComponent().getClassName());
        // The activity extra travels as a String.
        assertEquals("1", call.getStringExtra("activity"));
        int index = MyStatic.randomPersonCallingIndex;
        // The app picks a random caller index from 1 up to the list's last index, so entry 0 is
        // never the caller.
        assertTrue(index >= 1 && index < MainActivity.aList.size());

        Activity calling = AppDriver.follow(main);
        TextView name = calling.findViewById(R.id.calling_person_name);
        assertEquals(MainActivity.aList.get(index).getPersonName(), name.getText().toString());
    }

    @Test
    public void eachCategoryShowsItsOwnTilesThatOpenTheirGames() {
        MainActivity main = (MainActivity) AppDriver.startApp();
        // All six category buttons, with newGameAdd last so that newGames ends up holding its
        // tiles.
        int[] buttons = {R.id.btnCat1, R.id.btnCat2, R.id.btnCat3, R.id.animGame, R.id.animGameTwo, R.id.newGameAdd};
        Set<String> seen = new HashSet<>();
        List<String> newGames = null;
        for (int button : buttons) {
            AppDriver.click(main, button);
            assertEquals(View.VISIBLE, main.findViewById(R.id.gameMenu).getVisibility());
            List<String> games = gamesOfTiles(main);
            assertFalse(games.isEmpty());
            for (String game : games) {
                // Set.add returns false for a repeat, so a game reachable from two categories
                // fails here.
                assertTrue(game + " in two categories", seen.add(game));
            }
            newGames = games;
        }
        assertTrue(newGames.contains(FruitNinjaActivity.class.getName()));
        // No tile opens the empty memory-match screen.
        assertFalse(seen.contains(MemoryMatchActivity.class.getName()));

        // The extra that the games send back picks the same tiles as the button.
        Intent back = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        // category6 must give the same tiles, in the same order, as the newGameAdd button.
        back.putExtra("category", "category6");
        MainActivity reopened = (MainActivity) AppDriver.launch(back);
        assertEquals(newGames, gamesOfTiles(reopened));
    }

    @Test
    public void lockedTileOpensSettingsInsteadOfItsGame() {
        MainActivity main = (MainActivity) AppDriver.startApp();
        AppDriver.click(main, R.id.newGameAdd);
        RecyclerView menu = main.findViewById(R.id.recyclerView);
        layout(menu);
        // On the first day the two games that unlock on days two and three are locked.
        View lock = null;
        // Only the two tiles whose games unlock on later days should show a lock on the first day.
        int locked = 0;
        for (int i = 0; i < menu.getChildCount(); i++) {
            View tileLock = menu.getChildAt(i).findViewById(R.id.lock);
            if (tileLock.getVisibility() == View.VISIBLE) {
                locked++;
                lock = tileLock;
            }
        }
        assertEquals(2, locked);
        // The last locked tile found is tapped, and it starts the settings screen instead of its
        // game.
        lock.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LangSettingActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void backLeavesMenuThenAsksBeforeQuitting() {
        MainActivity main = (MainActivity) AppDriver.startApp();
        AppDriver.click(main, R.id.btnCat1);
        // The first back press only closes the menu and returns to the phone screen.
        main.onBackPressed();
        assertEquals(View.VISIBLE, main.findViewById(R.id.screen).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.gameMenu).getVisibility());
        assertFalse(main.isFinishing());

        main.onBackPressed();
        Dialog quit = ShadowDialog.getLatestDialog();
        assertNotNull(quit);
        assertTrue(quit.isShowing());
        // Confirming the quit dialog is what finishes the activity.
        quit.findViewById(R.id.btn_yes).performClick();
        assertTrue(main.isFinishing());
    }

    /** Taps every tile of the menu and returns the games they open, in order (ads open none). */
    private static List<String> gamesOfTiles(MainActivity main) {
        RecyclerView menu = main.findViewById(R.id.recyclerView);
        // Without laying out, the RecyclerView has no children to tap.
        layout(menu);
        List<String> games = new ArrayList<>();
        for (int i = 0; i < menu.getChildCount(); i++) {
            menu.getChildAt(i).findViewById(R.id.imageView).performClick();
            Intent next = shadowOf(main).getNextStartedActivity();
            // Ad tiles start nothing or an intent without a component, so they add no entry.
            if (next != null && next.getComponent() != null) {
                games.add(next.getComponent().getClassName());
            }
            // A tap blocks the menu for a second.
            AppDriver.idle(1100);
        }
        return games;
    }

    private static void layout(RecyclerView menu) {
        AppDriver.idle(100);
        AppDriver.layOutAll(menu);
    }

    @Test
    public void backFromContactsShowsTheCongratsPopupWhoseRateOpensTheStore() {
        MainActivity main = (MainActivity) AppDriver.startApp();
        // Set before leaving contacts so the dialog shown on return includes the rate button.
        MyConstant.showRateButtonForDialog = true;
        AppDriver.click(main, R.id.btnContactList);
        Activity contacts = AppDriver.follow(main);
        contacts.onBackPressed();
        Activity back = AppDriver.follow(contacts);

        Dialog congrats = ShadowDialog.getLatestDialog();
        assertTrue(congrats.isShowing());
        congrats.findViewById(R.id.rate).performClick();
        assertFalse(congrats.isShowing());
        // The store intent's data URI carries the app's package name.
        assertTrue(shadowOf(back).getNextStartedActivity().getData().toString().contains(back.getPackageName()));
    }
}
