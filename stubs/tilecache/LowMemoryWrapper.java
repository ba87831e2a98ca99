// Stands in for osmdroid's MapTileModuleProviderBase.CantContinueException: the tile provider cannot
// go on (a LowMemoryException while downloading).
package tilecache;

public final class LowMemoryWrapper extends RuntimeException {
    public LowMemoryWrapper(Throwable cause) {
        super(cause);
    }
}
