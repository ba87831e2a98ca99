package remote;

/** A service of https://api.example/ that the DI graph creates; no call of it is made. */
public interface RemoteApi {
}
