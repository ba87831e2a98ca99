/*
 * Subscriber for HomeViewModel's streams. The kind picks which value it receives and which
 * LiveData it feeds, and each value is wrapped in a OneShotEvent. A list of contacts becomes its
 * size, a Location becomes a LocationUpdate of its latitude and longitude, and the long-press
 * preference number becomes an AlertFeature mode. postValue is used because the view model
 * observes these streams on an IO thread, where LiveData.setValue is not allowed.
 */
package app.home2;

import androidx.lifecycle.MutableLiveData;

import app.event.OneShotEvent;

import checks.Checks;

import reactive.ContactToggleListener;

import android.location.Location;

import java.util.List;

import alert.AlertFeature;

import location.Coordinates;
import location.LocationUpdate;

import work.trigger.Logger2;

public final class HomeStreamConsumer implements ContactToggleListener {
    public final int kind;
    public final HomeViewModel viewModel;

    public HomeStreamConsumer(HomeViewModel homeViewModel, int i) {
        this.kind = i;
        this.viewModel = homeViewModel;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        HomeViewModel viewModel = this.viewModel;
        switch (i) {
            case 0:
                List it = (List) obj;
                Checks.checkParameterNotNull(it, "it");
                // Only the size is kept: a list of 4 contacts with status 1 posts 4 to sosCount.
                viewModel.sosCount.postValue(new OneShotEvent(Integer.valueOf(it.size())));
                return;
            case 1:
                Location it2 = (Location) obj;
                // The try keeps an error from reading the location, such as from a null value,
                // inside accept, where it is logged instead of thrown.
                try {
                    viewModel.locationState.postValue(new OneShotEvent(new LocationUpdate(new Coordinates(it2.getLatitude(), it2.getLongitude()))));
                } catch (Exception e) {
                    Logger2.logThrowable(e);
                }
                return;
            case 2:
                List it3 = (List) obj;
                Checks.checkParameterNotNull(it3, "it");
                viewModel.contactCount.postValue(new OneShotEvent(Integer.valueOf(it3.size())));
                return;
            default:
                Integer it4 = (Integer) obj;
                Checks.checkParameterNotNull(it4, "it");
                MutableLiveData modeState = viewModel.modeState;
                AlertFeature.Companion companion = AlertFeature.Companion;
                int intValue = it4.intValue();
                companion.getClass();
                // 1 = recording, 2 = alarm, anything else = nothing
                AlertFeature mode = AlertFeature.ENREGISTREMENT;
                if (intValue != 1) {
                    mode = AlertFeature.ALARM;
                    // Values are compared one at a time: any value other than 1 first becomes
                    // ALARM, then falls through to NOTHING unless it is 2.
                    if (intValue != 2) {
                        mode = AlertFeature.NOTHING;
                    }
                }
                modeState.postValue(new OneShotEvent(mode));
                return;
        }
    }
}
