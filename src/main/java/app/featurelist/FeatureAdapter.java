package app.featurelist;

/**
 * The adapter app.di.PagerAdapterProvider hands out for its non-pager kind; it is built with no
 * arguments and nothing is asked of it.
 */
public final class FeatureAdapter {
    public FeatureAdapter() {
    }
}
