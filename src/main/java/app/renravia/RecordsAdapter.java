/*
 * RecyclerView adapter that inflates adapter_file rows into ContactScreen holders. Each holder
 * receives the adapter's context and AccountManager callback, and binding passes it the SyncRecord
 * at that position together with sentryHub.
 */
package app.renravia;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.domiedigital.geozen.R;

import app.recycler.RecyclerAdapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import io.sentry.b2;

import java.util.ArrayList;
import java.util.List;

import app.auth.AccountManager;
import work.trigger.Logger2;
import checks.Checks;
import app.records.model.SyncRecord;

public final class RecordsAdapter extends RecyclerAdapter<ViewHolder> {
    public final Context context;
    public final AccountManager callback;
    /**
     * Not final: RecordsObserver swaps in a new list and calls notifyDataSetChanged, so the count
     * and bindings always read the current list.
     */
    public List items;

    public final b2 sentryHub;

    public RecordsAdapter(Context context, ArrayList items, AccountManager callback, b2 sentryHub) {
        super();
        this.context = context;
        this.items = items;
        this.callback = callback;
        try {
            this.sentryHub = sentryHub;
        } catch (Exception ex) {
            Logger2.logError(ex);
            throw ex;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_file, parent, false);
        Checks.checkNotNullExpressionValue(view, "inflate(...)");
        // Every holder is a ContactScreen, and onBindViewHolder relies on this when it casts.
        return new ContactScreen(context, view, callback);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Each item must be a SyncRecord. A failed bind is logged, and the row keeps whatever it
        // showed before.
        try {
            ((ContactScreen) holder).bind((SyncRecord) items.get(position), sentryHub, position);
        } catch (Exception ex) {
            Logger2.logError(ex);
        }
    }
}
