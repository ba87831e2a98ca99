/*
 * LinearLayout with default horizontal orientation and a fixed id that fills its parent's width
 * and wraps its height; setCustomView puts a view ahead of any existing children.
 */
package app.layout;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.domiedigital.geozen.R;

import kotlin.jvm.internal.Intrinsics;

public final class MainLayout extends LinearLayout {
    public final int noId;

    public MainLayout(Context context) {
        super(context);
        setId(R.id.mainLayout);
        // -1 is MATCH_PARENT for the width and -2 is WRAP_CONTENT for the height.
        setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        this.noId = -100000;
    }

    public final void setCustomView(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Index 0 makes the new view the first child, so each later call pushes earlier views
        // further along.
        addView(view, 0);
    }
}
