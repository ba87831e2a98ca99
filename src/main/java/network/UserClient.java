package network;

import service.UserApiService;

/** The standard backend as the account manager reaches it. */
public final class UserClient {
    public final UserApiService userApi;

    public UserClient(UserApiService userApi) {
        this.userApi = userApi;
    }
}
