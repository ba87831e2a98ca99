package app.settings;

import app.base.BasePresenter;

/**
 * The button-settings (long press) popup view, built by app.observers.ViewFactory type 4 from
 * layout popup_bouton_long_pression; its root and controls come from BasePresenter.
 */
public final class SettingsViewMvc extends BasePresenter {
}
