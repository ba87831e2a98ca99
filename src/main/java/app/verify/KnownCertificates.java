/*
 * Holds the two accepted signing certificates, primary first.
 */
package app.verify;

public abstract class KnownCertificates {

    public static final CertificateData[] KNOWN_CERTS = new CertificateData[]{EmergencyMapViewModel.PRIMARY_CERT, EmergencyMapViewModel.SECONDARY_CERT};
}
