/*
 * Retrofit declarations for the standard account backend. Most calls send a raw Map body, so each
 * caller chooses the key names; the default requestLoginCode(String) builds that map itself.
 */
package webapi;

import java.util.Map;

import model.TokenPair;
import model.User;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/** The standard account backend (https://api.example/). */
public interface UserApi {

    @POST("users/login")
    Call<User> login(@Body Map body);

    @POST("users/login-code")
    Call<Object> requestLoginCode(@Body Map body);

    /** The e-mail goes as {"email": ...}, as the other account calls send their values. */
    default Call<Object> requestLoginCode(String email) {
        // singletonMap is immutable and holds exactly one entry, so the body carries only the
        // email key.
        return requestLoginCode(java.util.Collections.singletonMap("email", email));
    }

    @POST("users/check-email")
    Call<Boolean> checkEmail(@Body Map body);

    @POST("users/refresh")
    Call<TokenPair> refreshToken(@Body Map body);

    @POST("users")
    Call<User> createUser(@Body Map body);

    @PUT("users/{id}")
    Call<User> updateUser(@Path("id") String id, @Body Map body);
}
