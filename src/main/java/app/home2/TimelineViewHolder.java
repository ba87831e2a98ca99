/*
 * Shows one RecordEntity in a timeline row. bind maps the record's MessageType ordinal to a status
 * drawable, loads it with Glide into binding.second, then writes the title and description. After
 * the event's non-null check, failures are logged through Logger2.logException rather than thrown.
 */
package app.home2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.NoWhenBranchMatchedException;

import app.bridge.EmojiLoadResult;
import app.message.MessageType;

import com.bumptech.glide.Glide;
import com.domiedigital.geozen.R;

import entity.RecordEntity;

import recycler.RecyclerHolder;

import checks.Checks;

import work.trigger.Logger2;

public final class TimelineViewHolder extends RecyclerHolder {
    public final EmojiLoadResult binding;
    public TimelineViewHolder(EmojiLoadResult binding) {
        super((LinearLayout) binding.root);
        this.binding = binding;
    }
    /**
     * Binds an event's data to the holder views.
     */
    public final void bind(RecordEntity event) {
        Integer defaultIcon = R.drawable.timeline_icon2;
        Checks.checkParameterNotNull(event, "event");
        // A null type or a failing getType() is logged, and bind returns before any view changes,
        // so the row keeps its earlier content.
        int ordinal;
        try {
            MessageType type = event.getType();
            ordinal = type.ordinal();
        } catch (Exception e) {
            Logger2.logException(e);
            return;
        }
        View view = this.itemView;
        EmojiLoadResult emojiLoadResult = this.binding;
        try {
            // Ordinal 0 maps to timeline_icon5, 1 to timeline_icon3, 2 to timeline_icon4, and 3
            // and 4 to timeline_icon2. Any other ordinal throws NoWhenBranchMatchedException,
            // which the catch logs, so the title and description are not set.
            switch (ordinal) {
                case 1:
                    Glide.with(view.getContext()).load(R.drawable.timeline_icon3).into((ImageView) emojiLoadResult.second);
                    break;
                case 0:
                    Glide.with(view.getContext()).load(R.drawable.timeline_icon5).into((ImageView) emojiLoadResult.second);
                    break;
                case 3:
                    Glide.with(view.getContext()).load(defaultIcon).into((ImageView) emojiLoadResult.second);
                    break;
                case 4:
                    Glide.with(view.getContext()).load(defaultIcon).into((ImageView) emojiLoadResult.second);
                    break;
                case 2:
                    Glide.with(view.getContext()).load(R.drawable.timeline_icon4).into((ImageView) emojiLoadResult.second);
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            ((TextView) emojiLoadResult.third).setText(event.getTitle());
            ((TextView) emojiLoadResult.first).setText(event.getDescription());
        } catch (Exception e) {
            Logger2.logException(e);
        }
    }
}
