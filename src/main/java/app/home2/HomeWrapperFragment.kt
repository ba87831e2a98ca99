/*
 * Hosts a tabbed home screen. onCreateView resolves the account repository from the activity's
 * injector, inflates the layout and looks up four required child views in turn. It wraps them in
 * an EmojiLoadResult binding, or throws naming the first view that is missing. onViewCreated then
 * uses that binding to attach a HomePagerAdapter to the pager, link the tab layout to the pager,
 * choose the title text from b2.j_3 and show the current user's name. onCreateView must run first,
 * because both lateinit fields are assigned there.
 */
package app.home2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import app.auth.AccountManager
import app.bridge.EmojiLoadResult
import cctbackend.CctTransportBackend
import app.injection.ActivityInjector
import base.BaseFragment
import com.domiedigital.geozen.R
import com.google.android.material.tabs.TabLayout
import io.sentry.b2
import com.google.android.material.tabs.TabLayoutMediator as f4_2
import work.trigger.Logger2

class HomeWrapperFragment : BaseFragment() {

    /**
     * Assigned only when all four views are found, so reading it before onCreateView succeeds
     * throws UninitializedPropertyAccessException.
     */
    lateinit var homeFragmentWrapperBinding: EmojiLoadResult
    lateinit var userRepository: AccountManager

    /**
     * The three child fragments are created when the wrapper itself is constructed.
     */
    val fragments = arrayOf(
        HomeFragment(),
        EventsFragment(),
        PreferenceFragment(),
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: android.os.Bundle?): View {
        // The cast throws ClassCastException if V() returns something that is not an
        // ActivityInjector.
        val appComponent = (V() as ActivityInjector).appComponent
        userRepository = appComponent.viewModelProvider.get()
        val view = inflater.inflate(R.layout.fragment_home_fragments_wrapper, container, false)

        // Id of the first required child view that could not be found
        var missingId = R.id.identity_person
        val identityPerson = ViewBindings.findChildViewById<TextView>(view, R.id.identity_person)
        // Each successful lookup moves missingId on to the next id, so the exception names exactly
        // the first absent view; for example, when the pager is missing, missingId is R.id.pager
        // at the throw.
        if (identityPerson != null) {
            missingId = R.id.pager
            val viewPager = ViewBindings.findChildViewById<ViewPager2>(view, R.id.pager)
            if (viewPager != null) {
                missingId = R.id.tab_layout
                val tabLayout = ViewBindings.findChildViewById<TabLayout>(view, R.id.tab_layout)
                if (tabLayout != null) {
                    missingId = R.id.titleFragmentHome
                    val titleView = ViewBindings.findChildViewById<TextView>(view, R.id.titleFragmentHome)
                    if (titleView != null) {
                        // The layout root must be a LinearLayout or this cast throws.
                        homeFragmentWrapperBinding =
                            EmojiLoadResult((view as LinearLayout), identityPerson, viewPager, tabLayout, titleView)

                        return view
                    }
                }
            }
        }
        // The resource name makes the error message readable instead of a raw integer id.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
        // Any exception during setup is logged and swallowed, which can leave the view only partly
        // configured.
        try {
            homeFragmentWrapperBinding.pager.adapter = HomePagerAdapter(this, O())
            // attach() keeps the tabs and the pager in sync, and CctTransportBackend(23, this) is
            // passed as the mediator's tab configuration strategy.
            f4_2(homeFragmentWrapperBinding.tabLayout, homeFragmentWrapperBinding.pager, CctTransportBackend(23, this)).attach()

            // Comparing with true makes a null j_3, or Z() returning false, select the non-pro
            // label.
            if (b2.j_3?.Z() == true) {
                homeFragmentWrapperBinding.titleFragmentHome.text = q(R.string.activity_main_label_appartenance_pro)
            } else {
                homeFragmentWrapperBinding.titleFragmentHome.text = q(R.string.activity_main_label_appartenance)
            }

            val user = userRepository.getCurrentUser()

            // With no current user the name view keeps its layout text; otherwise it shows the
            // last name, then the first name.
            user?.let {
                homeFragmentWrapperBinding.identityPerson.text = "${it.lastname} ${it.firstname}"
            }
        } catch (e: Exception) {
            Logger2.w(e)
        }
    }
}
