package otp

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/** Moves focus on to the next code box once this box holds its digit. */
class DigitTextWatcher(private val box: EditText, private val next: EditText?) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (s != null && s.length == 1) {
            next?.requestFocus()
        }
    }
}
