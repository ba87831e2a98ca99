package app.manuallocation;

import app.base.BasePresenter;

/** The manual-location view: latitude and longitude fields with save and cancel buttons. */
public final class ManualLocationViewMvc extends BasePresenter {
}
