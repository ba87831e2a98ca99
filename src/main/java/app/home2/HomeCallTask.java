/*
 * Kotlin Function0 callback that holds a fragment and a kind. Invoking it tells the fragment's
 * dialogs manager to show and returns Unit, as a Kotlin lambda with no result does.
 */
package app.home2;

import kotlin.jvm.functions.Function0;

public final class HomeCallTask implements Function0 {
    public final int kind;
    public final PreferenceFragment fragment;

    public HomeCallTask(PreferenceFragment preferenceFragment, int i) {
        this.kind = i;
        this.fragment = preferenceFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        PreferenceFragment preferenceFragment = this.fragment;
        // Both branches make the same call, so every kind value gives the same result.
        switch (i) {
            case 0:
                preferenceFragment.getDialogsManager().show();
                break;
            default:
                preferenceFragment.getDialogsManager().show();
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
