/*
 * Shows a dialog where the user picks one of a contact's phone numbers, then returns the chosen
 * number and one email through resultCallback. onCreateView builds the view and view model from
 * injected factories, stores the Contact in resultLiveData, fills the view model's contacts list
 * and preselects the first number in stateLiveData. onViewCreated then binds that list into the
 * view. The view's listeners are registered in onStart and removed in onStop, so radio changes
 * reach the view model only while the dialog is started. confirmSelection reads both LiveData
 * values, calls resultCallback when a Contact is present, and then dismisses.
 */
package app.contacts2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.base.BaseDialogFragment
import androidx.lifecycle.ViewModelProvider as RecordPasswordBinding
import app.di2.FragmentHolder
import app.event.OneShotEvent
import app.injection.ActivityInjector
import app.model.PhoneContact
import app.viewmodel.MapViewModelFactory
import com.bumptech.glide.d_2
import com.bumptech.glide.h_2
import com.norlenor.sherif.ApplicationMonSherif
import contacts.core.entities.Contact
import work.trigger.Logger2

class ContactDialogFragment : BaseDialogFragment() {

    lateinit var mViewMvcFactory: h_2

    /**
     * Stays null until onCreateView assigns it, so the lifecycle callbacks reach it through safe
     * calls.
     */
    var viewMvc: ContactDialogViewMvc? = null

    lateinit var mViewModelFactory: MapViewModelFactory

    /**
     * ContactRadioListener reads this through a cast of each registered listener, so it must be
     * assigned in onCreateView before any radio change.
     */
    lateinit var dialogContactFragmentViewModel: ContactsViewModel

    val dialogTag = "DialogContactFragment"

    /**
     * The default ignores both values, so a caller that never replaces it gets no result.
     */
    var resultCallback : (contactNumber: String, contactEmail: String) -> Unit = { _, _ -> }

    var fragmentRecord: androidx.fragment.app.FragmentTransaction? = null

    var extras = hashMapOf<String, Any>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val appMain = activity?.application as ApplicationMonSherif
        // The !! throws if the application component has not been built, which aborts view
        // creation.
        val appComponent = appMain.appComponent!!

        val fragmentActivity = activity ?: FragmentActivity()

        val activityComponent = ActivityInjector(appComponent, FragmentHolder(fragmentActivity))
        mViewMvcFactory = activityComponent.viewMvcFactory()

        mViewModelFactory = activityComponent.viewModelFactory()

        viewMvc = mViewMvcFactory.a(ContactDialogViewMvc::class.java)

        // A provider tied to this fragment returns the ContactsViewModel in the fragment's store
        // and creates it through mViewModelFactory the first time.
        val viewModel = RecordPasswordBinding(this, mViewModelFactory).get(ContactsViewModel::class.java)
        dialogContactFragmentViewModel = viewModel

        // The dialog needs a Contact stored under "CONTACT_DATA_KEY" in extras before it is shown.
        // One the system recreates (a rotation) has lost its extras and its callback, so it closes.
        val contact = extras["CONTACT_DATA_KEY"] as Contact? ?: return null.also { dismiss() }

        // Failures inside this block are only logged, so the dialog still shows, possibly with an
        // empty list.
        try {
            // Init contact form data, that one will be chosen
            viewModel.resultLiveData.value = OneShotEvent(contact)

            // List the contact's phone numbers and select the first one by default
            val phoneContacts = d_2.v(contact)
                .filter { !it.number.isNullOrEmpty() }
                .map { PhoneContact(contact.displayNamePrimary ?: "", it.number ?: "") }
            // For numbers null, "" and "555", only "555" survives the filter, labelled with the
            // display name, or "" when that is null. addAll appends to the list rather than
            // replacing it.
            viewModel.contacts.addAll(phoneContacts)

            // Stores "" when no number passed the filter, and confirmSelection then passes "" as
            // the number.
            viewModel.stateLiveData.value = OneShotEvent(phoneContacts.firstOrNull()?.number ?: "")

        } catch (e: Exception) { Logger2.w(e) }

        // Return the root view of the MVC view
        return viewMvc!!.rootView
    }

    override fun onDestroy() {
        try {
            super.onDestroy()
            // An exception from super.onDestroy skips refresh. Either failure is only logged.
            dialogContactFragmentViewModel.refresh()
        } catch (e: Exception) {
            Logger2.w(e)
        }
    }

    override fun onResume() {
        try {
            super.onResume()
        } catch (e: Exception) {
            Logger2.w(e)
        }
    }

    override fun onStart() {
        try {
            super.onStart()
            // Pairs with the unregister in onStop, so ContactRadioListener only reaches this
            // fragment between onStart and onStop.
            viewMvc?.registerListener(this)
        } catch (e: Exception) {
            Logger2.w(e)
        }
    }

    override fun onStop() {
        try {
            super.onStop()
            viewMvc?.unregisterListener(this)
        } catch (e: Exception) {
            Logger2.w(e)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Fill some UI component with data
        try {
            // Runs after onCreateView, so the list already holds the filtered numbers added there.
            viewMvc?.bindContacts(dialogContactFragmentViewModel.contacts)
        } catch (e: Exception) {
            Logger2.w(e)
        }
    }

    fun confirmSelection() {
        try {
            // A result is sent only when a Contact was stored. Otherwise the dialog just closes.
            if ((dialogContactFragmentViewModel.resultLiveData.value?.content as Contact?) != null) {
                // Propagate the selected number and the contact's email to the caller
                resultCallback(
                    dialogContactFragmentViewModel.stateLiveData.value?.content as String? ?: "",
                    (dialogContactFragmentViewModel.resultLiveData.value!!.content!! as Contact).j_3
                        .asSequence()
                        .flatMap { it.emails }
                        .sortedByDescending {
                            // Emails from all entries of j_3 are ordered by the length of o,
                            // longest first, and null lengths sort last. With lengths 5 and 12,
                            // the length-12 value is passed. With no emails, "" is passed.
                            it.o?.length
                        }.firstOrNull()?.o ?: ""
                )
            }
            // Reached whether or not a Contact was present.
            dismiss()
        } catch (e: Exception) {
            Logger2.w(e)
        }
    }
}
