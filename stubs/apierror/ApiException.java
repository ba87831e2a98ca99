/*
 * Adds nothing to play-services' ApiException.
 */
package apierror;

import com.google.android.gms.common.api.Status;

/** Stand-in name for play-services' com.google.android.gms.common.api.ApiException. */
public class ApiException extends com.google.android.gms.common.api.ApiException {
    public ApiException(Status status) {
        super(status);
    }
}
