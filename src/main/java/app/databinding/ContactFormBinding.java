package app.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;

/**
 * Binding of fragment_achats (the "Achats" tab), built by PurchaseFragment with kind 3. Its
 * readers name the views by place: imageView is the battery orbit, firstView the percentage text,
 * secondView the battery bar.
 */
public final class ContactFormBinding {
    public final FrameLayout batteryCircle;
    public final ImageView imageView;
    public final CardView cardSubscription;
    public final TextView firstView;
    public final ProgressBar secondView;
    public final MotionLayout root;

    public ContactFormBinding(FrameLayout batteryCircle, ImageView batteryOrbit, CardView cardSubscription, TextView percentageText, ProgressBar progressBattery, MotionLayout root, int kind) {
        this.batteryCircle = batteryCircle;
        this.imageView = batteryOrbit;
        this.cardSubscription = cardSubscription;
        this.firstView = percentageText;
        this.secondView = progressBattery;
        this.root = root;
    }
}
