/*
 * Gson deserializer that turns a JSON object into a RemoteRecord, using id 0 and status "" for
 * anything missing or malformed, and logging exceptions instead of throwing them.
 */
package remote;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import work.trigger.Logger2;

import java.lang.reflect.Type;

public final class RemoteRecordDeserializer implements JsonDeserializer {
   public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
      try {
         if (json.isJsonObject()) {
            JsonObject jsonObject = json.getAsJsonObject();
            JsonPrimitive idJson = jsonObject.getAsJsonPrimitive("id");
            // A missing id becomes 0, so {"status":"x"} yields RemoteRecord(0, "x").
            int id = idJson != null ? idJson.getAsInt() : 0;
            JsonPrimitive statusJson = jsonObject.getAsJsonPrimitive("status");
            String status = statusJson != null ? statusJson.getAsString() : null;
            if (status == null) {
               status = "";
            }

            return new RemoteRecord(id, status);
         } else {
            return new RemoteRecord(0, "");
         }
      } catch (Exception e) {
         // A non-primitive id or status, or an id that is not a number, throws inside the try and
         // yields RemoteRecord(0, "") after logging.
         Logger2.logError(e);
         return new RemoteRecord(0, "");
      }
   }
}
