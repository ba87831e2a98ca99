/*
 * Runs one step of the toast display cycle over ToastManager's shared queue and signals the end of
 * that step on the given emitter. Kind 0 is the scheduling step: it finishes at once while the app
 * is in the background or when the head message is marked autoHide. Otherwise it subscribes a
 * kind-1 task through a FallbackSource on the main thread. Kind 1 reads the head message and shows
 * a toast styled by its MessageType. Both steps only peek, so neither removes a message from the
 * queue.
 */
package app.message;

import app.contact.ContactUpdateTask;
import session.AppState;

import android.content.Context;

import kotlin.NoWhenBranchMatchedException;

import io.reactivex.Scheduler;

import com.domiedigital.geozen.R;
import com.norlenor.sherif.ApplicationMonSherif;

import io.reactivex.schedulers.Schedulers;

import toasts.ToastFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;

import androidx.core.content.ContextCompat;

import app.contacts.ErrorHandlers;

import reactive.FallbackSource;
import io.reactivex.CompletableEmitter;
import reactive.SchedulerSource;
import reactive.TaskSource;

import work.trigger.Logger2;

import java.util.Objects;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Ref.ObjectRef;

public final class MessageTask {
    // 0 schedules the head of the queue, any other value shows it
    public final int kind;
    public final app.message.ToastManager manager;

    public MessageTask(app.message.ToastManager toastManager, int i) {
            this.kind = i;
        this.manager = toastManager;
    }

    /**
     * Every path ends in onComplete except the kind-0 scheduling path, which hands the emitter to
     * ContactUpdateTask instead of completing it here.
     */
    public final void process(CompletableEmitter profileObserver) {
        CompletableEmitter profileObserver2 = profileObserver;
        switch (this.kind) {
            case 0:
                // While the app is backgrounded nothing is shown; the step completes at once
                // without touching the queue.
                if (ApplicationMonSherif.Companion.getAppState() == AppState.BACKGROUND) {
                    profileObserver2.onComplete();
                    return;
                }
                ToastMessage toastMessageToPeek = (ToastMessage) this.manager.queue.peek();
                // An empty queue gives null here, which falls through to the else branch and still
                // schedules the display step.
                if (toastMessageToPeek != null && true == toastMessageToPeek.autoHide) {
                    profileObserver2.onComplete();
                    return;
                } else {
                    // The ObjectRef is handed to ContactUpdateTask before it is filled, and then
                    // receives the subscription that subscribeTest returns, so that task can reach
                    // it afterwards.
                    ObjectRef resourceSubject = new ObjectRef();
                    TimeUnit unit = TimeUnit.MILLISECONDS;
                    Scheduler scheduler = Schedulers.computation();
                    Objects.requireNonNull(unit, "unit is null");
                    Objects.requireNonNull(scheduler, "scheduler is null");
                    // The display step (kind 1) is subscribed and observed on the main thread,
                    // because Android toasts must be shown from the main thread.
                    resourceSubject.element = new FallbackSource(new SchedulerSource(new TaskSource(0, new MessageTask(this.manager, 1)), scheduler), ErrorHandlers.DEFAULT, new ContactUpdateTask(resourceSubject, profileObserver2, 2)).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribeTest();
                    return;
                }
            default:
                try {
                    ArrayBlockingQueue queue = this.manager.queue;
                    // If the queue is empty, peek returns null and this line throws
                    // NullPointerException; the catch below logs it and the emitter still
                    // completes.
                    MessageType type = ((ToastMessage) queue.peek()).type;
                    int duration;
                    Context context;
                    String group1;
                    // Each visible type picks its own icon and background colour, all with the
                    // default text colour; ERROR_TO_HIDE shows nothing, and any other value throws
                    // NoWhenBranchMatchedException, which is caught and logged.
                    switch (type) {
                        case SUCCESS:
                            Context contextGetContext = ((ToastMessage) queue.peek()).context;
                            String messageHandleMessage = ((ToastMessage) queue.peek()).message;
                            duration = ((ToastMessage) queue.peek()).duration;
                            ToastFactory.makeToast(contextGetContext, messageHandleMessage, ContextCompat.getDrawable(contextGetContext, R.drawable.ic_check_white_24dp), contextGetContext.getColor(R.color.successColor), contextGetContext.getColor(R.color.defaultTextColor), duration).show();
                            break;
                        case INFO:
                            Context contextGetContext2 = ((ToastMessage) queue.peek()).context;
                            String messageHandleMessage2 = ((ToastMessage) queue.peek()).message;
                            duration = ((ToastMessage) queue.peek()).duration;
                            ToastFactory.makeToast(contextGetContext2, messageHandleMessage2, ContextCompat.getDrawable(contextGetContext2, R.drawable.ic_info_outline_white_24dp), contextGetContext2.getColor(R.color.infoColor), contextGetContext2.getColor(R.color.defaultTextColor), duration).show();
                            break;
                        case WARNING:
                            context = ((ToastMessage) queue.peek()).context;
                            group1 = ((ToastMessage) queue.peek()).message;
                            duration = ((ToastMessage) queue.peek()).duration;
                            ToastFactory.makeToast(context, group1, ContextCompat.getDrawable(context, R.drawable.ic_error_outline_white_24dp), context.getColor(R.color.warningColor), context.getColor(R.color.defaultTextColor), duration).show();
                            break;
                        case ERROR:
                            Context contextGetContext3 = ((ToastMessage) queue.peek()).context;
                            String messageHandleMessage3 = ((ToastMessage) queue.peek()).message;
                            duration = ((ToastMessage) queue.peek()).duration;
                            ToastFactory.makeToast(contextGetContext3, messageHandleMessage3, ContextCompat.getDrawable(contextGetContext3, R.drawable.ic_clear_white_24dp), contextGetContext3.getColor(R.color.errorColor), contextGetContext3.getColor(R.color.defaultTextColor), duration).show();
                            break;
                        case ERROR_TO_HIDE:
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                } catch (Exception e) {
                    Logger2.warn(e);
                }
                // Reached after a shown toast and after a caught failure alike, so a display step
                // always completes its emitter.
                profileObserver2.onComplete();
                return;
        }
    }
}
