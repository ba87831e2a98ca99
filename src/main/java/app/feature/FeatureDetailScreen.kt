/*
 * Builds the alert recipients screen from activity_detail_feature. It hides the message, file,
 * lock, wipe and validate parts of the layout and shows only the contact block and its add row. It
 * then styles the window, installs the toolbar on the activity held by the weak reference, and
 * gives the recycler an empty list-3 ContactAdapter with this presenter as its ContactListener.
 * Clicks go through ActivityClickHandler, and unticks go through onContactClicked to each attached
 * FeatureCallActivity. A failure during setup is logged, and the screen keeps whatever was built
 * by then.
 */
package app.feature

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BasePresenter
import app.bridge.TaggedPayload
import app.contacts.AlertType
import com.domiedigital.geozen.R
import com.norlenor.sherif.ui.callfeature.FeatureCallActivity
import com.norlenor.sherif.ui.contact.ContactAdapter
import java.lang.ref.WeakReference
import model.Contact
import app.contacts.ContactListener
import work.trigger.Logger2

/**
 * The alert recipients screen (contact list 3, at most five, counted in tv_count_contact by
 * StateObserver kind 2): "add" opens the contact-choice sheet, the toolbar goes back to the main
 * screen, unticking a recipient removes it.
 */
class FeatureDetailScreen(
        val activityReference: WeakReference<Any>,
        inflater: LayoutInflater,
        imageLoader: TaggedPayload,
        window: Window) : BasePresenter(), ContactListener {
    init {
        try {
            // Inflated with no parent; each lookup below is null-safe, so a view missing from the
            // layout is skipped instead of failing.
            rootView = inflater.inflate(R.layout.activity_detail_feature, null, false)
            findViewById<TextView?>(R.id.tv_feature_text)?.text = getString(R.string.feature_call_description)
            findViewById<TextView?>(R.id.customTextIndication)?.visibility = View.GONE
            findViewById<EditText?>(R.id.et_feature_message)?.visibility = View.GONE
            findViewById<CheckBox?>(R.id.cb_feature_choice_lock)?.visibility = View.GONE
            findViewById<CheckBox?>(R.id.cb_feature_choice_wipe)?.visibility = View.GONE
            findViewById<LinearLayout?>(R.id.ll_feature_file)?.visibility = View.GONE
            findViewById<LinearLayout?>(R.id.ll_feature_contact)?.visibility = View.VISIBLE
            findViewById<Button?>(R.id.bt_feature_validate)?.visibility = View.GONE
            findViewById<LinearLayout?>(R.id.ll_add_contact)?.apply {
                visibility = View.VISIBLE
                // Kind 0 of ActivityClickHandler serves the add row; kind 1, set on the toolbar
                // below, serves navigation.
                setOnClickListener(ActivityClickHandler(this@FeatureDetailScreen, 0))
            }

            // If the activity has been collected, the !! throws; the catch logs it, and setup ends
            // before the window and toolbar are touched.
            val context = activityReference.get()!! as Context
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = context.getColor(android.R.color.transparent)
            window.navigationBarColor = context.getColor(android.R.color.transparent)
            // The window draws the now transparent system bars, so this background shows behind
            // them.
            window.setBackgroundDrawable(ColorDrawable(context.getColor(R.color.colorPrimaryDark)))

            // Toolbar setup needs an AppCompatActivity; any other host fails the cast, and the
            // failure is logged.
            val activity = activityReference.get() as AppCompatActivity
            activity.setSupportActionBar(findViewById<Toolbar?>(R.id.toolbar))
            activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
            activity.supportActionBar?.title = getString(R.string.feature_call_title)
            findViewById<Toolbar?>(R.id.toolbar)?.setNavigationOnClickListener(ActivityClickHandler(this, 1))

            findViewById<RecyclerView?>(R.id.rv_feature_contact)?.apply {
                layoutManager = LinearLayoutManager(context)
                setHasFixedSize(true)
                // Filled by StateObserver kind 2 with the list-3 contacts.
                adapter = ContactAdapter(context, AlertType.VIEW_DETAIL_CALL_ACTIVITY, imageLoader, ArrayList(), this@FeatureDetailScreen)
            }
        } catch (e: Exception) {
            Logger2.w(e)
        }
    }

    /** A recipient unticked in the list is deleted through each attached activity's view model. */
    override fun onContactClicked(contact: Contact, viewLook: View, isAdded: Boolean) {
        // A tick is ignored here; only isAdded false, an untick or a remove, leads to a delete.
        if (isAdded) return
        // Each attached host deletes the contact. A host that is not a FeatureCallActivity fails
        // its own cast and is logged, and the remaining hosts still run.
        for (host in getCallbacks()) {
            try {
                (host as FeatureCallActivity).featureCallActivityViewModel.deleteContact(contact)
            } catch (e: Exception) {
                Logger2.w(e)
            }
        }
    }
}
