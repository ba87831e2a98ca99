package app.di;

import presenter.BasePresenter;

/**
 * Presenter built by ProviderFactory kind 0. It adds nothing to BasePresenter.
 */
public final class AuthenticationHost extends BasePresenter {}
