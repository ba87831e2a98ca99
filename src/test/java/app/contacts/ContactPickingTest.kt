/*
 * Robolectric tests of the contact lists: picking from the phone's contacts, creating a recipient
 * by hand, the five-recipient limit of the alert list, and the information SMS sent on a button
 * press. PhoneContacts is registered under the contacts authority before each test, so the app's
 * contact queries read its in-memory SQLite table of four rows for two contacts. Each test drives
 * real activities, waits on asynchronous work through AppHarness.until, and reads results from the
 * app's repositories or preferences. SmsShadow records each send in a static list that
 * ButtonAlertTest also reads, so its entries stay until a test clears them.
 */
package app.contacts

import android.app.Application
import android.app.PendingIntent
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.telephony.SmsManager
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.recyclerview.widget.RecyclerView
import app.contacts2.ContactDialogFragment
import com.domiedigital.geozen.R
import com.norlenor.sherif.ApplicationMonSherif
import com.norlenor.sherif.ui.contact.ContactActivity
import com.norlenor.sherif.ui.contact.ContactAdapter
import app.dialogs.SuccessDialog
import org.junit.Assert.assertEquals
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
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSmsManager

/**
 * List numbers used below are 3 for the alert list and 1 for the SMS list, passed as
 * CONTACT_LIST_TYPE_ID or stored as a contact's status.
 */
@RunWith(RobolectricTestRunner::class)
class ContactPickingTest {
    /** The phone's contacts: the data table of the contacts provider, kept in SQLite. */
    class PhoneContacts : ContentProvider() {
        /**
         * create(null) opens an in-memory database, fresh for each provider instance, with five
         * columns of the contacts data table.
         */
        val db: SQLiteDatabase = SQLiteDatabase.create(null).apply {
            execSQL("CREATE TABLE data (contact_id INTEGER, raw_contact_id INTEGER, mimetype TEXT, display_name TEXT, data1 TEXT)")
            // Contact 7 has two phone rows and an e-mail row, told apart by mimetype, so picking
            // it must offer two numbers and carry the e-mail. Contact 9 has a single phone.
            for (row in listOf("7,70,'vnd.android.cursor.item/phone_v2','Léa Martin','+33600000001'",
                    "7,70,'vnd.android.cursor.item/phone_v2','Léa Martin','+33600000002'",
                    "7,70,'vnd.android.cursor.item/email_v2','Léa Martin','lea@exemple.fr'",
                    "9,90,'vnd.android.cursor.item/phone_v2','Marc Petit','+33600000009'"))
                execSQL("INSERT INTO data VALUES ($row)")
        }
        override fun onCreate() = true
        /**
         * The uri is ignored: every query reads the data table with the caller's projection,
         * selection, arguments and sort order, so any contacts uri returns these rows.
         */
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
                db.query("data", p, s, a, null, null, o)
        /**
         * Type and all writes are stubbed out, because the tests only read from this provider.
         */
        override fun getType(uri: Uri) = null
        override fun insert(uri: Uri, values: ContentValues?) = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    private val app = RuntimeEnvironment.getApplication()

    private fun waitFor(condition: () -> Boolean) = AppHarness.until(condition)

    @Before
    fun setUp() {
        AppHarness.start()
        // Registers the provider under com.android.contacts, so the app's ContactsContract queries
        // reach PhoneContacts instead of the system.
        Robolectric.setupContentProvider(PhoneContacts::class.java, "com.android.contacts")
    }

    /** Picks an item of the screen's open "+" sheet (0 the phone's contacts, 1 creation); gives the screen it starts. */
    private fun chooseInSheet(screen: androidx.fragment.app.FragmentActivity, position: Int): Intent {
        // The sheet is added by a fragment transaction, so the test waits until it is present and
        // has a view.
        waitFor { screen.supportFragmentManager.fragments.any { it is app.menu.BottomSheetMenuFragment && it.view != null } }
        val sheet = screen.supportFragmentManager.fragments.first { it is app.menu.BottomSheetMenuFragment }
        ((sheet.requireView() as android.view.ViewGroup).getChildAt(0) as android.widget.ListView).performItemClick(null, position, position.toLong())
        // nextStartedActivity pops the latest intent passed to startActivity, or null if none was
        // started.
        return shadowOf(screen).nextStartedActivity
    }

    // The phone's contacts are listed and searched; ticking one asks for its number, and
    // validating saves it with that number and its e-mail into the alert list (3).
    @Test
    fun listsSearchesAndPicksPhoneContacts() {
        // Extra 3 opens the picker for the alert list.
        val intent = Intent(app, ContactActivity::class.java).putExtra("CONTACT_LIST_TYPE_ID", 3)
        val activity = Robolectric.buildActivity(ContactActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_feature_contact)
        val adapter = list.adapter as ContactAdapter
        // Four rows make two items, because rows are grouped by contact: contact 7's two phones
        // and its e-mail form one item.
        waitFor { adapter.items.size == 2 }
        // Each row shows the contact's name beside its checkbox (the remove button is gone here).
        waitFor { list.childCount == 2 && list.getChildAt(0).findViewById<android.view.View>(R.id.contactname).width > 0 }
        // The lowercase query "marc" must still find the contact whose name starts with a capital
        // M.
        activity.findViewById<EditText>(R.id.et_search_contact).setText("marc")
        waitFor { adapter.contacts.map { it.name } == listOf("Marc Petit") }
        // Clearing the field brings both contacts back.
        activity.findViewById<EditText>(R.id.et_search_contact).setText("")
        waitFor { adapter.contacts.size == 2 }

        val lea = adapter.items.first { it.name == "Léa Martin" }
        // Toggling through the view model instead of the checkbox still opens the number dialog.
        activity.contactViewModel.toggleContact(lea, true)
        var dialog: ContactDialogFragment? = null
        // The dialog is looked up again on each poll, since its view exists only once the fragment
        // has been created.
        waitFor { dialog = activity.supportFragmentManager.fragments.filterIsInstance<ContactDialogFragment>().firstOrNull(); dialog?.view != null }
        val radios = dialog!!.requireView().findViewById<RadioGroup>(R.id.rb_dialog_contact_detail)
        // Two radio buttons, one for each of contact 7's phone numbers; the e-mail row is not
        // offered.
        assertEquals(2, radios.childCount)
        (radios.getChildAt(1) as RadioButton).isChecked = true
        // Radio 1 was checked just before validating, so the second number is the one chosen.
        dialog!!.requireView().findViewById<android.view.View>(R.id.bt_dialog_validate).performClick()
        // The choice is applied asynchronously, so the test waits until the contact is marked
        // selected.
        waitFor { adapter.items.any { it.name == "Léa Martin" && it.isSelected } }

        activity.findViewById<android.view.View>(R.id.bt_feature_validate).performClick()
        val repository = (app as ApplicationMonSherif).appComponent!!.updateRepository.get()
        // Saving is asynchronous as well, so the repository is polled for list 3.
        waitFor { repository.getContactsByStatus(3).isNotEmpty() }
        val saved = repository.getContactsByStatus(3) as List<model.Contact>
        // Only the chosen second number is stored, and the e-mail from the same contact id comes
        // with it.
        assertEquals(listOf("+33600000002"), saved.map { it.number })
        assertEquals("lea@exemple.fr", saved[0].email)

        // A rotation while the number dialog is open closes the dialog, and the screen comes back.
        val screen = Robolectric.buildActivity(ContactActivity::class.java, intent).setup()
        screen.get().contactViewModel.toggleContact(adapter.items.first { it.name == "Marc Petit" }, true)
        waitFor { screen.get().supportFragmentManager.fragments.any { it is ContactDialogFragment && it.view != null } }
        // recreate() destroys and rebuilds the activity as a configuration change does. The
        // rebuilt instance must have no number dialog.
        val rotated = screen.recreate().get()
        waitFor { rotated.supportFragmentManager.fragments.none { it is ContactDialogFragment } }
    }

    // A recipient typed by hand, from the SMS list's "+" sheet, goes into that list (1) in
    // E.164 form; a malformed number is refused with the empty-field dialog and nothing saved.
    @Test
    fun createsARecipientByHandAndRefusesAMalformedNumber() {
        val screen = Robolectric.buildActivity(com.norlenor.sherif.ui.smsfeature.FeatureSmsActivity::class.java).setup()
        val list = screen.get()
        // On this screen, bt_feature_validate opens the "+" sheet; item 1 leads to the creation
        // screen.
        list.findViewById<android.view.View>(R.id.bt_feature_validate).performClick()
        val intent = chooseInSheet(list, 1)
        val activity = Robolectric.buildActivity(com.norlenor.sherif.ui.contactcreation.ContactCreationActivity::class.java, intent).setup().get()
        // The editable phone field is the second child of PhoneInputLayout.
        val phone = activity.findViewById<com.github.ialokim.phonefield.PhoneInputLayout>(R.id.phone_input_layout).getChildAt(1) as EditText
        activity.findViewById<EditText>(R.id.create_contact_et_firstname).setText("Jeanne")
        activity.findViewById<EditText>(R.id.create_contact_et_lastname).setText("Roy")
        // "12" is too short to be a valid number, so creation must be refused with
        // EmptyFieldDialog and nothing saved.
        phone.setText("12")
        activity.findViewById<android.view.View>(R.id.btn_create_contact).performClick()
        waitFor { activity.supportFragmentManager.fragments.any { it is app.dialogs.EmptyFieldDialog } }
        // Traced: "06 12 34 56 78" as a French national number becomes +33612345678, dropping the
        // leading 0 and the spaces.
        phone.setText("06 12 34 56 78")
        activity.findViewById<android.view.View>(R.id.btn_create_contact).performClick()
        AppHarness.press(activity, SuccessDialog::class.java)
        // Only the valid second try is stored in list 1; the refused "12" left nothing behind.
        val saved = (app as ApplicationMonSherif).appComponent!!.updateRepository.get().getContactsByStatus(1) as List<model.Contact>
        assertEquals(listOf("Jeanne Roy" to "+33612345678"), saved.map { it.name to it.number })
        // OK in the success dialog closes the screen, back to the list, which shows the new row.
        assertTrue(activity.isFinishing && !list.isFinishing)
        // Pausing and resuming makes the list screen reload, so the new row shows.
        screen.pause().resume()
        waitFor { list.findViewById<RecyclerView>(R.id.rv_feature_contact).adapter!!.itemCount == 1 }
    }

    // The alert list shows its five recipients ("5/5"); its "+" sheet opens the phone's
    // contacts for list 3, where a sixth is refused (limit event, selection unchanged).
    @Test
    fun alertListTakesFiveAndRefusesASixth() {
        val dao = (app as ApplicationMonSherif).appComponent!!.database.get().contactDao()
        // performBlocking runs the inserts on a writable connection inside a transaction. Five
        // contacts in list 3 fill it to its limit.
        androidx.room.util.performBlocking(dao.database, false, true) { c: androidx.sqlite.SQLiteConnection ->
            for (n in 1..5) dao.cache.insert(c, model.Contact("3-$n", n.toLong(), "Ami $n", "+3360000001$n", null, 3, true, ""))
        }
        val call = Robolectric.buildActivity(com.norlenor.sherif.ui.callfeature.FeatureCallActivity::class.java).setup().get()
        // The counter shows count/limit, so "5/5" means the list is full before the picker opens.
        waitFor { call.findViewById<android.widget.TextView>(R.id.tv_count_contact).text.toString() == "5/5" }
        call.findViewById<android.view.View>(R.id.ll_add_contact).performClick()
        val next = chooseInSheet(call, 0)
        // Sheet item 0 must start ContactActivity with list 3, the list this screen shows.
        assertEquals(ContactActivity::class.java.name to 3, next.component!!.className to next.getIntExtra("CONTACT_LIST_TYPE_ID", 0))
        assertTrue(call.isFinishing) // the picker's Back starts the list again

        val activity = Robolectric.buildActivity(ContactActivity::class.java, next).setup().get()
        val adapter = activity.findViewById<RecyclerView>(R.id.rv_feature_contact).adapter as ContactAdapter
        waitFor { adapter.items.size == 2 }
        // Contact 9 would be the sixth, one more than the limit.
        activity.contactViewModel.toggleContact(adapter.items.first { it.name == "Marc Petit" }, true)
        // limitReached carries a OneShotEvent whose content becomes true when the sixth is
        // refused.
        waitFor { (activity.contactViewModel.limitReached.value as app.event.OneShotEvent?)?.content == true }
        // The selection still holds exactly the five stored contacts.
        assertEquals(5, ((activity.contactViewModel.selectedContacts.value as app.event.OneShotEvent).content as List<*>).size)
    }
    // The information-SMS message and its list (1) survive a restart; a single press of the
    // button sends the stored message to each list-1 recipient through the platform's SmsManager.
    /** Robolectric has no telephony SMS service to split a message or pick the subscription. */
    @Implements(SmsManager::class)
    class SmsShadow : ShadowSmsManager() {
        /**
         * Each entry pairs a destination number with the message text joined from its parts.
         */
        companion object { val sent = ArrayList<Pair<String, String>>() }
        /**
         * Returns the whole text as a single part, so the send below receives the message intact.
         */
        @Implementation fun divideMessage(text: String) = arrayListOf(text)
        /**
         * Records the send and never fires the sent or delivered PendingIntents.
         */
        @Implementation override fun sendMultipartTextMessage(to: String, sc: String?, parts: ArrayList<String>, sent: ArrayList<PendingIntent>?, delivered: ArrayList<PendingIntent>?) {
            SmsShadow.sent.add(to to parts.joinToString(""))
        }
    }

    /**
     * The shadow is applied only to this test method.
     */
    @Test
    @Config(shadows = [SmsShadow::class])
    fun informationSmsKeepsItsMessageAndGoesToListOne() {
        val component = (app as ApplicationMonSherif).appComponent!!
        val dao = component.database.get().contactDao()
        // A single list-1 recipient, which makes the expected counter "1/5".
        androidx.room.util.performBlocking(dao.database, false, true) { c: androidx.sqlite.SQLiteConnection ->
            dao.cache.insert(c, model.Contact("1-7", 7L, "Léa Martin", "+33600000001", null, 1, true, ""))
        }
        val first = Robolectric.buildActivity(com.norlenor.sherif.ui.smsfeature.FeatureSmsActivity::class.java).setup()
        Thread.sleep(400) // typing starts after the field's 300 ms debounce has let its initial text by
        first.get().findViewById<EditText>(R.id.et_feature_message).setText("Je rentre plus tard")
        val prefs = component.preferences.get().preferences
        // The message reaches preferences only after the debounce, so the test polls for it.
        waitFor { prefs.getString("SHARED_PREF_MESSAGE_SMS_FEATURE", null) == "Je rentre plus tard" }
        // Fully destroying the first screen and building a new one shows that the message and the
        // counter are read back from storage.
        first.pause().stop().destroy()
        val again = Robolectric.buildActivity(com.norlenor.sherif.ui.smsfeature.FeatureSmsActivity::class.java).setup().get()
        waitFor { again.findViewById<EditText>(R.id.et_feature_message).text.toString() == "Je rentre plus tard" &&
                again.findViewById<android.widget.TextView>(R.id.tv_count_contact).text.toString() == "1/5" }

        // The engine is created before the static onButtonPressed call. That call bypasses
        // HomeTask and the b2.j_3 routing in BluetoothServiceCallback.
        Robolectric.buildService(com.norlenor.sherif.library.service.BluetoothServiceEngine::class.java).create()
        com.norlenor.sherif.library.service.BluetoothServiceEngine.onButtonPressed(com.norlenor.sherif.library.bluetooth.shared.BleSdkButtonActionEnum.SIMPLE_CLIC)
        waitFor { SmsShadow.sent.isNotEmpty() }
        // The stored message goes to the one list-1 recipient inserted above.
        assertEquals("+33600000001", SmsShadow.sent[0].first)
        assertTrue(SmsShadow.sent[0].second.contains("Je rentre plus tard"))
    }
}
