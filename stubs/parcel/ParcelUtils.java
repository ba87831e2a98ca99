package parcel;

/**
 * Stand-in for the play-services parcel helper whose static CertificateData reads before writing a
 * reply; its value is not used.
 */
public final class ParcelUtils {
    public static final int token = 0;

    private ParcelUtils() {
    }
}
