/*
 * Robolectric test of AlarmSelectionAdapter, run against a plain Application instead of the app's
 * own. It stores a selected alarm as Gson JSON in a private preferences file, builds the adapter
 * over two alarms whose fields partly clash with the stored one, binds both rows by hand, and
 * checks the checked radio and the tap callback.
 */
package app.alarm.ui

import android.widget.FrameLayout
import app.alarms.Alarm
import app.base.BasePresenter
import app.callbacks.ItemCallback
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import prefs.PreferenceStore

/**
 * Alarm selection screen's list: the row whose sound matches the stored SHARED_PREF_ALARM_SELECTED
 * is checked (by sound name, whatever the title), and tapping a row hands its alarm to the screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AlarmSelectionAdapterTest {
    @Test
    fun storedSoundIsCheckedAndTappedRowIsSelected() {
        val context = RuntimeEnvironment.getApplication()
        val preferences = context.getSharedPreferences("alarm-test", 0)
        // The stored alarm shares its title Alarme 1 with row 0 but its sound british with row 1,
        // so only a match by sound checks row 1. commit() writes synchronously, so the value is
        // stored before the adapter reads it.
        preferences.edit().putString("SHARED_PREF_ALARM_SELECTED", Gson().toJson(Alarm("british", 0, "Alarme 1"))).commit()
        val alarms = arrayListOf(Alarm("alarm_sound", 1, "Alarme 1"), Alarm("british", 2, "Alarme 2"))
        val screen = BasePresenter()
        val chosen = mutableListOf<Alarm>()
        screen.registerListener(object : AlarmSelectionListener {
            override fun selectAlarm(alarm: Alarm) {
                chosen.add(alarm)
            }
        })
        // Taps reach the listener registered on the presenter above through ItemCallback.
        val adapter = AlarmSelectionAdapter(alarms, PreferenceStore(preferences), ItemCallback(9, screen))
        val parent = FrameLayout(context)

        // No RecyclerView lays these rows out, so one holder is created and bound directly for
        // each index.
        val rows = alarms.indices.map { index ->
            (adapter.onCreateViewHolder(parent) as AlarmCustomViewHolder).also { adapter.onBindViewHolder(it, index) }
        }

        assertEquals("Alarme 2", rows[1].titleView!!.text.toString())
        assertFalse(rows[0].radioButton!!.isChecked)
        assertTrue(rows[1].radioButton!!.isChecked)
        // A tap on row 0 must report row 0's own alarm, whatever is stored as selected.
        rows[0].itemView.performClick()
        assertEquals(listOf(alarms[0]), chosen)
    }
}
