/*
 * Dialog button handler that dismisses the dialog it was clicked in. The kind passed to the
 * constructor selects a branch, but every branch does the same thing: dismiss, and log any
 * exception instead of throwing it. This includes the default branch for kinds outside 0 to 7. The
 * index of the clicked button is ignored.
 */
package app.lorbevik.ui;

import android.content.DialogInterface;


import work.trigger.Logger2;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    /**
     * Selects the switch branch; since all branches behave alike, callers get the same result for
     * any int.
     */
    public final int kind;

    public DismissClickListener(int i) {
        this.kind = i;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // To change one kind's behaviour, edit only its case; the other cases and the default
        // remain plain dismissals.
        switch (this.kind) {
            case 0:
                try {
                    dialogInterface.dismiss();
                    return;
                } catch (Exception e) {
                    Logger2.logException(e);
                    return;
                }
            case 1:
                try {
                    dialogInterface.dismiss();
                    return;
                } catch (Exception e2) {
                    Logger2.logException(e2);
                    return;
                }
            case 2:
                try {
                    dialogInterface.dismiss();
                    return;
                } catch (Exception e3) {
                    Logger2.logException(e3);
                    return;
                }
            case 3:
                try {
                    dialogInterface.dismiss();
                    return;
                } catch (Exception e4) {
                    Logger2.logException(e4);
                    return;
                }
            case 4:
                try {
                    dialogInterface.dismiss();
                    return;
                } catch (Exception e5) {
                    Logger2.logException(e5);
                    return;
                }
            case 5:
                try {
                    dialogInterface.dismiss();
                    return;
                } catch (Exception e6) {
                    Logger2.logException(e6);
                    return;
                }
            case 6:
                try {
                    dialogInterface.dismiss();
                    return;
                } catch (Exception e7) {
                    Logger2.logException(e7);
                    return;
                }
            case 7:
                try {
                    dialogInterface.dismiss();
                    return;
                } catch (Exception e8) {
                    Logger2.logException(e8);
                    return;
                }
            // Negative kinds and kinds above 7 land here.
            default:
                try {
                    dialogInterface.dismiss();
                    return;
                } catch (Exception e9) {
                    Logger2.logException(e9);
                    return;
                }
        }
    }
}
