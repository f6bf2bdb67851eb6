/*
 * Returns a watcher that rebuilds the whole text after every change. It drops the spaces, inserts
 * one before the 4th and 8th characters, and writes the result back only when it differs.
 */
package com.velmemex.base.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Formats what is typed into a phone field as "3 4 4" (138 0000 0001). Callers strip the spaces.
 */
public class EditTextFormatterUtils {

    public static TextWatcher formatterPhoneEditText(final EditText editText) {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only spaces are removed, so any other character counts as a digit position.
                String digits = s.toString().replace(" ", "");
                StringBuilder formatted = new StringBuilder();
                for (int i = 0; i < digits.length(); i++) {
                    // Worked example: "13800000001" becomes "138 0000 0001". Twelve characters
                    // give "138 0000 00011", because no further spaces are added.
                    if (i == 3 || i == 7) {
                        formatted.append(' ');
                    }
                    formatted.append(digits.charAt(i));
                }
                // setText fires afterTextChanged again. On that second pass the text already
                // equals the result, so this guard ends the loop.
                if (!formatted.toString().equals(s.toString())) {
                    editText.setText(formatted);
                    // Puts the cursor at the end, even after an edit in the middle.
                    editText.setSelection(formatted.length());
                }
            }
        };
    }
}
