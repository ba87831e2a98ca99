package app.contacts;

import app.event.OneShotEvent;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Sees a contact-picking load start: kind 0 (loading every contact) shows the loading state 0;
 * kind 1 (a toggle) leaves the screen as it is.
 */
public final class SplashscreenViewModel implements Consumer<Disposable> {
    public final ContactsViewModel viewModel;
    public final int kind;

    public SplashscreenViewModel(ContactsViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void accept(Disposable disposable) {
        if (kind == 0) {
            viewModel.contactsState.postValue(new OneShotEvent(0));
        }
    }
}
