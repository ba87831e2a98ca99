package recyclerview;

/** Stand-in for RecyclerView.ViewHolder as the staggered grid's span lookup sees it: its adapter position. */
public class ViewHolder {
    public int position;
}
