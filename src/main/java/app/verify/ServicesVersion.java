package app.verify;

import com.google.android.gms.common.GoogleApiAvailability;

/** The Play services version the app is built against (the library's own version code). */
public final class ServicesVersion {
    public static final int versionCode = GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE;

    private ServicesVersion() {
    }
}
