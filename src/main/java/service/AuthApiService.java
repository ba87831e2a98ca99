package service;

import webapi.AuthApi;

/** The pro backend's calls. */
public final class AuthApiService {
    public final AuthApi profileApi;

    public AuthApiService(AuthApi profileApi) {
        this.profileApi = profileApi;
    }
}
