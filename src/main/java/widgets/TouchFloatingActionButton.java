/*
 * A floating action button that tidies up its touch state whenever the base class does not consume
 * an event.
 */
package widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import checks.Checks;

public final class TouchFloatingActionButton extends FloatingActionButton {

    public TouchFloatingActionButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        Checks.checkArgumentNotNull(motionEvent, "ev");
        boolean onTouchEvent = super.onTouchEvent(motionEvent);
        // On an unhandled ACTION_UP (1), any pending long press is cancelled, and for every
        // unhandled event the pressed look is cleared.
        if (!onTouchEvent) {
            if (motionEvent.getAction() == 1) {
                cancelLongPress();
            }
            setPressed(false);
        }
        return onTouchEvent;
    }
}
