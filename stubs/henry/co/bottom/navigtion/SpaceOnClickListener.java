// Stand-in for the Space-Navigation-View library's click listener (henry.co.bottom.navigtion).
// The methods are empty by default so a listener overrides only the calls it handles.
package henry.co.bottom.navigtion;

public interface SpaceOnClickListener {
    default void onCentreButtonClick() {
    }

    default void onItemClick(int itemIndex, String itemName) {
    }

    default void onItemReselected(int itemIndex, String itemName) {
    }
}
