package app.base;

import android.content.Context;
import android.view.View;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Base of the screens' views (ViewMvc): holds the inflated root view and the listeners the screen
 * calls back. Callers reach the same members under several names; those names are kept here.
 */
public class BasePresenter {
    public View rootView;
    private final Set<Object> listeners = new HashSet<>();

    public final View findView(int id) { return rootView.findViewById(id); }
    public final <T extends View> T findViewById(int id) { return rootView == null ? null : rootView.findViewById(id); }
    public final Context getContext() { return rootView.getContext(); }
    public final Context obtainContext() { return rootView == null ? null : rootView.getContext(); }
    public final String getString(int id) { return getContext().getString(id); }
    public final View getView() { return rootView; }
    public final void setView(View view) { rootView = view; }

    public final void registerListener(Object listener) { listeners.add(listener); }
    public final void unregisterListener(Object listener) { listeners.remove(listener); }
    public final void registerListeners(Object listener) { registerListener(listener); }
    public final void unregisterListeners(Object listener) { unregisterListener(listener); }
    public final void register(Object listener) { registerListener(listener); }
    public final void unregister(Object listener) { unregisterListener(listener); }
    public final void attach(Object listener) { registerListener(listener); }
    public final void detach(Object listener) { unregisterListener(listener); }

    /** A read-only view, so a listener may unregister itself while the set is walked over a copy. */
    public final Set getListeners() { return Collections.unmodifiableSet(new HashSet<>(listeners)); }
    public final Set getActivities() { return getListeners(); }
    public final Set getCallbacks() { return getListeners(); }
    public final Set getFragments() { return getListeners(); }
    public final Set getAttachedViews() { return getListeners(); }
    public final Set hosts() { return getListeners(); }
}
