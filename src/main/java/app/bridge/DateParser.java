package app.bridge;

import android.content.Context;

import java.io.File;

import app.auth.AccountManager;
import model.User;

/** Where the audio records of the signed-in user are kept on the device. */
public final class DateParser {

    private DateParser() {
    }

    /**
     * The records folder of the current user, under the app's files directory; null while no
     * user is signed in. The folder is not created here.
     */
    public static File resolveStorageDir(AccountManager accountManager, Context context) {
        User user = accountManager.getCurrentUser();
        if (user == null) {
            return null;
        }
        return new File(new File(context.getFilesDir(), "records"), user.getId());
    }
}
