// Stands in for appcompat's MenuPresenter.Callback: told when a menu closes and when a sub-menu opens.
package menu;

public interface MenuCallback {
    void onStateChanged(MenuState state, boolean closeAll);

    boolean onStateOpened(MenuState state);
}
