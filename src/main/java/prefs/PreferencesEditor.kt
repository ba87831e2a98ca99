package prefs

import android.content.SharedPreferences

/** The editor of [PreferencesWrapper]: the encrypted preferences' own editor. */
class PreferencesEditor(editor: SharedPreferences.Editor) : SharedPreferences.Editor by editor
