/*
 * Receives Firebase Cloud Messaging messages and turns each one that carries a notification
 * payload into a local system notification with the same title and body. Data-only messages are
 * dropped without any effect.
 */
package branevex.freebabygames.com.branevex.service;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import branevex.freebabygames.com.branevex.R;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private void showNotification(String title, String body) {
        // This posts to the channel id "MyNotification". On Android 8 and later, the notification
        // is only shown if a channel with that id exists.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "MyNotification")
                .setSmallIcon(R.drawable.ic_launcher_background)
                .setContentTitle(title)
                .setContentText(body)
                .setAutoCancel(true);
        NotificationManagerCompat managerCompat = NotificationManagerCompat.from(this);
        // The fixed id 999 means each new message replaces the previous notification instead of
        // stacking beside it.
        managerCompat.notify(999, builder.build());
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        // Data-only messages carry no notification payload
        if (remoteMessage.getNotification() == null) {
            return;
        }
        // A missing title or body is passed through as null.
        showNotification(remoteMessage.getNotification().getTitle(), remoteMessage.getNotification().getBody());
    }

}
