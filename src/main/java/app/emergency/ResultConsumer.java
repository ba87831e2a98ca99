/*
 * Receives pipeline results for MapViewModel and posts them to its LiveData as OneShotEvents. Kind
 * 0 takes a PoiPayload, sets each PoI's distance from the payload location, drops PoIs at latitude
 * or longitude 0, sorts the rest with DistanceComparator and posts them to poiData. The other kind
 * copies a Category array response into a list on boxData.
 */
package app.emergency;

import android.location.Location;

import androidx.lifecycle.MutableLiveData;

import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

import work.trigger.Logger2;

import model.Category;
import model.PoiData;

import app.event.OneShotEvent;

public final class ResultConsumer implements io.reactivex.functions.Consumer {
  public final int kind;
  public final MapViewModel viewModel;

  public ResultConsumer(MapViewModel mapViewModel, int i) {
    this.kind = i;
    this.viewModel = mapViewModel;
  }

  @Override public final void accept(Object data) {
    switch (this.kind) {
      case 0: {
        PoiPayload payload = (PoiPayload) data;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(payload, "payload");
        MapViewModel vm = this.viewModel;
        // Any exception, including the one a null payload location causes when there is at least
        // one PoI, is logged and nothing is posted. The stream keeps running.
        try {
          PoiData[] pois = payload.pois;
          Location location = payload.location;
          ArrayList withDistance = new ArrayList<>(pois.length);
          for (PoiData poiData : pois) {
            // A distance is only set for a known fix that is accurate to 30 m
            double d = location.getLatitude();
            // A latitude or longitude of exactly 0 counts as no fix; then every PoI gets -1, which
            // DistanceComparator sorts last.
            if (!(d == 0.0)) {
              d = location.getLongitude();
              if (!(d == 0.0)) {
                float a = location.getAccuracy();
                // Accuracy -1 or above 30 also gives -1. Example: at 12 m accuracy the distanceTo
                // result in meters is stored; at 45 m, -1 is stored.
                if ((a != -1.0f) && !(location.getAccuracy() > 30.0f)) {
                  Location floorLocation = new Location("");
                  d = poiData.getLatitude();
                  floorLocation.setLatitude(d);
                  d = poiData.getLongitude();
                  floorLocation.setLongitude(d);
                  a = location.distanceTo(floorLocation);
                  poiData.setDistance(a);
                } else {
                  poiData.setDistance(-1.0f);
                }
              } else {
                poiData.setDistance(-1.0f);
              }
            } else {
              poiData.setDistance(-1.0f);
            }
            withDistance.add(poiData);
          }
          ArrayList located = new ArrayList<>();
          for (Object element : withDistance) {
            boolean keep = true;
            PoiData object = (PoiData) element;
            double objectLoc = object.getLatitude();
            // Drops a PoI whose own latitude or longitude is 0. Example: (0, 12.5) is removed,
            // while (48.1, 12.5) is kept.
            if (objectLoc == 0.0) {
              keep = false;
            } else {
              objectLoc = object.getLongitude();
              keep = !(objectLoc == 0.0);
            }
            if (keep) {
              located.add(element);
            }
          }
          MutableLiveData poiData = vm.poiData;
          // sortedWith returns a new list, which is then copied into an ArrayList for the event.
          List poiDataList = kotlin.collections.CollectionsKt.sortedWith(located, new DistanceComparator());
          ArrayList sorted = new ArrayList<>();
          kotlin.collections.CollectionsKt.toCollection(poiDataList, sorted);
          // postValue is used because this consumer runs off the main thread.
          poiData.postValue(new OneShotEvent(sorted));
        } catch (Exception e) {
          Logger2.logException(e);
        }
        return;
      }
      default: {
        Response resp = (Response) data;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resp, "it");
        MutableLiveData boxData = this.viewModel.boxData;
        // A null body posts an empty list rather than null.
        Category[] categoryArr = (Category[]) resp.body();
        ArrayList collection;
        if (categoryArr != null) {
          collection = new ArrayList<>();
          kotlin.collections.ArraysKt.toCollection(categoryArr, collection);
        } else {
          collection = new ArrayList<>();
        }
        boxData.postValue(new OneShotEvent(collection));
        return;
      }
    }
  }
}
