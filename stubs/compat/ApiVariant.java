package compat;

/** Stand-in for the API-level variant PlayServicesHelper.get() picks (0 below API 26, 1 from 26). */
public final class ApiVariant {
    public final int variant;

    public ApiVariant(int variant) {
        this.variant = variant;
    }
}
