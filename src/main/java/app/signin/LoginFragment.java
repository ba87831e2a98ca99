package app.signin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.injection.ActivityInjector;
import app.observers.LoginViewModel;
import app.observers.StateObserver;

import base.BaseFragment;

/**
 * Page 0 of AuthenticationActivity: the standard login. Its view (app.observers.LoginFragment)
 * sends the button taps to the attached fragments, and the view model's states come back through
 * StateObserver kind 0, which shows the dialogs or leaves for the splash screen.
 */
public final class LoginFragment extends BaseFragment {
    public LoginViewModel loginFragmentViewModel;
    public app.observers.LoginFragment loginFragment;
    public io.sentry.internal.debugmeta.c dialogs;
    public FragmentActivity activity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ActivityInjector injector = (ActivityInjector) injector();
        activity = requireActivity();
        dialogs = injector.createDebugMetaSupplier();
        loginFragmentViewModel = new ViewModelProvider(this, injector.createViewModelFactory()).get(LoginViewModel.class);
        loginFragment = injector.createGlideComponents().a(app.observers.LoginFragment.class);
        return loginFragment.getView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        loginFragmentViewModel.state.observe(getViewLifecycleOwner(), new StateObserver(0, this));
    }

    @Override
    public void onStart() {
        super.onStart();
        loginFragment.registerListener(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        loginFragment.unregisterListener(this);
    }

    public app.observers.LoginFragment getLoginFragment() {
        return loginFragment;
    }
}
