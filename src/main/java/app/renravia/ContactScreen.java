package app.renravia;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.auth.AccountManager;
import app.records.model.SyncRecord;

import com.domiedigital.geozen.R;
import com.domiedigital.geozen.databinding.AdapterFileBinding;

import io.sentry.b2;

/**
 * One row of the records list (adapter_file): the file name, the play button (the records
 * screen's callback plays or stops it) and the options icon, which opens the record's menu.
 */
public final class ContactScreen extends RecyclerView.ViewHolder {
    public final Context context;
    public final AdapterFileBinding binding;
    public final AccountManager userRepository;

    public ContactScreen(Context context, View view, AccountManager userRepository) {
        super(view);
        this.context = context;
        this.binding = AdapterFileBinding.bind(view);
        this.userRepository = userRepository;
    }

    public void bind(SyncRecord record, b2 callback, int position) {
        TextView fileName = itemView.findViewById(R.id.fileName);
        if (fileName != null) {
            fileName.setText(record.getFilename());
        }
        binding.playIcon.setOnClickListener(view -> callback.playRecordAudio(record, itemView));
        binding.optionsIcon.setOnClickListener(new RecordOptionsListener(this, record, position, callback));
    }
}
