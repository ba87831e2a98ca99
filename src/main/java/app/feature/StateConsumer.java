package app.feature;

import app.event.OneShotEvent;

import io.reactivex.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Both kinds behave alike: on subscription, statusData receives an event holding 0.
 */
public final class StateConsumer implements io.reactivex.functions.Consumer {

    public final int kind;
    public final ContactsViewModel viewModel;

    public StateConsumer(ContactsViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object disposable) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter((Disposable) disposable, "it");
                viewModel.statusData.postValue(new OneShotEvent(0));
                break;
            default:
                Intrinsics.checkNotNullParameter((Disposable) disposable, "it");
                viewModel.statusData.postValue(new OneShotEvent(0));
                break;
        }


    }
}
