/*
 * Shows one editable preference message. onCreateView takes the account repository and the
 * dialogsManager from the activity's injector, inflates the layout and checks that four child
 * views exist, throwing with the name of the first one missing. Only the button and the edit text
 * are kept, as first and second of a TaggedPayload. onViewCreated fills the edit text with the
 * stored SHARED_PREF_MESSAGE_FOR_ALERT string, moves the cursor to its end and attaches a click
 * listener to the button.
 */
package app.home2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.auth.AccountManager
import app.bridge.TaggedPayload
import app.home.ViewClickListener
import app.injection.ActivityInjector
import base.BaseFragment
import com.domiedigital.geozen.R
import io.sentry.b2
import io.sentry.internal.debugmeta.c
import prefs.PreferencesWrapper
import work.trigger.Logger2

class PreferenceFragment : BaseFragment() {
    lateinit var userRepository: AccountManager
    lateinit var dialogsManager: c
    lateinit var binding: TaggedPayload

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: android.os.Bundle?): View {
        // The cast throws ClassCastException if V() is not an ActivityInjector.
        val activityDeps = V() as ActivityInjector
        val appComponent = activityDeps.appComponent
        userRepository = appComponent.viewModelProvider.get() as AccountManager
        dialogsManager = activityDeps.createDebugMetaSupplier()

        val view = inflater.inflate(R.layout.fragment_preference_home, container, false)

        // Id of the first required child view that could not be found
        var missingId = R.id.buttonPreferenceUpdate
        val buttonPreferenceUpdate = ViewBindings.findChildViewById<Button>(view, R.id.buttonPreferenceUpdate)
        // Each found view advances missingId, so the exception always names the first absent view
        // in lookup order.
        if (buttonPreferenceUpdate != null) {
            missingId = R.id.editTextPreference
            val editTextPreference = ViewBindings.findChildViewById<EditText>(view, R.id.editTextPreference)
            if (editTextPreference != null) {
                missingId = R.id.textViewPreferenceDescription
                // The two description views are only checked for presence and are not stored in
                // the binding.
                if (ViewBindings.findChildViewById<TextView>(view, R.id.textViewPreferenceDescription) != null) {
                    missingId = R.id.textViewPreferenceSubDescription
                    if (ViewBindings.findChildViewById<TextView>(view, R.id.textViewPreferenceSubDescription) != null) {
                        // The layout root must be a ConstraintLayout, or this cast throws.
                        binding =
                            TaggedPayload(view as ConstraintLayout, buttonPreferenceUpdate, editTextPreference)

                        return view
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Failures, including a ClassCastException when target is not a PreferencesWrapper, are logged and
     * not rethrown.
     */
    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
        try {
            // A null b2.j_3, or a missing stored key, gives an empty message.
            val message = b2.j_3?.let {
                (it.target as PreferencesWrapper).getString("SHARED_PREF_MESSAGE_FOR_ALERT", "")
            } ?: ""
            (binding.second as EditText).setText(message)
            (binding.second as EditText).setSelection((binding.second as EditText).length())

            (binding.first as Button).setOnClickListener(ViewClickListener(10, this))
        } catch (e: Exception) {
            Logger2.w(e)
        }
    }
}
