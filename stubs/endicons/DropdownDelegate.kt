package endicons

import android.widget.AutoCompleteTextView
import android.widget.CompoundButton

/** Stands in for material's DropdownMenuEndIconDelegate: its AutoCompleteTextView, end icon state and cached popup flag. */
class DropdownDelegate(@JvmField val autoCompleteTextView: AutoCompleteTextView, private val endIcon: CompoundButton) {
    @JvmField var popupShowing = false
    fun setEndIconChecked(checked: Boolean) { endIcon.isChecked = checked }
}
