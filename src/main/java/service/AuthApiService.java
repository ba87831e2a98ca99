package service;

import webapi.AuthApi;

/** The pro backend's calls. */
public final class AuthApiService {
    public final AuthApi profileApi;
    /** The same API, under the name the account activation coroutine reads. */
    public final AuthApi api;

    public AuthApiService(AuthApi profileApi) {
        this.profileApi = profileApi;
        this.api = profileApi;
    }
}
