package types.model;

import java.util.ArrayList;

/** Stand-in for kotlin-reflect's model.ArgumentList: type arguments held in a list. */
public class ArgumentList extends ArrayList<Object> implements ArgumentListModel {
    public ArgumentList(int initialSize) {
        super(initialSize);
    }
}
