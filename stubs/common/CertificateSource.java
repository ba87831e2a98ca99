package common;

import android.os.IInterface;

/**
 * Stand-in for play-services' ICertData: a signing certificate, local or behind a binder.
 */
public interface CertificateSource extends IInterface {
}
