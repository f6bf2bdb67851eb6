/*
 * Chat input that rewrites the paste menu action, so clipboard text arrives without its styling
 * spans.
 */
package com.velmemex.live.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 聊天输入框: an EditText that takes pasted text as plain text.
 */
public class PasteEditText extends AppCompatEditText {
    public PasteEditText(Context context) {
        super(context);
    }

    public PasteEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        // Only the plain paste item is swapped; every other menu action reaches the base class
        // unchanged.
        if (id == android.R.id.paste) {
            id = android.R.id.pasteAsPlainText;
        }
        return super.onTextContextMenuItem(id);
    }
}
