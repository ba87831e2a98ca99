package app.gateway;

import app.network.PostEventRequest;
import app.network.TwilioCreateConferenceRequest;
import app.network.TwilioCreateConferenceResponse;
import app.network.TwilioGetTokenRequest;
import app.network.TwilioGetTokenResponse;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/** The pro event backend (https://api.example/): alarm events and the Twilio conference. */
public interface ProEventGatewayInterface {

    @POST("events")
    Call<Object> postEvent(@Body PostEventRequest request);

    @POST("twilio/conference")
    Call<TwilioCreateConferenceResponse> createConference(@Body TwilioCreateConferenceRequest request);

    @POST("twilio/token")
    Call<TwilioGetTokenResponse> getToken(@Body TwilioGetTokenRequest request);
}
