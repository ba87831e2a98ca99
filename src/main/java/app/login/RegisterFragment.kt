/*
 * Builds the registration screen from a view binding, sends register-button clicks to a click
 * listener, and watches the login view model's loginState through a dispatcher. onCreateView pulls
 * the view model factory and the dialog manager from the activity injector. It must run before
 * onViewCreated first reads viewModel, or the lateinit factory throws. showDialog re-enables the
 * button and passes a dialog to the manager. After onDestroyView clears the binding, such calls
 * fail inside the try and are only logged.
 */
package app.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import base.BaseFragment
import com.domiedigital.geozen.databinding.FragmentRegisterBinding
import app.injection.ActivityInjector
import app.database.dao.ActionDispatcher
import app.home.ViewClickListener
import app.viewmodel.MapViewModelFactory
import work.trigger.Logger2

class RegisterFragment : BaseFragment() {
    lateinit var viewModelFactory: MapViewModelFactory
    lateinit var mDialogsManager: io.sentry.internal.debugmeta.c

    /**
     * The factory lambda runs lazily on first access, so viewModelFactory must already be assigned
     * by then.
     */
    val viewModel by viewModels<LoginViewModel> { viewModelFactory }

    /**
     * Non-null only between onCreateView and onDestroyView, which is the window every !! below
     * relies on.
     */
    @JvmField var binding: FragmentRegisterBinding? = null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The cast throws ClassCastException if the host injector is not an ActivityInjector, and
        // nothing here catches it.
        val injectorActivity = injector as ActivityInjector
        mDialogsManager = injectorActivity.createDebugMetaSupplier()
        viewModelFactory = injectorActivity.createViewModelFactory()

        binding = FragmentRegisterBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        viewModel.loginState.removeObservers(viewLifecycleOwner)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding!!.btnRegister.setOnClickListener(ViewClickListener(1, this))

        // The observer is bound to viewLifecycleOwner, so it stops receiving updates when the view
        // is destroyed, not the fragment.
        viewModel.loginState.observe(viewLifecycleOwner, DelegatingObserver(ActionDispatcher(3, this), 0))
    }

    fun getDialogsManager() = mDialogsManager

    fun showDialog(dialogFragment: DialogFragment?) {
        try {
            // If the binding is already null, the NullPointerException is caught below and only
            // logged, so no dialog is shown.
            binding!!.let { binding ->
                binding.btnRegister.isEnabled = true

                mDialogsManager.g()
                mDialogsManager.v(dialogFragment, "")
            }
        } catch (e: Exception) {
            Logger2.w(e)
        }
    }
}
