/*
 * Robolectric tests that push a raw button notification through HomeTask and follow its effects to
 * the end: an event posted to the fake backend, an alarm sound played, an SMS alert with position
 * updates, and refusals when contacts or a subscription are missing. Each test starts the app
 * through AppHarness, creates one button engine service, then presses. SMS are captured by
 * SmsShadow from ContactPickingTest, and the services are destroyed afterwards so no engine
 * outlives its test.
 */
package app.alert

import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.audio.AppBootstrap
import app.contacts.ContactPickingTest.SmsShadow
import app.events.EventCacheRepository
import app.home.HomeTask
import app.location.LocationTracker
import app.purchase.BillingManager
import ble.data.DataByteArray
import com.domiedigital.geozen.R
import com.norlenor.sherif.ApplicationMonSherif
import com.norlenor.sherif.library.service.BluetoothProServiceEngine
import com.norlenor.sherif.library.service.BluetoothServiceEngine
import com.norlenor.sherif.ui.alarmselection.AlarmSelectionActivity
import com.norlenor.sherif.shared.room.AppDatabase
import com.norlenor.sherif.ui.main.MainActivity
import entity.RecordEntity
import model.User
import io.sentry.b2
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import testing.AppHarness
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import prefs.PreferenceStore

/** A press notified by the button runs the alert of the account. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SmsShadow::class])
class ButtonAlertTest {
    private val backend get() = AppHarness.backend
    private val app: Application = RuntimeEnvironment.getApplication()
    private val component get() = ApplicationMonSherif.instance!!.appComponent
    private val store get() = component.preferences.get() as PreferenceStore

    @Before
    fun start() {
        AppHarness.start()
    }

    @After
    fun stop() {
        // Destroys every service the test created and resets the static state (billing client,
        // captured SMS) that would otherwise carry over into the next test.
        services.forEach { it.destroy() }
        BillingManager.billingClient = null
        SmsShadow.sent.clear()
    }

    private val services = mutableListOf<org.robolectric.android.controller.ServiceController<*>>()

    /**
     * create() runs only the service's onCreate, with no start or bind. The controller is kept so
     * stop() can destroy it.
     */
    private fun startEngine(engine: Class<out android.app.Service>) {
        services += Robolectric.buildService(engine).create()
    }

    private fun until(condition: () -> Boolean) = AppHarness.until(condition)

    /** The button's notification: 0 long press, 1 single click, 2 double click. */
    private fun press(value: Int) {
        // Wraps the value in a one-byte DataByteArray and passes it to HomeTask.invoke, so the
        // press goes through that decoding instead of straight to an engine.
        HomeTask(2, null).invoke(DataByteArray(byteArrayOf(value.toByte())), null)
    }

    /**
     * Writes straight into the Room database's SQLite table, bypassing the DAO. The eight
     * positional values must follow the Contact column order; status 3 is the alert list, as
     * ContactPickingTest uses it.
     */
    private fun addContact(id: String, name: String, number: String) =
        (component.database.get() as AppDatabase).openHelper.writableDatabase.execSQL(
            "INSERT INTO Contact VALUES (?, ?, ?, ?, ?, ?, ?, ?)", arrayOf<Any?>(id, null, name, number, null, 3, 1, "")
        )

    /**
     * The !! throws if b2.j_3 is not set, so this needs AppHarness.start to have run first.
     */
    private fun securePrefs() = (b2.j_3!!.target as prefs.PreferencesWrapper).edit()

    @Test
    fun proClickPostsTheEventWithDeviceAndPosition() {
        securePrefs().putString("SHARED_PREF_DEVICE_UUID", "device-1").apply()
        securePrefs().putString("SHARED_PREF_SIMPLE_CLICK_SETTINGS_v2", """{"enabled":true,"generatedEvent":"EMERGENCY"}""").apply()
        b2.j_3!!.j0(true)
        store.getFloat("SHARED_PREF_LOCATION_LATITUDE").set(48.85f)
        store.getFloat("SHARED_PREF_LOCATION_LONGITUDE").set(2.35f)
        // Only the pro engine runs in this test.
        startEngine(BluetoothProServiceEngine::class.java)

        press(1)

        // The event reaches the fake backend asynchronously, so the test polls instead of reading
        // it at once.
        until { backend.events().isNotEmpty() }
        val event = backend.events()[0]
        assertEquals("device-1", event.get("device").asString)
        // The latitude is the stored 48.85; it is compared with a 0.001 tolerance because it
        // travels as a float.
        assertEquals(48.85f, event.get("latitude").asFloat, 0.001f)
    }

    @Test
    fun longPressPlaysTheAlarmChosenInAlarmSelection() {
        // the alarm screen, started as the long-press popup starts it: its four alarms, the second chosen and saved
        val intent = Intent(app, AlarmSelectionActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        // setup() takes the activity through create, start and resume, which fills the list.
        val screen = Robolectric.buildActivity(AlarmSelectionActivity::class.java, intent).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.rv_detail_alaram)
        until { list.childCount == 4 }
        // Expected titles are the feature string followed by 1 to 4; for example, row 1 shows that
        // string plus " 2".
        assertEquals((1..4).map { screen.getString(R.string.dialog_feature_alarm) + " $it" },
            (0 until 4).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_custom_alaram).text.toString() })
        // Tapping row 1 chooses the second alarm and the send button saves it, so the long press
        // below must play R.raw.british.
        list.getChildAt(1).performClick()
        screen.findViewById<View>(R.id.bt_feature_send).performClick()
        // Without media info, ShadowMediaPlayer cannot prepare a source. This gives every source a
        // 1000 ms duration and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        startEngine(BluetoothServiceEngine::class.java)

        press(0)

        // The player is read from the app's music controller; it must exist and be playing for the
        // assertion to pass.
        val player = (component.appBootstrap.get() as AppBootstrap).musicController.player
        assertTrue(player != null && player.isPlaying)
        assertEquals(R.raw.british, shadowOf(player).sourceResId)
    }

    @Test
    fun subscribedDoubleClickSendsTheAlertAndItsPositionsUntilTheNextClick() {
        // Unlike the last test, here the account is subscribed and has contacts, so the alert is
        // sent.
        AppHarness.subscribe()
        ApplicationMonSherif.instance!!.userRepository.register(User(firstname = "Sofia", lastname = "Roux", email = "sos@example.org", password = "Secret@123"))
        // The backend assigns the user id, and both the alert and the SMS link are checked against
        // it.
        val userId = backend.user("sos@example.org").get("id").asString
        addContact("c1", "Alice", "+33600000001")
        addContact("c2", "Bruno", "+33600000002")
        store.getFloat("SHARED_PREF_LOCATION_LATITUDE").set(48.85f)
        store.getFloat("SHARED_PREF_LOCATION_LONGITUDE").set(2.35f)
        startEngine(BluetoothServiceEngine::class.java)

        press(2)

        // Waits for at least two positions under the current alert id, so that index 1 can be read
        // below.
        until { backend.positions(LocationTracker.alertId).size >= 2 }
        val alert = backend.alert(LocationTracker.alertId)
        assertEquals(userId, alert.get("id").asString)
        assertEquals(2, alert.getAsJsonArray("recipients").size())
        // Only SMS that carry this user's alert-position link count, so any other message to the
        // same numbers cannot upset the order check.
        val sms = SmsShadow.sent.filter { it.second.contains("alert-position/$userId") }.map { it.first }
        assertEquals(listOf("+33600000001", "+33600000002"), sms)
        assertEquals(48.85, backend.positions(LocationTracker.alertId)[1][0], 0.001)
        // The home screen's SOS button offers to stop the running alert, and SOS again once it stopped.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Polls the SOS button label, reading main.get() again on each try.
        fun sos(label: String) = until { main.get().findViewById<Button>(R.id.sosButton).text.toString() == label }
        sos("Arrêter le SOS")

        // The second double click must end the alert: the engine service stops running and
        // location tracking ends.
        press(2)

        until { !BluetoothServiceEngine.serviceRunning }
        assertFalse(LocationTracker.running)
        // Pausing and resuming refreshes the home screen, so the label can show the stopped state.
        main.pause().resume()
        sos("SOS")
    }

    @Test
    fun doubleClickWithoutContactsOrSubscriptionSendsNothing() {
        // No contacts and no subscription yet, so the first press should only log a no-contacts
        // event.
        startEngine(BluetoothServiceEngine::class.java)
        val events = component.eventRepository.get() as EventCacheRepository
        fun shown(text: String) = (events.getRecentEvents() as List<RecordEntity>).any { it.description.startsWith(text) }

        press(2)
        until { shown("Aucun contact") }

        addContact("c1", "Alice", "+33600000009")
        press(2)
        // With one contact, the press fails on the subscription check instead. The asserts then
        // show that no alerts request and no SMS left.
        until { shown("Un abonnement est nécessaire") }
        assertTrue(backend.received().none { it.path.contains("alerts") })
        assertTrue(SmsShadow.sent.none { it.first == "+33600000009" })
    }
}
