// Stand-in for Material's password toggle end icon (TextInputLayout): checked while the password
// text shows.
package endicon;

import android.text.method.PasswordTransformationMethod;
import android.widget.CheckBox;
import android.widget.EditText;

public class PasswordToggleIcon {

    public EditText textField;

    public CheckBox icon;

    public void refreshIconState() {
        icon.setChecked(!(textField.getTransformationMethod() instanceof PasswordTransformationMethod));
    }
}
