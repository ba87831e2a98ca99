/*
 * Sends alerts by two routes. sendSms queues the same text from the device's SmsManager to every
 * number in a list, and gives each recipient a broadcast to SmsCommandBroadcastReceiver that
 * carries its position, the command type and the number. sendLocation and sendLocationToRecipients
 * instead build request bodies as maps and hand them to the NexmoGatewayInterface, returning its
 * updateAlert Single and createAlert Call without executing them.
 */
package app.sms;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.telephony.SmsManager;

import work.trigger.Logger2;

import net.ralmero.CommonUtils;

import model.User;

import retrofit2.Call;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Random;
import java.util.UUID;

import kotlin.Pair;

import kotlin.collections.MapsKt;

import io.reactivex.Single;

import kotlin.text.StringsKt;

import model.Contact;
import app.data.entity.ContactRecipient;

import app.gateway.NexmoGatewayInterface;

import app.receiver.SmsCommandBroadcastReceiver;

import kotlin.jvm.internal.Intrinsics;

public final class SmsService {
   public final NexmoGatewayInterface api;

   public SmsService(NexmoGatewayInterface nexmoGatewayInterface) {
      Intrinsics.checkNotNullParameter(nexmoGatewayInterface, "nexmoGatewayInterface");
      this.api = nexmoGatewayInterface;
   }

   /**
    * Returns true once every number has been queued. Any exception stops the loop and returns
    * false, and numbers earlier in the list may already have been sent.
    */
   public static boolean sendSms(ArrayList phoneNumbers, String withMessage, int commandTypeId, Context context) {
      Intrinsics.checkNotNullParameter(withMessage, "withMessage");
      Intrinsics.checkNotNullParameter(context, "context");

      try {
         SmsManager manager;
         // From API 31 the manager comes from the context's system services; older versions use
         // SmsManager.getDefault().
         if (Build.VERSION.SDK_INT >= 31) {
            Object systemService = context.getSystemService(SmsManager.class);
            Intrinsics.checkNotNull(systemService);
            manager = (SmsManager)systemService;
         } else {
            manager = SmsManager.getDefault();
            Intrinsics.checkNotNull(manager);
         }

         // The message is split into parts once and the same parts are reused for every recipient.
         ArrayList<String> parts = manager.divideMessage(withMessage);
         Iterator iterator = phoneNumbers.iterator();
         int index = 0;

         while(iterator.hasNext()) {
            int nextIndex = index + 1;
            String phoneNumber = (String)iterator.next();
            String destination = phoneNumber;
            // A "+" is added when missing, so "4412345" is sent to "+4412345". The extra at 660
            // keeps the number as given.
            if (!StringsKt.startsWith(phoneNumber, "+", false)) {
               destination = "+" + phoneNumber;
            }

            ArrayList<PendingIntent> sentIntents = new ArrayList<>();
            // A random request code keeps each recipient's PendingIntent separate, so one
            // recipient's extras do not replace another's.
            int requestCode = (new Random()).nextInt();
            Intent intent = new Intent(context, SmsCommandBroadcastReceiver.class);
            intent.setAction("SmsCommandBroadcastReceiver");
            // The zero-based position of the number in phoneNumbers, so the receiver can tell
            // recipients apart.
            intent.putExtra("EXTRA_SMS_INDEX_CONTACT", index);
            intent.putExtra("EXTRA_SMS_COMMAND_TYPE_ID", commandTypeId);
            intent.putExtra("EXTRA_SMS_PHONE_NUMBER", phoneNumber);
            int flags;
            if (Build.VERSION.SDK_INT >= 31) {
               flags = 33554432;
            } else {
               flags = 1073741824;
            }

            PendingIntent sentIntent = PendingIntent.getBroadcast(context, requestCode, intent, flags);
            sentIntents.add(sentIntent);
            // Only one sent intent is supplied for all the parts, and no delivery intents are
            // passed.
            manager.sendMultipartTextMessage(destination, (String)null, parts, (ArrayList)null, sentIntents);
            index = nextIndex;
         }

         return true;
      } catch (Exception e) {
         Logger2.w(e);
         return false;
      }
   }

   public final Single sendLocation(String id, double latitude, double longitude, String alertId) {
      Intrinsics.checkNotNullParameter(alertId, "alertId");
      // The alert id is used only as the updateAlert argument; id and coordinates go in the body.
      HashMap body = MapsKt.hashMapOf(new Pair[]{new Pair("key", "YOUR_API_KEY"), new Pair("id", id), new Pair("latitude", latitude), new Pair("longitude", longitude)});
      return this.api.updateAlert(alertId, body);
   }

   public final Call sendLocationToRecipients(double latitude, double longitude, User user, ArrayList contacts) {
      Pair keyPair = new Pair("key", "YOUR_API_KEY");
      String userId;
      // A null user or a null user id sends an empty id.
      if (user == null || (userId = user.getId()) == null) {
         userId = "";
      }

      Pair idPair = new Pair("id", userId);
      ArrayList recipients = new ArrayList();

      try {
         Iterator iterator = contacts.iterator();

         while(iterator.hasNext()) {
            Contact contact = (Contact)iterator.next();
            String recipientId = UUID.randomUUID().toString();
            Intrinsics.checkNotNullExpressionValue(recipientId, "toString(...)");
            String number = contact.getNumber();
            if (number == null) {
               number = "";
            }

            String language;
            // Without a user language, "en" is used to format the number.
            if (user == null || (language = user.getLanguage()) == null) {
               language = "en";
            }

            String formattedNumber = CommonUtils.formatPhoneNumber(number, language);
            if (formattedNumber == null) {
               formattedNumber = "";
            }

            // Every "+" is removed and exactly one is put in front, so "+441234" and "441234" both
            // become "+441234".
            String phone = "+" + StringsKt.replace(formattedNumber, "+", "", false);
            String name = contact.getName();
            if (name == null) {
               name = "";
            }

            String email = contact.getEmail();
            if (email == null) {
               email = "";
            }

            recipients.add(new ContactRecipient(recipientId, name, phone, email));
         }
      } catch (Exception e) {
         Logger2.w((Throwable)e);
      }

      Pair[] pairs = new Pair[]{keyPair, idPair, new Pair("recipients", recipients), new Pair("latitude", latitude), new Pair("longitude", longitude)};
      HashMap body = MapsKt.hashMapOf(pairs);
      return this.api.createAlert(body);
   }
}
