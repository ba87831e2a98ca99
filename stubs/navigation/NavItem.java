// Stand-in for the Space-Navigation-View library's item (henry.co.bottom.navigtion SpaceItem):
// one entry of the bottom bar, a label and an icon resource.
package navigation;

public class NavItem {
    public String itemName;
    public int itemIcon;
}
