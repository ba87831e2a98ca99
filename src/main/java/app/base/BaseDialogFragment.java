package app.base;

import androidx.fragment.app.s_2;

import app.injection.Injector;

import base.BaseActivity;

/** Base of the app's dialog fragments: hands out the injector of the host activity. */
public class BaseDialogFragment extends s_2 {
    public final Injector injector() {
        return ((BaseActivity) requireActivity()).injector();
    }
}
