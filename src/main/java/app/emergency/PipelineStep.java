/*
 * Implements one Rx Function whose behavior kind selects; each branch casts target to its own
 * context. For map search, kind 1 runs once per debounced MoveEvent. It builds the request map
 * from the move's box and the selected category, calls searchGeoPoints on the io scheduler, and
 * maps each response through a kind 0 step bound to that same move. Kind 0 rejects unsuccessful
 * responses and wraps the body with the move's location and box in a PoiPayload. The other kinds
 * delay, compose, merge or switch Observables for other callers.
 */
package app.emergency;

import android.bluetooth.BluetoothAdapter;

import retrofit2.Response;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import model.Category;
import model.PoiData;

import app.event.OneShotEvent;

import app.gateway.MapGatewayHolder;


public final class PipelineStep implements io.reactivex.functions.Function {
  public final int kind;
  public final Object target;

  public PipelineStep(int i, Object obj) {
    this.kind = i;
    this.target = obj;
  }

  @Override public final Object apply(Object obj) {
    int i = this.kind;
    lb.i_2 stateOn = lb.i_2.b;
    Object obj2 = this.target;
    switch (i) {
      case 0: {
        Response resp = (Response) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resp, "resp");
        okhttp3.Response httpResponse = resp.raw();
        // Only codes 200 to 299 pass. A 404 throws RuntimeException("HTTP 404"), which switchMap
        // passes downstream, ending the fetch subscription at its error consumer.
        if (!httpResponse.isSuccessful()) {
          throw new RuntimeException("HTTP " + httpResponse.code());
        }
        PoiData[] poiArr = (PoiData[]) resp.body();
        // A null body becomes an empty array, so ResultConsumer's loop never sees null.
        PoiData[] results = poiArr == null ? new PoiData[0] : poiArr;
        // obj2 is the MoveEvent bound by kind 1, which attaches that move's location and box to
        // its own results.
        MoveEvent event = (MoveEvent) obj2;
        return new PoiPayload(results, event.location, event.box);
      }
      case 1: {
        MoveEvent move = (MoveEvent) obj;
        MapViewModel viewModel = (MapViewModel) obj2;
        MapGatewayHolder mapGatewayHolder = viewModel.gateway;
        org.osmdroid.util.BoundingBox box = move.box;
        // The selection is read when the request is built, so a later toggle only affects the next
        // move.
        OneShotEvent ev = (OneShotEvent) viewModel.selectedPoi.getValue();
        Category category = ev != null ? (Category) ev.content : null;
        // Closed polygon of the box corners (first corner repeated at the end)
        HashMap hashMap = MapsKt.hashMapOf(
        new kotlin.Pair("key", "YOUR_API_KEY"),
        new kotlin.Pair("gridCoordinates", CollectionsKt.arrayListOf(new ArrayList[]{
          CollectionsKt.arrayListOf(new Double[]{
            box.getLonEast(),
            box.getLatSouth() }),
          CollectionsKt.arrayListOf(new Double[]{
            box.getLonEast(),
            box.getLatNorth() }),
          CollectionsKt.arrayListOf(new Double[]{
            box.getLonWest(),
            box.getLatNorth() }),
          CollectionsKt.arrayListOf(new Double[]{
            box.getLonWest(),
            box.getLatSouth() }),
          CollectionsKt.arrayListOf(new Double[]{
            box.getLonEast(),
            box.getLatSouth() }) })));
        // A null category, or one whose code is empty, sends no categoryCode entry.
        if (category != null && category.getCode().length() > 0) {
          hashMap.put("categoryCode", category.getCode());
        }
        io.reactivex.Observable request = mapGatewayHolder.mapGateway.searchGeoPoints(hashMap);
        io.reactivex.Scheduler scheduler = io.reactivex.schedulers.Schedulers.io();
        Objects.requireNonNull(scheduler, "scheduler is null");
        io.reactivex.Observable subscribed = request.subscribeOn(scheduler);
        // Binds this move so the response step can attach its location and box.
        PipelineStep step = new PipelineStep(0, move);
        // switchMap subscribes to this Observable and disposes it when a newer move arrives.
        return subscribed.map(step);
      }
      case 2: {
        io.reactivex.Observable flow = (io.reactivex.Observable) obj;
        b4.c config = (b4.c) obj2;
        // The delay length in milliseconds comes from config.i and the scheduler from field h of
        // config.j.
        long localDelay1 = config.i;
        TimeUnit unit = TimeUnit.MILLISECONDS;
        io.reactivex.Scheduler scheduler = (io.reactivex.Scheduler) ((sb.m_2) config.j).h;
        Objects.requireNonNull(unit, "unit is null");
        Objects.requireNonNull(scheduler, "scheduler is null");
        return flow.delay(localDelay1, unit, scheduler);
      }
      case 3:
        return ((io.reactivex.Observable) obj).compose((io.reactivex.ObservableTransformer) ((na.d_2) obj2).i);
      case 4: {
        io.reactivex.Observable flow = (io.reactivex.Observable) obj;
        sb.m_2 valueHolder = ((sb.n_2) obj2).i;
        // Applies both transformers held in valueHolder to the same input and merges their
        // outputs.
        return io.reactivex.Observable.merge(flow.compose((io.reactivex.ObservableTransformer) valueHolder.i), flow.compose((io.reactivex.ObservableTransformer) valueHolder.j));
      }
      case 5:
        // Any state other than lb.i_2.b emits BLUETOOTH_NOT_ENABLED; the state equal to lb.i_2.b
        // switches to the target Observable mapped through rc.b_2(6).
        return (lb.i_2) obj != stateOn ? io.reactivex.Observable.just(lb.j_2.BLUETOOTH_NOT_ENABLED) : ((io.reactivex.Observable) obj2).map(new rc.b_2(6));
      case 6: {
        Boolean flag = (Boolean) obj;
        ub.f flows = (ub.f) obj2;
        ub.m_2 adapterHolder = flows.h;
        io.reactivex.Observable stateFlow = flows.i;
        io.reactivex.Observable nextFlow = flows.j;
        BluetoothAdapter adapter = adapterHolder.a;
        // startWith emits a current state before any change arrives: lb.i_2.c when the adapter is
        // null or disabled, otherwise lb.i_2.b.
        io.reactivex.Observable mapped = stateFlow.startWith(adapter == null || !adapter.isEnabled() ? lb.i_2.c : stateOn).switchMap(new PipelineStep(5, nextFlow));
        yc.m_2 result = new yc.m_2(mapped, 1);
        if (flag.booleanValue()) {
          return new yc.m_2(result, 3);
        }
        return result;
      }
      default:
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((app.optional.Optional) obj, "it");
        // The Optional is only null-checked; the result is the StateHolder's current value.
        return ((app.ui.StateHolder) obj2).getValue();
    }
  }
}
