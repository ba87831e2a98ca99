/*
 * Holds one fixed array of twelve integer attribute identifiers as a shared static constant.
 */
package widgets;

public abstract class AttributeIds {

    public static final int[] attributeIds = new int[]{2130903079, 2130903080, 2130903081, 2130903236, 2130903237, 2130903238, 2130903722, 2130903723, 2130904227, 2130904228, 2130904229, 2130904230};
}
