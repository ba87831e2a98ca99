/*
 * Builds the engines' ongoing foreground notification. Each call first creates its low-importance
 * channel, because from Android 8 a notification needs an existing channel.
 */
package app.audio;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

/**
 * The ongoing notification the alert engines show while they run in the foreground.
 */
public final class BluetoothServiceEngineDisplay {
    public static final String CHANNEL_ID = "BluetoothServiceEngine";

    public final Notification build(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Creating a channel that already exists is harmless, but the system keeps the user's
        // importance, so changing IMPORTANCE_LOW here won't reach installed devices.
        manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Alerte", NotificationManager.IMPORTANCE_LOW));
        return new Notification.Builder(context, CHANNEL_ID)
                .setContentTitle("Mon Shérif")
                .setContentText("Prêt à déclencher une alerte")
                .setSmallIcon(android.R.drawable.stat_sys_data_bluetooth)
                .setOngoing(true)
                .build();
    }
}
