// Stands in for osmdroid's BitmapTileSourceBase as the tile downloader uses it: its cache policy, and
// the drawable decoded from a tile's bytes.
package tilesource;

import android.graphics.drawable.Drawable;

import java.io.InputStream;

import policy.TileCachePolicy;

public abstract class TileDescriptor {
    public TileCachePolicy cachePolicy;

    public abstract Drawable decode(InputStream stream) throws LowMemoryException;
}
