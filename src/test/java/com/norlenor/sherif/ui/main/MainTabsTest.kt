/*
 * Runs the main screen with a signed-in account and checks its navigation and home rows. One test
 * clicks each bottom-bar label in turn and waits for the matching fragment. Another logs an event
 * through ToastManager, finds it in EventsFragment, and shares it through a chooser, with the
 * events written to events.json in the cache directory. The third writes contacts straight into
 * the database cache and changes the long-press preference. It then checks each home row's
 * subtitle and icon, and the screen each row opens.
 */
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
import com.norlenor.sherif.ui.alarmselection.AlarmSelectionActivity
import com.norlenor.sherif.ui.callfeature.FeatureCallActivity
import com.norlenor.sherif.ui.longClickPopup.PopupClicLong
import com.norlenor.sherif.ui.smsfeature.FeatureSmsActivity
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

/** Main screen: the tabs, the events journal and the home counters, signed in. */
@RunWith(RobolectricTestRunner::class)
class MainTabsTest {
    private lateinit var app: ApplicationMonSherif

    @Before
    fun start() {
        app = AppHarness.start() as ApplicationMonSherif
    }

    /**
     * Registers the user and returns the repository's current user, whose id the contacts below
     * are tied to.
     */
    private fun signIn(email: String): User {
        val user = User(firstname = "Ana", lastname = "Roy", email = email, password = "Secret@123")
        assertEquals("SUCCESS", app.userRepository.register(user).name)
        return app.userRepository.currentUser!!
    }

    private fun MainActivity.page(): Fragment? = supportFragmentManager.findFragmentById(R.id.main_fragment_container)

    /**
     * Depth-first search for a TextView whose whole text equals the given text. It returns the
     * first one in child order, or null.
     */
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
        // Labels come from string resources, so they match the texts the bar shows. The clickable
        // item is the label's parent, not the text view. Home comes last, so the loop also shows
        // that the first tab can be reached again after leaving it.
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
        // The event is logged before the screen is built, so the journal is expected to list it.
        ToastManager.instance.show("Bouton appuyé", app, MessageType.INFO)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The phone's e-mail app, which the share looks for before it offers the chooser.
        val mail = ComponentName("org.example.mail", "org.example.mail.Compose")
        // With this activity registered, an ACTION_SEND intent for application/json resolves to a
        // target before the share builds its chooser.
        shadowOf(app.packageManager).addActivityIfNotPresent(mail)
        shadowOf(app.packageManager).addIntentFilterForActivity(mail, IntentFilter(Intent.ACTION_SEND, "application/json").apply { addCategory(Intent.CATEGORY_DEFAULT) })
        val page = EventsFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        AppHarness.until { page.adapter!!.items.any { (it as entity.RecordEntity).description == "Bouton appuyé" } }
        page.requireView().findViewById<View>(R.id.fab_share).performClick()
        // The share must start a chooser that wraps the SEND intent, and the exported file in the
        // cache must hold the logged text.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals(Intent.ACTION_SEND, chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.action)
        assertTrue(File(activity.cacheDir, "events.json").readText().contains("Bouton appuyé"))
    }

    @Test
    fun homeRowsFollowTheListsAndModeAndOpenTheirScreens() {
        val user = signIn("rows@mail.example")
        val dao = app.appComponent!!.database.get().contactDao()
        // Inserts through the DAO's cache on a blocking connection. The sixth argument is the list
        // number. As the counts below show, list 1 feeds the SMS row and list 3 feeds the call
        // row.
        val add = { id: String, list: Int -> performBlocking(dao.database, false, true) { c: SQLiteConnection ->
            dao.cache.insert(c, Contact(id, null, "Ami $id", "+3360000000$id", null, list, true, user.id)) } }
        add("1", 1); add("2", 1)
        AppHarness.subscribe()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        var home: HomeFragment? = null
        AppHarness.until { home = (activity.page() as? HomeWrapperFragment)?.fragments?.get(0) as HomeFragment?; home?.view != null }
        val view = home!!.requireView()
        // A row: its subtitle, and whether its icon was loaded from that drawable.
        fun row(text: Int, icon: Int, drawable: Int) = view.findViewById<TextView>(text).text.toString() to
            "${view.findViewById<View>(icon).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag)}".contains("model=$drawable,")
        // row returns the subtitle text and a check on the icon's Glide target tag, printed as
        // text, for model=<drawable id> plus a comma, which tells which drawable was loaded. With
        // two contacts on list 1 and none on list 3, the SMS row counts 2 with the OK icon and the
        // call row counts 0 with the danger icon.
        AppHarness.until { row(R.id.sub_title_simple_clic_title, R.id.iconElementSimpleClic, R.drawable.v2_icon_ok) == ("2 contact(s) prévenu(s) par SMS" to true) }
        AppHarness.until { row(R.id.sub_title_double_clic_title, R.id.iconElementDoubleClic, R.drawable.v2_icon_danger_updated) == ("0 contact(s) appelé(s)" to true) }
        AppHarness.until { row(R.id.sub_title_long_clic_title, R.id.iconElementLongClic, R.drawable.v2_icon_danger_updated) == (activity.getString(R.string.home_enregistrement_audio_et_alarme) to true) }
        add("3", 3); add("4", 3)
        // Setting SHARED_PREF_LONG_CLICK_ID to 2 must switch the long-press row to the alarm text
        // with the OK icon. The two new list-3 contacts bring the call row to 2.
        app.appComponent!!.preferenceStore.get().getIntegerPreference("SHARED_PREF_LONG_CLICK_ID").set(2)
        AppHarness.until { row(R.id.sub_title_double_clic_title, R.id.iconElementDoubleClic, R.drawable.v2_icon_ok) == ("2 contact(s) appelé(s)" to true) }
        AppHarness.until { row(R.id.sub_title_long_clic_title, R.id.iconElementLongClic, R.drawable.v2_icon_ok) == (activity.getString(R.string.dialog_feature_alarm) to true) }

        // Each row opens its screen; the long-press popup's alarm choice goes on to the alarm list.
        fun opens(screen: Class<*>) = AppHarness.until { shadowOf(app).nextStartedActivity?.component?.className == screen.name }
        // opens waits until the application's next started activity is the given class. Each read
        // removes the Intent it returns, so each check only sees launches made after the previous
        // one.
        view.findViewById<View>(R.id.wrapperSimpleClicView).performClick()
        opens(FeatureSmsActivity::class.java)
        view.findViewById<View>(R.id.wrapperDoubleClic).performClick()
        opens(FeatureCallActivity::class.java)
        view.findViewById<View>(R.id.wrapperLongClic).performClick()
        opens(PopupClicLong::class.java)
        // Robolectric does not run started activities, so the popup is built here. Its alarm
        // button must then start AlarmSelectionActivity.
        Robolectric.buildActivity(PopupClicLong::class.java).setup().get().findViewById<View>(R.id.choisirAlarmeButton).performClick()
        opens(AlarmSelectionActivity::class.java)
    }
}
