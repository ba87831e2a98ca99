package safety;

/**
 * Stand-in for the clock and install-result callback interface PlayServicesHelper implements
 * (a date provider and androidx.profileinstaller's diagnostics callback under one name).
 */
public interface NullSafe {
    long currentTimeMillis();

    void logProfileInstallResult(int resultCode, Object extra);
}
