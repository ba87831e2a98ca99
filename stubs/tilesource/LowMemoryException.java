// Stands in for osmdroid's BitmapTileSourceBase.LowMemoryException: a tile could not be decoded for
// lack of memory.
package tilesource;

public class LowMemoryException extends Exception {
    public LowMemoryException(Throwable cause) {
        super(cause);
    }
}
