package mainscreen;

import com.norlenor.sherif.ui.main.MainActivity;

import work.trigger.Logger2;

/** Posted by MainActivity once onCreate is done: opens the page of the first tab (home). */
public final class MainRunnable implements Runnable {
    public final MainActivity activity;
    public final int tab;

    public MainRunnable(MainActivity activity, int tab) {
        this.activity = activity;
        this.tab = tab;
    }

    @Override
    public final void run() {
        try {
            MainViewMvc viewMvc = activity.getViewMvc();
            if (viewMvc != null) {
                viewMvc.showTab(tab);
            }
        } catch (Exception e) {
            Logger2.logError(e);
        }
    }
}
