/*
 * Represents a signing certificate both as a Binder service object and as a value compared by its
 * bytes. The constructor fixes certHash from exactly 25 bytes. equals first matches that hash and
 * then the full bytes from getCertBytes, and hashCode returns the same hash so the two stay
 * consistent. Remote callers read the bytes or the hash through onTransact.
 */
package app.verify;

import android.os.Parcel;
import android.os.RemoteException;

import binder.ServiceStub;

import common.CertificateSource;

import io.sentry.android.core.r0_2;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

import parcel.ParcelUtils;

import wrap.BinderWrapper;

public abstract class CertificateData extends ServiceStub implements CertificateSource {

    public final int certHash;

    /**
     * certBytes must be exactly 25 bytes long or IllegalArgumentException is thrown; certHash is
     * computed from that prefix, not from the full encoding a subclass may keep.
     */
    public CertificateData(byte[] certBytes) {
        super("com.google.android.gms.common.internal.ICertData", 1);
        if (certBytes.length != 25) {
            throw new IllegalArgumentException();
        } else {
            this.certHash = Arrays.hashCode(certBytes);
        }
    }

    /**
     * ISO-8859-1 maps each char from 0 to 255 to a single byte, and every Java platform must
     * support it, so the AssertionError path is not expected to run.
     */
    public static byte[] toIsoBytes(String str) {
        try {
            return str.getBytes("ISO-8859-1");
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }

    public abstract byte[] getCertBytes();

    @Override
    public final boolean equals(Object object) {
        if (object != null && object instanceof CertificateSource) {
            try {
                // Keeps the remote-failure handler below valid for the compiler.
                if (false) {
                    throw (RemoteException) null;
                }
                CertificateSource other = (CertificateSource) object;
                // Only CertificateData instances can be equal; any other CertificateSource
                // implementation gives false.
                if (!(other instanceof CertificateData)) {
                    return false;
                }
                // Comparing hashes first skips the full byte comparison for most mismatches; equal
                // hashes still need equal bytes.
                if (((CertificateData) other).certHash == this.certHash) {
                    byte[] otherBytes = ((CertificateData) other).getCertBytes();
                    byte[] bytes = (byte[]) new BinderWrapper(otherBytes).value;
                    return Arrays.equals(this.getCertBytes(), bytes);
                }
            } catch (RemoteException e) {
                r0_2.d("GoogleCertificates", "Failed to get Google certificates from remote", e);
            }
        }

        return false;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        // Code 1 replies with the certificate bytes wrapped in a BinderWrapper, and code 2 with
        // certHash; any other code returns false, leaving the transaction unhandled.
        switch (code) {
            case 1:
                byte[] certBytes = this.getCertBytes();
                BinderWrapper wrapper = new BinderWrapper(certBytes);
                reply.writeNoException();
                int token = ParcelUtils.token;
                reply.writeStrongBinder(wrapper);
                return true;
            case 2:
                reply.writeNoException();
                reply.writeInt(this.certHash);
                return true;
            default:
                return false;
        }
    }

    @Override
    public final int hashCode() {
        return this.certHash;
    }
}
