/*
 * Joins four single-digit input boxes into one code and wires each box to its neighbours. The
 * binding is created once the children are inflated. Each box's text watcher is then given the
 * next box (none for the last), and each key listener is given the previous box (none for the
 * first).
 */
package com.norlenor.sherif.ui.phoneverification

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import app.ui.OtpBoxesBinding
import otp.DigitKeyListener
import otp.DigitTextWatcher

/**
 * View containing four EditText objects for each digit in the verification code.
 * Handles moving focus along as the user inputs their code.
 *
 */
class SplitTextContainerView : LinearLayout {

    var binding: OtpBoxesBinding? = null
    /**
     * Concatenates the four box texts in order. Empty boxes add nothing, so "1", "2", "", "4"
     * gives "124", and before inflation finishes the result is "".
     */
    val code: String
        get() = if (binding != null) "" +
                binding!!.box1.text +
                binding!!.box2.text +
                binding!!.box3.text +
                binding!!.box4.text
        else ""

    constructor(context: Context, set: AttributeSet?) : super(context, set, 0)

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = OtpBoxesBinding.bind(this)
        binding?.run {
            box1.addTextChangedListener(DigitTextWatcher(box1, box2))
            box2.addTextChangedListener(DigitTextWatcher(box2, box3))
            box3.addTextChangedListener(DigitTextWatcher(box3, box4))
            box4.addTextChangedListener(DigitTextWatcher(box4, null))

            box1.setOnKeyListener(DigitKeyListener(box1, null))
            box2.setOnKeyListener(DigitKeyListener(box2, box1))
            box3.setOnKeyListener(DigitKeyListener(box3, box2))
            box4.setOnKeyListener(DigitKeyListener(box4, box3))
        }
    }
}
