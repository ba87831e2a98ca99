package app.verify;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Google's release (PRIMARY_CERT) and development (SECONDARY_CERT) signing certificates, read once
 * from the served play-services-basement, which keeps them in com.google.android.gms.common.zzn.zza
 * (version 18.9.0), each giving its bytes through zzj.zzd().
 */
public final class EmergencyMapViewModel {
    public static final CertificateData PRIMARY_CERT = knownCertificate(0);
    public static final CertificateData SECONDARY_CERT = knownCertificate(1);

    private EmergencyMapViewModel() {
    }

    private static CertificateData knownCertificate(int index) {
        try {
            Field known = Class.forName("com.google.android.gms.common.zzn").getDeclaredField("zza");
            known.setAccessible(true);
            Object certificate = ((Object[]) known.get(null))[index];
            Method wrapped = Class.forName("com.google.android.gms.common.zzj").getDeclaredMethod("zzd");
            wrapped.setAccessible(true);
            return new ByteCertificate((byte[]) ObjectWrapper.unwrap((IObjectWrapper) wrapped.invoke(certificate)));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
