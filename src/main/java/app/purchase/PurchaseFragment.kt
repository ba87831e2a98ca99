/*
 * Shows a purchase screen built on a MotionLayout layout, binding its battery and subscription
 * views and feeding them from an activity-scoped PurchaseFragmentViewModel. onCreateView checks
 * every required view, builds the binding and takes the view-model factory and account repository
 * from the activity injector. onViewCreated must run after it: it resets the progress view, gets
 * the view model and observes its state and battery events for the life of the view. onResume
 * posts a deferred action and pushes the current user and, when Bluetooth is ready, the battery
 * level into the view model, reporting failures instead of throwing them. onPause cancels any
 * running animator.
 */
package app.purchase

import android.animation.ObjectAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBindings

import app.renravia.DeferredAction
import app.auth.AccountManager
import base.BaseFragment
import app.battery.BatteryLevelSource
import app.bluetooth.setup.BluetoothSetup
import app.contacts2.QueryMapper
import app.database.dao.ActionDispatcher
import app.databinding.ContactFormBinding
import app.event.OneShotEvent
import app.home.SourceObserver
import app.injection.ActivityInjector
import work.trigger.ErrorReporter
import app.viewmodel.MapViewModelFactory

import com.domiedigital.geozen.R

class PurchaseFragment : BaseFragment() {
    /**
     * Null until onCreateView succeeds. The later lifecycle methods dereference it with !!, so
     * they depend on onCreateView having returned normally.
     */
    @JvmField var binding: ContactFormBinding? = null
    /**
     * Only read and cancelled in onPause here; while it is null, pausing does nothing with it.
     */
    @JvmField var animator: ObjectAnimator? = null
    /**
     * Set in onCreateView from the activity injector; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mViewModelFactory: MapViewModelFactory
    lateinit var userRepository: AccountManager
    /**
     * Assigned in onViewCreated. onResume reads it inside a try, so an unassigned value is
     * reported and ends that resume's work.
     */
    lateinit var purchaseFragmentViewModel: PurchaseFragmentViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: android.os.Bundle?
    ): View {
        val rootView =
            inflater.inflate(R.layout.fragment_achats, container, false)
        // Every view of the layout is required; the first missing one is reported by its resource name.
        var id = R.id.batteryCircle
        // Each lookup sets id first, so when one returns null the labeled return leaves the block
        // with id naming that view. For example, a missing batteryOrbit reaches the throw below
        // with id = R.id.batteryOrbit.
        run missingId@{
            val batteryCircle = ViewBindings.findChildViewById<FrameLayout>(rootView, id) ?: return@missingId
            id = R.id.batteryHealth
            ViewBindings.findChildViewById<TextView>(rootView, id) ?: return@missingId
            id = R.id.batteryIcon
            ViewBindings.findChildViewById<ImageView>(rootView, id) ?: return@missingId
            id = R.id.batteryOrbit
            val batteryOrbit = ViewBindings.findChildViewById<ImageView>(rootView, id) ?: return@missingId
            id = R.id.cardSubscription
            val cardSubscription = ViewBindings.findChildViewById<CardView>(rootView, id) ?: return@missingId
            id = R.id.content
            ViewBindings.findChildViewById<ConstraintLayout>(rootView, id) ?: return@missingId
            id = R.id.ctaManageSub
            ViewBindings.findChildViewById<Button>(rootView, id) ?: return@missingId
            id = R.id.dividerSub
            ViewBindings.findChildViewById<View>(rootView, id) ?: return@missingId
            id = R.id.guidelineMid
            ViewBindings.findChildViewById<Guideline>(rootView, id) ?: return@missingId
            id = R.id.headerSub
            ViewBindings.findChildViewById<LinearLayout>(rootView, id) ?: return@missingId
            id = R.id.labelRenew
            ViewBindings.findChildViewById<TextView>(rootView, id) ?: return@missingId
            id = R.id.labelStart
            ViewBindings.findChildViewById<TextView>(rootView, id) ?: return@missingId
            id = R.id.lineRenew
            ViewBindings.findChildViewById<LinearLayout>(rootView, id) ?: return@missingId
            id = R.id.lineStart
            ViewBindings.findChildViewById<LinearLayout>(rootView, id) ?: return@missingId
            id = R.id.nestedScrollView
            ViewBindings.findChildViewById<NestedScrollView>(rootView, id) ?: return@missingId
            id = R.id.percentageText
            val percentageText = ViewBindings.findChildViewById<TextView>(rootView, id) ?: return@missingId
            id = R.id.progressBattery
            val progressBattery = ViewBindings.findChildViewById<ProgressBar>(rootView, id) ?: return@missingId
            // The cast assumes the inflated root is a MotionLayout; any other root type throws
            // ClassCastException rather than the missing-view error.
            val root = rootView as MotionLayout
            id = R.id.subCycleContainer
            ViewBindings.findChildViewById<FrameLayout>(rootView, id) ?: return@missingId
            id = R.id.subCycleFill
            ViewBindings.findChildViewById<View>(rootView, id) ?: return@missingId
            id = R.id.subCycleShimmer
            ViewBindings.findChildViewById<ImageView>(rootView, id) ?: return@missingId
            id = R.id.subIcon
            ViewBindings.findChildViewById<ImageView>(rootView, id) ?: return@missingId
            id = R.id.subStatusChip
            ViewBindings.findChildViewById<TextView>(rootView, id) ?: return@missingId
            id = R.id.subTitle
            ViewBindings.findChildViewById<TextView>(rootView, id) ?: return@missingId
            id = R.id.titleBattery
            ViewBindings.findChildViewById<TextView>(rootView, id) ?: return@missingId
            id = R.id.valueRenew
            ViewBindings.findChildViewById<TextView>(rootView, id) ?: return@missingId
            id = R.id.valueStart
            ViewBindings.findChildViewById<TextView>(rootView, id) ?: return@missingId
            // Only five of the found views plus the root go into the binding; the other lookups
            // serve only to prove those views exist.
            binding = ContactFormBinding(
                batteryCircle,
                batteryOrbit,
                cardSubscription,
                percentageText,
                progressBattery,
                root,
                3
            )
            // The host activity's injector must be an ActivityInjector. The factory and repository are
            // set here so they exist before onViewCreated reads them.
            val activityInjector = injector() as ActivityInjector
            activityInjector.createDebugMetaSupplier()
            mViewModelFactory = activityInjector.createViewModelFactory()
            userRepository = activityInjector.appComponent.userRepositoryProvider.get() as AccountManager
            // Returning here skips the throw below, which runs only when a lookup fails.
            return binding!!.root as MotionLayout
        }
        val resourceName = rootView.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: android.os.Bundle?
    ) {
        // Resets the binding's progress view to a determinate bar at 0 before any battery level
        // arrives.
        binding!!.secondView.isIndeterminate = false
        binding!!.secondView.progress = 0
        // Scoping to requireActivity() shares one view model instance with anything else using the
        // same activity, and keeps it across recreation of this fragment's view.
        val viewModel = ViewModelProvider(
            requireActivity(),
            mViewModelFactory
        ).get(
            PurchaseFragmentViewModel::class.java
        )
        this.purchaseFragmentViewModel = viewModel
        // Observing with viewLifecycleOwner stops delivery once this fragment's view is destroyed,
        // so events are not routed to a view that is gone.
        viewModel.stateEvent.observe(viewLifecycleOwner, SourceObserver(QueryMapper(4), 3))
        purchaseFragmentViewModel.batteryLevel.observe(
            viewLifecycleOwner,
            SourceObserver(
                ActionDispatcher(
                    13,
                    this
                ), 3
            )
        )
        // Null when no account is signed in, in which case the checks below are skipped.
        val currentUser = userRepository.currentUser
        if (currentUser != null) {
            val email = currentUser.email
            if (email == null || !email.contains("demo.example")) {
                currentUser.accountType?.lowercase()?.contains("business")
            }
        }
        // The account is checked, but the subscription card stays hidden for every account.
        binding!!.cardSubscription.visibility = View.GONE
    }

    /**
     * Each step has its own try, so a failure is reported without ending the next step, except
     * where a catch returns early.
     */
    override fun onResume() {
        try {
            // If super.onResume throws, the remaining refresh steps are skipped for this resume.
            super.onResume()
        } catch (e: Exception) {
            ErrorReporter.report(e)
            return
        }
        val viewModel: PurchaseFragmentViewModel
        try {
            // post queues the action on the view's message queue instead of running it now; it is
            // queued again on every resume.
            binding!!.batteryCircle.post(
                DeferredAction(
                    5,
                    this
                )
            )
            viewModel = purchaseFragmentViewModel
        } catch (e: Exception) {
            ErrorReporter.report(e)
            return
        }
        try {
            // Wraps the current user in a new OneShotEvent on each resume. A failure here ends the
            // method only if reporting it also fails.
            viewModel.stateEvent.value = OneShotEvent(viewModel.stateSource.currentUser)
        } catch (e: Exception) {
            try {
                ErrorReporter.report(e)
            } catch (innerEx: Exception) {
                ErrorReporter.report(innerEx)
                return
            }
        }
        try {
            try {
                // The battery level is pushed only when Bluetooth is ready; otherwise the progress
                // view keeps its last value, which starts at 0.
                if (BluetoothSetup.isBluetoothReady()) {
                    val level =
                        BatteryLevelSource.DEFAULT.currentLevel()
                    purchaseFragmentViewModel.batteryLevel.value =
                        OneShotEvent(
                            level
                        )
                }
            } catch (e: Exception) {
                ErrorReporter.report(e)
            }
        } catch (e: Exception) {
            ErrorReporter.report(e)
        }
    }

    override fun onPause() {
        super.onPause()
        // Copied to a local so the null check and the cancel use the same reference.
        val anim = animator
        if (anim != null) {
            anim.cancel()
        }
    }
}
