// Stand-in for the phonefield library's phone input (com.github.ialokim.phonefield.PhoneInputLayout),
// which is not served: a French (+33) phone field that gives the typed number in E.164 form.
package com.github.ialokim.phonefield;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public class PhoneInputLayout extends LinearLayout {
    private static final String DEFAULT_PREFIX = "+33";
    private final EditText editText;

    public PhoneInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        TextView prefix = new TextView(context);
        prefix.setText(DEFAULT_PREFIX);
        addView(prefix);
        editText = new EditText(context);
        editText.setInputType(InputType.TYPE_CLASS_PHONE);
        editText.setHint("Numéro de téléphone");
        addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    /**
     * The typed number as +<digits>: "+..." and "00..." keep their country code, a national
     * number gets +33 in place of its leading 0. Null when it is not 8 to 15 digits long.
     */
    public String getPhoneNumberE164() {
        String raw = editText.getText().toString().trim();
        String digits = raw.replaceAll("[^0-9]", "");
        String e164;
        if (raw.startsWith("+")) {
            e164 = "+" + digits;
        } else if (digits.startsWith("00")) {
            e164 = "+" + digits.substring(2);
        } else {
            e164 = DEFAULT_PREFIX + (digits.startsWith("0") ? digits.substring(1) : digits);
        }
        int count = e164.length() - 1;
        return count >= 8 && count <= 15 ? e164 : null;
    }
}
