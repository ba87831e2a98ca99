package app.feature;

import app.contactcreation.ContactCreationState;
import app.contactcreation.ContactCreationViewModel;
import app.event.OneShotEvent;
import app.message.ToastManager;

import io.reactivex.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;

/**
 * kind 0 reloads contacts, kind 1 reports contact-creation success, and any other kind advances
 * the toast queue. target must match kind, or the cast throws.
 */
public final class ActionRunnable implements io.reactivex.functions.Action {

    public final int kind;
    public final Object target;

    public ActionRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ContactsViewModel contactsViewModel = (ContactsViewModel) target;
                contactsViewModel.statusData.postValue(new OneShotEvent(4));
                contactsViewModel.loadContacts();
                break;
            case 1:
                ((ContactCreationViewModel) target).statusData.postValue(new OneShotEvent(ContactCreationState.SUCCESS));
                break;
            default:
                ToastManager toastManager = (ToastManager) target;
                // Drops the head of the queue and disposes a still-active subscription. The field
                // is nulled before drainQueue runs, so drainQueue never sees the disposed one.
                toastManager.queue.poll();
                Disposable disposable = toastManager.disposable;
                if (disposable != null && !disposable.isDisposed()) {
                    Disposable current = toastManager.disposable;
                    Intrinsics.checkNotNull(current);
                    current.dispose();
                    toastManager.disposable = null;
                }
                toastManager.drainQueue();
                break;
        }


    }
}
