/*
 * Turns the outcome of the banished-user request into a dialog on the activity, and forwards tab
 * and centre clicks to that activity's view. The two network handlers catch and log their own
 * exceptions, so a dialog that fails to open never reaches the HTTP layer.
 */
package app.banished;

import android.os.Handler;
import android.os.Looper;

import com.norlenor.sherif.ui.main.MainActivity;
import com.norlenor.sherif.user.banished.CheckBanishedUserResponse;

import work.trigger.Logger2;

import ui.widgets.ViewListener;

import rest.Call;
import rest.Response;
import rest.ResponseCallback;

import io.reactivex.functions.Consumer;

import checks.Checks;

/* Handles the banished-user check: shows the access-denied dialog when the user is banished and the
   no-connection dialog when the request fails. */
public final class BanishedCheckCallback implements ResponseCallback, ViewListener, Consumer {
    public final MainActivity activity;

    public BanishedCheckCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Call call, Response response) {
        MainActivity activity = this.activity;
        try {
            // Only a reply flagged successful has its body read; any other status leads to the
            // no-connection dialog, the same result a transport failure gives in onFailure.
            if (response.raw.successful) {
                CheckBanishedUserResponse body = (CheckBanishedUserResponse) response.body;
                // A null body or a false flag shows no dialog; only a non-null body that reports
                // the user as banished opens the denial.
                if (body != null ? body.isBanished() : false) {
                    BanishedUserChecker.showAccessDenied(activity);
                }
                return;
            }
            BanishedUserChecker.showNoConnection(activity);
        } catch (Exception pe) {
            Logger2.w(pe);
        }
    }

    @Override
    public void onFailure(Call call, Throwable throwable) {
        MainActivity activity = this.activity;
        try {
            BanishedUserChecker.showNoConnection(activity);
        } catch (Exception pe) {
            Logger2.w(pe);
        }
    }

    @Override
    public void onItemClick(int itemIndex, String itemName) {
        activity.getViewMvc().showTab(itemIndex);
    }

    @Override
    public void onCentreButtonClick() {
        activity.getViewMvc().showCentre();
    }

    @Override
    public void accept(Object t) {
        Boolean bool = (Boolean) t;
        Checks.checkNotNullParameter(bool, "it");
        MainActivity activity = this.activity;
        try {
            // Posting to the main looper moves the work onto the UI thread, whatever thread
            // emitted the value.
            new Handler(Looper.getMainLooper()).post(new androidx.lifecycle.f(bool, 25, activity));
        } catch (Exception pe) {
            Logger2.w(pe);
        }
    }
}
