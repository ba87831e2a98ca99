// Stands in for osmdroid's MapTileIndex.toString: a tile index as "/zoom/x/y".
package tileutil;

import org.osmdroid.util.MapTileIndex;

public final class TileFormatter {
    private TileFormatter() {
    }

    public static String format(long mapTileIndex) {
        return MapTileIndex.toString(mapTileIndex);
    }
}
