/*
 * Bundles several small, unrelated behaviours in one class; the int type field matters only to
 * getInstance, where type 6 yields Cipher objects and every other type yields MessageDigest
 * objects. The other methods stand alone. get builds and registers a thread pool, and
 * elapsedRealtime reads the Android boot clock. createLine builds a one-segment Path, and
 * applyCardPadding syncs a card background drawable with its CardView before setting the view's
 * padding.
 */
package app.rx;

import android.graphics.Bitmap;
import android.graphics.Path;
import android.os.SystemClock;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentManager;

import bitmap.BitmapStore;

import cache.CacheHook;

import callbacks.IndexedCallback;

import card.CardBackgroundDrawable;
import card.CardPadding;

import com.bumptech.glide.manager.l_2;

import crypto.NullSafe;

import dialogs.DialogFlags;

import events.Event;
import events.EventListener;

import fragments.FragmentOperation;

import imaging.DecodeListener;

import io.sentry.internal.debugmeta.c;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

import providers.ExecutorProvider;

import threads.ThreadRegistry;

import time.Clock;

public final class AppHelper implements l_2, EventListener, NullSafe, ExecutorProvider, IndexedCallback, CacheHook, Clock, DecodeListener {


    /**
     * Shared instance built with type 5, which getInstance handles in its default MessageDigest
     * branch.
     */
    public static final AppHelper DEFAULT_INSTANCE = new AppHelper(5);

    /**
     * Fixed at construction; read only by getInstance to choose between ciphers and digests.
     */
    public final int type;

    public AppHelper(final int type) {
        this.type = type;
    }

    @Override
    public void onEvent(Event event) {

    }

    @Override
    public void update(byte[] bytes, Object value, MessageDigest messageDigest) {

    }

    @Override
    public Object getInstance(final String paramName, final Provider provider)
            throws NoSuchAlgorithmException, NoSuchPaddingException {
        // type 6 creates ciphers, every other type message digests
        switch (type) {
            default: {
                // A null provider lets the JCA search the installed providers in priority order; a
                // given provider restricts the lookup to it alone and throws
                // NoSuchAlgorithmException if it lacks the algorithm.
                if (provider == null) return MessageDigest.getInstance(paramName);
                else return MessageDigest.getInstance(paramName, provider);
            }
            case 6: {
                // Same provider rule as digests; paramName is a transformation such as
                // "AES/CBC/PKCS5Padding", and an unsupported padding raises
                // NoSuchPaddingException.
                if (provider == null) return Cipher.getInstance(paramName);
                else return Cipher.getInstance(paramName, provider);
            }
        }
    }

    @Override
    public Object get() {
        // Each call creates a fresh pool, so callers never share one; a cached pool starts threads
        // on demand and reclaims idle ones after a timeout.
        final ExecutorService service = Executors.newCachedThreadPool();
        ThreadRegistry.register(service);
        return service;
    }

    @Override
    public void onBoundsObtained(){

    }

    @Override
    public void onDecoded(Bitmap bitmap, BitmapStore bitmapPool) {

    }

    @Override
    public void onIndexed(int appWidgetId, Object newOptions) {

    }

    @Override
    public long elapsedRealtime() {
        // Milliseconds since boot, including deep sleep and unaffected by wall-clock changes, so
        // it suits measuring intervals.
        return SystemClock.elapsedRealtime();
    }

    /**
     * Picks every DialogFlags constant whose value shares at least one bit with flag; e.g. flag 6
     * (binary 110) matches values 2, 4 and 6 but not 1.
     */
    public static void filterByFlags(int flag) {
        DialogFlags[] rootFlags = DialogFlags.values();
        ArrayList<DialogFlags> result = new ArrayList<>();
        for (DialogFlags f : rootFlags) {
            int flagVal = f.value;
            if ((flagVal & flag) > 0) {
                result.add(f);
            }
        }
    }


    /**
     * Produces an open Path holding one straight segment; no close() is applied, so no edge runs
     * back to the start.
     */
    public static Path createLine(float xStart, float yStart, float xEnd, float yEnd) {
        Path path = new Path();
        path.moveTo(xStart, yStart);
        path.lineTo(xEnd, yEnd);
        return path;
    }

    /**
     * Copies the CardView's compat-padding and corner-overlap settings, plus the new radius, into
     * its background drawable, then derives the view padding from them.
     */
    public void applyCardPadding(final c helper, final float radius) {
        final CardBackgroundDrawable background = (CardBackgroundDrawable) helper.primary;
        CardView cardView = (CardView) helper.secondary;
        final boolean useCompatPadding = cardView.getUseCompatPadding();
        final boolean preventCornerOverlap = cardView.getPreventCornerOverlap();
        // The drawable recomputes bounds and redraws only when one of the three values changed,
        // which avoids needless invalidation.
        if (radius != background.radius || background.compatPadding != useCompatPadding
                || background.preventCornerOverlap != preventCornerOverlap) {
            background.radius = radius;
            background.compatPadding = useCompatPadding;
            background.preventCornerOverlap = preventCornerOverlap;
            background.updateBounds(null);
            background.invalidateSelf();
        }
        // Without compat padding no space is reserved for the shadow, so the padding is cleared to
        // zero.
        if (!cardView.getUseCompatPadding()) {
            helper.setCardViewPadding(0, 0, 0, 0);
            return;
        }
        // Re-reads the drawable so the padding uses the radius stored just above.
        final CardBackgroundDrawable background2 = (CardBackgroundDrawable) helper.primary;
        final float maxShadowAndCornerPadding = background2.radius;
        final float verticalOffset = background2.shadowSize;
        // Radius and shadow size feed both padding formulas, and fractions round up, e.g. 4.2
        // becomes 5 rather than 4.
        final int hPadding = (int) Math.ceil(CardPadding.calculateHorizontalPadding(maxShadowAndCornerPadding, verticalOffset, cardView.getPreventCornerOverlap()));
        final int vPadding = (int) Math.ceil(CardPadding.calculateVerticalPadding(maxShadowAndCornerPadding, verticalOffset, cardView.getPreventCornerOverlap()));
        // Horizontal padding goes left and right, vertical padding top and bottom.
        helper.setCardViewPadding(hPadding, vPadding, hPadding, vPadding);
    }

    /**
     * Fixes type at 4, which getInstance handles in its default MessageDigest branch.
     */
    public AppHelper(final FragmentOperation operation, final FragmentManager manager) {
        this.type = 4;
    }

}
