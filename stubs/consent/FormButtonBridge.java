// Stand-in for the bridge between the User Messaging Platform's form view and its presenter: the
// view's button answers through the presenter once the form is on screen.
package consent;

import android.view.View;

public final class FormButtonBridge implements View.OnClickListener {

    public FormPresenter presenter;
    private final View button;

    FormButtonBridge(View button) {
        this.button = button;
    }

    // The form is on screen: its button takes the answer from now on.
    void onFormShown() {
        button.setEnabled(true);
    }

    @Override
    public void onClick(View view) {
        presenter.answer();
    }
}
