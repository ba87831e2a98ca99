package app.gateway;

import app.network.PostEventRequest;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/** The pro event backend (https://api.example/): alarm events. */
public interface ProEventGatewayInterface {

    @POST("events")
    Call<Object> postEvent(@Body PostEventRequest request);
}
