/*
 * Covers the records tab that sits behind a four-digit code. The tests create the code, get asked
 * for it when the tab opens, enter it wrong and right, reset it, play a listed file, and upload in
 * the background through WorkManager. Recordings are plain files under filesDir/records/<user id>,
 * and the tab lists them. Screens are driven by filling the four OTP boxes and clicking, and
 * navigation is checked through the activities the application records as started. started()
 * drains that queue, so each check sees only the starts since the previous call.
 */
package app.renravia

import android.app.Application
import android.content.pm.PackageManager
import android.net.Uri
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import android.widget.Button
import android.widget.EditText
import app.records.model.SyncRecord
import app.records.model.SyncStatus
import com.domiedigital.geozen.R
import com.norlenor.sherif.ui.main.MainActivity
import com.norlenor.sherif.ui.recordpassword.RecordPasswordActivityConfirm
import com.norlenor.sherif.ui.recordpassword.RecordPasswordActivityCreation
import io.sentry.b2
import app.dialogs.ResetAudioPasswordDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import testing.AppHarness
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
class RecordsTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun waitFor(condition: () -> Boolean) = AppHarness.until(condition)

    /**
     * Puts one character of code into each box in order; a code shorter than four characters would
     * make substring throw.
     */
    private fun type(activity: android.app.Activity, code: String) =
        listOf(R.id.otp_box_1, R.id.otp_box_2, R.id.otp_box_3, R.id.otp_box_4).forEachIndexed { i, id ->
            activity.findViewById<EditText>(id).setText(code.substring(i, i + 1))
        }

    @Before
    fun setUp() {
        AppHarness.start()
    }

    /** The activities started since the last call. */
    private fun started() = generateSequence { shadowOf(app as Application).nextStartedActivity }.map { it.component?.className }.toList()

    private fun openRecordsTab(): RenraViaFragment {
        // A plain BaseActivity hosts the fragment, and commitNow means its view exists on return.
        val host = Robolectric.buildActivity(base.BaseActivity::class.java).setup().get()
        val tab = RenraViaFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        return tab
    }

    // The records code is created, then asked for before the records list opens; a wrong
    // code is refused, the right one opens the list, which shows the user's recording.
    @Test
    fun createsTheCodeThenAsksForItBeforeTheList() {
        // The id of the user passed to o0 matches the records directory created below.
        b2.j_3!!.o0(model.User(id = "u1", firstname = "Léa"))
        // This 512-byte file is the recording the list must show at the end.
        java.io.File(app.filesDir, "records/u1").apply { mkdirs() }.resolve("enregistrement1.m4a").writeBytes(ByteArray(512))
        val creation = Robolectric.buildActivity(RecordPasswordActivityCreation::class.java).setup().get()
        type(creation, "1234")
        creation.findViewById<Button>(R.id.create_record_password).performClick()
        // Creating the code leads to MainActivity, and the code is then found in the preferences
        // under SHARED_PREF_CODE_FOR_RECORDS.
        waitFor { MainActivity::class.java.name in started() }
        assertEquals("1234", (b2.j_3!!.target as prefs.PreferencesWrapper).getString("SHARED_PREF_CODE_FOR_RECORDS", ""))

        // With a code set, opening the tab starts the confirm screen instead of showing the list.
        openRecordsTab()
        waitFor { RecordPasswordActivityConfirm::class.java.name in started() }

        val confirm = Robolectric.buildActivity(RecordPasswordActivityConfirm::class.java).setup().get()
        // 1243 swaps the last two digits, so only an exact match passes. The refusal shows an
        // EmptyFieldDialog and starts no MainActivity.
        type(confirm, "1243")
        confirm.findViewById<Button>(R.id.confirm_record_password).performClick()
        waitFor { confirm.supportFragmentManager.fragments.any { it is app.dialogs.EmptyFieldDialog } }
        assertFalse(MainActivity::class.java.name in started())
        type(confirm, "1234")
        confirm.findViewById<Button>(R.id.confirm_record_password).performClick()
        waitFor { MainActivity::class.java.name in started() }

        // After the right code, the tab opens straight to the list, and the final started() check
        // shows that nothing else was started.
        val tab = openRecordsTab()
        val list = tab.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_feature_file)
        // The adapter fills asynchronously, so its size is polled.
        waitFor { (list.adapter as RecordsAdapter).items.size == 1 }
        assertEquals("enregistrement1.m4a", ((list.adapter as RecordsAdapter).items[0] as SyncRecord).filename)
        assertTrue(started().isEmpty())
    }

    // The records-code reset: "Annuler" changes nothing; "Confirmer" clears the code and
    // signs the user out to the sign-in screen.
    @Test
    fun resetClearsTheCodeAndSignsOutOnlyWhenConfirmed() {
        val store = b2.j_3!!
        store.o0(model.User(id = "u2"))
        // g0 and o0 receive the code and user that the first assertion then expects to be
        // unchanged.
        store.g0("1234")
        val confirm = Robolectric.buildActivity(RecordPasswordActivityConfirm::class.java).setup().get()
        // This is a function, so the stored value is read again after each action.
        val code = { (store.target as prefs.PreferencesWrapper).getString("SHARED_PREF_CODE_FOR_RECORDS", "") }
        confirm.findViewById<Button>(R.id.resetButton).performClick()
        // AppHarness.press clicks a button of the shown ResetAudioPasswordDialog, here the
        // negative one.
        AppHarness.press(confirm, ResetAudioPasswordDialog::class.java, android.app.AlertDialog.BUTTON_NEGATIVE)
        Thread.sleep(500) // the reset would run on an io thread
        ShadowLooper.idleMainLooper()
        // Cancelling leaves both the code and the user id as they were, and starts nothing.
        assertEquals("1234" to "u2", code() to store.X()?.id)
        assertTrue(started().isEmpty())
        confirm.findViewById<Button>(R.id.resetButton).performClick()
        // Called with no button given, this is the confirm path, which must end on
        // AuthenticationActivity.
        AppHarness.press(confirm, ResetAudioPasswordDialog::class.java)
        waitFor { com.norlenor.sherif.ui.authentication.AuthenticationActivity::class.java.name in started() }
        // After confirming, the stored code is empty and X() returns null.
        assertEquals("" to null, code() to store.X())
    }

    // A record row with its file is listed, and its play control starts a MediaPlayer on that file.
    @Test
    fun aListedRecordPlaysWhenItsPlayControlIsClicked() {
        b2.j_3!!.o0(model.User(id = "u3"))
        val file = java.io.File(app.filesDir, "records/u3").apply { mkdirs() }.resolve("message.m4a").apply { writeBytes(ByteArray(256)) }
        // The shadow MediaPlayer needs media info registered for this data source: a duration of
        // 3000 ms and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.fromFile(file)), ShadowMediaPlayer.MediaInfo(3000, 0))
        val tab = openRecordsTab()
        val list = tab.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_feature_file)
        // Waits until row 0 is laid out, so its play icon exists to be clicked.
        waitFor { list.findViewHolderForAdapterPosition(0) != null }

        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.playIcon).performClick()

        // The state is checked right after the click, with no wait, on the fragment's own
        // mediaPlayer, and its source must be the listed file.
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(tab.mediaPlayer).state)
        assertEquals(DataSource.toDataSource(app, Uri.fromFile(file)), shadowOf(tab.mediaPlayer).dataSource)
    }

    // Going to the background with remote sync on enqueues the record worker on WorkManager
    // (unique work "RecordSyncWorkerPeriodicId"), which uploads the pending recording.
    @Test
    fun goingToTheBackgroundEnqueuesTheWorkerThatUploads() {
        val backend = AppHarness.backend
        // o0 receives a user with recordsRemoteSync set, along with a file on disk for that user.
        b2.j_3!!.o0(model.User(id = "u4", recordsRemoteSync = true))
        java.io.File(app.filesDir, "records/u4").apply { mkdirs() }.resolve("fond.m4a").writeBytes(ByteArray(256))
        val mine = app as com.norlenor.sherif.ApplicationMonSherif
        // A PENDING row for that file gives the worker something to upload.
        mine.appComponent!!.recordRepository.get().saveRecord(SyncRecord("r4", "fond.m4a", SyncStatus.PENDING, null, "u4"))
        // A WorkManager on this test's Application, running work at once (Robolectric leaves the
        // application's process name unset, so the default process is named here).
        val direct = java.util.concurrent.Executor { it.run() }
        // Both executors run tasks inline on the calling thread, and the true flag selects
        // WorkManager's test database. setDelegate makes WorkManager.getInstance(app) return this
        // instance.
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, Configuration.Builder().setExecutor(direct).setDefaultProcessName(app.packageName).build(), WorkManagerTaskExecutor(direct), true))

        // The delegate is cleared in finally, so a failed assertion does not leave it in place.
        try {
            mine.onAppBackgrounded()

            // Backgrounding must enqueue exactly one work entry under that unique name.
            assertEquals(1, WorkManager.getInstance(app).getWorkInfosForUniqueWork("RecordSyncWorkerPeriodicId").get().size)
            waitFor { backend.records().values.any { it.get("name").asString == "fond.m4a" && it.get("status").asString == "uploaded" } }
            // The row is marked synced and keeps the id the server gave.
            val sent = backend.records().values.single { it.get("name").asString == "fond.m4a" }.get("id").asString
            val records = mine.appComponent!!.recordRepository.get()
            // findByFilenames for u4 must give a single row that is SYNC and carries the id the
            // backend stored. It is polled because the database update can land after the upload.
            waitFor { (records.recordDao.findByFilenames("u4", listOf("fond.m4a")).singleOrNull() as SyncRecord?)?.let { it.syncStatus == SyncStatus.SYNC && it.remoteId == sent } == true }
        } finally {
            WorkManagerImpl.setDelegate(null)
        }
    }
}
