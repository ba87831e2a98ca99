/*
 * Click handler for the records screen whose kind picks the action. Kind 0 launches a HomeTask for
 * the fragment's RecordStateHolder on the IO dispatcher. Any other kind opens the current user's
 * records page through a VIEW intent, built from a URL template with the user id filled in.
 */
package app.renravia;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.lifecycle.n0_2;

import app.home.HomeTask;

import app.dispatch.DispatcherIds;

import model.User;

import app.text.StringUtils;

import coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;

import work.trigger.Logger2;

public final class RecordClickListener implements View.OnClickListener {
    public final int kind;
    public final RenraViaFragment fragment;

    public RecordClickListener(RenraViaFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        RenraViaFragment fragment = this.fragment;
        switch (this.kind) {
            case 0:
                try {
                    RecordStateHolder recordStateHolder = fragment.viewModel;
                    // If the view model has not been set yet, the click does nothing.
                    if (recordStateHolder != null) {
                        try {
                            CoroutineScope lifecycleOwner0 = n0_2.c(recordStateHolder);
                            // Only errors thrown while launching, not errors inside the task
                            // itself, reach the inner catch.
                            CoroutineLauncher.launch(lifecycleOwner0, DispatcherIds.ioDispatcher, null, new HomeTask(recordStateHolder, null, 3), 2);
                        } catch (Exception throwable02) {
                            Logger2.logError(throwable02);
                        }
                    }
                } catch (Exception throwable0) {
                    Logger2.logError(throwable0);
                }
                return;
            default:
                try {
                    User currentUser = fragment.getUserRepository().getCurrentUser();
                    String id = currentUser != null ? currentUser.getId() : null;
                    // With no signed-in user or no id, the placeholder becomes empty and the path
                    // reads users//records.
                    if (id == null) {
                        id = "";
                    }
                    String str = StringUtils.replace(app.network.BaseUrl.of("https://portal.example/frontoffice/users/USER_ID/records"), "USER_ID", id);
                    // startActivity throws if no app handles the VIEW intent; the catch logs it.
                    fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str)));
                } catch (Exception ex) {
                    Logger2.logError(ex);
                }
                return;
        }
    }
}
