package recycler;

/**
 * Stand-in for RecyclerView's AdapterHelper.Callback, the calls the adapter helper
 * (app.ui.StateHolder kind 4) makes on its RecyclerView.
 */
public interface UpdateCallback {
    void offsetPositionsForRemovingInvisible(int positionStart, int itemCount);

    void offsetPositionsForRemovingLaidOutOrNewView(int positionStart, int itemCount);

    void markViewHoldersUpdated(int positionStart, int itemCount);

    void dispatchUpdate(ProfileObserver op);

    void offsetPositionsForAdd(int positionStart, int itemCount);

    void offsetPositionsForMove(int from, int to);
}
