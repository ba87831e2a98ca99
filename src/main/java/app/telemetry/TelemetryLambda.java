/*
 * Bundles several single-argument callbacks into one Function1 class. kind selects the branch in
 * invoke, and payload is cast to whatever that branch needs: an image request, a replay
 * integration, a dispatcher holder, a proxy list, an HTTP response, or a pending future. Most
 * branches return Unit; the first two return values computed from the payload.
 */
package app.telemetry;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.futures.PendingFuture;
import app.holders.DispatcherHolder;
import app.http.Dispatcher;
import app.http.HttpResponse;
import app.images.ImageRequest;
import checks.Checks;
import kotlin.jvm.internal.Lambda;
import app.schema.ImageLoaderHook;
import app.sync.RoomSyncRoutine;

import com.bumptech.glide.e_2;

import io.sentry.SpanStatus;
import io.sentry.android.replay.ReplayIntegration;
import io.sentry.android.replay.capture.n_2;
import io.sentry.g1_2;

import java.util.Collection;
import java.util.Date;
import java.util.List;

public final class TelemetryLambda extends Lambda implements Function1 {
    public final int kind;
    public final Object payload;

    public TelemetryLambda(int kind, Object payload) {
        super(1);
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0: {
                ImageLoaderHook hook = (ImageLoaderHook)object;
                Checks.checkParameterIsNotNull(hook, "it");
                // Delegates to e_2.k with the stored request and the incoming hook, and returns
                // its result.
                return e_2.k((ImageRequest)this.payload, hook);
            }
            case 1: {
                Date date = (Date)object;
                Checks.checkParameterIsNotNull(date, "newTimestamp");
                ReplayIntegration replayIntegration = (ReplayIntegration)this.payload;
                // The field s is read twice and null-checked each time. The segment is advanced by
                // one (k() + 1 passed to m) before the new timestamp is applied with o.
                n_2 strategy = replayIntegration.s;
                if (strategy != null) {
                    int segment = ((io.sentry.android.replay.capture.e_2)strategy).k() + 1;
                    ((io.sentry.android.replay.capture.e_2)strategy).m(segment);
                }
                n_2 currentStrategy = replayIntegration.s;
                if (currentStrategy != null) {
                    ((io.sentry.android.replay.capture.e_2)currentStrategy).o(date);
                }
                return Unit.INSTANCE;
            }
            case 2:
                // The argument is only null-checked; the dispatcher comes entirely from the
                // payload.
                Checks.checkParameterIsNotNull((RoomSyncRoutine)object, "it");
                return (Dispatcher)((DispatcherHolder)this.payload).dispatcher;
            case 3: {
                g1_2 span = (g1_2)object;
                Checks.checkParameterIsNotNull(span, "it");
                Collection proxies = (List)this.payload;
                // An empty proxy list sets no "proxies" attribute at all, rather than an empty
                // string.
                if (!proxies.isEmpty()) {
                    span.y(CollectionsKt.joinToString(proxies, null, null, null, io.sentry.okhttp.c.k, 31), "proxies");
                }
                return Unit.INSTANCE;
            }
            case 4: {
                g1_2 span = (g1_2)object;
                Checks.checkParameterIsNotNull(span, "it");
                HttpResponse response = (HttpResponse)this.payload;
                // The status code is always recorded. A span status derived from it is set only
                // when q() returns null, so a status that is already present is kept.
                span.y(response.statusCode, "http.response.status_code");
                if (span.q() == null) {
                    span.b(SpanStatus.fromHttpStatusCode(response.statusCode));
                }
                return Unit.INSTANCE;
            }
            default:
                ((PendingFuture)this.payload).cancel(false);
                return Unit.INSTANCE;
        }
    }
}
