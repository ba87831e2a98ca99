package app.observers

import app.ui.PasswordActivityBinding

import android.widget.Button
import android.widget.EditText
import android.widget.TextView

// The names StateObserver (kinds 5 and 6) gives the password screens' views, read from the fields
// PasswordActivityBinding binds: the step text is the subtitle, the action button the validate
// button, and the password field with its confirmation field is the entry shown or hidden as one.

val PasswordActivityBinding.actionButton: Button
    get() = buttonValidate

val PasswordActivityBinding.stepText: TextView
    get() = subTitle

val PasswordActivityBinding.passwordLayout: EditText
    get() = password

val PasswordActivityBinding.passwordLabel: EditText
    get() = confirmPassword
