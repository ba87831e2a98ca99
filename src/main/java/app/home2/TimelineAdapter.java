/*
 * Feeds a list of RecordEntity rows to the list view. onCreateViewHolder inflates item_timeline
 * and packs its views into an EmojiLoadResult held by a TimelineViewHolder, and onBindViewHolder
 * hands each row to that holder's bind(). items must be assigned before the list is shown, because
 * getItemCount reads its size directly and a null list throws NullPointerException.
 */
package app.home2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.bridge.EmojiLoadResult;

import com.domiedigital.geozen.R;

import entity.RecordEntity;

import app.recycler.RecyclerAdapter;
import recycler.RecyclerHolder;

import work.trigger.Logger2;

import java.util.List;

/**
 * RecyclerView adapter for a list of RecordEntity items.
 */
public final class TimelineAdapter extends RecyclerAdapter<RecyclerHolder> {
    /** The list of events to display. */
    public List items;
    /** Return the number of events. */
    @Override
    public final int getItemCount() {
        return this.items.size();
    }
    /** Bind the event at the given position to the holder. */
    @Override
    public final void onBindViewHolder(RecyclerHolder holder, int position) {
        TimelineViewHolder timelineHolder = (TimelineViewHolder) holder;
        try {
            // A failing bind, an element that is not a RecordEntity, or a position out of range is
            // logged instead of thrown.
            timelineHolder.bind((RecordEntity) this.items.get(position));
        } catch (Exception e) {
            Logger2.logException(e);
        }
    }
    /** Create a new view holder for a timeline item. */
    @Override
    public final RecyclerHolder onCreateViewHolder(ViewGroup parent) {
        // The row is inflated against the parent without being attached, and attaching is left to
        // the caller of onCreateViewHolder.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_timeline, parent, false);

        // i10 tracks the id being checked, so the exception below names the first required view
        // that qb.b_2.r did not return.
        int i10 = R.id.description_timeline;
        TextView textView = (TextView) qb.b_2.r(view, R.id.description_timeline);

        if (textView != null) {
            i10 = R.id.statusImageView;
            ImageView imageView = (ImageView) qb.b_2.r(view, R.id.statusImageView);

            if (imageView != null) {
                i10 = R.id.text_timeline_title;
                TextView textView2 = (TextView) qb.b_2.r(view, R.id.text_timeline_title);

                if (textView2 != null) {

                    // bind later writes the title to binding.third, the description to
                    // binding.first and the icon to binding.second, so this argument order must
                    // match how EmojiLoadResult assigns those fields. The inflated root must be a
                    // LinearLayout or the cast fails.
                    EmojiLoadResult emojiLoadResult = new EmojiLoadResult(
                            (LinearLayout) view,
                            textView,
                            imageView,
                            textView2,
                            3
                    );

                    return new TimelineViewHolder(emojiLoadResult);
                }
            }
        }

        throw new NullPointerException(
                "Missing required view with ID: " +
                        view.getResources().getResourceName(i10)
        );
    }

}
