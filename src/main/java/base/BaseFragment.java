package base;

import androidx.fragment.app.Fragment;

import app.injection.Injector;

/** Base of the app's fragments: hands out the injector of the host activity. */
public class BaseFragment extends Fragment {
    public final Injector injector() {
        return ((BaseActivity) requireActivity()).injector();
    }

    /** The same injector, for Kotlin callers that read it as a property. */
    public final Injector getInjector() {
        return injector();
    }

    /** The same injector under the name some fragments call. */
    public final Injector V() {
        return injector();
    }

    /** Fragment methods under the short names the decompiled callers use. */
    public final androidx.fragment.app.FragmentActivity k() { return getActivity(); }
    public final androidx.fragment.app.FragmentActivity O() { return requireActivity(); }
    public final android.content.Context P() { return requireContext(); }
    public final String q(int resId) { return getString(resId); }
    public final void U(android.content.Intent intent) { startActivity(intent); }
}
