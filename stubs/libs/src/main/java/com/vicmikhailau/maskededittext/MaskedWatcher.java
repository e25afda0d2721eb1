// Stand-in for MaskedEditText (com.vicmikhailau.maskededittext): keeps an EditText's text in the
// shape of a MaskedFormatter's mask as the user types.
package com.vicmikhailau.maskededittext;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class MaskedWatcher implements TextWatcher {
    private final MaskedFormatter formatter;
    private final EditText editText;
    private boolean formatting;

    public MaskedWatcher(MaskedFormatter formatter, EditText editText) {
        this.formatter = formatter;
        this.editText = editText;
    }

    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public void afterTextChanged(Editable s) {
        if (formatting) return;
        String formatted = formatter.formatString(s.toString());
        if (formatted.equals(s.toString())) return;
        formatting = true;
        editText.setText(formatted);
        editText.setSelection(formatted.length());
        formatting = false;
    }
}
