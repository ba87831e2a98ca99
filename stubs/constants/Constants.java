// Stands in for the osmdroid tile downloader constant the first commit reads after a failed
// download: the number of redirects followed at most.
package constants;

public final class Constants {
    public static final int RETRY_LIMIT = 3;

    private Constants() {
    }
}
