package app.message

import android.widget.TextView
import entity.RecordEntity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import testing.AppHarness

/**
 * In-app messages: a message shown through ToastManager's queue reaches the screen as a
 * toast, and is logged in the app's own database, where the events query reads it back.
 */
@RunWith(RobolectricTestRunner::class)
class ToastManagerTest {

    @Test
    fun shownMessageBecomesAToast() {
        val app = AppHarness.start()
        ToastManager.getInstance().show("Contact ajouté", app, MessageType.SUCCESS)
        AppHarness.until { ShadowToast.getLatestToast() != null }
        assertEquals("Contact ajouté", (ShadowToast.getLatestToast().view as TextView).text.toString())
        AppHarness.until { ToastManager.listener!!.recentEvents.any { (it as RecordEntity).description == "Contact ajouté" } }
    }
}
