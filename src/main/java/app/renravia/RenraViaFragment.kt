package app.renravia

import android.content.Intent
import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.auth.AccountManager
import base.BaseFragment
import androidx.viewbinding.ViewBindings
import app.event.OneShotEvent
import app.home.SourceObserver
import app.injection.ActivityInjector
import app.injection.AppComponent
import app.renravia.RecordsObserver as RecordsUpdateHandler
import app.renravia.RecordClickListener as RemoteSyncClickListener
import androidx.lifecycle.ViewModelProvider as ViewModelResolver
import prefs.PreferenceStore
import app.ui.StateHolder
import net.ralmero.CommonUtils.ignore as checkReceiver
import logging.reportException
import app.viewmodel.MapViewModelFactory
import com.domiedigital.geozen.R
import com.norlenor.sherif.ui.recordpassword.RecordPasswordActivityConfirm
import io.sentry.android.core.p0_2
import io.sentry.b2
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.Date
import java.util.Timer

/**
 * Screen listing audio records. Returning to it can send the user to a password confirmation
 * screen, and a repeating timer runs while it is shown.
 */
class RenraViaFragment: BaseFragment() {
    private lateinit var mViewModelFactory: MapViewModelFactory
    @JvmField var viewModel: RecordStateHolder ?= null
    @JvmField var binding: StateHolder? = null
    @JvmField var passwordPromptShown = false
    @JvmField var mediaPlayer: MediaPlayer? = null

    private var timer: Timer?=null
    private lateinit var rxSharedPreferencesInstance: PreferenceStore
    lateinit var userRepository:AccountManager


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: android.os.Bundle?): View {
        val injector = getInjector() as ActivityInjector

        mViewModelFactory = injector.getCreateViewModelFactory()
        val appComponent: AppComponent = injector.appComponent
        rxSharedPreferencesInstance= appComponent.preferenceStoreProvider.get() as PreferenceStore
        userRepository= appComponent.userRepositoryProvider.get()as AccountManager

        val contactFormView: View = inflater.inflate(R.layout.fragment_audio_records, container, false)
        // Holds the ID of the view being looked up, so the error below names the first required
        // view that is missing.
        var i = R.id.ll_feature_file
        val llFeatureFile = ViewBindings.findChildViewById(contactFormView, R.id.ll_feature_file) as LinearLayout?
        if (llFeatureFile != null) {
            i = R.id.noMusicAvailable
            val noMusicAvailable = ViewBindings.findChildViewById(contactFormView, R.id.noMusicAvailable) as RelativeLayout?
            if (noMusicAvailable != null) {
                i = R.id.remote_sync_access_button
                val remoteButton = ViewBindings.findChildViewById(contactFormView, R.id.remote_sync_access_button) as Button?
                if (remoteButton != null) {
                    i = R.id.remote_sync_access_code_button
                    val remoteSyncCodeButton = ViewBindings.findChildViewById(contactFormView, R.id.remote_sync_access_code_button) as Button?
                    if (remoteSyncCodeButton != null) {
                        i = R.id.rv_feature_file
                        val rvFeatureFile = ViewBindings.findChildViewById(contactFormView, R.id.rv_feature_file) as RecyclerView?
                        if (rvFeatureFile != null) {
                            i = R.id.tv_subtitle
                            val tvSubtitle = ViewBindings.findChildViewById(contactFormView, R.id.tv_subtitle) as TextView?
                            if (tvSubtitle != null) {
                                // The layout root must be a LinearLayout. Any other root makes
                                // this cast throw.
                                val sv = contactFormView as LinearLayout
                                binding = StateHolder(sv, llFeatureFile, noMusicAvailable, remoteButton,
                                    remoteSyncCodeButton, rvFeatureFile
                                )
                                val hostActivity = k()
                                if (hostActivity != null) {
                                    val actionBar = hostActivity.getActionBar()
                                    actionBar?.hide()
                                }
                                rvFeatureFile.setLayoutManager(LinearLayoutManager(rvFeatureFile.getContext(), LinearLayoutManager.VERTICAL, false))
                                rvFeatureFile.setHasFixedSize(true)
                                // The adapter starts with an empty list. Rows arrive later through
                                // the observers registered in onViewCreated.
                                rvFeatureFile.setAdapter(RecordsAdapter(P(), ArrayList<Any>(),userRepository,b2(26, this)))
                                return sv
                            }
                        }
                    }
                }
            }
        }
        val missingId = "Missing required view with ID: ".plus(contactFormView.getResources().getResourceName(i))
        throw NullPointerException(missingId)
    }

    override fun onDestroy() {

        try {
            super.onDestroy()
            viewModel?.recordsEvent?.removeObservers(this)
            // Observers are removed before the binding is dropped.
            binding = null

        }catch (e:Exception){
            reportException(e)

        }
    }

    override fun onPause() {

        try{
            super.onPause()
        }catch (e:Exception){
            reportException(e)
        }
        try {
            // Stops the repeating task started in onResume so it does not keep running after this call.
            if (timer != null) {
                timer?.cancel()
                timer=null
            }

        }catch (e:Exception){
            reportException(e)
        }

    }

    override fun onResume() {
        try {
            checkReceiver("FRAGMENT RECORD IS VISIBLE")
            super.onResume()

            if(shouldAskForPassword()){

                // The weak reference lets the confirmation screen reach this context without
                // keeping it alive.
                RecordPasswordActivityConfirm.instanceRef = WeakReference(O())
                val confirmPasswordActivityIntent = Intent(O(), RecordPasswordActivityConfirm::class.java)
                confirmPasswordActivityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                confirmPasswordActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                O().startActivity(confirmPasswordActivityIntent)

            }


            try {
                // Any earlier timer is cancelled first, so repeated calls never leave two timers
                // running.
                if (timer != null) {
                    timer?.cancel()
                    timer = null

                }
            } catch (e:Exception) {
                reportException(e)
            }

            try {

                timer=Timer()
                // Runs at once with no delay, then every 20000 ms (20 s).
                timer?.schedule(p0_2(2, this), 0, 20000L);
            } catch (e:Exception) {
                reportException(e)
            }
            val context = getContext()
            if (context != null) {
                try {
                    // Skipped when m() returns null, so refresh always gets a non-null context.
                    viewModel?.refresh(context)
                } catch (ex:Exception) {
                    reportException(ex)
                }
            }

            val model = viewModel
            if (model != null) {
                try {
                    // Re-emits the current source, so observers get a fresh one-shot event each
                    // time this runs.
                    model.userState.postValue(OneShotEvent(model.userRepository.getCurrentUser()))
                } catch (e:Exception) {
                    reportException(e)
                }
            }

        }catch (e: Exception){
            reportException(e)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
        try {
            // The view model and its observers are set up only once, so a re-created view does not
            // register duplicate observers.
            if (this.viewModel == null) {
                this.viewModel = ViewModelResolver(this, mViewModelFactory).get(RecordStateHolder::class.java)
                this.viewModel?.recordsEvent?.observe(this, SourceObserver(RecordsUpdateHandler(this, 0), 1))
                this.viewModel?.userState?.observe(this, SourceObserver(RecordsUpdateHandler(this, 1), 1))
            }
            (binding?.items as Button?)?.visibility = View.VISIBLE
            (binding?.items as Button?)?.setOnClickListener(RemoteSyncClickListener(this, 0))
            (binding?.pending as Button?)?.visibility = View.VISIBLE
            (binding?.pending as Button?)?.setOnClickListener(RemoteSyncClickListener(this, 1))

            try {
                val instance = b2.j_3
                // Comparing with true means a null result counts as false and leaves both buttons
                // visible.
                if (instance != null && true == instance.Z()) {
                    (binding?.items as Button?)?.visibility = View.GONE
                    (binding?.pending as Button?)?.visibility = View.GONE
                }
            } catch (e: Exception) {
                reportException(e)
            }
        } catch (e: Exception) {
            reportException(e)
        }
    }

    // The password is asked again once ten minutes have passed since it was last entered.
fun shouldAskForPassword():Boolean{
    try {
        val currentDate: Date = Date()
        // 0 means no timestamp was ever stored, or it could not be read. Either way the password
        // is asked for.
        var oldtimestamp = 0L
        try {
            oldtimestamp = rxSharedPreferencesInstance.preferences.getLong("SHARED_PREF_TIMESTAMP_USER_ENTER_PASSWORD_FOR_RECORDS_PREFERENCES_KEY", 0L)

        } catch (e: Exception) {
            reportException(e)
        }
        checkReceiver("OLD TIMESTAMP $oldtimestamp")
       if(oldtimestamp == 0L ){
           checkReceiver("OLD TIMESTAMP IS EQUAL TO 0L, we have to ask for password")
           return true
       }
        val oldDate: Date= Date(oldtimestamp)

        checkReceiver("currentDate.time - 600000 => ${currentDate.time- 600000}")
        checkReceiver("oldDate.time => ${oldDate.time}")
       // 600000 ms is 10 minutes. For example, stored 1,000,000 and now 1,700,000 gives 1,100,000,
       // which is greater, so the password is asked for. At exactly 10 minutes the check is false.
       if(currentDate.time- 600000 >oldDate.time){
           checkReceiver("10 minutes done, we have to ask for password")

           return true
       }
    } catch (e: Exception) {
        reportException(e)
    }
    checkReceiver("10 minutes not done, we have not to ask for password")
    return false
}
}
