/*
 * Inflates the pro-login layout and keeps its two inputs and three buttons as fields. inflate
 * first checks that every required id is present, so a layout lacking one fails at once with that
 * id's resource name rather than later through a null field. The root view is cast to
 * RelativeLayout.
 */
package layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.domiedigital.geozen.R;

/** View binding of layout/activity_pro_login (ProLoginActivity): sign in, lost password, back. */
public final class ContactFormBinding {
    private final RelativeLayout rootView;
    public final EditText emailInput;
    public final EditText passwordInput;
    public final Button firstButton;
    public final Button secondButton;
    public final Button thirdButton;

    private ContactFormBinding(RelativeLayout rootView, EditText emailInput, EditText passwordInput, Button firstButton,
            Button secondButton, Button thirdButton) {
        this.rootView = rootView;
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent and attach set to false, the caller adds getRoot() itself, for example with
     * setContentView.
     */
    public static ContactFormBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_pro_login, null, false);
        int[] ids = {R.id.pro_login_email, R.id.pro_login_password, R.id.pro_login_button, R.id.pro_login_password_lost,
                R.id.pro_login_back};
        for (int id : ids) {
            // Only the first missing id is reported.
            if (root.findViewById(id) == null) {
                throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
            }
        }
        // Ids map to fields by position: pro_login_button to firstButton, pro_login_password_lost
        // to secondButton, pro_login_back to thirdButton.
        return new ContactFormBinding((RelativeLayout) root, root.findViewById(R.id.pro_login_email),
                root.findViewById(R.id.pro_login_password), root.findViewById(R.id.pro_login_button),
                root.findViewById(R.id.pro_login_password_lost), root.findViewById(R.id.pro_login_back));
    }
}
