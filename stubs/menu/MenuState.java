// Stands in for appcompat's MenuBuilder as a MenuPresenter callback (menu.MenuCallback) sees it.
package menu;

public interface MenuState {
}
