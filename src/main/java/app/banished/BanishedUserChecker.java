/*
 * Builds the two blocking dialogs and starts the asynchronous banished-user request whose callback
 * chooses between them. checkBanished sends the user's identity and the device id to the lazily
 * created API service. The reply later arrives in BanishedCheckCallback, which calls
 * showAccessDenied or showNoConnection.
 */
package app.banished;

import alert.AlertDialogBuilder;

import com.norlenor.sherif.ui.main.MainActivity;
import com.norlenor.sherif.user.banished.BanishedUserApiService;
import com.norlenor.sherif.user.banished.CheckBanishedUserRequest;

import alert.AlertDialogParams;

import work.trigger.Logger2;

import model.User;

import io.sentry.b2;

import checks.Checks;

public final class BanishedUserChecker {
    public static final void showAccessDenied(MainActivity activity) {
        try {
            AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(activity);
            AlertDialogParams params = alertDialogBuilder.params;
            params.title = "Accès refusé";
            params.message = "Vous n'êtes pas autorisé à utiliser l'application, merci de vous renseigner auprès de la société Exemplis.";
            // Both dialogs are built non-cancelable; they differ only in their texts and in the
            // mode given to the Quitter button's listener, 1 here and 0 in showNoConnection.
            params.cancelable = false;
            alertDialogBuilder.setNegativeButton("Quitter", new ManualLocationSaveListener(activity, 1));
            alertDialogBuilder.create().show();
        } catch (Exception pe) {
            Logger2.w(pe);
        }
    }

    public static final void showNoConnection(MainActivity activity) {
        try {
            AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(activity);
            AlertDialogParams params = alertDialogBuilder.params;
            params.title = "Connexion internet obligatoire";
            params.message = "Merci de vérifier votre connexion internet et d'ouvrir l'application à nouveau.";
            params.cancelable = false;
            alertDialogBuilder.setNegativeButton("Quitter", new ManualLocationSaveListener(activity, 0));
            alertDialogBuilder.create().show();
        } catch (Exception pe) {
            Logger2.w(pe);
        }
    }

    public static void checkBanished(MainActivity activity, User user, String androidId) {
        try {
            b2 current = b2.j_3;
            // The request is skipped only when that static value is set and its Z() returns false;
            // a null value lets the check run.
            if (current != null && !current.Z()) {
                return;
            }
            CheckBanishedUserRequest checkBanishedUserRequest = new CheckBanishedUserRequest(user.getFirstname(), user.getLastname(), user.getEmail(), user.getUsername(), user.getId(), androidId);
            // The first getValue builds the Retrofit service through ServiceProvider mode 0, and
            // later calls reuse it. enqueue returns at once. A null user fails with a
            // NullPointerException that the catch logs.
            Object value = HttpClients.banishedApi.getValue();
            Checks.checkNotNullExpressionValue(value, "getValue(...)");
            ((BanishedUserApiService) value).checkUser(checkBanishedUserRequest).enqueue(new BanishedCheckCallback(activity));
        } catch (Exception pe) {
            Logger2.w(pe);
        }
    }
}
