package app.ui;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.domiedigital.geozen.R;
import com.norlenor.sherif.ui.phoneverification.SplitTextContainerView;

import viewutil.ViewLookup;

/**
 * Holds the four OTP input boxes found under the given root; all four are required.
 */
public final class OtpBoxesBinding {
  @NonNull
  public final EditText box1;

  @NonNull
  public final EditText box2;

  @NonNull
  public final EditText box3;

  @NonNull
  public final EditText box4;

  public OtpBoxesBinding(@NonNull EditText box1, @NonNull EditText box2,
      @NonNull EditText box3, @NonNull EditText box4) {
    this.box1 = box1;
    this.box2 = box2;
    this.box3 = box3;
    this.box4 = box4;
  }

  @NonNull
  public static OtpBoxesBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each test, so a break leaves it at the first missing box, which the message
    // below names.
    missingId: {
      id = R.id.otp_box_1;
      EditText box1 = (EditText) ViewLookup.findChildView(rootView, id);
      if (box1 == null) {
        break missingId;
      }

      id = R.id.otp_box_2;
      EditText box2 = (EditText) ViewLookup.findChildView(rootView, id);
      if (box2 == null) {
        break missingId;
      }

      id = R.id.otp_box_3;
      EditText box3 = (EditText) ViewLookup.findChildView(rootView, id);
      if (box3 == null) {
        break missingId;
      }

      id = R.id.otp_box_4;
      EditText box4 = (EditText) ViewLookup.findChildView(rootView, id);
      if (box4 == null) {
        break missingId;
      }

      // The root must be the split text container.
      SplitTextContainerView root = (SplitTextContainerView) rootView;
      // The cast above throws ClassCastException for any other root type, even when all four boxes
      // were found.
      return new OtpBoxesBinding(box1, box2, box3, box4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
