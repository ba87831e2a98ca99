/*
 * Retrofit declarations for the pro backend. Each method only describes an HTTP call (verb,
 * relative path, path parameters and body) and returns an unexecuted Call, so nothing is sent
 * until the caller runs execute or enqueue. Paths resolve against the base URL of the Retrofit
 * instance that creates the interface. login and refreshToken share the oauth/token endpoint and
 * differ only in the body sent and the response type parsed.
 */
package webapi;

import java.util.Map;

import model.AccessTokenResponse;
import model.ChangePasswordRequest;
import model.EmbeddedResponse;
import model.ItemsResponse;
import model.LoginCodeRequest;
import model.LoginRequest;
import model.NameValuePair;
import model.RefreshTokenRequest;
import model.ResetPasswordRequest;
import model.ServiceUserResponse;
import model.SettingsResponse;
import model.StateTransition;
import model.TokenRefreshResponse;
import model.TypedNameValue;
import model.User;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/** The pro (organisation) backend, OAuth-style (https://api.example/). */
public interface AuthApi {

    /**
     * This is the only call here that declares an Authorization header, and its value is the
     * client id the caller passes in.
     */
    @POST("password/lost")
    Call<Object> requestLoginCode(@Header("Authorization") String clientId, @Body LoginCodeRequest body);

    @POST("oauth/token")
    Call<AccessTokenResponse> login(@Body LoginRequest body);

    @POST("oauth/token")
    Call<TokenRefreshResponse> refreshToken(@Body RefreshTokenRequest body);

    @GET("me/devices")
    Call<EmbeddedResponse> getDevices();

    @GET("organisational-units/{identifier}")
    Call<SettingsResponse> getOuDetails(@Path("identifier") String identifier);

    @GET("service-users/{uuid}")
    Call<ServiceUserResponse> getServiceUser(@Path("uuid") String uuid);

    @GET("me/settings")
    Call<ItemsResponse> getSettings();

    /**
     * The body is a raw Map, so the converter sends exactly the keys the caller puts in it and no
     * others.
     */
    @PATCH("me")
    Call<User> updateProfile(@Body Map body);

    @PUT("service-users/{userId}/settings")
    Call<NameValuePair> updateSetting(@Path("userId") String userId, @Body TypedNameValue body);

    @POST("me/password")
    Call<Object> changePassword(@Body ChangePasswordRequest body);

    @POST("password/reset")
    Call<Object> resetPassword(@Body ResetPasswordRequest body);

    @POST("me/activate")
    Call<Object> activateAccount();

    /**
     * The uuid fills the {uuid} path segment, and the StateTransition body names the transition to
     * apply to that subscription.
     */
    @POST("subscriptions/{uuid}/transition")
    Call<Object> activateSubscription(@Path("uuid") String uuid, @Body StateTransition body);
}
