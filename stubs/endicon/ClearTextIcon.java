// Stand-in for Material's clear-text end icon (TextInputLayout): shown while its field has text.
package endicon;

import android.view.View;
import android.widget.EditText;

public class ClearTextIcon {

    public EditText editText;

    public View icon;

    public void refreshIconState() {
        icon.setVisibility(editText.getText().length() > 0 ? View.VISIBLE : View.GONE);
    }
}
