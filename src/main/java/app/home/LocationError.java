/*
 * Value holder for a failed location check, carrying the exception and, when the failure can be
 * resolved, a ResolvableApiException. SplashResultHandler shows an activate dialog when resolvable
 * is set and an error dialog with the exception's message otherwise.
 */
package app.home;

import com.google.android.gms.common.api.ResolvableApiException;

import checks.Checks;

public final class LocationError extends UiState {
    public final Exception throwable;
    /**
     * Null when the failure has no resolution; equals and hashCode both accept null here.
     */
    public final ResolvableApiException resolvable;

    public LocationError(Exception exc, ResolvableApiException resolvableError) {
        this.throwable = exc;
        this.resolvable = resolvableError;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocationError)) {
            return false;
        }
        LocationError locationError = (LocationError) obj;
        return Checks.areEqual(this.throwable, locationError.throwable) && Checks.areEqual(this.resolvable, locationError.resolvable);
    }

    @Override
    public final int hashCode() {
        // Example: a throwable hash of 7 and no resolvable gives 7 * 31 + 0 = 217.
        int hashCode = this.throwable.hashCode() * 31;
        ResolvableApiException resolvableError = this.resolvable;
        return hashCode + (resolvableError == null ? 0 : resolvableError.hashCode());
    }

    @Override
    public final String toString() {
        return "Error(throwable=" + this.throwable + ", resolvable=" + this.resolvable + ")";
    }
}
