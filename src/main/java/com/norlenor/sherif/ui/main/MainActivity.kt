package com.norlenor.sherif.ui.main

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.PersistableBundle
import android.os.PowerManager
import android.view.View
import android.view.WindowManager
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.fragment.app.i0_2
import androidx.lifecycle.lifecycleScope
import app.banished.BanishedCheckCallback
import app.banished.BanishedUserChecker
import banished.ExitConfirmListener
import base.BaseActivity
import app.bluetooth.setup.BluetoothSetup
import com.bumptech.glide.h_2
import com.domiedigital.geozen.R
import com.google.crypto.tink.shaded.protobuf.o1_2
import com.norlenor.sherif.library.bluetooth.library.services.BluetoothServiceV2
import com.norlenor.sherif.library.service.BluetoothProServiceEngine
import com.norlenor.sherif.library.service.BluetoothServiceEngine
import com.norlenor.sherif.ui.recordpassword.RecordPasswordActivityCreation
import com.norlenor.sherif.ui.splashscreen.SplashscreenActivity
import app.lorbevik.ui.DismissClickListener
import debug.DebugLog
import androidx.appcompat.app.AlertDialog.Builder as DialogBuilder
import io.reactivex.disposables.CompositeDisposable
import henry.co.bottom.navigtion.SpaceNavigationView
import app.home.ViewClickListener as BatteryClickListener
import app.home.HomeTask
import app.injection.ActivityInjector
import io.sentry.b2
import io.sentry.internal.debugmeta.c
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import coroutines.CoroutineLauncher
import work.trigger.Logger2
import mainscreen.MainRunnable
import mainscreen.MainViewMvc
import mainscreen.ObserverFlag
import app.message.MessageType
import app.message.ToastMessage
import navigation.NavItem
import prefs.PreferencesWrapper
import app.lorbevik.ui.DismissClickListener as CancelClickListener
import app.records.RecordRepository
import app.recordsync.RecordSyncManager
import app.recordsync.RecordSyncKt.startRecordSync as syncRecords
import io.reactivex.schedulers.Schedulers
import prefs.PreferenceStore
import app.auth.AccountManager as UserRepository
import app.message.ToastManager

class MainActivity : BaseActivity() {

  @Inject
  lateinit var userRepository: UserRepository

  @Inject
  lateinit var rxSharedPreferences: PreferenceStore

  @Inject
  lateinit var recordSync: RecordSyncManager

  @Inject
  lateinit var debugMetaHolder: c

  @Inject
  lateinit var mViewMvcFactory: h_2

  @Inject
  lateinit var bleSdkForNewButton: BluetoothSetup

  @Inject
  lateinit var roomRecordRepository: RecordRepository

  /**
   * Holds the alert-flag subscription made in onCreate; onDestroy clears it.
   */
  val disposables = CompositeDisposable()
  var viewMvc: MainViewMvc? = null

  var progressDialog: ProgressDialog? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    try {
      super.onCreate(savedInstanceState)

      (injector() as ActivityInjector).injectMain(this)

      this.viewMvc = mViewMvcFactory.a(MainViewMvc::class.java)

      setContentView(viewMvc!!.rootView)

      try {
        // Registered with this activity as lifecycle owner, so the dispatcher drops the callback
        // when the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, i0_2(this))
      } catch (e: Exception) {
        Logger2.logError(e)
      }
      try {
        val prefs = b2.j_3
        // If b2.j_3 is non-null and Z() returns true, the regular engine is stopped and the pro
        // engine started. Otherwise the pro engine is stopped and the regular one started. Each
        // stop and each start has its own try, so a failed stop does not block the start.
        if (prefs != null && prefs.Z()) {
          try {
            if (BluetoothServiceEngine.serviceRunning) {
              try {
                DebugLog.checkReceiver("STOP CALLED")
                applicationContext.stopService(Intent(applicationContext, BluetoothServiceEngine::class.java))
              } catch (e: Exception) {
                Logger2.logError(e)
              }
            }
          } catch (e: Exception) {
            Logger2.logError(e)
          }
          try {
            if (!BluetoothProServiceEngine.isRunning) {
              val serviceIntent = Intent(applicationContext, BluetoothProServiceEngine::class.java)
              DebugLog.checkReceiver("WILL CREATE SERVICE")

              // With startForegroundService, Android requires the started service to call
              // startForeground shortly after starting, or the system stops it with an error.
              applicationContext.startForegroundService(serviceIntent)
            } else {
              DebugLog.checkReceiver("Bluetooth service pro engine already running")
            }
          } catch (e: Exception) {
            Logger2.logError(e)
          }
        } else {
          try {
            if (BluetoothProServiceEngine.isRunning) {
              try {
                applicationContext.stopService(Intent(applicationContext, BluetoothProServiceEngine::class.java))
              } catch (e: Exception) {
                Logger2.logError(e)
              }
            }
          } catch (e: Exception) {
            Logger2.logError(e)
          }
          try {
            if (!BluetoothServiceEngine.serviceRunning) {
              applicationContext.startForegroundService(Intent(applicationContext, BluetoothServiceEngine::class.java))
            } else {
              DebugLog.checkReceiver("Bluetooth service engine already running")
            }
          } catch (e: Exception) {
            Logger2.logError(e)
          }
        }
      } catch (e: Exception) {
        Logger2.logError(e)
      }

      val navigationView = findViewById<SpaceNavigationView>(R.id.bottom_navigation)
      navigationView?.s = savedInstanceState

      val homeItem = NavItem()
      homeItem.itemName = getString(R.string.menu_activity_home)
      homeItem.itemIcon = R.drawable.ic_home_white_24dp
      // Unlike the lookup at 257, this call has no safe call. If bottom_navigation is missing, it
      // throws here and the outer catch skips everything after it in onCreate.
      findViewById<SpaceNavigationView>(R.id.bottom_navigation).m.add(homeItem)
      val profileItem = NavItem()
      profileItem.itemName = getString(R.string.menu_activity_profile)
      profileItem.itemIcon = R.drawable.profil_2
      findViewById<SpaceNavigationView>(R.id.bottom_navigation).m.add(profileItem)
      val recordsItem = NavItem()
      recordsItem.itemName = getString(R.string.menu_activity_records)
      recordsItem.itemIcon = R.drawable.v2_icon_micro
      findViewById<SpaceNavigationView>(R.id.bottom_navigation).m.add(recordsItem)
      val purchasesItem = NavItem()
      purchasesItem.itemName = getString(R.string.menu_activity_achats)
      purchasesItem.itemIcon = R.drawable.battery
      findViewById<SpaceNavigationView>(R.id.bottom_navigation).m.add(purchasesItem)
      findViewById<SpaceNavigationView>(R.id.bottom_navigation)?.run {
        this.Q = true
      }
      findViewById<SpaceNavigationView>(R.id.bottom_navigation)?.setSpaceOnClickListener(BanishedCheckCallback(this))

      // The result is null when b2.j_3 is null, and "" when the stored value is absent. Both pass
      // isNullOrEmpty, so in either case the password-creation screen is opened.
      val codePrefs = b2.j_3
      val code = if (codePrefs != null) {
        (codePrefs.target as PreferencesWrapper).getString("SHARED_PREF_CODE_FOR_RECORDS", "") ?: ""
      } else {
        null
      }
      if (code.isNullOrEmpty()) {
        WeakReference(this)
        val intent = Intent(this, RecordPasswordActivityCreation::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
      }

      try {
        val alertPrefs = b2.j_3
        if (alertPrefs != null && alertPrefs.Z()) {
          // The value is cast straight to Boolean. A missing or non-Boolean value throws, and the
          // catch at 315 leaves the banner as it was and skips the subscription below.
          if (rxSharedPreferences.get("SHARED_PREF_IS_ALERT_ACTIVE").value as Boolean) {
            findViewById<View>(R.id.runningAlertWrapper).visibility = View.VISIBLE
          } else {
            findViewById<View>(R.id.runningAlertWrapper).visibility = View.GONE
          }
          // The flag is observed on the io scheduler, and each emission goes to
          // BanishedCheckCallback. Keeping the Disposable in disposables lets onDestroy end the
          // subscription.
          disposables.add(
            o1_2.b(rxSharedPreferences.get("SHARED_PREF_IS_ALERT_ACTIVE"))
              .subscribeOn(Schedulers.io())
              .observeOn(Schedulers.io())
              .subscribe(
                BanishedCheckCallback(this),
                ObserverFlag.instance
              ),
          )
        } else {
          findViewById<View>(R.id.runningAlertWrapper).visibility = View.GONE
        }
      } catch (e: Exception) {
        Logger2.logError(e)
      }
      try {
        // Posting to the main looper runs MainRunnable only after the current message, including
        // the rest of onCreate, has finished.
        Handler(Looper.getMainLooper()).post(MainRunnable(this, 0))
      } catch (e: Exception) {
        Logger2.logError(e)
      }
      try {
        // Launched in lifecycleScope on Dispatchers.IO, so the work is cancelled when the activity
        // is destroyed.
        CoroutineLauncher.launch(lifecycleScope, Dispatchers.IO, null, HomeTask(this, null, 2), 2)
      } catch (e: Exception) {
        Logger2.logError(e)
      }
    } catch (e: Exception) {
      Logger2.logError(e)
    }
  }

  public override fun onDestroy() {
    try {
      super.onDestroy()
      if (viewMvc != null) {
        try {
          viewMvc!!.rootView = null
        } catch (e: Exception) {
          Logger2.logError(e)
        }
      }
      // clear() disposes every held subscription but leaves the container usable.
      disposables.clear()
      viewMvc = null
    } catch (e: Exception) {
      Logger2.logError(e)
    }
  }

  public override fun onResume() {
    var identifier = ""
    try {
      super.onResume()
    } catch (e: Exception) {
      Logger2.logError(e)
      // If the framework's onResume throws, nothing else in this method runs.
      return
    }
    try {
      // The session counts as ended if there is no current user, if W() is null or blank, or if
      // the stored refresh token is blank. For example, a user with an empty
      // SHARED_PREF_USER_DATA_REFRESH_TOKEN is logged out.
      if (userRepository.currentUser == null || b2.j_3?.W()
          .isNullOrBlank() || b2.j_3?.let { (it.target as PreferencesWrapper).getString("SHARED_PREF_USER_DATA_REFRESH_TOKEN", "") ?: "" }
          .isNullOrBlank()
      ) {
        try {
          ToastManager.instance.post(ToastMessage(this.getString(R.string.monsherif_session_expiree), this, MessageType.ERROR, Toast.LENGTH_LONG, true))
        } catch (e: Exception) {
          Logger2.logError(e)
        }

        try {
          // The BLE service is stopped only when Bluetooth is ready.
          if (BluetoothSetup.isBluetoothReady()) {
            try {
              bleSdkForNewButton.application.stopService(Intent(bleSdkForNewButton.application, BluetoothServiceV2::class.java))
            } catch (e: Exception) {
              Logger2.logError(e)
            }
          }
        } catch (e: Exception) {
          Logger2.logError(e)
        }
        // The order is: reset user data, wipe every preference, finish this activity, then start
        // the splash screen as a new task with CLEAR_TOP. Afterwards execution still falls through
        // to the block at 410.
        try {
          try {
            UserRepository.resetUserData()
          } catch (e: Exception) {
            Logger2.logError(e)
          }

          try {
            rxSharedPreferences.preferences.edit().clear().apply()
          } catch (e: Exception) {
            Logger2.logError(e)
          }

          try {
            finish()

            val intent = Intent(this, SplashscreenActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
          } catch (e: Exception) {
            Logger2.logError(e)
          }
        } catch (e: Exception) {
          Logger2.logError(e)
        }
      }
    } catch (e: Exception) {
      Logger2.logError(e)
    }

    try {
      try {
        // With no current user this throws. The catch at 419 logs it, the banished check is
        // skipped, and the window setup below still runs.
        val user = userRepository.currentUser!!
        val prefs = b2.j_3
        if (prefs != null) {
          identifier = (prefs.target as PreferencesWrapper).getString("SHARED_PREF_OU_IDENTIFIER", "") ?: ""
        }
        BanishedUserChecker.checkBanished(this, user, identifier)
      } catch (e: Exception) {
        Logger2.logError(e)
      }

      window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

      // SDK_INT > O means API 27 and above, where the activity methods exist. On API 26 and below,
      // the deprecated window flags give the same effect.
      if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
        setTurnScreenOn(true)
        setShowWhenLocked(true)
      } else {
        @Suppress("DEPRECATION")
        window.addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON)

        @Suppress("DEPRECATION")
        window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED)
      }

      try {
        val pm = this.getSystemService(Context.POWER_SERVICE) as PowerManager
        // When the app is not exempt from battery optimisation, the banner is shown and made
        // clickable. Otherwise it is hidden and its listener removed, so a tap does nothing.
        if (!pm.isIgnoringBatteryOptimizations(this.applicationContext.packageName)) {
          viewMvc?.rootView?.findViewById<RelativeLayout>(R.id.batteryOptimisationWrapper)?.visibility = View.VISIBLE
          viewMvc?.rootView?.findViewById<RelativeLayout>(R.id.batteryOptimisationWrapper)?.setOnClickListener(BatteryClickListener(7, this))
        } else {
          viewMvc?.rootView?.findViewById<RelativeLayout>(R.id.batteryOptimisationWrapper)?.visibility = View.GONE
          viewMvc?.rootView?.findViewById<RelativeLayout>(R.id.batteryOptimisationWrapper)?.setOnClickListener(null)
        }
      } catch (e: Exception) {
        Logger2.logError(e)
      }

      try {
        // Runs on every resume, not only the first one.
        syncRecords(userRepository, roomRecordRepository, recordSync)
      } catch (e: Exception) {
        Logger2.logError(e)
      }

      try {
        val prefs = b2.j_3
        // This refresh has no else branch. When the condition is false, the banner keeps whatever
        // visibility it had before.
        if (prefs != null && prefs.Z()) {
          if (rxSharedPreferences.get("SHARED_PREF_IS_ALERT_ACTIVE").value as Boolean) {
            findViewById<View>(R.id.runningAlertWrapper).visibility = View.VISIBLE
          } else {
            findViewById<View>(R.id.runningAlertWrapper).visibility = View.GONE
          }
        }
      } catch (e: Exception) {
        Logger2.logError(e)
      }
    } catch (e: Exception) {
      Logger2.logError(e)
    }
  }

  override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
    try {
      super.onSaveInstanceState(outState, outPersistentState)
      // The navigation view receives outState only after the framework has written its own state
      // into it.
      findViewById<SpaceNavigationView>(R.id.bottom_navigation)?.b(outState)
    } catch (e: Exception) {
      Logger2.logError(e)
    }
  }

  public override fun onStart() {
    try {
      super.onStart()
      // attach and detach are paired with onStart and onStop, so the view is attached only while
      // the activity is visible.
      viewMvc?.run { this.attach(this@MainActivity) }
    } catch (e: Exception) {
      Logger2.logError(e)
    }
  }

  public override fun onStop() {
    try {
      super.onStop()
      viewMvc?.run { this.detach(this@MainActivity) }
    } catch (e: Exception) {
      Logger2.logError(e)
    }
  }

  /**
   * When Bluetooth is ready, exit needs a yes/no dialog: "Oui" goes to ExitConfirmListener and
   * "Non" to the dismiss listener. Otherwise the activity finishes at once.
   */
  fun confirmExit() {
    try {
      if (BluetoothSetup.isBluetoothReady()) {
        val builder = DialogBuilder(this)
        builder.setTitle("Confirmation")
        builder.setMessage("Êtes-vous sûr de vouloir fermer l'application ?")
        builder.setPositiveButton("Oui", ExitConfirmListener(this, 2))
        builder.setNegativeButton("Non", CancelClickListener(1))
        builder.show()
      } else {
        finish()
      }
    } catch (e: Exception) {
      Logger2.logError(e)
    }
  }

  companion object {
    const val INITIAL_STATE = 0
  }
}
