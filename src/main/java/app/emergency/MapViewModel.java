package app.emergency;

import androidx.lifecycle.d0_2;
import androidx.lifecycle.t0_2;

import java.util.concurrent.TimeUnit;

import work.trigger.Logger2;

import ra.Category;

import app.event.OneShotEvent;

import app.gateway.MapGatewayHolder;

public final class MapViewModel extends t0_2 {
    public final MapGatewayHolder gateway;
    public final hd.b_2 locationStream;
    public final nc.b_2 disposables;
    public final d0_2 poiData;
    public final d0_2 boxData;
    public final d0_2 selectedPoi;

    public MapViewModel(MapGatewayHolder httpMapGateway) {
        super();
        yd.j_2.f(httpMapGateway, "httpMapGateway");
        this.gateway = httpMapGateway;
        this.locationStream = new hd.b_2();
        this.disposables = new nc.b_2(0);
        this.poiData = new d0_2();
        this.boxData = new d0_2();
        this.selectedPoi = new d0_2();
    }

    /**
     * Clearing the view model drops its subscriptions and posts empty events. Any failure is only
     * logged.
     */
    @Override
    public final void b() {
        try {
            clearResults();
        } catch (Exception ex) {
            Logger2.logException(ex);
        }
    }

    /**
     * Each call adds another subscription to disposables. Only clearResults removes them.
     */
    public final void fetchNearbyPois() {
        try {
            nc.b_2 compositeDisposable = this.disposables;
            mc.f locationSubject = locationStream;

            TimeUnit timeUnit = TimeUnit.MILLISECONDS;

            // Wait for the map to settle before querying
            yc.i_2 flow = locationSubject.d(300L, timeUnit, gd.e_2.b);

            // Case 1 turns each move into a findPois request for its box, filtered by the selected
            // category.
            PipelineStep func = new PipelineStep(1, this);

            // Results go to ResultConsumer kind 0 and errors to ErrorConsumer.PRIMARY, on the
            // scheduler passed to h.
            compositeDisposable.a(new xc.c(flow, func, 0).h(gd.e_2.c_2).j(new ResultConsumer(this, 0), ErrorConsumer.PRIMARY));
        }
        catch (Exception ex)
        {
            Logger2.logException(ex);

        }
    }

    public final void clearResults() {
        try {
            // Subscriptions are disposed before the reset so that an in-flight result cannot land
            // after the events are cleared.
            this.disposables.b();
            this.poiData.j(new OneShotEvent(null));
            this.boxData.j(new OneShotEvent(null));
        } catch (Exception ex) {
            Logger2.logException(ex);
        }
    }

    public final void toggleSelection(Category category) {
        d0_2 mutableLiveData = this.selectedPoi;
        try {
            OneShotEvent value = (OneShotEvent) mutableLiveData.d();
            String a = null;
            if (value != null) {
                Category category2;
                category2 = (Category) value.content;
                a = category2 == null ? null : category2.getCode();
            }
            // Matching is by code only. With no current selection, null is compared with the new
            // code.
            boolean equal = yd.j_2.a(a, category.getCode());
            // Selecting the current category again clears the selection
            if (equal) {
                mutableLiveData.g(new OneShotEvent(Category.NONE));
                return;
            }
            mutableLiveData.g(new OneShotEvent(category));
        } catch (Exception ex) {
            Logger2.logException(ex);
        }
    }

}
