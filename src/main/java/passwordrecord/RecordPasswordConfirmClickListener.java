/*
 * One listener class backs three buttons, picked by the kind fixed at construction; each click
 * reads the activity's view model and binding at that moment, not when the listener is built.
 */
package passwordrecord;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.dialogs.ResetAudioPasswordDialog;
import app.home.HomeTask;
import app.recordpassword.RecordPasswordConfirmViewModel;
import app.ui.OtpBoxesBinding;

import com.norlenor.sherif.ui.recordpassword.RecordPasswordActivityConfirm;

import coroutines.CoroutineLauncher;

import kotlin.Unit;

import kotlinx.coroutines.Dispatchers;

import work.trigger.Logger2;

/**
 * The records-code screen's buttons: 0 return, 1 reset the code (asked in ResetAudioPasswordDialog;
 * the reset is HomeTask variant 6), 2 confirm the four typed digits.
 */
public final class RecordPasswordConfirmClickListener implements View.OnClickListener {
    public final RecordPasswordActivityConfirm activity;
    public final int kind;

    public RecordPasswordConfirmClickListener(RecordPasswordActivityConfirm activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        try {
            RecordPasswordConfirmViewModel viewModel = activity.recordPasswordActivityConfirmViewModel;
            switch (kind) {
                case 0:
                    activity.finish();
                    break;
                case 1: {
                    ResetAudioPasswordDialog dialog = new ResetAudioPasswordDialog();
                    // The reset coroutine starts only when the dialog is dismissed, on the IO
                    // dispatcher in the view model's scope, so it is cancelled if that view model
                    // is cleared first.
                    dialog.setDismissCallback(() -> {
                        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), null,
                                new HomeTask(viewModel, null, 6), 2);
                        return Unit.INSTANCE;
                    });
                    activity.getDialogsManager().g();
                    activity.getDialogsManager().v(dialog, "");
                    break;
                }
                default: {
                    // The binding's extra part must be the four-box layout; any other type throws
                    // ClassCastException, which the catch below logs.
                    OtpBoxesBinding boxes = (OtpBoxesBinding) activity.binding.extra;
                    // The leading empty string makes this a string concatenation of the boxes'
                    // text: boxes holding 4, 7, 0, 2 give "4702", and empty boxes just shorten the
                    // code.
                    viewModel.checkPassword("" + boxes.box1.getText() + boxes.box2.getText() + boxes.box3.getText() + boxes.box4.getText());
                    break;
                }
            }
        } catch (Exception e) {
            Logger2.w(e);
        }
    }
}
