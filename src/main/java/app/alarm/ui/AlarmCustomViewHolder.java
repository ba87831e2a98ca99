/*
 * Holds the radio button and title view of one alarm row; AlarmSelectionAdapter fills both fields
 * right after inflating the row.
 */
package app.alarm.ui;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import app.recycler.ItemHolder;

public final class AlarmCustomViewHolder extends ItemHolder {
    public RadioButton radioButton;
    public TextView titleView;

    public AlarmCustomViewHolder(View view) {
        super(view);
    }
}
