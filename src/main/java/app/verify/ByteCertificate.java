/*
 * Wraps a full signature encoding, hashing only its first 25 bytes (zero-padded if shorter) but
 * comparing all of them.
 */
package app.verify;

import java.util.Arrays;

public final class ByteCertificate extends CertificateData {
    public final byte[] certBytes;

    public ByteCertificate(byte[] certBytes) {
        super(Arrays.copyOfRange(certBytes, 0, 25));
        this.certBytes = certBytes;
    }

    @Override
    public final byte[] getCertBytes() {
        return this.certBytes;
    }
}
