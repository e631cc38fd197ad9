package impl;

import android.widget.EditText;

/**
 * Stand-in for an emoji2 internal: the helper attached to an EditText.
 */
public final class EditTextHelper {
    public final EditText editText;

    public EditTextHelper(EditText editText) {
        this.editText = editText;
    }
}
