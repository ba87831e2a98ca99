/*
 * Presenter with no members of its own, inheriting everything from BasePresenter.
 */
package app.di;

import app.base.BasePresenter;

public final class AuthenticationHost extends BasePresenter {}
