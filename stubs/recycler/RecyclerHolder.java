// Stands in for androidx.recyclerview.widget.RecyclerView.ViewHolder under the name the decompiled
// callers use (the item-view holder of a RecyclerView row).
package recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerHolder extends RecyclerView.ViewHolder {
    public RecyclerHolder(View itemView) {
        super(itemView);
    }
}
