package ng.softcom.databeaversdk.utils.views

import android.text.Editable
import android.text.TextWatcher

/** A TextWatcher that hands each new text on as a String; a subclass overrides the callback it needs. */
open class DataBeaverTextWatcher : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val text = s?.toString() ?: ""
        onTextChanged(text)
        onValueChanged(text)
    }

    open fun onTextChanged(stringValue: String) {}

    open fun onValueChanged(text: String) {}
}
