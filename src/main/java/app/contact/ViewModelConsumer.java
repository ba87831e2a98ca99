/*
 * Reacts to receiving a Disposable by emitting a fixed-code OneShotEvent on the view model's
 * smsFeatureState. Both kinds do exactly the same thing, and the Disposable is only checked for
 * null.
 */
package app.contact;

import app.event.OneShotEvent;

import io.reactivex.disposables.Disposable;

import reactive.ContactToggleListener;

import checks.Checks;

public final class ViewModelConsumer implements ContactToggleListener {
    public final int kind;
    public final ContactViewModel viewModel;

    public ViewModelConsumer(ContactViewModel contactViewModel, int kind) {
        this.kind = kind;
        this.viewModel = contactViewModel;
    }

    @Override
    public final void accept(Object obj) {
        Disposable it;
        switch (this.kind) {
            case 0:
                it = (Disposable) obj;
                Checks.checkParameter(it, "it");
                this.viewModel.smsFeatureState.emit(new OneShotEvent(0));
                return;
            default:
                it = (Disposable) obj;
                Checks.checkParameter(it, "it");
                this.viewModel.smsFeatureState.emit(new OneShotEvent(0));
                return;
        }
    }
}
