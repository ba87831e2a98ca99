/*
 * Implements many small factory, hook and callback interfaces in one class, with the int kind set
 * at construction deciding which pool get() builds. Most instance methods are thin wrappers over
 * platform calls: key factories, bitmaps, a new list, media data sources over a ByteBuffer, and an
 * image loader built from ImageArgs. The static helpers work on their own: reading a style
 * resource, turning hex or a string into a ByteString, opening a class-path resource, and
 * downloadTile. downloadTile fetches one map tile over HTTP, follows up to three redirects by
 * calling itself, passes the bytes to an optional cache request and decodes them into a Drawable.
 * The listener and menu callbacks do nothing.
 */
package app.map;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import style.BackEventHelper;

import counter.Listener;

import contacts.ContactScreen;

import loader.LoadResult;
import loader.Loader;
import loader.LoaderRegistry;
import loader.StreamKey;
import loader.StreamLoader;

import shape.TileStyleBuilder;

import policy.TileCachePolicy;

import media.ByteBufferDataSource;
import media.DataSourceFactory;

import io.sentry.android.core.r0_2;
import io.sentry.android.sqlite.g;
import io.sentry.hints.h_2;

import menu.MenuCallback;
import menu.MenuState;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.UnknownHostException;
import java.nio.ByteBuffer;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.ArrayList;
import java.util.Map;

import ui.ViewHolder;
import compat.ViewHolderCompat;

import tilecache.LowMemoryWrapper;
import tilecache.TileRequest;

import tilesource.LowMemoryException;
import tilesource.TileDescriptor;

import config.Configuration2;
import androidx.core.util.Preconditions;
import org.osmdroid.tileprovider.util.StreamUtils;
import checks.Checks;
import text.CharsetDefaults;
import bytes.ByteString;
import tileutil.TileFormatter;
import constants.Constants;
import attrs.StyleAttrs;
import request.ImageArgs;
import image.ImageLoaderHook;
import pool.ObjectPool;
import pool.PoolFactory;
import strings.StringPool;
import cache.CacheHook;
import util.cache.ResourceHook;
import markers.SourceMarker;

public class MapFactory implements SourceMarker, Listener, ContactScreen, Loader, DataSourceFactory, h_2, MenuCallback, CacheHook, ImageLoaderHook, ResourceHook {
    /**
     * Selects what get() builds: 14 and 20 pick specific pools, and any other value, including the
     * 5 from fromStyleRes and the 19 from the View constructor, falls to ObjectPool.
     */
    public final int kind;

    public MapFactory(int kind) {
        this.kind = kind;
    }

    /**
     * Fixes kind at 19 and wraps the view in ViewHolder on API 30 and above, or ViewHolderCompat
     * below that; the wrapper object is not kept.
     */
    public MapFactory(View view) {
        this.kind = 19;
        if (Build.VERSION.SDK_INT >= 30) {
            new ViewHolder(view);
        } else {
            new ViewHolderCompat(view);
        }
    }

    public static MapFactory fromStyleRes(Context context, int styleResId) {
        // A zero id throws IllegalArgumentException before any attributes are read.
        Preconditions.checkArgument(styleResId != 0, "Cannot create a CalendarItemStyle with a styleResId of 0");
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(styleResId, StyleAttrs.STYLEABLE);
        int dimensionPixelOffset = obtainStyledAttributes.getDimensionPixelOffset(0, 0);
        // Index order is left 0, top 2, right 1, bottom 3; a missing attribute gives 0.
        Rect rect = new Rect(dimensionPixelOffset, obtainStyledAttributes.getDimensionPixelOffset(2, 0), obtainStyledAttributes.getDimensionPixelOffset(1, 0), obtainStyledAttributes.getDimensionPixelOffset(3, 0));
        BackEventHelper.applyStyle(context, obtainStyledAttributes, 4);
        BackEventHelper.applyStyle(context, obtainStyledAttributes, 9);
        BackEventHelper.applyStyle(context, obtainStyledAttributes, 7);
        obtainStyledAttributes.getDimensionPixelSize(8, 0);
        TileStyleBuilder.create(context, obtainStyledAttributes.getResourceId(5, 0), obtainStyledAttributes.getResourceId(6, 0)).apply();
        // Recycling happens before the checks below, which use only the values already copied into
        // rect.
        obtainStyledAttributes.recycle();
        MapFactory mapFactory = new MapFactory(5);
        // Any negative inset throws IllegalArgumentException here, after the factory is built but
        // before it is returned; the returned kind is always 5.
        Preconditions.checkArgumentNonnegative(rect.left);
        Preconditions.checkArgumentNonnegative(rect.top);
        Preconditions.checkArgumentNonnegative(rect.right);
        Preconditions.checkArgumentNonnegative(rect.bottom);
        return mapFactory;
    }

    @Override
    public Object createKeyFactory(String algorithm, Provider provider) throws NoSuchAlgorithmException {
        // A null provider uses the default provider lookup; otherwise the lookup is limited to the
        // given provider, and both throw NoSuchAlgorithmException for an unknown algorithm.
        if (provider == null) {
            return KeyFactory.getInstance(algorithm);
        }
        return KeyFactory.getInstance(algorithm, provider);
    }

    @Override
    public Bitmap createBitmap(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public s1.c createImageLoader(ImageArgs imageArgs) {
        // Each ImageArgs field is cast to the type the constructor expects, so a field of another
        // type fails with ClassCastException.
        return g.d(new t1.h_2((Context) imageArgs.context, (String) imageArgs.name, (r5.d_2) imageArgs.options, imageArgs.priority, imageArgs.flags));
    }

    @Override
    public Bitmap allocateBitmap(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public void recycleBitmap(Bitmap bitmap) {
        bitmap.recycle();
    }

    public static ByteString decodeHex(String hexString) {
        // Characters are consumed in pairs, so an odd length such as "abc" throws; an empty string
        // gives an empty ByteString.
        if (hexString.length() % 2 != 0) {
            throw new IllegalArgumentException("Unexpected hex string: ".concat(hexString));
        }
        byte[] buffer = new byte[hexString.length() / 2];
        int length = buffer.length;
        for (int i = 0; i < length; i++) {
            // Each byte joins two characters: the first gives the high four bits (shifted left by
            // 4) and the second the low four, so digits 1 and 15 give 16 + 15 = 31.
            buffer[i] = (byte) ((ByteString.digit(hexString.charAt(i * 2)) << 4) + ByteString.digit(hexString.charAt((i * 2) + 1)));
        }
        return new ByteString(buffer);
    }

    /**
     * Returns the decoded tile, or null on any failure except low memory, which is rethrown
     * unchecked. redirectCount is 0 for the first request and grows by one for each redirect
     * followed.
     */
    public static Drawable downloadTile(long mapTileIndex, int redirectCount, String tileUrl, TileRequest tileRequest, TileDescriptor tileDescriptor) {
        TileCachePolicy tileCachePolicy = tileDescriptor.cachePolicy;
        // With the first call at 0, redirects made with counts 1, 2 and 3 are followed, and a
        // fourth returns null.
        if (redirectCount > 3) {
            return null;
        }
        if (tileCachePolicy.checksUserAgent()) {
            Configuration2.getInstance().getClass();
        }
        String userAgent = Configuration2.getInstance().getUserAgent();
        // A rejected user agent stops the download before any connection is opened.
        if (!tileCachePolicy.acceptsUserAgent(userAgent)) {
            r0_2.c("OsmDroid", "Please configure a relevant user agent; current value is: " + userAgent);
            return null;
        }
        HttpURLConnection httpURLConnection = null;
        InputStream inputStream = null;
        OutputStream bufferedOutputStream = null;
        ByteArrayInputStream byteArrayInputStream = null;
        ByteArrayOutputStream byteArrayOutputStream = null;
        try {
            Configuration2.getInstance().getClass();
            // An empty URL returns here while the connection is still null; the failed disconnect
            // in the finally block is swallowed.
            if (TextUtils.isEmpty(tileUrl)) {
                return null;
            }
            Configuration2.getInstance().getClass();
            httpURLConnection = (HttpURLConnection) new URL(tileUrl).openConnection();
            httpURLConnection.setUseCaches(true);
            Configuration2.getInstance().getClass();
            httpURLConnection.setRequestProperty("User-Agent", userAgent);
            // Extra headers from the configuration are set after User-Agent, so an entry with that
            // name replaces it.
            for (Map.Entry<String, String> entry : Configuration2.getInstance().headers().entrySet()) {
                httpURLConnection.setRequestProperty(entry.getKey(), entry.getValue());
            }
            httpURLConnection.connect();
            // Codes other than 200 go through the redirect check below; only 301, 302, 307 and 308
            // continue, and only when redirects are enabled in the configuration.
            if (httpURLConnection.getResponseCode() != 200) {
                int responseCode = httpURLConnection.getResponseCode();
                if ((responseCode != 301 && responseCode != 302 && responseCode != 307 && responseCode != 308) || !Configuration2.getInstance().followRedirects()) {
                    r0_2.k("OsmDroid", "Problem downloading MapTile: " + TileFormatter.format(mapTileIndex) + " HTTP response: " + httpURLConnection.getResponseMessage());
                    Configuration2.getInstance().getClass();
                    int retryLimit = Constants.RETRY_LIMIT;
                    // The error body is closed without being read before null is returned.
                    InputStream errorStream = httpURLConnection.getErrorStream();
                    StreamUtils.closeStream(errorStream);
                    return null;
                }
                String headerField = httpURLConnection.getHeaderField("Location");
                // A redirect without a Location header falls through to reading the body
                if (headerField != null) {
                    if (headerField.startsWith("/")) {
                        // Relative redirect: rebuild an absolute URL from the original host and port
                        URL url = new URL(tileUrl);
                        int port = url.getPort();
                        boolean isHttps = tileUrl.toLowerCase().startsWith("https://");
                        if (port == -1) {
                            port = tileUrl.toLowerCase().startsWith("http://") ? 80 : 443;
                        }
                        headerField = (isHttps ? "https://" : "http://") + url.getHost() + ":" + port + headerField;
                    }
                    Log.i("OsmDroid", "Http redirect for MapTile: " + TileFormatter.format(mapTileIndex) + " HTTP response: " + httpURLConnection.getResponseMessage() + " to url " + headerField);
                    // The recursive call makes the new request; this frame's finally block then
                    // closes the current connection.
                    return downloadTile(mapTileIndex, redirectCount + 1, headerField, tileRequest, tileDescriptor);
                }
            }
            String contentType = httpURLConnection.getHeaderField("Content-Type");
            Configuration2.getInstance().getClass();
            // A non-image content type is only logged, and the body is still read and decoded; a
            // missing header skips the check.
            if (contentType != null && !contentType.toLowerCase().contains("image")) {
                r0_2.k("OsmDroid", tileUrl + " success, however the mime type does not appear to be an image " + contentType);
            }
            inputStream = httpURLConnection.getInputStream();
            byteArrayOutputStream = new ByteArrayOutputStream();
            bufferedOutputStream = new BufferedOutputStream(byteArrayOutputStream, 8192);
            long currentTimeMillis = System.currentTimeMillis();
            tileCachePolicy.getClass();
            // Expiry is computed from the response and the request time before the body is read.
            long computeExpiry = TileCachePolicy.computeExpiry(httpURLConnection, currentTimeMillis);
            byte[] buffer = new byte[8192];
            // Copies the whole body into memory in 8192-byte chunks until read returns -1.
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                bufferedOutputStream.write(buffer, 0, read);
            }
            // Flushing pushes the buffered bytes into the byte array before toByteArray takes its
            // copy.
            bufferedOutputStream.flush();
            byteArrayInputStream = new ByteArrayInputStream(byteArrayOutputStream.toByteArray());
            if (tileRequest != null) {
                tileRequest.store(tileDescriptor, mapTileIndex, byteArrayInputStream, computeExpiry);
                // Rewinds to position 0 after the cache store has consumed the stream, so decode
                // sees every byte.
                byteArrayInputStream.reset();
            }
            // When tileRequest is null, the bytes are decoded without being stored.
            Drawable decode = tileDescriptor.decode(byteArrayInputStream);
            return decode;
        } catch (UnknownHostException e) {
            r0_2.k("OsmDroid", "UnknownHostException downloading MapTile: " + TileFormatter.format(mapTileIndex) + " : " + e);
            int retryLimit = Constants.RETRY_LIMIT;
            return null;
        } catch (LowMemoryException e) {
            int retryLimit = Constants.RETRY_LIMIT;
            r0_2.k("OsmDroid", "LowMemoryException downloading MapTile: " + TileFormatter.format(mapTileIndex) + " : " + e);
            // Low memory is the one failure that propagates: it is wrapped in LowMemoryWrapper and
            // thrown unchecked through sneakyThrow.
            throw sneakyThrow(new LowMemoryWrapper(e));
        } catch (FileNotFoundException e) {
            // This catch must stay ahead of the IOException one, because FileNotFoundException is
            // a subclass and would otherwise be logged with the general message.
            int retryLimit = Constants.RETRY_LIMIT;
            r0_2.k("OsmDroid", "Tile not found: " + TileFormatter.format(mapTileIndex) + " : " + e);
            return null;
        } catch (IOException e) {
            int retryLimit = Constants.RETRY_LIMIT;
            r0_2.k("OsmDroid", "IOException downloading MapTile: " + TileFormatter.format(mapTileIndex) + " : " + e);
            return null;
        } catch (Throwable th) {
            int retryLimit = Constants.RETRY_LIMIT;
            r0_2.d("OsmDroid", "Error downloading MapTile: " + TileFormatter.format(mapTileIndex), th);
            return null;
        } finally {
            StreamUtils.closeStream(inputStream);
            StreamUtils.closeStream(bufferedOutputStream);
            StreamUtils.closeStream(byteArrayInputStream);
            StreamUtils.closeStream(byteArrayOutputStream);
            // Any exception from disconnect, including one from a connection that is still null,
            // is ignored.
            try {
                httpURLConnection.disconnect();
            } catch (Exception unused) {
            }
        }
    }

    public static ByteString toByteString(String value) {
        // Rejects a null value through Checks before encoding.
        Checks.checkParameter(value, "<this>");
        // Bytes are encoded with CharsetDefaults.DEFAULT_CHARSET, and the source string is then
        // stored on the result's utf8 field beside them.
        byte[] bytes = value.getBytes(CharsetDefaults.DEFAULT_CHARSET);
        Checks.checkValue(bytes, "getBytes(...)");
        ByteString byteString = new ByteString(bytes);
        byteString.utf8 = value;
        return byteString;
    }

    @Override
    public Object createList() {
        return new ArrayList<>();
    }

    @Override
    public Object get() {
        // Each call builds a new object; nothing is kept between calls.
        switch (this.kind) {
            case 14:
                // The PoolFactory argument depends on the API level: 0 below 26, 1 from 26 on.
                return Build.VERSION.SDK_INT < 26 ? new PoolFactory(0) : new PoolFactory(1);
            case 20:
                return new StringPool();
            default:
                int sdkInt = Build.VERSION.SDK_INT;
                // The current SDK level is passed to ObjectPool.
                return new ObjectPool(sdkInt);
        }
    }

    public boolean isEmptyText(CharSequence sequence) {
        // Reports every sequence, whether null, empty or not, as not empty.
        return false;
    }

    @Override
    public void onStateChanged(MenuState state, boolean closeAll) {
    }

    @Override
    public boolean onStateOpened(MenuState state) {
        // Returns false for every state.
        return false;
    }

    @Override
    public void reset() {
    }

    @Override
    public void setCount(int count) {
    }

    @Override
    public void setRetrieverSource(MediaMetadataRetriever mediaMetadataRetriever, Object data) {
        // data must be a ByteBuffer or the cast throws ClassCastException; the same holds for the
        // extractor method below.
        mediaMetadataRetriever.setDataSource(new ByteBufferDataSource((ByteBuffer) data));
    }

    @Override
    public void setExtractorSource(MediaExtractor mediaExtractor, Object data) throws IOException {
        mediaExtractor.setDataSource(new ByteBufferDataSource((ByteBuffer) data));
    }

    @Override
    public LoadResult createLoader(LoaderRegistry registry) {
        // Builds the loader from the registry entry that maps StreamKey to InputStream, with 1 as
        // the second argument.
        return new StreamLoader(registry.build(StreamKey.class, InputStream.class), 1);
    }

    public static InputStream openResource(String name) {
        Checks.checkParameter(name, "path");
        ClassLoader classLoader = MapFactory.class.getClassLoader();
        // Without a class loader of its own, the lookup falls back to the system class loader.
        if (classLoader != null) {
            URL resource = classLoader.getResource(name);
            // A missing resource yields null rather than an exception.
            if (resource == null) {
                return null;
            }
            try {
                URLConnection connection = resource.openConnection();
                // Caching is turned off on this connection so a shared cached connection is not
                // reused.
                connection.setUseCaches(false);
                return connection.getInputStream();
            } catch (IOException e) {
                // IOException leaves the method unchecked, so nothing is declared.
                throw sneakyThrow(e);
            }
        }
        return ClassLoader.getSystemResourceAsStream(name);
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(e), and no value
        // is ever returned.
        throw (T) thrown;
    }
}
