/*
 * Checks the app's background services from a real start: remote config falling back to defaults
 * in MyConstant, a push message becoming a notification, and the in-house promo fetched from a
 * local HTTP server and shown on NewAppActivity. Work that runs off the main thread is awaited
 * with waitFor, which keeps idling the main looper and sleeping until a condition holds. The promo
 * test points the app at its server through the branevex.promoBaseUrl system property.
 */
package branevex.freebabygames.com.branevex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import branevex.freebabygames.com.branevex.ads.AdManager;
import branevex.freebabygames.com.branevex.service.MyFirebaseMessagingService;

import com.google.firebase.messaging.RemoteMessage;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.function.BooleanSupplier;

/** Remote config defaults, push notifications and the in-house promo, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class ServicesTest {

    /** Runs the main looper while background work (Firebase, AsyncTask) finishes. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 300 rounds of a 100 ms looper idle plus 50 ms of real sleep, at least 15 seconds
        // of wall time, before the final assertion reports a timeout; the sleep gives background
        // threads real time, the idle delivers what they post back.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            AppDriver.idle(100);
            Thread.sleep(50);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    @Test
    public void remoteConfigDefaultsReachMyConstantWhenTheFetchFails() throws Exception {
        // Blanked first so the wait below can end only once the app writes the values itself, not
        // because earlier state left them set.
        MyConstant.interstitialAd = "";
        MyConstant.showRateButtonForFree = false;

        AppDriver.startApp();
        waitFor(() -> !MyConstant.interstitialAd.isEmpty());

        // Each value here must come from the config defaults, as the test's name says the fetch
        // fails.
        assertTrue(MyConstant.showRateButtonForFree);
        assertEquals("market://details?id=com.example.app", MyConstant.moreAppLink);
        assertTrue(MyConstant.remoteAdJson.contains("bannerAdForVideo"));
        assertEquals("ca-app-pub-3940256099942544/1033173712", MyConstant.interstitialAd);
    }

    @Test
    public void pushMessagePostsANotificationOnTheAppsChannel() {
        AppDriver.startApp();
        Bundle data = new Bundle();
        // The gcm.n.* keys make the RemoteMessage carry a notification payload with this title and
        // body.
        data.putString("gcm.n.e", "1");
        data.putString("gcm.n.title", "New videos");
        data.putString("gcm.n.body", "Come and watch");

        // onMessageReceived is called directly on a created service, so no messaging backend is
        // involved.
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(data));

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        assertNotNull(manager.getNotificationChannel("MyNotification"));
        // The first posted notification must be on the "MyNotification" channel, which exists by
        // then.
        Notification posted = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("MyNotification", posted.getChannelId());
        assertEquals("New videos", posted.extras.getString(Notification.EXTRA_TITLE));
    }

    @Test
    public void inHousePromoFromTheServerOpensTheNewAppScreen() throws Exception {
        byte[] png = Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");
        // Port 0 lets the system choose a free loopback port, read back below to build the base
        // URL.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            // Serves the promo text file and the picture named after its second line; anything
            // else gets 404 with no body, which is what the -1 length means.
            byte[] body = path.endsWith("/f_branevex.txt") ? "7\ncom.example.promo\n".getBytes(StandardCharsets.UTF_8)
                    : path.endsWith("/com.example.promo.png") ? png : null;
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            if (body != null) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
            exchange.close();
        });
        server.start();
        System.setProperty("branevex.promoBaseUrl", "http://localhost:" + server.getAddress().getPort() + "/");
        try {
            Activity main = AppDriver.startApp();
            // Waits until AdManager.promoteMain has been set from the server's data.
            waitFor(() -> AdManager.promoteMain != null);
            AppDriver.idle(100);

            // The activity started by the long press is followed and then replaced by a fresh
            // LangSettingActivity, whose next started activity must be NewAppActivity.
            main.findViewById(R.id.btnSetting).performLongClick();
            AppDriver.idle(0);
            AppDriver.follow(main);
            Activity settings = AppDriver.launch(new Intent(main, LangSettingActivity.class));
            NewAppActivity promo = (NewAppActivity) AppDriver.follow(settings);
            assertNotNull(((ImageView) promo.findViewById(R.id.imageView)).getDrawable());

            // Yes finishes the promo, saves the don't-show flag and opens the store page for the
            // promoted package.
            AppDriver.click(promo, R.id.btnYes);
            assertTrue(promo.isFinishing());
            assertTrue(new SharedPreference("pref_name", "pref_key").getDialogNoShow(promo));
            assertEquals("market://details?id=com.example.promo",
                    shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
        } finally {
            // In finally, so a failing assertion still removes the override and stops the server.
            System.clearProperty("branevex.promoBaseUrl");
            server.stop(0);
        }
    }
}
