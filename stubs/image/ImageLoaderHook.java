// Stands in for androidx.sqlite's SupportSQLiteOpenHelper.Factory as MapFactory implements it.
package image;

import request.ImageArgs;

public interface ImageLoaderHook {
    s1.c createImageLoader(ImageArgs args);
}
