// Stand-in for the User Messaging Platform's form launcher: connects the form view's button to the
// presenter; a is the activity the form is shown over.
package consent;

import android.app.Activity;

import D1.r_2;

public final class FormLauncher {

    public Activity a;

    public FormLauncher(LazyProvider formView, FormPresenter presenter) {
        ((r_2) formView.get()).k.presenter = presenter;
    }
}
