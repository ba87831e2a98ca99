/*
 * Kotlin-callable no-argument action: invoking it calls into the given activity's dialogs manager
 * and hands back Unit.
 */
package app.recordpassword;

import com.norlenor.sherif.ui.recordpassword.RecordPasswordActivityConfirm;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Dismiss callback of the records-code confirmation's empty-field dialog (StateObserver kind 8). */
public final class RecordPasswordConfirmAction implements Function0<Unit> {
    public final RecordPasswordActivityConfirm activity;
    public final int index;

    public RecordPasswordConfirmAction(RecordPasswordActivityConfirm activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public Unit invoke() {
        activity.getDialogsManager().g();
        // Function0<Unit> must return a value; Unit.INSTANCE is the single Unit object Kotlin
        // callers expect.
        return Unit.INSTANCE;
    }
}
