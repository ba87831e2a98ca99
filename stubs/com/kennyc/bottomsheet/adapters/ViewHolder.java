// Stand-in for the BottomSheet library's list row holder (com.kennyc.bottomsheet.adapters.ViewHolder):
// the row's text (a), icon (b) and root view (c) of a bottom_sheet_list_item row.
package com.kennyc.bottomsheet.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class ViewHolder {
    public final TextView a;
    public final ImageView b;
    public final View c;

    public ViewHolder(View view) {
        this.c = view;
        this.a = view.findViewById(android.R.id.text1);
        this.b = view.findViewById(android.R.id.icon);
    }
}
