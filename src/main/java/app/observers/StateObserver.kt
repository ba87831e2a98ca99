/*
 * Routes LiveData events to screens: the kind number picks which screen type target is cast to,
 * and which state type the OneShotEvent content is read as. For each kind, onChanged reads the
 * content once through contentIfNotHandled and does nothing when it is null. Otherwise it maps
 * each state value to UI work: dialogs shown through the screen's dialog manager, visibility and
 * texts set through a binding, or RecyclerView adapters refilled. Some states instead finish the
 * screen and start another with the CLEAR_TOP and NEW_TASK flags. Kind and target are fixed at
 * construction and are cast on every event, so a mismatched pair throws at the cast. Many branches
 * wrap their UI work in try blocks that hand exceptions to reportException, and kind 6 is split
 * out into updateAccountActivationState.
 */
package app.observers

import app.accountactivation.AccountActivationClickListener
import app.accountactivation.AccountActivationState
import app.alarm.ui.AlarmSelectionAdapter
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.domiedigital.geozen.R
import com.norlenor.sherif.ui.accountactivation.ActivityAccountActivation
import com.norlenor.sherif.ui.alarmselection.AlarmSelectionActivity
import com.norlenor.sherif.ui.authentication.AuthenticationActivity
import com.norlenor.sherif.ui.callfeature.FeatureCallActivity
import com.norlenor.sherif.ui.contactcreation.ContactCreationActivity
import com.norlenor.sherif.ui.longClickPopup.PopupClicLong
import com.norlenor.sherif.ui.main.MainActivity
import com.norlenor.sherif.ui.pro.login.ProLoginActivity
import com.norlenor.sherif.ui.pro.resetpassword.ActivityResetPasswordPro
import com.norlenor.sherif.ui.recordpassword.RecordPasswordActivityConfirm
import com.norlenor.sherif.ui.recordpassword.RecordPasswordActivityCreation
import com.norlenor.sherif.ui.splashscreen.SplashscreenActivity
import com.norlenor.sherif.ui.welcome.WelcomeActivity
import com.norlenor.sherif.ui.contact.ContactAdapter
import app.contactcreation.ContactCreationAction
import app.contactcreation.ContactCreationState
import app.dialogs.AuthEmptyDataDialog
import app.dialogs.AuthIncorrectDataDialog
import app.dialogs.AuthRejectedDataDialog
import app.dialogs.EmptyFieldDialog
import app.dialogs.ForgotPasswordDialog
import app.dialogs.LoadingDialog
import app.dialogs.ForgotPasswordState
import app.dialogs.ServerErrorDialog
import app.dialogs.SuccessDialog
import app.event.OneShotEvent
import app.home.SplashBatteryHandler
import app.home.SplashscreenState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.reportException
import popup.PopupChoice
import app.recordpassword.RecordPasswordConfirmAction
import app.recordpassword.RecordPasswordConfirmState
import app.recordpassword.RecordPasswordCreationState
import resetpassword.ResetPasswordAction
import passwordreset.ResetPasswordError

/**
 * kind selects the branch of onChanged: 0 through 8 are each tied to one screen, and every other
 * value goes to the password-creation branch. target must be the matching screen (a LoginFragment
 * for kind 0). The class observes Any? so one type can be attached to LiveData of any event type,
 * and a wrong target only shows up when the first event is delivered.
 */
class StateObserver(val kind: Int, val target: Any) :
    Observer<Any?> {

    /**
     * LiveData calls this on the main thread, so the view, dialog and activity calls below run
     * there. Each branch reads contentIfNotHandled a single time into a local and works only on
     * that local from then on.
     */
    override fun onChanged(t: Any?) {

        // The branch is chosen by kind alone, not by the content's type. For example, kind 3 reads
        // the content as ContactCreationState, so a PopupChoice delivered to it throws at that
        // cast, outside any try.
        when (kind) {

            0 -> { // Authentication screen

                // A target that is not a LoginFragment throws here; activity.activity further down
                // is the object that is finished on SUCCESS.
                val activity = target as app.signin.LoginFragment
                // A content of any type other than LoginState throws here, outside the try
                // blocks.
                val result = (t as OneShotEvent).contentIfNotHandled as LoginState?

                result?.let {
                    // Each error state re-enables the login button before showing its dialog. Each
                    // dialog gets a ButtonStateAction with its own index, from 0 for
                    // SOME_DATA_IS_INCORRECT up to 6 for PASSWORD_SENT_BY_MAIL_FOR_LOST_PASSWORD,
                    // in the order of the cases below.
                    when (it) {
                        LoginState.SOME_DATA_IS_INCORRECT -> {
                            try {
                                activity.loginFragment?.enableLoginButton()
                                // In the three data-error cases, g() on the dialog manager is
                                // called before v() shows the new dialog.
                                activity.dialogs.g()

                                activity.dialogs.v(
                                    AuthIncorrectDataDialog().apply { dismissCallback = ButtonStateAction(activity, 0) },
                                    ""
                                )
                            } catch (e: Exception) {
                                // Any exception in the block, from the button call or either
                                // dialog call, is reported and dropped, so onChanged returns
                                // normally and later events are still handled.
                                reportException(e)
                            }


                        }
                        LoginState.SOME_DATA_IS_EMPTY -> {
                            try {
                                activity.loginFragment?.enableLoginButton()
                                activity.dialogs.g()

                                activity.dialogs.v(
                                    AuthEmptyDataDialog().apply { dismissCallback = ButtonStateAction(activity, 1) },
                                    ""
                                )
                            } catch (e: Exception) {
                                reportException(e)
                            }
                        }
                        // Same steps as the two cases above, but the dialog is built first and its
                        // dismissCallback is set as a plain assignment instead of inside apply.
                        LoginState.DATA_REJECTED_BY_SERVER -> {
                            try {
                                activity.loginFragment?.enableLoginButton()
                                activity.dialogs.g()

                                val dialog = AuthRejectedDataDialog()
                                dialog.dismissCallback = ButtonStateAction(activity, 2)

                                activity.dialogs.v(dialog ,"")
                            } catch (e: Exception) {
                                reportException(e)
                            }
                        }
                        // Unlike the three cases above, no g() call comes before v() here.
                        LoginState.SERVER_ERROR -> {
                            try {
                                activity.loginFragment?.enableLoginButton()

                                activity.dialogs.v(
                                    ServerErrorDialog().apply { dismissCallback = ButtonStateAction(activity, 3) } ,
                                    ""
                                )
                            } catch (e: Exception) {
                                reportException(e)
                            }
                        }
                        // LOADING only shows a LoadingDialog and, unlike the error cases, has no
                        // try block, so an exception from v() leaves onChanged.
                        LoginState.LOADING -> {
                            activity.dialogs.v(LoadingDialog() ,"")
                        }
                        // SUCCESS finishes the host activity and then passes it to d_2.y. The else
                        // branch below does the same for any LoginState not named in this when.
                        LoginState.SUCCESS -> {
                            activity.activity.finish()
                            com.bumptech.glide.d_2.y(activity.activity)
                        }
                        // The three lost-password states all use ForgotPasswordDialog. They differ
                        // only in the resultState set on it (NO_MAIL, NO_MAIL_SERVER_SIDE,
                        // SUCCESS) and in the ButtonStateAction index (4, 5, 6).
                        LoginState.EMAIL_LOCAL_INCORRECT_FOR_LOST_PASSWORD -> {
                            try {
                                activity.loginFragment?.enableLoginButton()

                                activity.dialogs.v(
                                    ForgotPasswordDialog().apply { dismissCallback = ButtonStateAction(activity, 4); resultState = ForgotPasswordState.NO_MAIL },
                                    ""
                                )
                            } catch (e: Exception) {
                                reportException(e)
                            }
                        }
                        LoginState.EMAIL_SERVER_INCORRECT_FOR_LOST_PASSWORD -> {
                            try {
                                activity.loginFragment?.enableLoginButton()

                                activity.dialogs.v(
                                    ForgotPasswordDialog().apply { dismissCallback = ButtonStateAction(activity, 5); resultState = ForgotPasswordState.NO_MAIL_SERVER_SIDE },
                                    ""
                                )
                            } catch (e: Exception) {
                                reportException(e)
                            }
                        }
                        // This lost-password case uses resultState SUCCESS with index 6; like the
                        // other two, it calls no g() before showing the dialog.
                        LoginState.PASSWORD_SENT_BY_MAIL_FOR_LOST_PASSWORD -> {
                            try {
                                activity.loginFragment?.enableLoginButton()

                                activity.dialogs.v(
                                    ForgotPasswordDialog().apply { dismissCallback = ButtonStateAction(activity, 6); resultState = ForgotPasswordState.SUCCESS },
                                    ""
                                )
                            } catch (e: Exception) {
                                reportException(e)
                            }
                        }
                        else -> {
                            // The remaining state also leaves and restarts the app
                            activity.activity.finish()
                            com.bumptech.glide.d_2.y(activity.activity)
                        }
                    }
                }
            }

            // Kind 1 drives the splash screen. LOADING checks for a stored user; SUCCESS either
            // starts the home task or routes to the login or welcome screen; END_LOADING only
            // calls g().
            1 -> { // SplashscreenActivity

                val activity = target as SplashscreenActivity
                // A target other than SplashscreenActivity throws at the line above, and a content
                // other than a SplashscreenState throws here.
                val dataFetched = (t as OneShotEvent).contentIfNotHandled as SplashscreenState?

                dataFetched?.let {
                    when (it) {
                        SplashscreenState.LOADING -> {
                            activity.mDialogsManager.g()
                            // getCurrentUser() is read again in the SUCCESS case, so each branch
                            // decides from the repository's state at the moment its event arrives.
                            val user = activity.userRepository.getCurrentUser()

                            if (user != null) {
                                activity.finish()
                                // CLEAR_TOP with NEW_TASK clears any activities above an existing
                                // MainActivity in its task. Calling finish() before startActivity
                                // is fine because finish only requests that the splash screen
                                // close.
                                val openTransportationScreen = Intent(activity, MainActivity::class.java)
                                openTransportationScreen.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                openTransportationScreen.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                activity.startActivity(openTransportationScreen)
                            } else {
                                // Reached when LOADING arrives but no current user is stored. A
                                // server error dialog is shown instead of opening MainActivity.
                                activity.mDialogsManager.g()
                                activity.mDialogsManager.v(
                                    ServerErrorDialog().apply { dismissCallback = { SplashBatteryHandler(activity, 1).invoke() } },
                                    ""
                                )
                            }
                        }
                        // SUCCESS also starts with g() and then branches on whether a current user
                        // exists.
                        SplashscreenState.SUCCESS -> {
                            activity.mDialogsManager.g()
                            val user = activity.userRepository.getCurrentUser()

                            if (user != null) {
                                // With a user present, a LOADING event is posted to the view
                                // model's successState and HomeTask is launched in viewModelScope
                                // on the IO dispatcher. That job is therefore cancelled when the
                                // view model is cleared.
                                val viewModel = activity.splashscreenViewModel
                                val splashState = viewModel.successState
                                try {
                                    // postValue is asynchronous: observers get the LOADING event
                                    // on a later main-thread pass, not inside this call. If
                                    // several values are posted before that pass, only the last
                                    // one is delivered.
                                    splashState.postValue(OneShotEvent(SplashscreenState.LOADING))
                                    viewModel.viewModelScope.launch(Dispatchers.IO) {
                                        app.home.HomeTask(viewModel, null, 0).invokeSuspend(Unit)
                                    }
                                } catch (e: Exception) {
                                    // This catch only covers postValue and launch themselves; an
                                    // exception thrown inside the launched coroutine does not
                                    // reach it. On failure, END_LOADING is posted, the state
                                    // answered below with g(), and resetState receives an event
                                    // whose content is null.
                                    reportException(e)
                                    splashState.postValue(OneShotEvent(SplashscreenState.END_LOADING))
                                    viewModel.resetState.postValue(OneShotEvent(null))
                                }
                            } else {

                                // The preference wrapper's value is cast to Boolean, so a null or
                                // non-Boolean value throws here, outside any try.
                                val hasSeenWelcomeScreen = activity.helper.getBoolean("SHARED_PREF_HAS_SEEN_WELCOME")
                                if(hasSeenWelcomeScreen.value as Boolean){
                                    // If the welcome screen was seen, this screen finishes and
                                    // then AuthenticationActivity opens. Otherwise WelcomeActivity
                                    // opens and the finish comes after it. Both orders work, since
                                    // finish() takes effect after this handler returns.
                                    activity.finish()
                                    val openLoginScreen = Intent(activity, AuthenticationActivity::class.java)
                                    openLoginScreen.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                    openLoginScreen.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                                    activity.startActivity(openLoginScreen)
                                }else{
                                    val openLoginScreen = Intent(activity, WelcomeActivity::class.java)
                                    openLoginScreen.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                    openLoginScreen.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                                    activity.startActivity(openLoginScreen)
                                    activity.finish()
                                }
                            }
                        }
                        // END_LOADING only calls g(). The else below covers any other
                        // SplashscreenState value without acting on it.
                        SplashscreenState.END_LOADING -> {
                            activity.mDialogsManager.g()
                        }
                        else -> {
                            // Nothing to do for the remaining state
                        }
                    }
                }
            }
            // Kind 2 refills the feature-call contact list from an ArrayList of model.Contact. If
            // the view is not yet available (viewMvc is null), the event is consumed and nothing
            // is shown.
            2 -> { // FeatureCallActivity

                val activity = target as FeatureCallActivity
                // The unchecked cast to ArrayList<model.Contact> checks only for ArrayList, so a
                // list holding other element types passes here and would fail later, where
                // elements are read.
                val contacts = (t as OneShotEvent).contentIfNotHandled as ArrayList<model.Contact>?

                contacts?.let { list ->
                    activity.viewMvc?.let { view ->
                        try {
                            (view.findViewById<RecyclerView>(R.id.rv_feature_contact)?.adapter as ContactAdapter).contacts.clear()
                            (view.findViewById<RecyclerView>(R.id.rv_feature_contact)?.adapter as ContactAdapter).contacts.addAll(list)
                            (view.findViewById<RecyclerView>(R.id.rv_feature_contact)?.adapter as ContactAdapter).selectedContacts.clear()
                            (view.findViewById<RecyclerView>(R.id.rv_feature_contact)?.adapter as ContactAdapter).selectedContacts.addAll(list)
                            (view.findViewById<RecyclerView>(R.id.rv_feature_contact)?.adapter as ContactAdapter).notifyDataSetChanged()

                            // The counter shows the list size over a fixed 5; for example, 3
                            // contacts gives "3/5" and an empty list gives "0/5". If
                            // tv_count_contact is not found, the ?. skips the assignment without
                            // an error.
                            view.findViewById<TextView>(R.id.tv_count_contact)?.text = list.size.toString()+"/5"
                        } catch (e: Exception) {
                            reportException(e)
                        }
                    }
                }
            }
            // Kind 3: SUCCESS and EMPTY_PHONE each show a dialog whose dismissCallback is a
            // ContactCreationAction with index 0 or 1. Any other ContactCreationState does
            // nothing, and with no try here, dialog failures propagate out of onChanged.
            3 -> { // ContactCreationActivity

                val activity = target as ContactCreationActivity
                val dataFetched = (t as OneShotEvent).contentIfNotHandled as ContactCreationState?

                dataFetched?.let {
                    when (it) {
                        ContactCreationState.SUCCESS -> {
                            activity.dialogsManager.v(
                                SuccessDialog().apply { dismissCallback = ContactCreationAction(activity, 0) },
                                ""
                            )
                        }
                        ContactCreationState.EMPTY_PHONE -> {
                            activity.dialogsManager.v(
                                EmptyFieldDialog().apply { dismissCallback = ContactCreationAction(activity, 1) },
                                ""
                            )
                        }
                    }
                }
            }
            // Kind 4 finishes the long-click popup and opens another screen with CLEAR_TOP and
            // NEW_TASK. ADD_FRIEND opens AlarmSelectionActivity and ADD_ALARM opens MainActivity;
            // other choices do nothing.
            4 -> { // PopupClicLong

                val activity = target as PopupClicLong
                val dataFetched = (t as OneShotEvent).contentIfNotHandled as PopupChoice?

                dataFetched?.let {
                    when (it) {
                        PopupChoice.ADD_FRIEND -> {
                            activity.finish()

                            val openMain = Intent(activity, AlarmSelectionActivity::class.java)
                            openMain.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            openMain.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                            activity.startActivity(openMain)
                        }
                        PopupChoice.ADD_ALARM -> {
                            activity.finish()

                            val openMain = Intent(activity, MainActivity::class.java)
                            openMain.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            openMain.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                            activity.startActivity(openMain)
                        }
                    }
                }
            }
            // Kind 5 drives the reset-password screen through its binding. The states that stay on
            // screen set the progress bar, the password field and its label, the action button and
            // the step text together; some of them also rebind the button.
            5 -> { // ActivityResetPasswordPro

                val activity = target as ActivityResetPasswordPro
                val result = (t as OneShotEvent).contentIfNotHandled as ResetPasswordError?

                result?.let {
                    when (it) {
                        // ERROR returns the screen to password entry at the second step, with the
                        // validate text and the button bound to ResetPasswordAction index 0.
                        ResetPasswordError.ERROR -> {
                            try {
                                activity.binding.progressBar.visibility = View.GONE
                                activity.binding.passwordLayout.visibility = View.VISIBLE
                                activity.binding.passwordLabel.visibility = View.VISIBLE
                                activity.binding.actionButton.visibility = View.VISIBLE
                                activity.binding.stepText.text = activity.getString(R.string.account_validation_second_step)
                                activity.binding.actionButton.setOnClickListener(ResetPasswordAction(activity, 0))
                                activity.binding.actionButton.text = activity.getString(R.string.account_validation_button_validate)
                            } catch (e: Exception) {
                                reportException(e)
                            }
                        }
                        // SUCCESS shows the progress bar at the third step and hides the button
                        // without rebinding it, so the hidden button keeps whatever listener the
                        // previous state set.
                        ResetPasswordError.SUCCESS -> {
                            try {
                                activity.binding.progressBar.visibility = View.VISIBLE
                                activity.binding.passwordLayout.visibility = View.GONE
                                activity.binding.passwordLabel.visibility = View.GONE
                                activity.binding.actionButton.visibility = View.GONE
                                activity.binding.stepText.text = activity.getString(R.string.account_validation_third_step)
                            } catch (e: Exception) {
                                reportException(e)
                            }
                        }
                        // UNABLE_TO_UPDATING_PASSWORD leaves only the button, bound to index 2, under the update-failure
                        // text.
                        ResetPasswordError.UNABLE_TO_UPDATING_PASSWORD -> {
                            try {
                                activity.binding.progressBar.visibility = View.GONE
                                activity.binding.passwordLayout.visibility = View.GONE
                                activity.binding.passwordLabel.visibility = View.GONE
                                activity.binding.actionButton.visibility = View.VISIBLE
                                activity.binding.actionButton.text = activity.getString(R.string.account_validation_error_button_understood)
                                activity.binding.actionButton.setOnClickListener(ResetPasswordAction(activity, 2))
                                activity.binding.stepText.text = activity.getString(R.string.account_validation_error_fail_to_update_password)
                            } catch (e: Exception) {
                                reportException(e)
                            }
                        }
                        // GO_BACK leaves for ProLoginActivity, finishing this screen before
                        // starting the next one.
                        ResetPasswordError.GO_BACK -> {
                            try {
                                activity.finish()
                                val openLoginScreen = Intent(activity, ProLoginActivity::class.java)
                                openLoginScreen.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                openLoginScreen.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                activity.startActivity(openLoginScreen)
                            } catch (e: Exception) {
                                reportException(e)
                            }
                        }
                        else -> {
                            // Incorrect password: ask for it again
                            activity.binding.progressBar.visibility = View.GONE
                            // This branch handles any ResetPasswordError other than the four named
                            // above, binds index 1 rather than ERROR's 0, and has no try block.
                            // The step text joins two resources with " -> ", for example
                            // "<incorrect-password text> -> <second-step text>".
                            activity.binding.passwordLayout.visibility = View.VISIBLE
                            activity.binding.passwordLabel.visibility = View.VISIBLE
                            activity.binding.actionButton.visibility = View.VISIBLE
                            activity.binding.stepText.text =
                                (activity.getString(R.string.account_validation_error_incorrect_password) +
                                        " -> " + activity.getString(R.string.account_validation_second_step))
                            activity.binding.actionButton.setOnClickListener(ResetPasswordAction(activity, 1))
                            activity.binding.actionButton.text = activity.getString(R.string.account_validation_button_validate)
                        }
                    }
                }
            }
            // Kind 6 passes the raw event to updateAccountActivationState, which does its own
            // casts and reads contentIfNotHandled itself.
            6 -> { // ActivityAccountActivation
                updateAccountActivationState(t)
            }

            // Kind 7 replaces the alarm list. Unlike kind 2, it casts with as?, so a missing
            // RecyclerView or another adapter type is skipped without an exception and without
            // anything being reported.
            7 -> { // AlarmSelectionActivity

                val activity = target as AlarmSelectionActivity
                // The delivered ArrayList is assigned to the adapter's alarms property, and
                // notifyDataSetChanged then redraws the list from it.
                val dataFetched = (t as OneShotEvent).contentIfNotHandled as ArrayList<app.alarms.Alarm>?

                dataFetched?.let {phoneAlarmList->

                    activity.viewMvc?.let { view ->
                        try {
                            (view.findViewById<RecyclerView>(R.id.rv_detail_alaram)?.adapter as? AlarmSelectionAdapter)?.alarms =
                                phoneAlarmList
                            (view.findViewById<RecyclerView>(R.id.rv_detail_alaram)?.adapter as? AlarmSelectionAdapter)?.notifyDataSetChanged()
                        } catch (e: Exception) {
                            reportException(e)
                        }

                    }
                }
            }
            // Kind 8 handles the password-confirmation screen.
            8 -> { // RecordPasswordActivityConfirm


                val activity = target as RecordPasswordActivityConfirm
                // A null content, or a state not named below, leaves the screen as it is.
                val dataFetched = (t as OneShotEvent).contentIfNotHandled as RecordPasswordConfirmState?


                dataFetched?.let {
                    when (it) {
                        // LOGIN_SUCCESS first finishes the object held by
                        // RecordPasswordActivityConfirm.instanceRef, if it is an Activity, then
                        // finishes this target and opens AuthenticationActivity. SUCCESS below
                        // finishes only the target and opens MainActivity.
                        RecordPasswordConfirmState.LOGIN_SUCCESS -> {
                            (RecordPasswordActivityConfirm.instanceRef?.get() as? android.app.Activity)?.finish()
                            activity.finish()


                            val openMain = Intent(activity, AuthenticationActivity::class.java)
                            openMain.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            openMain.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                            activity.startActivity(openMain)
                        }
                        RecordPasswordConfirmState.SUCCESS -> {
                            activity.finish()


                            val openMain = Intent(activity, MainActivity::class.java)
                            openMain.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            openMain.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                            activity.startActivity(openMain)
                        }
                        // EMPTY_PASSWORD calls g() and then shows an EmptyFieldDialog whose
                        // dismissal runs RecordPasswordConfirmAction with index 0; a failure in
                        // either call is reported.
                        RecordPasswordConfirmState.EMPTY_PASSWORD -> {
                            try {
                                activity.getDialogsManager().g()
                                activity.getDialogsManager().v(
                                    EmptyFieldDialog().apply {
                                        dismissCallback = RecordPasswordConfirmAction(activity, 0)
                                    },
                                    ""
                                )
                            } catch (e: Exception) {
                                reportException(e)
                            }

                        }
                    }
                }
            }
            else -> { // RecordPasswordActivityCreation

                // This branch is reached for any kind outside 0 to 8, negatives included, so
                // target must then be a RecordPasswordActivityCreation.
                val activity = target as RecordPasswordActivityCreation
                val dataFetched = (t as OneShotEvent).contentIfNotHandled as RecordPasswordCreationState?

                dataFetched?.let {
                    when (it) {
                        // SUCCESS finishes this screen and opens MainActivity. EMPTY_PASSWORD
                        // shows an EmptyFieldDialog, and other states do nothing.
                        RecordPasswordCreationState.SUCCESS -> {
                            activity.finish()

                            val openMain = Intent(activity, MainActivity::class.java)
                            openMain.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            openMain.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                            activity.startActivity(openMain)
                        }
                        RecordPasswordCreationState.EMPTY_PASSWORD -> {
                            try {
                                activity.mDialogsManager.g()
                                activity.mDialogsManager.v(
                                    EmptyFieldDialog().apply {
                                        // Each dismissal builds a new androidx.activity.d_2 from
                                        // 21 and the activity, then invokes it.
                                        dismissCallback = { androidx.activity.d_2(21, activity).invoke() }
                                    },
                                    ""
                                )
                            } catch (e: Exception) {
                                reportException(e)
                            }

                        }
                    }
                }
            }
        }
    }

    /**
     * Handles kind 6. The bare cast on the first line throws for any other target type; otherwise
     * it smart-casts target, a val, to ActivityAccountActivation for the rest of the method. A
     * null content skips everything, and states not named in the when do nothing.
     */
    private fun updateAccountActivationState(
        event : Any?
    ) {
        target as ActivityAccountActivation
        // The content is read once here; if the same event is handed in again, later reads depend
        // on contentIfNotHandled, not on this method.
        val state = (event as OneShotEvent).contentIfNotHandled as AccountActivationState?
        state?.let {

            when(state){
                // The error states share one layout: the progress bar, password field and label
                // are hidden, and the button is shown with the understood text. Each error state
                // binds its own listener index: UNABLE_TO_GET_USER_DATA 4,
                // UNABLE_TO_UPDATING_PASSWORD 6, UNABLE_TO_ACTIVATE_ACCOUNT 1,
                // UNABLE_TO_ACTIVATE_SUBSCRIPTION 0, ERROR_NETWORK 2.
                AccountActivationState.UNABLE_TO_GET_USER_DATA -> {
                    try {
                        target.binding.progressBar.visibility = View.GONE
                        target.binding.passwordLayout.visibility = View.GONE
                        target.binding.passwordLabel.visibility = View.GONE
                        target.binding.actionButton.visibility = View.VISIBLE
                        target.binding.stepText.text = target.getString(R.string.account_validation_error_fail_to_get_data)
                        target.binding.actionButton.setOnClickListener(AccountActivationClickListener(target, 4))
                        target.binding.actionButton.text = target.getString(R.string.account_validation_error_button_understood)
                    } catch (e: Exception) {
                        reportException(e)
                    }

                }
                AccountActivationState.UNABLE_TO_UPDATING_PASSWORD -> {
                    try {
                        target.binding.progressBar.visibility = View.GONE
                        target.binding.passwordLayout.visibility = View.GONE
                        target.binding.passwordLabel.visibility = View.GONE
                        target.binding.actionButton.visibility = View.VISIBLE
                        target.binding.stepText.text = target.getString(R.string.account_validation_error_fail_to_update_password)
                        target.binding.actionButton.setOnClickListener(AccountActivationClickListener(target, 6))
                        target.binding.actionButton.text = target.getString(R.string.account_validation_error_button_understood)
                    } catch (e: Exception) {
                        reportException(e)
                    }
                }
                AccountActivationState.UNABLE_TO_ACTIVATE_ACCOUNT -> {
                    try {
                        target.binding.progressBar.visibility = View.GONE
                        target.binding.passwordLayout.visibility = View.GONE
                        target.binding.passwordLabel.visibility = View.GONE
                        target.binding.actionButton.visibility = View.VISIBLE
                        target.binding.stepText.text = target.getString(R.string.account_validation_error_fail_to_activate_account)
                        target.binding.actionButton.setOnClickListener(AccountActivationClickListener(target, 1))
                        target.binding.actionButton.text = target.getString(R.string.account_validation_error_button_understood)
                    } catch (e: Exception) {
                        reportException(e)
                    }
                }
                AccountActivationState.UNABLE_TO_ACTIVATE_SUBSCRIPTION -> {
                    try {
                        target.binding.progressBar.visibility = View.GONE
                        target.binding.passwordLayout.visibility = View.GONE
                        target.binding.passwordLabel.visibility = View.GONE
                        target.binding.actionButton.visibility = View.VISIBLE
                        target.binding.stepText.text = target.getString(R.string.account_validation_error_fail_to_activate_subscription)
                        target.binding.actionButton.setOnClickListener(AccountActivationClickListener(target, 0))
                        target.binding.actionButton.text = target.getString(R.string.account_validation_error_button_understood)
                    } catch (e: Exception) {
                        reportException(e)
                    }
                }
                // INCORRECT_PASSWORD reopens password entry with listener index 5, where
                // WAITING_FOR_PASSWORD uses 3. Unlike its neighbours it has no try block, so a
                // failure here leaves onChanged by exception.
                AccountActivationState.INCORRECT_PASSWORD -> {
                    target.binding.progressBar.visibility = View.GONE
                    target.binding.passwordLayout.visibility = View.VISIBLE
                    target.binding.passwordLabel.visibility = View.VISIBLE
                    target.binding.actionButton.visibility = View.VISIBLE
                    target.binding.stepText.text =
                        (target.getString(R.string.account_validation_error_incorrect_password) +
                                " -> " + target.getString(R.string.account_validation_second_step))
                    target.binding.actionButton.setOnClickListener(AccountActivationClickListener(target, 5))
                    target.binding.actionButton.text = target.getString(R.string.account_validation_button_validate)
                }
                // ERROR_NETWORK uses the same error layout, with the no-connection text and
                // listener index 2.
                AccountActivationState.ERROR_NETWORK -> {
                    try {
                        target.binding.progressBar.visibility = View.GONE
                        target.binding.passwordLayout.visibility = View.GONE
                        target.binding.passwordLabel.visibility = View.GONE
                        target.binding.actionButton.visibility = View.VISIBLE
                        target.binding.stepText.text = target.getString(R.string.account_validation_error_no_internet_connection)
                        target.binding.actionButton.setOnClickListener(AccountActivationClickListener(target, 2))
                        target.binding.actionButton.text = target.getString(R.string.account_validation_error_button_understood)
                    } catch (e: Exception) {
                        reportException(e)
                    }
                }
                // GET_USER_DATA, WAITING_FOR_PASSWORD, UPDATING_PASSWORD, ACTIVATE_ACCOUNT and GO_BACK show the
                // first through fifth step texts, in that order.
                AccountActivationState.GET_USER_DATA -> {
                    try {
                        // This state and the three progress states after WAITING_FOR_PASSWORD show
                        // only the progress bar and a step text, and rebind nothing. The hidden
                        // button keeps the listener that the earlier state left on it.
                        target.binding.progressBar.visibility = View.VISIBLE
                        target.binding.passwordLayout.visibility = View.GONE
                        target.binding.passwordLabel.visibility = View.GONE
                        target.binding.actionButton.visibility = View.GONE
                        target.binding.stepText.text = target.getString(R.string.account_validation_first_step)
                    } catch (e: Exception) {
                        reportException(e)
                    }

                }
                // WAITING_FOR_PASSWORD is the second step: progress is hidden, the password field,
                // its label and the validate button are shown, and the button is bound to index 3.
                AccountActivationState.WAITING_FOR_PASSWORD ->{
                    try {
                        target.binding.progressBar.visibility = View.GONE
                        target.binding.passwordLayout.visibility = View.VISIBLE
                        target.binding.passwordLabel.visibility = View.VISIBLE
                        target.binding.actionButton.visibility = View.VISIBLE
                        target.binding.stepText.text = target.getString(R.string.account_validation_second_step)
                        target.binding.actionButton.setOnClickListener(AccountActivationClickListener(target, 3))
                        target.binding.actionButton.text = target.getString(R.string.account_validation_button_validate)
                    } catch (e: Exception) {
                        reportException(e)
                    }
                }
                AccountActivationState.UPDATING_PASSWORD -> {
                    try {
                        target.binding.progressBar.visibility = View.VISIBLE
                        target.binding.passwordLayout.visibility = View.GONE
                        target.binding.passwordLabel.visibility = View.GONE
                        target.binding.actionButton.visibility = View.GONE
                        target.binding.stepText.text = target.getString(R.string.account_validation_third_step)
                    } catch (e: Exception) {
                        reportException(e)
                    }
                }
                AccountActivationState.ACTIVATE_ACCOUNT -> {
                    try {
                        target.binding.progressBar.visibility = View.VISIBLE
                        target.binding.passwordLayout.visibility = View.GONE
                        target.binding.passwordLabel.visibility = View.GONE
                        target.binding.actionButton.visibility = View.GONE
                        target.binding.stepText.text = target.getString(R.string.account_validation_fourth_step)
                    } catch (e: Exception) {
                        reportException(e)
                    }
                }
                // GO_BACK here stays on this screen with the progress bar and the fifth step text;
                // unlike kind 5's GO_BACK, it does not navigate.
                AccountActivationState.GO_BACK -> {
                    try {
                        target.binding.progressBar.visibility = View.VISIBLE
                        target.binding.passwordLayout.visibility = View.GONE
                        target.binding.passwordLabel.visibility = View.GONE
                        target.binding.actionButton.visibility = View.GONE
                        target.binding.stepText.text = target.getString(R.string.account_validation_fifth_step)
                    } catch (e: Exception) {
                        reportException(e)
                    }
                }
                // SUCCESS is the one state in this when that leaves the screen. It finishes this
                // screen first, then opens MainActivity with CLEAR_TOP and NEW_TASK.
                AccountActivationState.SUCCESS -> {
                    try {
                        target.finish()

                        val openMainActivity = Intent(target, MainActivity::class.java)

                        openMainActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        openMainActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                        target.startActivity(openMainActivity)
                    } catch (e: Exception) {
                        reportException(e)
                    }

                }
            }
        }
    }
}
