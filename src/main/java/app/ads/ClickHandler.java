/*
 * One click listener whose kind picks both the action and the type target is cast to. Kind 0
 * dismisses the PDF viewer's dialog through a DispatchReceiver, 1 toggles a date picker's selector
 * and 2 clears a text field. Kind 3 toggles an icon, and any other value shows or hides a
 * password.
 */
package app.ads;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.datepicker.VisibleSelectorToggle;

import endicon.ClearTextIcon;
import endicon.PasswordToggleIcon;
import endicon.ToggleIcon;

import hpa.application.tellero.PDF.PDFViewerActivity;

public final class ClickHandler implements View.OnClickListener {

    public final int kind;

    /**
     * Its runtime type must match kind, since every branch casts it without checking.
     */
    public final Object target;

    public ClickHandler(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {

        switch (kind) {
            case 0: {
                PDFViewerActivity activity = (PDFViewerActivity) ((DispatchReceiver) this.target).target;
                activity.dialog.dismiss();
                break;
            }
            case 1: {
                VisibleSelectorToggle picker = (VisibleSelectorToggle) this.target;
                picker.toggleVisibleSelector();
                break;
            }
            case 2: {
                ClearTextIcon clearTextIcon = (ClearTextIcon) this.target;
                // With no field, the click does nothing, and the icon is not refreshed either; a
                // field whose text is null still gets its icon refreshed.
                EditText editText = clearTextIcon.editText;
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    clearTextIcon.refreshIconState();
                }
                break;
            }
            case 3: {
                ToggleIcon toggleIcon = (ToggleIcon) this.target;
                toggleIcon.toggle();
                break;
            }
            default: {
                PasswordToggleIcon passwordToggle = (PasswordToggleIcon) this.target;
                TextView textView = passwordToggle.textField;
                if (textView != null) {
                    // The cursor end is read before the transformation changes and restored
                    // afterwards. getSelectionEnd returns -1 when there is no cursor, and the
                    // check below skips that case.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView current = passwordToggle.textField;
                    TextView field;
                    PasswordTransformationMethod method;
                    // Toggle between showing and hiding the password text
                    if (current != null && (current.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        field = passwordToggle.textField;
                        method = null;
                    } else {
                        field = passwordToggle.textField;
                        method = PasswordTransformationMethod.getInstance();
                    }
                    field.setTransformationMethod(method);
                    if (selectionEnd >= 0) {
                        passwordToggle.textField.setSelection(selectionEnd);
                    }
                    passwordToggle.refreshIconState();
                }
                break;
            }
        }
    }
}
