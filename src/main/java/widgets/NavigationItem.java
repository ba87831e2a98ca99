/*
 * A serializable holder that pairs an integer position with a text label.
 */
package widgets;

import java.io.Serializable;

public final class NavigationItem implements Serializable {

    public int position;
    public String label;
}
