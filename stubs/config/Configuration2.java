// Stands in for osmdroid's Configuration.getInstance() as the tile downloader reads it: user agent,
// extra request headers, whether redirects are followed.
package config;

import java.util.Map;

import org.osmdroid.config.Configuration;

public final class Configuration2 {
    private static final Configuration2 INSTANCE = new Configuration2();

    private Configuration2() {
    }

    public static Configuration2 getInstance() {
        return INSTANCE;
    }

    public String getUserAgent() {
        return Configuration.getInstance().getUserAgentValue();
    }

    public Map<String, String> headers() {
        return Configuration.getInstance().getAdditionalHttpRequestProperties();
    }

    public boolean followRedirects() {
        return Configuration.getInstance().isMapTileDownloaderFollowRedirects();
    }
}
