/*
 * Drives the onboarding screens under Robolectric and checks which activity each button starts.
 * Each screen is built with buildActivity(...).setup(), one of its views is clicked, and the
 * intent its shadow recorded is compared by class name. The tutorial is built from the welcome
 * screen's own intent, so the chain runs as it would on a device. The companion installs the
 * in-memory key store provider when the class loads, before any screen is built.
 */
package com.norlenor.sherif.ui.welcome

import android.app.Activity
import android.content.Intent
import android.preference.PreferenceManager
import android.provider.Settings
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.domiedigital.geozen.R
import com.norlenor.sherif.ui.authentication.AuthenticationActivity
import com.norlenor.sherif.ui.legals.LegalsActivity
import com.norlenor.sherif.ui.main.MainActivity
import com.norlenor.sherif.ui.pretutorial.PreTutorialActivity
import com.norlenor.sherif.ui.recordSyncTutorialPopup.PopupSyncTutorial
import com.norlenor.sherif.ui.tutorial.TutorialActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** Welcome / pre-tutorial / tutorial / sync popup and the legal screen: where each button leads. */
@RunWith(RobolectricTestRunner::class)
class WelcomeTutorialTest {
    /**
     * Runs once per class load; install() checks the provider name first, so other test classes
     * calling it again add nothing.
     */
    companion object { init { io.sentry.TestAndroidKeyStore.install() } }

    /**
     * Clicks the view with this id, then pops the oldest recorded start that has not been read
     * yet, so each call consumes one started intent.
     */
    private fun clickAndNext(activity: Activity, id: Int): Intent {
        activity.findViewById<View>(id).performClick()
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun welcomeLeadsThroughEveryTutorialSlideToSignIn() {
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        // Setup alone sets the seen-welcome flag in the default shared preferences; it is asserted
        // before any click.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(welcome).getBoolean("SHARED_PREF_HAS_SEEN_WELCOME", false))
        val toTutorial = clickAndNext(welcome, R.id.buttonTutoriel)
        assertEquals(TutorialActivity::class.java.name, toTutorial.component!!.className)
        // Going on to the tutorial also finishes the welcome screen.
        assertTrue(welcome.isFinishing)

        val tutorial = Robolectric.buildActivity(TutorialActivity::class.java, toTutorial).setup().get()
        val titles = listOf(R.string.tutoriel_slide_0_title, R.string.tutoriel_slide_1_title, R.string.tutoriel_slide_2_title)
        for (title in titles) {
            // Idles the main looper before each read so the previous Next click has taken effect;
            // after the first two clicks a slide is still shown and nothing has started.
            ShadowLooper.idleMainLooper()
            assertEquals(tutorial.getString(title), tutorial.findViewById<TextView>(R.id.titleTutoriel).text.toString())
            assertEquals(null, shadowOf(tutorial).nextStartedActivity)
            tutorial.findViewById<Button>(R.id.buttonNextTutoriel).performClick()
        }
        // The third Next click leaves no slide, and the start it causes is read only after idling
        // once more.
        ShadowLooper.idleMainLooper()
        assertEquals(AuthenticationActivity::class.java.name, shadowOf(tutorial).nextStartedActivity.component!!.className)
        assertTrue(tutorial.isFinishing)

        // A fresh welcome screen is needed because the first one is finishing; this button skips
        // the tutorial and goes straight to sign-in.
        val start = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        assertEquals(AuthenticationActivity::class.java.name, clickAndNext(start, R.id.buttonCommencer).component!!.className)
    }

    @Test
    fun preTutorialAndSyncPopupOpenTheScreensTheyName() {
        val pre = Robolectric.buildActivity(PreTutorialActivity::class.java).setup().get()
        assertEquals(TutorialActivity::class.java.name, clickAndNext(pre, R.id.buttonNextTutoriel).component!!.className)
        // A second instance is built rather than reusing pre, so the skip button is tested on an
        // untouched screen.
        val skip = Robolectric.buildActivity(PreTutorialActivity::class.java).setup().get()
        assertEquals(AuthenticationActivity::class.java.name, clickAndNext(skip, R.id.buttonCloseTutoriel).component!!.className)
        val popup = Robolectric.buildActivity(PopupSyncTutorial::class.java).setup().get()
        assertEquals(MainActivity::class.java.name, clickAndNext(popup, R.id.closePopupRecordSyncTutorial).component!!.className)
        assertTrue(popup.isFinishing)
    }

    @Test
    fun legalEntriesOpenSettingsAndPages() {
        val legals = Robolectric.buildActivity(LegalsActivity::class.java).setup().get()
        assertEquals("Version 1.8.19", legals.findViewById<TextView>(R.id.app_version_number).text)
        // The permissions row opens this app's system details page, which is addressed by a
        // package: URI built from the package name.
        val settings = clickAndNext(legals, R.id.ll_permissions)
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals("package:" + legals.packageName, settings.dataString)
        // Only the scheme of each page address is checked, not which page it is.
        for (id in listOf(R.id.ll_cgu, R.id.ll_rgpd, R.id.ll_legal_terms)) {
            val page = clickAndNext(legals, id)
            assertEquals(Intent.ACTION_VIEW, page.action)
            assertTrue(page.dataString!!.startsWith("https://"))
        }
        // The close icon starts nothing; it only finishes the screen.
        legals.findViewById<View>(R.id.closeSettingsIcon).performClick()
        assertTrue(legals.isFinishing)
    }
}
