package app.bridge;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/** The views of fragment_events: the journal list and the share button. */
public final class FragmentEventsBinding {
    public final RelativeLayout root;
    public final RecyclerView eventsRecyclerView;
    public final FloatingActionButton fabShare;

    public FragmentEventsBinding(RelativeLayout root, RecyclerView eventsRecyclerView, FloatingActionButton fabShare) {
        this.root = root;
        this.eventsRecyclerView = eventsRecyclerView;
        this.fabShare = fabShare;
    }
}
