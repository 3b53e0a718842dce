/*
 * Exercises the settings screen, the remove-ads purchase and the rules that lock menu tiles,
 * starting from the main screen. Purchases go through TestStore, which reset() empties along with
 * the static MyConstant and AdManager fields the app reads, before each test. Menu tiles are
 * checked by binding MenuRecyclerAdapter holders directly rather than through the main grid. Badge
 * and background images are compared by bitmap pixels, and saved choices are read back through
 * SharedPreference.
 */
package branevex.freebabygames.com.branevex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import branevex.freebabygames.com.branevex.ads.AdManager;

import com.azhar.iap_billing.TestStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

/** Settings screen, remove-ads purchase and the menu's locks, from the main screen. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Store named pref_name with key pref_key, where the tests read the language, the call-loop
     * choice and the promo's don't-show flag.
     */
    private final SharedPreference prefs = new SharedPreference("pref_name", "pref_key");

    @Before
    public void reset() {
        // Each test starts unbought, on day 0, with no purchases and no loaded promo.
        TestStore.reset();
        MyConstant.isBuy = false;
        MyConstant.dayCount = 0;
        AdManager.promoteMain = null;
    }

    /**
     * Settings open on a long press, not a tap; idle(0) runs the posted start before it is
     * followed.
     */
    private static LangSettingActivity openSettings() {
        Activity main = AppDriver.startApp();
        main.findViewById(R.id.btnSetting).performLongClick();
        AppDriver.idle(0);
        return (LangSettingActivity) AppDriver.follow(main);
    }

    /**
     * Launches a new settings screen directly so its start logic runs again, as the rate-dialog
     * count and the purchase check need.
     */
    private static LangSettingActivity reopenSettings() {
        return (LangSettingActivity) AppDriver.launch(
                new Intent(RuntimeEnvironment.getApplication(), LangSettingActivity.class));
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Binds menu tiles the way the main screen's grid does and returns their holders. */
    private static MenuRecyclerAdapter.ViewHolder[] tiles(FragmentActivity a, DataModel... items) {
        MenuRecyclerAdapter adapter = new MenuRecyclerAdapter(a, new ArrayList<>(Arrays.asList(items)));
        RecyclerView parent = new RecyclerView(a);
        parent.setLayoutManager(new LinearLayoutManager(a));
        MenuRecyclerAdapter.ViewHolder[] holders = new MenuRecyclerAdapter.ViewHolder[items.length];
        for (int i = 0; i < items.length; i++) {
            holders[i] = adapter.createViewHolder(parent, adapter.getItemViewType(i));
            adapter.bindViewHolder(holders[i], i);
        }
        return holders;
    }

    /**
     * False for any background that is not a BitmapDrawable; otherwise true only when its pixels
     * match the given resource.
     */
    private static boolean shows(View v, int drawable) {
        BitmapDrawable expected = (BitmapDrawable) v.getResources().getDrawable(drawable, null);
        return v.getBackground() instanceof BitmapDrawable
                && ((BitmapDrawable) v.getBackground()).getBitmap().sameAs(expected.getBitmap());
    }

    @Test
    public void languageChoiceChangesTextsAndMenuDayBadges() {
        LangSettingActivity settings = openSettings();
        assertEquals("Full version", text(settings, R.id.buy_txt));

        // Choosing German updates the open screen's text and saves "de", which the menu's day
        // badges then follow.
        AppDriver.click(settings, R.id.bg_de);

        assertEquals("Vollversion", text(settings, R.id.buy_txt));
        assertEquals("de", prefs.getSpLang(settings));
        // A day-1 tile now gets the German day-one badge.
        assertTrue(shows(tiles(settings, new DataModel(R.drawable.free_1, 1))[0].day_count, R.drawable.de_day1));
    }

    @Test
    public void callDisconnectToggleFlipsTheSavedChoice() {
        LangSettingActivity settings = openSettings();
        assertFalse(prefs.getCallLoop(settings));

        AppDriver.click(settings, R.id.sw_call);
        assertTrue(prefs.getCallLoop(settings));
        // The toast says "No" when the saved flag turns on and "Yes" when it turns off.
        assertEquals("Disconnect call : No", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());

        AppDriver.click(settings, R.id.sw_call);
        assertFalse(prefs.getCallLoop(settings));
        assertEquals("Disconnect call : Yes", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
    }

    @Test
    public void linksOpenAsIntentsOnePerSecond() {
        LangSettingActivity settings = openSettings();
        String pkg = settings.getPackageName();

        AppDriver.click(settings, R.id.btnShare);
        Intent share = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=" + pkg));

        AppDriver.click(settings, R.id.btnRateUs);
        assertEquals("market://details?id=" + pkg, shadowOf(settings).getNextStartedActivity().getDataString());
        // The guarded buttons wait a second after any of them.
        AppDriver.click(settings, R.id.btnYoutube);
        // Youtube right after rate opens nothing; after each 1000 ms idle the next guarded button
        // works.
        assertNull(shadowOf(settings).getNextStartedActivity());

        AppDriver.idle(1000);
        AppDriver.click(settings, R.id.btnMoreApps);
        assertEquals(MyConstant.moreAppLink, shadowOf(settings).getNextStartedActivity().getDataString());
        AppDriver.idle(1000);
        AppDriver.click(settings, R.id.btnYoutube);
        assertTrue(shadowOf(settings).getNextStartedActivity().getDataString().contains("youtube.com"));
        AppDriver.idle(1000);
        AppDriver.click(settings, R.id.btnfacebook);
        assertTrue(shadowOf(settings).getNextStartedActivity().getDataString().contains("facebook.com"));
    }

    @Test
    public void rateDialogEverySecondOpenUntilNever() {
        openSettings();
        reopenSettings();
        // Two opens show no rate dialog; the third does, and after "never" two more opens leave
        // the shown count at 1.
        assertEquals(0, ShadowDialog.getShownDialogs().size());

        reopenSettings();
        Dialog rate = ShadowDialog.getLatestDialog();
        assertTrue(rate.isShowing());
        rate.findViewById(R.id.btn_never).performClick();
        assertFalse(rate.isShowing());

        reopenSettings();
        reopenSettings();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void removeAdsUnpaidKeepsAdsAndLocksPaidRemovesThem() {
        LangSettingActivity settings = openSettings();
        AppDriver.click(settings, R.id.btnRemoveAds);
        AppDriver.idle(100);

        // Exactly one request for "full_version"; unpaid, the buy choice stays 0, the buy layout
        // stays, the main screen gets a banner child and a value-5 tile stays locked.
        assertEquals(Arrays.asList("full_version"), TestStore.purchaseRequests());
        assertEquals(0, SharedPreference.getBuyChoice(settings));
        assertEquals(View.VISIBLE, settings.findViewById(R.id.buy_lay).getVisibility());
        Activity main = AppDriver.startApp();
        LinearLayout banner = main.findViewById(R.id.lladView);
        assertTrue(banner.getChildCount() > 0);
        assertEquals(View.VISIBLE, tiles(settings, new DataModel(R.drawable.free_1, 5))[0].lock.getVisibility());

        // Once the product is owned, a reopened settings screen sees it after a 100 ms idle:
        // choice 1, buy controls gone, banner hidden and tiles unlocked.
        TestStore.own("full_version");
        settings = reopenSettings();
        AppDriver.idle(100);

        assertEquals(1, SharedPreference.getBuyChoice(settings));
        assertEquals(View.GONE, settings.findViewById(R.id.buy_lay).getVisibility());
        assertEquals(View.GONE, settings.findViewById(R.id.btnRemoveAds).getVisibility());
        main = AppDriver.startApp();
        assertEquals(View.GONE, main.findViewById(R.id.lladView).getVisibility());
        assertEquals(View.GONE, tiles(settings, new DataModel(R.drawable.free_1, 5))[0].lock.getVisibility());
    }

    @Test
    public void tilesUnlockByDayCountAndTheDayOneToThreeAndNeverFlags() {
        LangSettingActivity settings = openSettings();
        // On day 1 the value-1 tile is open, value 3 is locked with a day-2 badge (3 − 1 = 2
        // days), and value 5 is locked with its message hidden.
        MyConstant.dayCount = 1;
        DataModel free = new DataModel(R.drawable.free_1, 1);
        DataModel inTwoDays = new DataModel(R.drawable.free_2, 3);
        DataModel inFourDays = new DataModel(R.drawable.free_3, 5);

        MenuRecyclerAdapter.ViewHolder[] t = tiles(settings, free, inTwoDays, inFourDays);
        assertEquals(View.GONE, t[0].lock.getVisibility());
        assertEquals(View.VISIBLE, t[1].lock.getVisibility());
        assertTrue(shows(t[1].day_count, R.drawable.en_day2));
        assertEquals(View.VISIBLE, t[2].lock.getVisibility());
        assertEquals(View.INVISIBLE, t[2].message.getVisibility());

        // The day-1-to-3 unlock flag opens the value-3 tile but leaves value 5 locked.
        new SharedPreference("pref_name_nevershow", "pref_key_nevershow").saveDay123Unlock(settings, true);
        t = tiles(settings, free, inTwoDays, inFourDays);
        assertEquals(View.GONE, t[1].lock.getVisibility());
        assertEquals(View.VISIBLE, t[2].lock.getVisibility());

        // Saving 1 in the never-show store opens the value-5 tile as well.
        new SharedPreference("pref_name_nevershow", "pref_key_nevershow").save(settings, 1);
        t = tiles(settings, free, inTwoDays, inFourDays);
        assertEquals(View.GONE, t[2].lock.getVisibility());
    }
}
