package datasource;

import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;

import java.io.IOException;

/** Stand-in for glide's VideoDecoder.MediaInitializer: points a retriever or extractor at a source. */
public interface DataSourceFactory {
    void setDataSource(MediaMetadataRetriever mediaMetadataRetriever, Object source);

    void setDataSource(MediaExtractor mediaExtractor, Object source) throws IOException;
}
