/*
 * Gathers unrelated helpers: static routines that check a package's signing certificate against
 * the known set, run a shared timeout queue for a watchdog thread, measure tab indicator bounds,
 * find native libraries inside the base and split APKs, log app events and refresh auth on a 401,
 * plus many small interface callbacks. The timeout routines share TimeoutNode's head, queue and
 * condition: scheduleTimeout adds nodes and wakes the watchdog, while awaitNextTimeout is what the
 * watchdog polls to take expired ones. The instance field type is fixed at construction and
 * changes behaviour only in getCryptoInstance.
 */
package app.verify;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.res.AssetFileDescriptor;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.os.Parcel;
import android.view.View;

import threads.Watchdog;

import com.google.android.material.tabs.TabLayout;
import com.norlenor.sherif.ApplicationMonSherif;

import location.CallbackRequest;
import location.LocationCallbackBinder;
import location.ParcelCodec;
import location.RoomSyncRoutine;
import location.UserProfile;

import locationapi.LastLocationQuery;

import work.trigger.Logger2;

import datasource.DataSourceFactory;

import io.sentry.android.core.r0_2;
import io.sentry.b2;
import io.sentry.n4_2;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.crypto.KeyAgreement;

import okhttp3.Authenticator;
import okhttp3.Response;
import okhttp3.Route;

import util.cache.Callback;
import util.cache.ResourceHook;

import safety.NullSafe;

import hooks.CacheHook;

import okhttp3.Request;

import support.AlertDialogBuilder;
import support.LifecycleState;

import app.bridge.FragmentEventsBinding;
import app.bridge.TaggedPayload;

import app.message.MessageType;

import app.ui.StateHolder;


import checks.Checks;

import anim.Interpolation;
import app.auth.AccountManager;
import binder.ServiceProxy;
import ble.BleGattPhy;
import calls.ClientCall;
import collections.ArrayUtils;
import common.BaseClient;
import compat.ApiVariant;
import crypto.EngineFactory;
import display.DisplayUtils;
import debug.DebugLog;
import media.MediaInitializer;
import tabs.TabItemView;
import tasks.CompletionSource;
import timeout.TimeoutNode;

public class PlayServicesHelper implements ResourceHook, com.bumptech.glide.manager.g, ClientCall, NullSafe, MediaInitializer,
        DataSourceFactory, io.sentry.clientreport.f, CacheHook, EngineFactory, Authenticator, Callback {

    /**
     * Shared instance with type 5, which getCryptoInstance handles like any type other than 6,
     * returning Signature objects.
     */
    public static final PlayServicesHelper INSTANCE_TYPE5 = new PlayServicesHelper(5);
    public static PlayServicesHelper instance;
    public static PlayServicesHelper altInstance;
    /**
     * Read only by getCryptoInstance, where 6 selects KeyAgreement and every other value selects
     * Signature.
     */
    public final int type;

    public PlayServicesHelper(int type) {
        this.type = type;
    }

    public PlayServicesHelper(View ignored) {
        this.type = 18;
    }

    /**
     * Returns false for a null package or one without signatures. Play Store and Play services
     * packages that are neither system nor updated-system installs may match only the primary
     * certificate; every other package may match either known certificate.
     */
    public static final boolean isGoogleSignedPackage(PackageInfo packageInfo) {
        boolean allowAllCerts = true;
        if (packageInfo != null) {
            if ("com.android.vending".equals(packageInfo.packageName) || "com.google.android.gms".equals(packageInfo.packageName)) {
                // 129 combines ApplicationInfo.FLAG_SYSTEM (1) and FLAG_UPDATED_SYSTEM_APP (128);
                // a null applicationInfo counts as neither and restricts the match to the primary
                // certificate.
                ApplicationInfo applicationInfo = packageInfo.applicationInfo;
                // Only system or updated system installs may match any of the known certificates.
                allowAllCerts = applicationInfo != null && (applicationInfo.flags & 129) != 0;
            }
        }

        return packageInfo != null && packageInfo.signatures != null
                && (allowAllCerts ? matchKnownCertificate(packageInfo, KnownCertificates.KNOWN_CERTS)
                        : matchKnownCertificate(packageInfo, KnownCertificates.KNOWN_CERTS[0])) != null;
    }

    /**
     * Returns the first entry of certificateDataArr equal to the package's signature, or null.
     * Equality goes through CertificateData.equals, which compares the hash of the first 25
     * signature bytes before the full bytes.
     */
    public static final CertificateData matchKnownCertificate(PackageInfo packageInfo, CertificateData... certificateDataArr) {
        if (packageInfo.signatures == null) {
            return null;
        }
        // Any count other than exactly one, including zero, yields null, so a package signed by
        // several certificates never matches.
        if (packageInfo.signatures.length != 1) {
            r0_2.k("GoogleSignatureVerifier", "Package has more than one signature.");
            return null;
        }
        ByteCertificate byteCertificate = new ByteCertificate(packageInfo.signatures[0].toByteArray());
        for (int i = 0; i < certificateDataArr.length; ++i) {
            if (certificateDataArr[i].equals(byteCertificate)) {
                return certificateDataArr[i];
            }
        }
        return null;
    }

    public static final void scheduleTimeout(TimeoutNode asyncTimeout) {
        // Starts the watchdog thread on first use.
        if (TimeoutNode.head == null) {
            // head doubles as the started flag and as the value awaitNextTimeout returns after an
            // idle wait.
            TimeoutNode.head = new TimeoutNode();
            Thread watchdog = new Watchdog("Okio Watchdog");
            // As a daemon, the watchdog does not keep the process alive once other threads finish.
            watchdog.setDaemon(true);
            watchdog.start();
        }

        long now = System.nanoTime();
        long timeoutNanos = asyncTimeout.timeoutNanos;
        boolean hasDeadline = asyncTimeout.hasDeadline;
        if (timeoutNanos != 0 && hasDeadline) {
            // The earlier limit wins. Example: timeoutNanos of 5 s and a deadline 3 s away give
            // timeoutAt = now + min(5 s, 3 s) = now + 3 s. A node with neither a timeout nor a
            // deadline reaches the AssertionError below, so callers must set at least one.
            asyncTimeout.timeoutAt = Math.min(timeoutNanos, asyncTimeout.deadlineNanoTime() - now) + now;
        } else if (timeoutNanos != 0) {
            asyncTimeout.timeoutAt = timeoutNanos + now;
        } else if (hasDeadline) {
            // deadlineNanoTime is already an absolute time, so now is not added here.
            asyncTimeout.timeoutAt = asyncTimeout.deadlineNanoTime();
        } else {
            throw new AssertionError();
        }

        AlertDialogBuilder queue = TimeoutNode.queue;
        // Slots are used from 1 upward, so after the increment size is also the slot the new node
        // goes into; awaitNextTimeout reads slot 1 as the next timeout to fire.
        queue.size++;
        TimeoutNode[] asyncTimeouts = (TimeoutNode[]) queue.array;
        // Grows before inserting when the new slot would fall past the end. Example: with length
        // 8, size reaching 8 copies the nodes into a 16-slot array.
        if (queue.size == asyncTimeouts.length) {
            TimeoutNode[] asyncTimeouts2 = new TimeoutNode[asyncTimeouts.length * 2];
            ArrayUtils.copyInto(asyncTimeouts, asyncTimeouts2, 0, 0, asyncTimeouts.length);
            queue.array = asyncTimeouts2;
        }
        queue.insert(queue.size, asyncTimeout);

        // Wakes the watchdog when this node became the earliest timeout.
        if (asyncTimeout.index == 1) {
            // awaitNextTimeout waits on this condition, so the signal cuts short a wait that was
            // timed for a later node.
            TimeoutNode.condition.signal();
        }
    }

    /**
     * Called by the watchdog to take the next expired node. It returns that node after removing it
     * and setting state 2, returns null when it only waited so the caller should loop, and returns
     * head when the queue stayed empty for the whole idle period.
     */
    public static TimeoutNode awaitNextTimeout() throws InterruptedException {
        AlertDialogBuilder queue = TimeoutNode.queue;
        TimeoutNode asyncTimeout = ((TimeoutNode[]) queue.array)[1];
        if (asyncTimeout == null) {
            long startNanos = System.nanoTime();
            TimeoutNode.condition.await(TimeoutNode.idleTimeoutMillis, TimeUnit.MILLISECONDS);
            // Both checks are needed: a node scheduled during the wait, or a wake-up before
            // idleTimeoutNanos has elapsed, gives null instead of the idle signal.
            if (((TimeoutNode[]) queue.array)[1] == null && System.nanoTime() - startNanos >= TimeoutNode.idleTimeoutNanos) {
                return TimeoutNode.head;
            }
            return null;
        } else {
            long now = System.nanoTime();
            long timeoutAt = asyncTimeout.timeoutAt;
            // Example: timeoutAt 100 ms after now gives a 100 ms wait and a null result; on the
            // next call the node is removed if it is still first and due, and an earlier node
            // added meanwhile is handled first.
            long waitNanos = timeoutAt - now;
            if (waitNanos > 0) {
                TimeoutNode.condition.await(waitNanos, TimeUnit.NANOSECONDS);
                return null;
            } else {
                queue.remove(asyncTimeout);
                asyncTimeout.state = 2;
                return asyncTimeout;
            }
        }
    }

    /**
     * For a non-inline-label TabItemView, returns a box of the content's size centred on the tab
     * and at least 24 dp wide. For any other view it returns the view's own bounds, and for null
     * an empty rect.
     */
    public static RectF getTabViewBounds(TabLayout tabLayout, View customView) {
        if (customView == null) {
            return new RectF();
        }

        if (!tabLayout.isInlineLabel() && (customView instanceof TabItemView)) {
            TabItemView tabView = (TabItemView) customView;
            int contentWidth = tabView.getContentWidth();
            int contentHeight = tabView.getContentHeight();
            int minWidth = (int) DisplayUtils.dpToPx(tabView.getContext(), 24);
            if (contentWidth < minWidth) {
                contentWidth = minWidth;
            }

            int left = tabView.getLeft();
            int right = tabView.getRight();
            int top = tabView.getTop();
            int bottom = tabView.getBottom();
            // left and top now hold the tab's centre. Example: a tab spanning x 100 to 300 and y 0
            // to 80, with 48 px content width and 20 px content height, gives centre (200, 40) and
            // the rect (176, 30, 224, 50).
            left = (left + right) / 2;
            top = (top + bottom) / 2;

            // Integer halving drops odd pixels: a content width of 49 gives a half of 24 and a box
            // 48 wide.
            int contentWidthAdjusted = contentWidth / 2;
            int contentHeightAdjusted = contentHeight / 2;

            bottom = top + contentHeightAdjusted;

            return new RectF(left - (float) contentWidthAdjusted, top - (float) contentHeightAdjusted, left + (float) contentWidthAdjusted, bottom + (float) 0);
        }

        return new RectF(customView.getLeft(), customView.getTop(), customView.getRight(), customView.getBottom());
    }

    /**
     * Close failures are swallowed and a null argument is ignored, so this never throws
     * IOException.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) { }
        }
    }

    /**
     * Linear scan of BleGattPhy.values() for the constant whose value equals phy; an unknown value
     * throws IllegalArgumentException instead of returning null.
     */
    public static BleGattPhy blePhyFromValue(int phy) {
        BleGattPhy[] phys = BleGattPhy.values();
        int count = phys.length;

        BleGattPhy match = null;
        for (int index = 0; index < count; ++index) {
            BleGattPhy candidate = phys[index];
            if (candidate.value == phy) {
                match = candidate;
                break;
            }
        }

        if (match == null) {
            throw new IllegalArgumentException("Cannot create BleGattPhy for value: " + phy);
        } else {
            return match;
        }
    }

    /**
     * Searches the base APK, then each split, for lib/<abi>/fileName, trying abis in the given
     * order so earlier entries take priority. On a hit the returned binding holds the still-open
     * ZipFile and its entry, leaving the caller to close it; returns null when no APK has the
     * library.
     */
    public static FragmentEventsBinding findNativeLibrary(Context context, String[] abis, String fileName) {
        String[] apks = getApkPaths(context);

        for (String apk : apks) {
            ZipFile zipFile = null;

            // Each APK gets up to five open attempts; if all fail, zipFile stays null and the APK
            // is skipped.
            for (int attempt = 0; attempt < 5; ++attempt) {
                try {
                    zipFile = new ZipFile(new File(apk), ZipFile.OPEN_READ);
                    break;
                } catch (IOException e) {
                    // Retry opening the APK.
                }
            }

            if (zipFile != null) {
                for (int pass = 0; pass < 5; ++pass) {
                    for (String abi : abis) {
                        String entryName = "lib" + File.separatorChar + abi + File.separatorChar + fileName;
                        io.sentry.util.m_2.v("Looking for %s in APK %s...", new Object[]{entryName, apk});
                        ZipEntry entry = zipFile.getEntry(entryName);
                        if (entry != null) {
                            FragmentEventsBinding result = new FragmentEventsBinding(26, false);
                            result.zipFile = zipFile;
                            result.zipEntry = entry;
                            return result;
                        }
                    }
                }

                // Closes each APK that lacked the library; only the one handed back in the result
                // stays open.
                try {
                    zipFile.close();
                } catch (IOException ignored) { }
            }
        }

        return null;
    }

    /**
     * Collects every ABI directory name under lib/ that contains fileName, across the base and
     * split APKs. The HashSet merges duplicates, so an ABI packaged in several splits appears
     * once, in no set order; APKs that fail to open are skipped.
     */
    public static String[] listNativeLibraryAbis(Context context, String fileName) {
        // Group 1 captures one path segment, since the bracket class excludes the separator:
        // lib/arm64-v8a/libfoo.so yields arm64-v8a.
        Pattern pattern = Pattern.compile("lib" + File.separatorChar + "([^\\" + File.separatorChar + "]*)" + File.separatorChar + fileName);
        HashSet<String> abis = new HashSet<>();

        for (String apk : getApkPaths(context)) {
            ZipFile zipFile;

            try {
                zipFile = new ZipFile(new File(apk), ZipFile.OPEN_READ);
            } catch (IOException e) {
                continue;
            }

            Enumeration entries = zipFile.entries();

            while (entries.hasMoreElements()) {
                ZipEntry entry = (ZipEntry) entries.nextElement();

                Matcher matcher;
                if ((matcher = pattern.matcher(entry.getName())).matches()) {
                    abis.add(matcher.group(1));
                }
            }

            closeQuietly(zipFile);
        }

        return abis.toArray(new String[abis.size()]);
    }

    /**
     * Records an INFO event through the application's event repository. If the application
     * instance is not yet set it does nothing, and exceptions from the repository are logged
     * instead of thrown.
     */
    public static void logEvent(String description) {
        MessageType messageType = MessageType.INFO;

        Checks.checkNotNull(messageType, "eventType");
        Checks.checkNotNull(description, "description");

        try {
            ApplicationMonSherif application = ApplicationMonSherif.instance;
            if (application != null) {
                application.getRoomEventRepository().logEvent(messageType, description);
            }
        } catch (Exception e) {
            Logger2.logException(e);
        }
    }

    /**
     * Base APK path first, then the split paths in their listed order. Example: a base plus two
     * splits gives three entries; with null or empty splits the array holds only sourceDir.
     */
    public static String[] getApkPaths(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        String[] splitSourceDirs = applicationInfo.splitSourceDirs;
        if (splitSourceDirs != null && splitSourceDirs.length != 0) {
            String[] result = new String[splitSourceDirs.length + 1];
            result[0] = applicationInfo.sourceDir;
            System.arraycopy(splitSourceDirs, 0, result, 1, splitSourceDirs.length);
            return result;
        }
        return new String[]{applicationInfo.sourceDir};
    }

    /**
     * This and the next three client-report callbacks discard their input.
     */
    @Override
    public void d(io.sentry.clientreport.d_2 reason, io.sentry.l_2 category, long count) { }

    @Override
    public void f(io.sentry.clientreport.d_2 reason, n4_2 item) { }

    @Override
    public void h(io.sentry.clientreport.d_2 reason, TaggedPayload payload) { }

    @Override
    public void a(io.sentry.clientreport.d_2 reason, io.sentry.l_2 category) { }

    /**
     * Type 6 yields a KeyAgreement and every other type a Signature for the given algorithm name;
     * a null provider uses the platform's preferred provider. Both getInstance forms throw
     * NoSuchAlgorithmException for an unsupported algorithm.
     */
    @Override
    public Object getCryptoInstance(String cipherMode, Provider provider) throws NoSuchAlgorithmException {
        switch (this.type) {
            case 6:
                return (provider == null ? KeyAgreement.getInstance(cipherMode) : KeyAgreement.getInstance(cipherMode, provider));
            default:
                return (provider == null ? java.security.Signature.getInstance(cipherMode) : java.security.Signature.getInstance(cipherMode, provider));
        }
    }

    /**
     * Fetches the last known location, choosing the newest service call the client lists among its
     * features: the callback request (transaction 90), then get-last-location with request (82),
     * else a blocking call (7). The first two complete completionSource later through
     * LocationCallbackBinder; the fallback sets the result before returning.
     */
    @Override
    public void accept(Object client, Object completion) {
        CompletionSource completionSource = (CompletionSource) completion;
        BaseClient locationClient = (BaseClient) client;
        LastLocationQuery query = new LastLocationQuery(Long.MAX_VALUE, 0, false, null);

        // Prefers the callback-based request when the service supports it.
        ApiFeature[] features = locationClient.getAvailableFeatures();
        if (features != null) {
            ApiFeature callbackFeature = null;
            for (int index = 0; index < features.length; index++) {
                if ("location_updates_with_callback".equals(features[index].name)) {
                    callbackFeature = features[index];
                    break;
                }
            }
            // The feature must be present at version 1 or higher; a missing or older feature, or a
            // null feature list, falls through to the next option.
            if (callbackFeature != null && callbackFeature.getVersion() >= 1L) {
                ServiceProxy service = (RoomSyncRoutine) locationClient.getService();
                LocationCallbackBinder callback = new LocationCallbackBinder(1, completionSource);
                CallbackRequest request = new CallbackRequest(4, null, callback, null, null);
                Parcel data = service.obtainData();
                ParcelCodec.write(data, query);
                ParcelCodec.write(data, request);
                service.transactOneway(data, 90);
                return;
            }
        }

        ApiFeature[] requestFeatures = locationClient.getAvailableFeatures();
        if (requestFeatures != null) {
            ApiFeature requestFeature = null;
            for (int index = 0; index < requestFeatures.length; index++) {
                if ("get_last_location_with_request".equals(requestFeatures[index].name)) {
                    requestFeature = requestFeatures[index];
                    break;
                }
            }
            if (requestFeature != null && requestFeature.getVersion() >= 1L) {
                ServiceProxy service = (RoomSyncRoutine) locationClient.getService();
                LocationCallbackBinder callback = new LocationCallbackBinder(1, completionSource);
                Parcel data = service.obtainData();
                ParcelCodec.write(data, query);
                data.writeStrongBinder(callback);
                service.transactOneway(data, 82);
                return;
            }
        }

        ServiceProxy service = (RoomSyncRoutine) locationClient.getService();
        // Blocking transaction; the reply parcel is recycled only after the Location has been read
        // from it.
        Parcel reply = service.transactAndReadReply(service.obtainData(), 7);
        Location location = (Location) ParcelCodec.read(reply, Location.CREATOR);
        reply.recycle();
        completionSource.setResult(location);
    }

    @Override
    public void accept(Object value) { }

    /**
     * OkHttp calls this after an auth challenge; returning null gives up, and returning a Request
     * retries with it. Only a 401 whose session refresh reports SUCCESS produces a retry; other
     * codes, a failed refresh, a missing application instance or a caught exception all return
     * null.
     */
    @Override
    public Request authenticate(Route route, Response response) {
        Request aq = response.request();

        try {
            if (response.code() == 401) {
                ApplicationMonSherif application = ApplicationMonSherif.instance;
                Boolean needRefreshToken;
                if (application != null) {
                    AccountManager tokenRefreshManager = application.userRepository;
                    if (tokenRefreshManager == null) {
                        Checks.throwUninitialized("userRepository");
                        throw null;
                    }
                    // needRefreshToken stays null when the application is not available, which the
                    // Boolean.TRUE check below treats as no refresh.
                    needRefreshToken = tokenRefreshManager.refreshSession() == app.auth.AuthResult.SUCCESS;
                } else {
                    needRefreshToken = null;
                }

                if (Boolean.TRUE.equals(needRefreshToken)) {
                    DebugLog.log("NEW TOKEN TO USE");

                    Request.Builder state;
                    String fallback = "";

                    // When b2.j_3.Z() is true, the new token goes into Authorization; otherwise it
                    // goes into X-Access-Token. Both use the Bearer prefix with b2.j_3.W(), or an
                    // empty token when b2.j_3 is null.
                    if (b2.j_3 != null && b2.j_3.Z()) {
                        state = aq.newBuilder();
                        // OkHttp's addHeader appends rather than replaces, so removing first keeps
                        // the old token from being sent alongside the new one.
                        state.removeHeader("Authorization");
                        String updatedAccessToken = "Bearer ".concat(b2.j_3 != null ? b2.j_3.W() : fallback);
                        state.addHeader("Authorization", updatedAccessToken);
                        return state.build();
                    }

                    state = aq.newBuilder();
                    state.removeHeader("X-Access-Token");
                    String updatedAccessToken = "Bearer ".concat(b2.j_3 != null ? b2.j_3.W() : fallback);
                    state.addHeader("X-Access-Token", updatedAccessToken);
                    return state.build();
                }
            }

            return null;
        } catch (Exception e) {
            Logger2.logException(e);
            return null;
        }
    }

    @Override
    public Object newLifecycleState() {
        return new LifecycleState();
    }

    /**
     * SDK levels below 26 get variant 0, and level 26 and above get variant 1.
     */
    @Override
    public Object get() {
        if (Build.VERSION.SDK_INT < 26) {
            return new ApiVariant(0);
        }
        return new ApiVariant(1);
    }

    /**
     * Wall-clock time, which can jump when the system clock is changed.
     */
    @Override
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    @Override
    public TaggedPayload j(TaggedPayload payload) {
        return payload;
    }

    @Override
    public void m(com.bumptech.glide.manager.h_2 requests) { }

    @Override
    public void k(com.bumptech.glide.manager.h_2 requests) {
        requests.i();
    }

    /**
     * Passes the descriptor's offset and length so only the asset's slice of the underlying file
     * is read.
     */
    @Override
    public void setDataSource(MediaMetadataRetriever mediaMetadataRetriever, Object object) {
        AssetFileDescriptor descriptor = (AssetFileDescriptor) object;
        mediaMetadataRetriever.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
    }

    /**
     * Reads the same slice as the retriever overload above; IOException from the extractor
     * propagates to the caller.
     */
    @Override
    public void setDataSource(MediaExtractor mediaExtractor, Object object) throws IOException {
        AssetFileDescriptor descriptor = (AssetFileDescriptor) object;
        mediaExtractor.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
    }

    /**
     * Blocks while another thread holds this instance's lock; after it returns, writes that thread
     * made before releasing the lock are visible here.
     */
    public void barrier() {
        // Acquires and releases this object's monitor.
        synchronized (this) {
        }
    }

    /**
     * Only codes 6, 7 and 8 are logged, and for those extra must be a Throwable or the cast throws
     * ClassCastException. Code 9 and any unlisted code leave message empty and log nothing.
     */
    @Override
    public void logProfileInstallResult(int resultCode, Object extra) {
        String message = "";

        switch (resultCode) {
            case 1 -> message = "RESULT_INSTALL_SUCCESS";
            case 2 -> message = "RESULT_ALREADY_INSTALLED";
            case 3 -> message = "RESULT_UNSUPPORTED_ART_VERSION";
            case 4 -> message = "RESULT_NOT_WRITABLE";
            case 5 -> message = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
            case 6 -> message = "RESULT_BASELINE_PROFILE_NOT_FOUND";
            case 7 -> message = "RESULT_IO_EXCEPTION";
            case 8 -> message = "RESULT_PARSE_EXCEPTION";
            case 10 -> message = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
            case 11 -> message = "RESULT_DELETE_SKIP_FILE_SUCCESS";
        }

        if (resultCode == 6 || resultCode == 7 || resultCode == 8) {
            r0_2.d("ProfileInstaller", message, (Throwable) extra);
        }
    }

    /**
     * Moves the indicator horizontally between the bounds of view1 and view2 by fraction, keeping
     * the drawable's current top and bottom. Float edges are truncated to int before
     * interpolation.
     */
    public void updateIndicatorBounds(TabLayout tabLayout, View view1, View view2, float fraction, Drawable drawable) {
        RectF lBounds = getTabViewBounds(tabLayout, view1);
        RectF rBounds = getTabViewBounds(tabLayout, view2);
        drawable.setBounds(
                Interpolation.lerp((int) lBounds.left, fraction, (int) rBounds.left),
                drawable.getBounds().top,
                Interpolation.lerp((int) lBounds.right, fraction, (int) rBounds.right),
                drawable.getBounds().bottom
        );
    }
}
