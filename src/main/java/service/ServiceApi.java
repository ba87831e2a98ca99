package service;

/** A Retrofit service of https://api.example/ that the DI graph creates; the app makes no call on it. */
public interface ServiceApi {
}
