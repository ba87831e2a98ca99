package network;

import service.AuthApiService;

/** The pro backend as the account manager reaches it. */
public final class UserProClient {
    public final AuthApiService authApi;
    /** The same client, under the name the account activation coroutine reads. */
    public final AuthApiService authApiService;

    public UserProClient(AuthApiService authApi) {
        this.authApi = authApi;
        this.authApiService = authApi;
    }
}
