package cctbackend;

import app.event.OneShotEvent;
import app.home.HomeViewModel;
import app.home.LocationError;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

/**
 * The location settings check's listeners: kind 2 hands the result to the function it wraps,
 * kind 3 posts the failure to the view model's errorState, with the resolvable part when the
 * exception has one.
 */
public final class TaskListener implements OnSuccessListener, OnFailureListener {
    public final int kind;
    public final Object target;

    public TaskListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onSuccess(Object result) {
        ((Function1) this.target).invoke(result);
    }

    @Override
    public void onFailure(Exception exception) {
        HomeViewModel viewModel = (HomeViewModel) this.target;
        ResolvableApiException resolvable = exception instanceof ResolvableApiException ? (ResolvableApiException) exception : null;
        viewModel.errorState.postValue(new OneShotEvent(new LocationError(exception, resolvable)));
    }
}
