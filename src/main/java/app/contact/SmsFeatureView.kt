/*
 * Builds the screen for configuring SMS alerts on top of BasePresenter's root view. All setup runs
 * in one try block in the initializer, so the first exception is logged and the remaining steps
 * are skipped. The work inflates the shared feature layout and shows or hides its sections. It
 * wires the validate button and the toolbar's back arrow to SmsFeatureClickListener with codes 0
 * and 1. It also recolours the host window and sends debounced message edits to
 * SmsFeatureCallbacks. Finally it gives the contact list an empty ContactAdapter, which
 * FeatureSmsObserver later fills. The weak reference must hold an AppCompatActivity for the window
 * and toolbar steps to succeed.
 */
package app.contact

import android.app.Activity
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
import com.domiedigital.geozen.R
import app.contacts.AlertType
import com.norlenor.sherif.ui.contact.ContactAdapter
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import work.trigger.Logger2

class SmsFeatureView constructor(
        val activityReference: WeakReference<Any>,
        inflater: LayoutInflater,
        imageLoader: app.bridge.TaggedPayload,
        window: Window) : BasePresenter(){
    init{
        val disposables = io.reactivex.disposables.CompositeDisposable()
        try {
            // Inflated with no parent, so rootView has to be assigned before any findViewById call
            // below can find anything.
            rootView = inflater.inflate(R.layout.activity_detail_feature, null, false)
            findViewById<TextView?>(R.id.tv_feature_text)?.apply{
                text = getString(com.domiedigital.geozen.R.string.configuration_sms_description)
            }
            findViewById<TextView?>(R.id.customTextIndication)?.apply{
                visibility = View.VISIBLE
            }
            findViewById<LinearLayout?>(R.id.ll_add_contact)?.apply{
                visibility = View.GONE
            }
            findViewById<CheckBox?>(R.id.cb_feature_choice_lock)?.apply{
                visibility = View.GONE
            }
            findViewById<CheckBox?>(R.id.cb_feature_choice_wipe)?.apply{
                visibility = View.GONE
            }
            findViewById<EditText?>(R.id.et_feature_message)?.apply{
                visibility = View.GONE
            }
            findViewById<LinearLayout?>(R.id.ll_feature_contact)?.apply{
                visibility = View.VISIBLE
            }
            findViewById<LinearLayout?>(R.id.ll_feature_file)?.apply{
                visibility = View.GONE
            }
            // This later assignment overrides the GONE set above, so the message field ends up
            // visible.
            findViewById<EditText?>(R.id.et_feature_message)?.apply{
                visibility = View.VISIBLE
            }
            findViewById<Button?>(R.id.bt_feature_validate)?.apply{
                visibility = View.VISIBLE
            }
            // Code 0 tells the shared listener that the validate button fired.
            findViewById<Button?>(R.id.bt_feature_validate)?.setOnClickListener(SmsFeatureClickListener(this, 0))

            // If the activity has been collected, the non-null assertion throws and the rest of
            // the initializer is skipped.
            val parentWindow = (activityReference.get()!! as Activity).window
            val background =
                    ColorDrawable((activityReference.get()!! as Context).getColor(R.color.colorPrimaryDark))
            // This flag is needed for the status and navigation bar colours set next to take
            // effect.
            parentWindow.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            parentWindow.statusBarColor = (activityReference.get()!! as Context).getColor(android.R.color.transparent)
            parentWindow.navigationBarColor =
                    (activityReference.get()!! as Context).getColor(android.R.color.transparent)
            parentWindow.setBackgroundDrawable(background)

            // Runs after inflation because it looks up the toolbar in rootView.
            setupToolbar()

            if(rootView?.findViewById<EditText?>(R.id.et_feature_message) != null){
                val messageView: TextView = rootView!!.findViewById(R.id.et_feature_message)
                // Debounced changes of the message field are passed on to the callbacks on the main thread
                val textChanges = app.rx.SourceObservable(2, messageView).debounce(300L, TimeUnit.MILLISECONDS, io.reactivex.schedulers.Schedulers.computation())
                // Subscription starts on the IO scheduler and results are delivered on the main
                // thread; stream errors go to ErrorConsumer.PRINT_STACK.
                disposables.add(yc.m_2(yc.m_2(textChanges, 1), 3).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(SmsFeatureCallbacks(this), ErrorConsumer.PRINT_STACK))
            }
            findViewById<RecyclerView?>(R.id.rv_feature_contact)?.let{
                it.layoutManager = LinearLayoutManager(obtainContext())
            }
            this.findViewById<RecyclerView?>(R.id.rv_feature_contact)?.apply{
                // Lets RecyclerView skip re-measuring itself when adapter contents change.
                setHasFixedSize(true)
            }

            // Without a context no adapter is set, and FeatureSmsObserver's cast of the missing
            // adapter would then fail and be logged.
            if (obtainContext() != null) {
                findViewById<RecyclerView?>(R.id.rv_feature_contact)?.let { recyclerView ->
                    recyclerView.adapter = ContactAdapter(obtainContext()!!, AlertType.VIEW_DETAIL_SMS_ACTIVITY, imageLoader,
                            ArrayList(), SmsFeatureCallbacks(this) )
                }
            }
        }catch (ignored: Exception){
            Logger2.w(ignored)
        }
    }

    /**
     * Each cast assumes the referenced activity is an AppCompatActivity; a cleared reference or
     * another type throws and is logged.
     */
    fun setupToolbar(){
        try{
            (activityReference.get() as AppCompatActivity).setSupportActionBar(findViewById<Toolbar?>(R.id.toolbar))
            (activityReference.get() as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
            (activityReference.get() as AppCompatActivity).supportActionBar?.show()
            // Code 1 tells the shared listener that the navigation arrow was pressed.
            findViewById<Toolbar?>(R.id.toolbar)?.setNavigationOnClickListener(SmsFeatureClickListener(this, 1))
            (activityReference.get() as AppCompatActivity).supportActionBar?.title = getString(R.string.configuration_sms_title)
        }catch (ignored: java.lang.Exception){
            Logger2.w(ignored)
        }
    }

}
