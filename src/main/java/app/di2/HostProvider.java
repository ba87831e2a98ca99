/*
 * Reads values off the activity held in a shared FragmentHolder, and kind chooses which value
 * get() returns. Kind 0 may return null. Kinds 2 and above pass their result through
 * Checks.checkExpressionNotNull before returning it. ActivityProvider and ModuleProvider cast what
 * get() returns, so each instance must be built with the kind whose type they expect.
 */
package app.di2;

import android.view.LayoutInflater;
import android.view.Window;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import androidx.appcompat.app.AppCompatActivity;

import javax.inject.Provider;

import checks.Checks;

/**
 * Resolves values bound to the host activity: its support bar, the activity itself,
 * its fragment manager, a layout inflater and its window.
 */
public final class HostProvider implements Provider {
    public final FragmentHolder holder;
    public final int kind;

    public HostProvider(FragmentHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                // Only a CompatActivity host has a support bar.
                FragmentActivity fragment = holder.fragment;
                // A host that is a plain FragmentActivity yields null here rather than failing the
                // cast.
                AppCompatActivity activity = fragment instanceof AppCompatActivity ? (AppCompatActivity) fragment : null;
                return activity != null ? activity.getSupportActionBar() : null;
            }
            case 1: {
                return holder.fragment;
            }
            case 2: {
                FragmentManager fragmentManager = holder.fragment.getSupportFragmentManager();
                Checks.checkExpressionNotNull(fragmentManager, "getSupportFragmentManager(...)");
                return fragmentManager;
            }
            case 3: {
                LayoutInflater inflater = LayoutInflater.from(holder.fragment);
                Checks.checkExpressionNotNull(inflater, "from(...)");
                return inflater;
            }
            // Every kind outside 0 to 3 lands here and returns the window, for example kind 4.
            default: {
                Window window = holder.fragment.getWindow();
                Checks.checkExpressionNotNull(window, "getWindow(...)");
                return window;
            }
        }
    }
}
