package app.feature;

import app.event.OneShotEvent;

import nc.c;

import yd.j_2;

/**
 * Both kinds behave alike: on subscription, statusData receives an event holding 0.
 */
public final class StateConsumer implements pc.c {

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
                j_2.f((c) disposable, "it");
                viewModel.statusData.g(new OneShotEvent(0));
                break;
            default:
                j_2.f((c) disposable, "it");
                viewModel.statusData.g(new OneShotEvent(0));
                break;
        }


    }
}
