/*
 * Presenter with no members of its own; getListeners and all other behavior come from
 * BasePresenter.
 */
package ui.pretutorial;

import app.base.BasePresenter;

public final class PreTutorialBase extends BasePresenter {
}
