/*
 * Callback that turns a fetch outcome into a resumption of the stored ContactScreen. Kinds 0 and 2
 * take a list of records. Kind 1 and any other value take a Throwable, which is ignored, and
 * resume with an empty list instead. Every kind returns Unit and logs an exception from the resume
 * rather than propagating it.
 */
package app.recordsync;

import coroutines.context.ContactScreen;

import kotlin.collections.EmptyList;

import kotlin.Unit;

import work.trigger.Logger2;

import java.util.List;

import kotlin.jvm.functions.Function1;

import checks.Checks;

import net.ralmero.CommonUtils;

public final class SyncCallback implements Function1 {
    public final int kind;
    public final ContactScreen receiver;

    public SyncCallback(ContactScreen contactScreen, int i) {
        this.kind = i;
        this.receiver = contactScreen;
    }

    @Override // functions.Observable
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                List result = (List) obj;
                // This check sits outside the try, so whatever it throws for a null list is not
                // caught here.
                Checks.checkNotNull(result, "result");
                try {
                    // For a list of three records the text is "get records to sync (3)".
                    CommonUtils.checkReceiver("get records to sync (" + result.size() + ')');
                    this.receiver.resume(result);
                } catch (Exception e) {
                    Logger2.warn(e);
                }
                return Unit.INSTANCE;
            case 1:
                Throwable throwable = (Throwable) obj;
                try {
                    CommonUtils.checkReceiver("Error while fetch records to sync");
                    // The throwable is dropped, so the receiver sees the same result as a fetch
                    // that found nothing.
                    this.receiver.resume(EmptyList.INSTANCE);
                } catch (Exception e2) {
                    Logger2.warn(e2);
                }
                return Unit.INSTANCE;
            case 2:
                List result2 = (List) obj;
                Checks.checkNotNull(result2, "result");
                try {
                    CommonUtils.checkReceiver("get records to sync (" + result2.size() + ')');
                    this.receiver.resume(result2);
                } catch (Exception e3) {
                    Logger2.warn(e3);
                }
                return Unit.INSTANCE;
            default:
                Throwable throwable2 = (Throwable) obj;
                try {
                    CommonUtils.checkReceiver("Error while fetch records to sync");
                    this.receiver.resume(EmptyList.INSTANCE);
                } catch (Exception e4) {
                    Logger2.warn(e4);
                }
                return Unit.INSTANCE;
        }
    }
}
