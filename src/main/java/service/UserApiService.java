/*
 * Builds a map for each account call and passes it to UserApi as the body, returning the Retrofit
 * Call unexecuted so the caller decides when and how it runs.
 */
package service;

import java.util.HashMap;

import model.User;
import retrofit2.Call;
import webapi.UserApi;

/** The standard account calls; the ones with many values put them into the JSON body. */
public final class UserApiService {
    public final UserApi httpApi;

    public UserApiService(UserApi httpApi) {
        this.httpApi = httpApi;
    }

    public Call<User> createUser(String firstname, String lastname, String accessToken, String refreshToken,
                                 String email, String password, String authenticationToken) {
        // Keys are the field names the server receives; null arguments are still put in the map.
        HashMap<String, Object> body = new HashMap<>();
        body.put("firstname", firstname);
        body.put("lastname", lastname);
        body.put("accessToken", accessToken);
        body.put("refreshToken", refreshToken);
        body.put("email", email);
        body.put("password", password);
        body.put("authenticationToken", authenticationToken);
        return httpApi.createUser(body);
    }

    public Call<User> updateUser(String id, String firstname, String lastname, String phoneNumber, String email,
                                 boolean recordsRemoteSync) {
        // The id goes to the call apart from the body; recordsRemoteSync is stored boxed as a
        // Boolean.
        HashMap<String, Object> body = new HashMap<>();
        body.put("firstname", firstname);
        body.put("lastname", lastname);
        body.put("phoneNumber", phoneNumber);
        body.put("email", email);
        body.put("recordsRemoteSync", recordsRemoteSync);
        return httpApi.updateUser(id, body);
    }
}
