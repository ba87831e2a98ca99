/*
 * Process-wide toast hub holding a bounded message queue and an event relay. show and post push a
 * message into the relay. Relay events are handed on an io thread to a TaggedDispatcher bound to
 * this manager, with ErrorConsumer handling errors. Each push also records the type and text
 * through the static listener when one is set. drainQueue starts a MessageTask scheduling step
 * over the queue.
 */
package app.message;

import android.content.Context;

import app.events.EventCacheRepository;
import app.feature.ActionRunnable;
import app.home2.TaggedDispatcher;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.disposables.Disposable;

import relay.EventRelay;

import app.contacts.ErrorHandlers;

import reactive.FallbackSource;
import reactive.TaskSource;

import work.trigger.Logger2;

import java.util.concurrent.ArrayBlockingQueue;

import checks.Checks;

public final class ToastManager {
    public static app.message.ToastManager instance;
    public static EventCacheRepository listener;
    /**
     * Holds the run started by drainQueue; while it is non-null, drainQueue does nothing.
     */
    public Disposable disposable;
    public final EventRelay events;
    /**
     * Capacity is fixed at 100; MessageTask reads its head with peek.
     */
    public final ArrayBlockingQueue queue = new ArrayBlockingQueue(100);

    public ToastManager() {
        EventRelay relay = new EventRelay();
        this.events = relay;
        relay.subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(new TaggedDispatcher(11, this), ErrorConsumer.instance);
    }

    static {
        ToastManager toastManager = new ToastManager();
        instance = toastManager;
    }

    public static ToastManager getInstance() {
        return instance;
    }

    public final void drainQueue() {
        try {
            // Prevents a second concurrent run and prevents starting one with nothing to show.
            if (this.disposable != null || this.queue.isEmpty()) {
            return;
        }
        this.disposable = new FallbackSource(new TaskSource(0, new MessageTask(this, 0)), ErrorHandlers.DEFAULT, new ActionRunnable(2, this)).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribeTest();
        } catch (Exception e) {
            Logger2.warn(e);
        }
    }

    public final void show(String message, Context context, MessageType type) {
        Checks.checkNotNull(message, "message");
        Checks.checkNotNull(context, "context");
        Checks.checkNotNull(type, "typeMessage");
        try {
            // The last argument 24 has bit 16 set, so this message gets autoHide false and
            // duration 0, and the scheduling step will display it.
            this.events.accept(new ToastMessage(message, context, type, 24));
        } catch (Exception e) {
            Logger2.warn(e);
        }
        try {
            // Copied to a local so that a concurrent change of the static field cannot null it
            // between the check and the call.
            EventCacheRepository eventCacheRepository = listener;
            if (eventCacheRepository != null) {
                eventCacheRepository.logEvent(type, message);
            }
        } catch (Exception e2) {
            Logger2.warn(e2);
        }
    }

    public final void post(ToastMessage message) {
        try {
            this.events.accept(message);
        } catch (Exception e) {
            Logger2.warn(e);
        }
        try {
            EventCacheRepository eventCacheRepository = listener;
            if (eventCacheRepository != null) {
                eventCacheRepository.logEvent(message.type, message.message);
            }
        } catch (Exception e2) {
            Logger2.warn(e2);
        }
    }
}
