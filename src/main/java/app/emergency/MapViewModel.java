/*
 * Holds the map screen's query state. Values pushed into locationStream are debounced and turned
 * into gateway searches by PipelineStep kind 1. Their PoiPayload results reach ResultConsumer kind
 * 0, which posts the sorted list to poiData. selectedPoi holds the category filter that is read
 * when each request is built, and boxData receives category lists through ResultConsumer's other
 * branch. The subscription lives in disposables until clearResults or onCleared clears it.
 */
package app.emergency;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.concurrent.TimeUnit;

import work.trigger.Logger2;

import model.Category;

import app.event.OneShotEvent;

import app.gateway.MapGatewayHolder;

public final class MapViewModel extends ViewModel {
    /**
     * PipelineStep kind 1 calls the mapGateway inside this holder for each search.
     */
    public final MapGatewayHolder gateway;
    public final io.reactivex.subjects.PublishSubject locationStream;
    /**
     * Holds every subscription made by fetchNearbyPois.
     */
    public final io.reactivex.disposables.CompositeDisposable disposables;
    /**
     * Gets a OneShotEvent wrapping the sorted list of located PoIs, or wrapping null after
     * clearResults.
     */
    public final MutableLiveData poiData;
    public final MutableLiveData boxData;
    /**
     * A OneShotEvent of the selected Category, read at request time by PipelineStep kind 1.
     */
    public final MutableLiveData selectedPoi;

    public MapViewModel(MapGatewayHolder httpMapGateway) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(httpMapGateway, "httpMapGateway");
        this.gateway = httpMapGateway;
        // A PublishSubject keeps no past values, so any emitted before fetchNearbyPois subscribes
        // are lost.
        this.locationStream = io.reactivex.subjects.PublishSubject.create();
        this.disposables = new io.reactivex.disposables.CompositeDisposable();
        this.poiData = new MutableLiveData();
        this.boxData = new MutableLiveData();
        this.selectedPoi = new MutableLiveData();
    }

    @Override
    public final void onCleared() {
        try {
            clearResults();
        } catch (Exception ex) {
            Logger2.logException(ex);
        }
    }

    /**
     * Each call adds another subscription, so calling it twice without clearResults runs two
     * pipelines on the same moves.
     */
    public final void fetchNearbyPois() {
        try {
            io.reactivex.disposables.CompositeDisposable compositeDisposable = this.disposables;
            io.reactivex.Observable locationSubject = locationStream;

            // Example: moves at 0 ms and 200 ms produce a single value, 300 ms after the second.
            TimeUnit timeUnit = TimeUnit.MILLISECONDS;

            // Wait for the map to settle before querying
            io.reactivex.Observable flow = locationSubject.debounce(300L, timeUnit, io.reactivex.schedulers.Schedulers.computation());

            // switchMap disposes the request still in flight when a newer move passes the
            // debounce, so only the latest box's results arrive.
            PipelineStep func = new PipelineStep(1, this);

            // Results go to ResultConsumer kind 0 and errors to ErrorConsumer.PRIMARY, on the
            // scheduler passed to subscribeOn.
            compositeDisposable.add(flow.switchMap(func).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(new ResultConsumer(this, 0), ErrorConsumer.PRIMARY));
        }
        catch (Exception ex)
        {
            Logger2.logException(ex);

        }
    }

    public final void clearResults() {
        try {
            // clear, unlike dispose, leaves the container usable, so fetchNearbyPois can subscribe
            // again afterwards.
            this.disposables.clear();
            // setValue must run on the main thread, and LiveData throws otherwise; that exception
            // is caught and logged below.
            this.poiData.setValue(new OneShotEvent(null));
            this.boxData.setValue(new OneShotEvent(null));
        } catch (Exception ex) {
            Logger2.logException(ex);
        }
    }

    public final void toggleSelection(Category category) {
        MutableLiveData mutableLiveData = this.selectedPoi;
        try {
            // Works out the code of the current selection: it stays null when nothing is selected
            // yet or the stored content is null.
            OneShotEvent value = (OneShotEvent) mutableLiveData.getValue();
            String a = null;
            if (value != null) {
                Category category2;
                category2 = (Category) value.content;
                a = category2 == null ? null : category2.getCode();
            }
            // Example: with X selected, toggling X posts Category.NONE and toggling Y posts Y. If
            // nothing is selected, areEqual(null, code) is true only for a null code.
            boolean equal = kotlin.jvm.internal.Intrinsics.areEqual(a, category.getCode());
            // Selecting the current category again clears the selection
            if (equal) {
                mutableLiveData.postValue(new OneShotEvent(Category.NONE));
                return;
            }
            // postValue lets this be called from any thread.
            mutableLiveData.postValue(new OneShotEvent(category));
        } catch (Exception ex) {
            Logger2.logException(ex);
        }
    }

}
