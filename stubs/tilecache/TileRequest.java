// Stands in for osmdroid's IFilesystemCache: stores a downloaded tile with its expiry.
package tilecache;

import java.io.InputStream;

import tilesource.TileDescriptor;

public interface TileRequest {
    boolean store(TileDescriptor tileSource, long mapTileIndex, InputStream stream, long expiry);
}
