package otp

import android.view.KeyEvent
import android.view.View
import android.widget.EditText

/** On delete in an empty code box, moves focus back to the previous box. */
class DigitKeyListener(private val box: EditText, private val previous: EditText?) : View.OnKeyListener {

    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_DEL && event?.action == KeyEvent.ACTION_DOWN &&
            box.text.isEmpty() && previous != null
        ) {
            previous.requestFocus()
            return true
        }
        return false
    }
}
