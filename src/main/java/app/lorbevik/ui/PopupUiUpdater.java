/*
 * Runnable that performs one UI action on LorbeVikActivity, chosen by kind; callers post it to the
 * main looper or to a view. Kind 0 shows the connection-error dialog. Kind 1 appends the
 * completion note to the log TextView, then posts kind 3 on the scroll view. Kind 2 and any other
 * kind scroll that view to its end. View lookups go through viewMvc and its rootView, and each
 * case does nothing when either of them is null or the view is missing.
 */
package app.lorbevik.ui;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import alert.AlertDialogParams;

import com.domiedigital.geozen.R;
import com.norlenor.sherif.ui.lorbevik.LorbeVikActivity;

import alert.AlertDialogBuilder;

import app.base.BasePresenter;

import work.trigger.Logger2;

public final class PopupUiUpdater implements Runnable {
    public final int kind;
    public final LorbeVikActivity activity;

    public PopupUiUpdater(LorbeVikActivity lorbeVikActivity, int i) {
        this.kind = i;
        this.activity = lorbeVikActivity;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                LorbeVikActivity lorbeVikActivity = this.activity;
                try {
                    AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(lorbeVikActivity);
                    AlertDialogParams alertDialogParams = alertDialogBuilder.params;
                    alertDialogParams.title = lorbeVikActivity.getString(R.string.monsherif_Une_erreur_est_survenue);
                    alertDialogParams.message = lorbeVikActivity.getString(R.string.monsherif_Une_erreur_est_survenue_lors_de_la_tentative_de_connexion_de_votre_bouton_merci_de_ressayer);
                    // The button's PopupDismissListener kind 1 dismisses the dialog and finishes
                    // the activity, so acknowledging the error leaves the screen.
                    alertDialogBuilder.setPositiveButton(lorbeVikActivity.getString(R.string.monsherif_Jai_compris), new PopupDismissListener(lorbeVikActivity, 1));
                    alertDialogBuilder.show();
                    return;
                } catch (Exception e) {
                    Logger2.logException(e);
                    return;
                }
            }
            case 1: {
                LorbeVikActivity lorbeVikActivity2 = this.activity;
                try {
                    BasePresenter basePresenter2 = lorbeVikActivity2.viewMvc;
                    View view;
                    TextView textView;
                    // Appends rather than replaces: the current text is read back, and the note is
                    // added after two line breaks.
                    if (basePresenter2 != null && (view = basePresenter2.rootView) != null && (textView = (TextView) view.findViewById(R.id.textViewAssocierButton)) != null) {
                        BasePresenter basePresenter3 = lorbeVikActivity2.viewMvc;
                        View view2;
                        TextView textView2;
                        CharSequence text;
                        if (basePresenter3 != null && (view2 = basePresenter3.rootView) != null && (textView2 = (TextView) view2.findViewById(R.id.textViewAssocierButton)) != null) {
                            text = textView2.getText();
                        } else {
                            text = null;
                        }
                        textView.setText(((Object) text) + "\n\n -> Processus de connexion terminé ! Vous pouvez désormais fermer la popup de connexion");
                    }
                    try {
                        BasePresenter basePresenter4 = lorbeVikActivity2.viewMvc;
                        View view4;
                        ScrollView scrollView;
                        if (basePresenter4 != null && (view4 = basePresenter4.rootView) != null && (scrollView = (ScrollView) view4.findViewById(R.id.scrollviewToConnectButtonLogs)) != null) {
                            // Posted to the scroll view rather than run at once, so the scroll
                            // happens on a later pass of the UI thread, after the setText above.
                            // Kind 3 is handled by the default branch.
                            scrollView.post(new PopupUiUpdater(lorbeVikActivity2, 3));
                            return;
                        }
                        return;
                    } catch (Exception e2) {
                        Logger2.logException(e2);
                        return;
                    }
                } catch (Exception e3) {
                    Logger2.logException(e3);
                    return;
                }
            }
            case 2: {
                LorbeVikActivity lorbeVikActivity3 = this.activity;
                // This case and the default have no try, so an exception here reaches whichever
                // looper runs the task.
                BasePresenter basePresenter5 = lorbeVikActivity3.viewMvc;
                View view3;
                ScrollView scrollView2;
                if (basePresenter5 != null && (view3 = basePresenter5.rootView) != null && (scrollView2 = (ScrollView) view3.findViewById(R.id.scrollviewToConnectButtonLogs)) != null) {
                    scrollView2.fullScroll(130);
                    return;
                }
                return;
            }
            // Handles kind 3 posted by case 1 and every kind not listed above, doing the same
            // scroll as case 2.
            default: {
                LorbeVikActivity lorbeVikActivity4 = this.activity;
                BasePresenter basePresenter6 = lorbeVikActivity4.viewMvc;
                View view5;
                if (basePresenter6 != null && (view5 = basePresenter6.rootView) != null) {
                    ScrollView scrollView3 = (ScrollView) view5.findViewById(R.id.scrollviewToConnectButtonLogs);
                    if (scrollView3 != null) {
                        scrollView3.fullScroll(130);
                        return;
                    }
                    return;
                }
                return;
            }
        }
    }
}
