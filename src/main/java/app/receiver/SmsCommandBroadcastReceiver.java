package app.receiver;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import android.util.Log;

/**
 * Receives the sent-result of each SMS part SmsService hands to SmsManager (explicit PendingIntent
 * with action "SmsCommandBroadcastReceiver") and logs, per recipient, whether the platform sent it.
 */
public final class SmsCommandBroadcastReceiver extends BroadcastReceiver {
    public static final int DEFAULT_INT = -1;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!"SmsCommandBroadcastReceiver".equals(intent.getAction())) {
            return;
        }
        int index = intent.getIntExtra("EXTRA_SMS_INDEX_CONTACT", DEFAULT_INT);
        int commandTypeId = intent.getIntExtra("EXTRA_SMS_COMMAND_TYPE_ID", DEFAULT_INT);
        String phoneNumber = intent.getStringExtra("EXTRA_SMS_PHONE_NUMBER");
        if (getResultCode() == Activity.RESULT_OK) {
            Log.i("SmsCommandBroadcastReceiver", "SMS " + commandTypeId + " envoyé au contact " + index + " (" + phoneNumber + ")");
        } else {
            Log.w("SmsCommandBroadcastReceiver", "Échec de l'envoi du SMS " + commandTypeId + " au contact " + index + " (" + phoneNumber + "), code " + getResultCode());
        }
    }
}
