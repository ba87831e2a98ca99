package recycler;

/**
 * Stand-in for RecyclerView's ItemAnimator.ItemHolderInfo (pre/post layout bounds).
 */
public class TileCachePolicy {
    public int left;
    public int top;
    public int right;
    public int bottom;
}
