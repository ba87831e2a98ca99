// Stands in for recyclerview's RecyclerView.ViewHolder under an invented name
// (app.alarm.ui.AlarmSelectionAdapter, AlarmCustomViewHolder): a row's view.
package app.recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemHolder extends RecyclerView.ViewHolder {
    public ItemHolder(View itemView) {
        super(itemView);
    }
}
