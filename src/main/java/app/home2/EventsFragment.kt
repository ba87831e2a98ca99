/*
 * Shows a timeline of events from the last three days, read through a Room query on the Event
 * table, and can send an event file to another app. onCreateView takes the repository and dialogs
 * object from the activity injector and builds the binding, and onViewCreated depends on all
 * three, so that order is required. onViewCreated attaches an Rx subscription whose results
 * replace the adapter's items on the main thread, and onDestroyView disposes it. shareEvents wraps
 * a file in a FileProvider URI and opens a send chooser.
 */
package app.home2

import app.auth.AccountManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.bridge.FragmentEventsBinding
import app.dialogs.LoadingDialog
import app.event.data.EventQuery
import app.events.EventCacheRepository
import app.home.ViewClickListener
import app.injection.ActivityInjector
import base.BaseFragment
import com.domiedigital.geozen.R
import com.google.android.material.floatingactionbutton.FloatingActionButton
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import roomrx.RoomObservables
import disposal.RxDisposer as DisposableUtils
import qb.b_2 as ViewLookup
import work.trigger.Logger2
import java.io.File
import java.util.Calendar

class EventsFragment : BaseFragment() {

	lateinit var roomEventRepository: EventCacheRepository

	var adapter: TimelineAdapter? = null
	/**
	 * Set in onViewCreated and nulled after disposal in onDestroyView, so each new view starts its
	 * own subscription.
	 */
	var eventsSubscription: Disposable? = null

	lateinit var eventFragmentBinding: FragmentEventsBinding
	lateinit var mDialogsManager: io.sentry.internal.debugmeta.c

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: android.os.Bundle?): View? {
		val injector = injector() as ActivityInjector
		mDialogsManager = injector.createDialogsManager()
		val appComponent = injector.appComponent
		appComponent.accountManager.get() as AccountManager
		roomEventRepository = appComponent.eventRepository.get()

		val rootView = inflater.inflate(R.layout.fragment_events, container, false)
		// Identifiant de la vue recherchée, utilisé dans le message d'erreur si elle manque
		var missingId = R.id.eventsRecyclerView
		// Each lookup result is null-checked, and missingId is updated before each one, so a
		// missing share button is reported as fab_share rather than as the list.
		val eventsRecyclerView = ViewLookup.r(rootView, R.id.eventsRecyclerView) as RecyclerView?
		if (eventsRecyclerView != null) {
			missingId = R.id.fab_share
			val fabShare = ViewLookup.r(rootView, R.id.fab_share) as FloatingActionButton?
			if (fabShare != null) {
				// The cast assumes the layout root is a RelativeLayout; any other root throws
				// ClassCastException here.
				val layout = rootView as RelativeLayout
				eventFragmentBinding = FragmentEventsBinding(layout, eventsRecyclerView, fabShare)
				return layout
			}
		}
		val resourceName = rootView.resources.getResourceName(missingId)
		throw NullPointerException("Missing required view with ID: " + resourceName)
	}

	override fun onDestroyView() {
		// If super.onDestroyView throws, the outer catch logs it and the inner block is skipped,
		// so the subscription is not disposed.
		try {
			super.onDestroyView()
			try {
				eventsSubscription?.let {
					DisposableUtils.dispose(it)
					eventsSubscription = null
				}
			} catch (e: Exception) {
				Logger2.logError(e)
			}
		} catch (e: Exception) {
			Logger2.logError(e)
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
		try {
			mDialogsManager.g()
			mDialogsManager.v(LoadingDialog(), "")

			// The adapter starts on an empty list so the RecyclerView can be attached before the
			// first query result arrives.
			val eventItems = mutableListOf<Any>()
			val adapter = TimelineAdapter().apply {
				items = eventItems
			}
			this.adapter = adapter
			val eventsRecyclerView = eventFragmentBinding.eventsRecyclerView

			eventsRecyclerView.layoutManager = LinearLayoutManager(requireContext())
			eventsRecyclerView.adapter = adapter

			roomEventRepository.deleteOldEvents()

			val eventDao = roomEventRepository.eventDao
			val userId = roomEventRepository.getUserId()
			// Événements des trois derniers jours
			val cal = Calendar.getInstance()
			// DAY_OF_YEAR rolls across year boundaries, so on January 2 at 14:00 since becomes
			// December 30 of the previous year at 14:00.
			cal.add(Calendar.DAY_OF_YEAR, -3)
			val since = cal.timeInMillis
			// subscribeOn runs the query on the IO scheduler and observeOn delivers results on the
			// main thread, where the adapter may be touched.
			eventsSubscription = RoomObservables
				.create(eventDao.database, arrayOf("Event"), EventQuery(userId, since, eventDao, 1))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe({ timelineItems ->
					adapter.items = timelineItems as List<*>
					// The whole list is replaced, so the adapter is notified of a full change
					// rather than of single items.
					adapter.notifyDataSetChanged()
					mDialogsManager.g()
				}) { throwable ->
					Logger2.logError(throwable)
					mDialogsManager.g()
				}

			eventFragmentBinding.fabShare.setOnClickListener(ViewClickListener(8, this))
		} catch (e: Exception) {
			Logger2.logError(e)
		}
	}

	fun shareEvents(context: Context, file: File) {
		try {
			// The authority is the package name, so a FileProvider must be declared with that
			// authority, or getUriForFile throws IllegalArgumentException, which is logged below.
			val uri: Uri = FileProvider.getUriForFile(context, context.packageName, file)
			val intent = Intent(Intent.ACTION_SEND).apply {
				type = "application/json"
				putExtra(Intent.EXTRA_EMAIL, arrayOf(""))
				putExtra(Intent.EXTRA_SUBJECT, "Évenements MonSherif")
				putExtra(Intent.EXTRA_TEXT, "Veuillez trouver ci-joint les évenements :")
				putExtra(Intent.EXTRA_STREAM, uri)
				// The receiving app needs this grant to read the content URI.
				addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
			}
			// With no app able to handle the send, nothing is started and no message is shown.
			if (intent.resolveActivity(context.packageManager) != null) {
				startActivity(Intent.createChooser(intent, "Envoyer un email avec :"))
			}
		} catch (e: Exception) {
			Logger2.logError(e)
		}
	}
}
