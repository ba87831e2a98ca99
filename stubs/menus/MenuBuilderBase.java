package menus;

import androidx.core.internal.view.SupportMenu;

/** Stand-in for appcompat's MenuBuilder as a SupportMenu (the menu an action mode prepares). */
public interface MenuBuilderBase extends SupportMenu {
}
