package app.synctutorial;

import app.base.BasePresenter;

/**
 * The records-sync tutorial popup view (layout popup_record_sync_tutorial), built by
 * app.observers.ViewFactory; its close control finishes every registered item.
 */
public final class SyncTutorialContainer extends BasePresenter {
    public final java.util.Set getItems() { return getListeners(); }
}
