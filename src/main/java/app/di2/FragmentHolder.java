package app.di2;

import androidx.fragment.app.FragmentActivity;

/**
 * Holds the host activity so that providers can read it when invoked.
 */
public final class FragmentHolder {
    /**
     * Final, so providers holding this always read the activity passed at construction.
     */
    public final FragmentActivity fragment;

    public FragmentHolder(FragmentActivity fragment) {
        this.fragment = fragment;
    }
}
