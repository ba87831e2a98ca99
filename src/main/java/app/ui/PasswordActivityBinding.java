package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.domiedigital.geozen.R;

import viewutil.ViewLookup;

/**
 * Binding shared by two password screens whose layouts use the same view ids, so either factory
 * yields the same fields.
 */
public final class PasswordActivityBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button buttonValidate;

  @NonNull
  public final EditText confirmPassword;

  @NonNull
  public final EditText password;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView subTitle;

  /** The same two fields, under the names the account activation screen's click listener reads. */
  @NonNull
  public final EditText editTextPassword;

  @NonNull
  public final EditText editTextPasswordConfirmation;

  public PasswordActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonValidate, @NonNull EditText confirmPassword,
      @NonNull EditText password, @NonNull ProgressBar progressBar, @NonNull TextView subTitle) {
    this.rootView = rootView;
    this.buttonValidate = buttonValidate;
    this.confirmPassword = confirmPassword;
    this.password = password;
    this.progressBar = progressBar;
    this.subTitle = subTitle;
    this.editTextPassword = password;
    this.editTextPasswordConfirmation = confirmPassword;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PasswordActivityBinding inflateAccountActivation(
      @NonNull LayoutInflater inflater) {
    // Inflated with no parent and not attached, so the root's layout attributes are not resolved
    // against a parent and the caller must add the view itself.
    View root = inflater.inflate(R.layout.activity_account_activation, null, false);
    return bind(root);
  }

  @NonNull
  public static PasswordActivityBinding inflateResetPassword(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_reset_password_pro, null, false);
    return bind(root);
  }

  // Both layouts share the same set of required views.
  @NonNull
  private static PasswordActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order. Each one sets id before the null test, so a break leaves id at
    // the first missing view, and the message below names that view's resource.
    missingId: {
      id = R.id.buttonValidate;
      Button buttonValidate = (Button) ViewLookup.findChildView(rootView, id);
      if (buttonValidate == null) {
        break missingId;
      }

      id = R.id.confirmPassword;
      EditText confirmPassword = (EditText) ViewLookup.findChildView(rootView, id);
      if (confirmPassword == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = (EditText) ViewLookup.findChildView(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewLookup.findChildView(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = (TextView) ViewLookup.findChildView(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      // Both layouts must contain a title view, although no field keeps it.
      id = R.id.title;
      TextView title = (TextView) ViewLookup.findChildView(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new PasswordActivityBinding((ConstraintLayout) rootView, buttonValidate,
          confirmPassword, password, progressBar, subTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
