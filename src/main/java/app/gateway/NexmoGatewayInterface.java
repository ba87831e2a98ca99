/*
 * Retrofit endpoints for alerts and chat rooms: create an alert from a map body, update one
 * alert's position by its id, and create a chat room. updateAlert yields an Rx Single; the other
 * two yield Calls to execute or enqueue.
 */
package app.gateway;

import java.util.HashMap;

import app.network.ChatRoom;
import app.network.GlobalAlertServerResponse;
import io.reactivex.Single;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/** The standard alert backend (https://api.example/): alerts, their positions, chat rooms. */
public interface NexmoGatewayInterface {

    @POST("alerts")
    Call<GlobalAlertServerResponse> createAlert(@Body HashMap<String, Object> body);

    @PUT("alerts/{alertId}/position")
    Single<Object> updateAlert(@Path("alertId") String alertId, @Body HashMap<String, Object> body);

    @POST("chatrooms")
    Call<ChatRoom> createChatRoom();
}
