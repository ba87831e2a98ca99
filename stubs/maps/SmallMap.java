package maps;

import androidx.collection.SimpleArrayMap;

/** Stand-in for androidx.collection's SimpleArrayMap under its decompiled name. */
public class SmallMap extends SimpleArrayMap<Object, Object> {
}
