package com.norlenor.sherif.ui.main

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import app.home2.EventsFragment
import app.home2.HomeFragment
import app.home2.HomeWrapperFragment
import app.message.MessageType
import app.message.ToastManager
import app.profile.ProfileFragment
import app.purchase.PurchaseFragment
import app.renravia.RenraViaFragment
import com.domiedigital.geozen.R
import com.norlenor.sherif.ApplicationMonSherif
import henry.co.bottom.navigtion.SpaceNavigationView
import model.Contact
import model.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.AppHarness
import java.io.File

/** Main screen (issue 10): the tabs, the events journal and the home counters, signed in. */
@RunWith(RobolectricTestRunner::class)
class MainTabsTest {
    private lateinit var app: ApplicationMonSherif

    @Before
    fun start() {
        app = AppHarness.start() as ApplicationMonSherif
    }

    private fun signIn(email: String): User {
        val user = User(firstname = "Ana", lastname = "Roy", email = email, password = "Secret@123")
        assertEquals("SUCCESS", app.userRepository.register(user).name)
        return app.userRepository.currentUser!!
    }

    private fun MainActivity.page(): Fragment? = supportFragmentManager.findFragmentById(R.id.main_fragment_container)

    private fun View.withText(text: String): View? = when {
        this is TextView && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
        else -> null
    }

    @Test
    fun eachTabOpensItsScreen() {
        signIn("tabs@mail.example")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        AppHarness.until { activity.page() is HomeWrapperFragment }
        val bar = activity.findViewById<SpaceNavigationView>(R.id.bottom_navigation)
        for ((label, page) in listOf(R.string.menu_activity_profile to ProfileFragment::class.java,
                R.string.menu_activity_records to RenraViaFragment::class.java,
                R.string.menu_activity_achats to PurchaseFragment::class.java,
                R.string.menu_activity_home to HomeWrapperFragment::class.java)) {
            (bar.withText(activity.getString(label))!!.parent as View).performClick()
            AppHarness.until { page.isInstance(activity.page()) }
        }
    }

    @Test
    fun journalListsLoggedEventsAndSharesThem() {
        signIn("journal@mail.example")
        ToastManager.instance.show("Bouton appuyé", app, MessageType.INFO)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The phone's e-mail app, which the share looks for before it offers the chooser.
        val mail = ComponentName("org.example.mail", "org.example.mail.Compose")
        shadowOf(app.packageManager).addActivityIfNotPresent(mail)
        shadowOf(app.packageManager).addIntentFilterForActivity(mail, IntentFilter(Intent.ACTION_SEND, "application/json").apply { addCategory(Intent.CATEGORY_DEFAULT) })
        val page = EventsFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        AppHarness.until { page.adapter!!.items.any { (it as entity.RecordEntity).description == "Bouton appuyé" } }
        page.requireView().findViewById<View>(R.id.fab_share).performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals(Intent.ACTION_SEND, chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.action)
        assertTrue(File(activity.cacheDir, "events.json").readText().contains("Bouton appuyé"))
    }

    @Test
    fun homeCounterFollowsTheAlertList() {
        val user = signIn("counter@mail.example")
        val dao = app.appComponent!!.database.get().contactDao()
        val add = { id: String -> performBlocking(dao.database, false, true) { c: SQLiteConnection ->
            dao.cache.insert(c, Contact(id, null, "Ami $id", "+3360000000$id", null, 3, true, user.id)) } }
        add("1")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        var home: HomeFragment? = null
        AppHarness.until { home = (activity.page() as? HomeWrapperFragment)?.fragments?.get(0) as HomeFragment?; home?.view != null }
        val counter = home!!.requireView().findViewById<TextView>(R.id.sub_title_simple_clic_title)
        AppHarness.until { counter.text.toString() == "1 contact(s) appelé(s)" }
        add("2")
        AppHarness.until { counter.text.toString() == "2 contact(s) appelé(s)" }
    }
}
