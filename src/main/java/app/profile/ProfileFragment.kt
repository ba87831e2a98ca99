/*
 * Builds a profile screen fragment that connects injected repositories, a view model and a view
 * binding when its view is created. onCreateView takes its dependencies from the activity
 * injector, inflates the binding and puts the form into a read-only state. It then attaches one
 * ActionClickListener per button and sets the GPS and manual-location buttons from shared
 * settings. The view model's gpsStatus is observed for as long as the view exists, stateEvents is
 * observed between onStart and onStop, and loadProfile runs once the view exists. Other entry
 * points write recent cached events to a JSON file and hand it to an email app, or open a bottom
 * sheet for entering a manual location.
 */
package app.profile

import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import app.lorbevik.ui.DismissClickListener
import app.home.SourceObserver
import app.home.ViewClickListener
import app.injection.ActivityInjector
import app.auth.AccountManager
import app.events.EventCacheRepository
import app.ui.ProfileBinding
import app.viewmodel.MapViewModelFactory
import com.domiedigital.geozen.R
import base.BaseFragment
import app.util.CloseableUtils
import io.sentry.b2
import io.sentry.internal.debugmeta.c
import com.google.android.material.bottomsheet.BottomSheetDialog as DismissableDialog
import prefs.PreferenceStore
import work.trigger.Logger2
import alert.AlertDialogBuilder
import alert.AlertDialogParams as AlertParams

class ProfileFragment() : BaseFragment() {
	
		/**
		 * Assigned in onCreateView, as are the three repository fields below; reading any of them
		 * before then throws UninitializedPropertyAccessException.
		 */
		lateinit var mViewModelFactory: MapViewModelFactory
		lateinit var dialogsManager: c
		@JvmField var profileViewModel: ProfileViewModel? = null
		/**
		 * Null until onCreateView runs; the helpers below reach views only through safe calls, so
		 * they do nothing while it is null.
		 */
		@JvmField var binding: ProfileBinding? = null
		
		override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?, savedInstanceState: android.os.Bundle?
		): View {

			// The cast throws ClassCastException if the inherited injector is not an
			// ActivityInjector, and nothing here catches it, so view creation fails.
			val injector = injector as ActivityInjector
			dialogsManager = injector.createDebugMetaSupplier()
			mViewModelFactory =injector.createViewModelFactory()
			roomEventRepository = injector.appComponent.eventCacheRepositoryProvider.get()
			userRepository = injector.appComponent.accountManagerProvider.get()
			settingsRepository = injector.appComponent.preferenceStoreProvider.get()
			
			// Must come before setLoadingState and the two update calls, which would otherwise
			// silently skip every view.
			binding = ProfileBinding.inflate(inflater,container,false)
			
			activity?.actionBar?.hide()
			
			setLoadingState()
			
			//ACTION BUTTON
			
			binding?.run{
			 
			// All buttons share the ActionClickListener type and each gets a different integer
			// code; codes 6 and 7 are assigned in updateManualLocationButton.
			saveButton.setOnClickListener(ActionClickListener(this@ProfileFragment,8))
			deleteAccountButton.setOnClickListener(ActionClickListener(this@ProfileFragment,10))
			updateButton.setOnClickListener(ActionClickListener(this@ProfileFragment,11))
			resetButton.setOnClickListener(ActionClickListener(this@ProfileFragment,12))
			disconnectButton.setOnClickListener(ActionClickListener(this@ProfileFragment,0))
			tutorielButton.setOnClickListener(ActionClickListener(this@ProfileFragment,1))
			faqButton.setOnClickListener(ActionClickListener(this@ProfileFragment,2))
			settingsButton.setOnClickListener(ActionClickListener(this@ProfileFragment,3))
			rateButton.setOnClickListener(ActionClickListener(this@ProfileFragment,4))
			legalsButton.setOnClickListener(ActionClickListener(this@ProfileFragment,5))
			gpsOnlyWhenNeededButton.setOnClickListener(ActionClickListener(this@ProfileFragment, 9))
		}
		
		updateGpsLabel()
		updateManualLocationButton()
		
			// Creates the view model only once per fragment instance. The gpsStatus observer is
			// bound to the view lifecycle, so each new view registers it again.
			if (profileViewModel == null) {
			
				profileViewModel = ViewModelProvider(this, mViewModelFactory)[ProfileViewModel::class.java]
			
			}
			profileViewModel?.gpsStatus?.observe(getViewLifecycleOwner(), SourceObserver(StateObserver(this, 0), 2))

			// The non-null assertion holds because binding was assigned a few lines above.
			return binding!!.root
		}

		override fun onStart() {
			try {
				super.onStart()

				// getViewLifecycleOwner throws IllegalStateException when no view exists, so this
				// depends on onStart following onCreateView; such a failure is only logged.
				profileViewModel?.stateEvents?.observe(getViewLifecycleOwner(), SourceObserver(StateObserver(this, 1), 2))
			} catch (e: Exception) {
				Logger2.w(e)
			}
		}

		override fun onStop() {
			try {
				super.onStop()

				// Observers are registered against the view lifecycle owner in onStart
				profileViewModel?.stateEvents?.removeObservers(getViewLifecycleOwner())
			} catch (e: Exception) {
				Logger2.w(e)
			}
		}

		override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
			try {
								// Runs for every new view, so a recreated view reloads the
								// profile; a failure is logged and the view stays on screen.
								profileViewModel?.loadProfile()
			} catch (e: Exception) {
				Logger2.w(e)
			}
		}

		
		lateinit var roomEventRepository: EventCacheRepository
		lateinit var userRepository: AccountManager
		lateinit var settingsRepository: PreferenceStore
		
		fun shareEventsByEmail() {
			try {

				// Uses repositories injected in onCreateView; calling this earlier throws, and the
				// outer catch only logs it.
				val eventsJsonArray = roomEventRepository.getRecentEvents()

				val context: Context = requireContext()
				val gson: com.google.gson.Gson = com.google.gson.GsonBuilder().setPrettyPrinting().create()
				val json: String = gson.toJson(CloseableUtils.toJsonArray(eventsJsonArray))
				// The file name is fixed in the cache directory, so each share overwrites the
				// previous export.
				val outputFile: java.io.File = java.io.File(context.cacheDir, "events.json")
				outputFile.writeText(json)

				// The FileProvider authority is the package name, so a provider with that
				// authority must cover the cache directory, or getUriForFile throws and the share
				// is abandoned.
				val outputFileUri: android.net.Uri = FileProvider.getUriForFile(requireContext(), requireContext().packageName, outputFile)

				val intent: Intent = Intent(Intent.ACTION_SEND)

				intent.type = "message/rfc822"
				intent.putExtra(Intent.EXTRA_EMAIL, arrayOf<String>(getString(R.string.share_mail)))
				var packageInfo: PackageInfo? = null
				try {
					// A missing package is logged and leaves versionName empty instead of aborting
					// the share.
					packageInfo = requireActivity().packageManager.getPackageInfo(requireActivity().packageName, 0)
				} catch (e: PackageManager.NameNotFoundException) {
					Logger2.w(e)
				}
				val versionName: String = packageInfo?.versionName ?: ""
				val currentUser = userRepository.getCurrentUser()
				// A null user or any null field becomes an empty string, so the body is built in
				// every case.
				intent.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.monsherif_Modle_) + Build.MANUFACTURER + " " + Build.MODEL + "\n\n" + context.getString(R.string.monsherif_Version_du_systme_) + Build.VERSION.RELEASE + "\n\n" + "Nom : " + (currentUser?.firstname ?: "") + " " + (currentUser?.lastname ?: "") + "\n\n" + "Email : " + (currentUser?.email ?: "") + "\n\n" + "Numéro de téléphone : " + (currentUser?.phoneNumber ?: "") + "\n\n" + context.getString(R.string.monsherif_Version_de_lapplication_) + versionName + "\n\n" + context.getString(R.string.monsherif_Description_du_problme_) + "\n\n" + "Vous trouverez ci joint les événements de mon application.")
				intent.putExtra(Intent.EXTRA_STREAM, outputFileUri)
				// Lets the receiving app read the attached content URI.
				intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

				// With no activity able to handle the intent, an alert is shown instead of letting
				// startActivity throw ActivityNotFoundException.
				if ((intent.resolveActivity(requireActivity().packageManager) != null)) {
					startActivity(intent)
				} else {
					val alertDialogBuilder: AlertDialogBuilder = AlertDialogBuilder(requireContext())
					val alertParams = alertDialogBuilder.params as AlertParams
					alertParams.title = "Erreur"
					alertParams.message = "Aucune application email détectée sur cet appareil."
					alertDialogBuilder.setPositiveButton("OK", DismissClickListener(8))
					alertDialogBuilder.show()
				}

			} catch (e: Exception) {
				Logger2.w(e)
			}
		}
		
		fun setLoadingState() {

			binding?.run{
				editButtons.setVisibility(View.GONE)
				mainButtons.setVisibility(View.VISIBLE)
				lastnameField.setEnabled(false)
				firstnameField.setEnabled(false)
				emailField.setEnabled(false)
			}
		}
		
		fun updateGpsLabel() {
			try {
				val settings = b2.j_3
				// When the settings object is null the else branch runs, so the permanent-GPS
				// label is the default.
				if (settings != null && !settings.Q()) {

					binding?.gpsOnlyWhenNeededButton?.setText("ACTIVER GPS UNIQUEMENT EN CAS DE BESOIN")

				} else {

					binding?.gpsOnlyWhenNeededButton?.setText("ACTIVER GPS EN PERMANENCE")

				}
			} catch (e: Exception) {
				Logger2.w(e)
			}
		}
		
		fun updateManualLocationButton() {
			try {
				val settings = b2.j_3
				if (settings != null && settings.P()) {

					binding?.defineManualLocationButton?.setText("ARRÊTER L'UTILISATION DE LA LOCALISATION MANUELLE")
					// setOnClickListener replaces the earlier listener, so calling this again
					// swaps the button between codes 6 and 7 along with its label.
					binding?.defineManualLocationButton?.setOnClickListener(ActionClickListener(this, 6))
					

				} else {

					binding?.defineManualLocationButton?.setText("DEFINIR LA LOCALISATION MANUELLEMENT")
					binding?.defineManualLocationButton?.setOnClickListener(ActionClickListener(this,7))

				}
			} catch (e: Exception) {
				Logger2.w(e)
			}
		}

		fun showManualLocationDialog(context: Context?) {
			try {
				// Theme 0 makes the bottom sheet dialog use its default theme.
				val dialog = DismissableDialog(context!!, 0)

				val styledAttributes = dialog.getContext().getTheme().obtainStyledAttributes(intArrayOf(R.attr.enableEdgeToEdge))
				styledAttributes.recycle()

				// Inflated with no parent; the sheet gets its layout parameters when
				// setContentView attaches the view.
				val view = LayoutInflater.from(context).inflate(R.layout.bottom_sheet_dialog_manual_location, null)

				// Latitude/longitude fields and action buttons of the inflated sheet
				val editText1 = view.findViewById<EditText>(R.id.editText1)
				val editText2 = view.findViewById<EditText>(R.id.editText2)
				val saveButton = view.findViewById<Button>(R.id.saveButton)
				val cancelButton = view.findViewById<Button>(R.id.cancelButton)

				// The save listener receives both fields, the context, this fragment and the
				// dialog, while the cancel listener below gets only the dialog.
				saveButton.setOnClickListener(ManualLocationClickListener(editText1, editText2, context, this, dialog))

				cancelButton.setOnClickListener(ViewClickListener(11, dialog))

				dialog.setContentView(view)

				dialog.show()
			} catch (e: Exception) {
				Logger2.w(e)
			}
		}
		
	}
