package network;

import service.AuthApiService;

/** The pro backend as the account manager reaches it. */
public final class UserProClient {
    public final AuthApiService authApi;

    public UserProClient(AuthApiService authApi) {
        this.authApi = authApi;
    }
}
