package recycler;

/**
 * Stand-in for RecyclerView's AdapterHelper.UpdateOp: cmd 1 add, 2 remove, 4 update, 8 move (a move
 * keeps its destination in itemCount).
 */
public final class ProfileObserver {
    public int cmd;
    public int positionStart;
    public int itemCount;

    @Override
    public String toString() {
        return "[" + Integer.toHexString(System.identityHashCode(this)) + " cmd:" + cmd + ",s:" + positionStart + "c:" + itemCount + "]";
    }
}
