package watchers

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/** Stands in for an obfuscated library TextWatcher attached to one EditText (it removes itself later). */
class TextChangeWatcher(@JvmField val editText: EditText) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {}
}
