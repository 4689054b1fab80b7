// Stand-in for the bridge between the User Messaging Platform's form view and its presenter: the
// view's button answers through the presenter once the form is on screen.
package D1;

import android.view.View;

import consent.FormPresenter;

public final class c implements View.OnClickListener {

    public FormPresenter presenter;
    private final View button;

    c(View button) {
        this.button = button;
    }

    // The form is on screen: its button takes the answer from now on.
    void a() {
        button.setEnabled(true);
    }

    @Override
    public void onClick(View view) {
        presenter.answer();
    }
}
