// Stand-in for the User Messaging Platform's form launcher: connects the form view's button to the
// presenter, and the activity the form is shown over.
package consent;

import android.app.Activity;

public final class FormLauncher {

    public Activity activity;

    public FormLauncher(LazyProvider formView, FormPresenter presenter) {
        ((ConsentFormView) formView.get()).bridge.presenter = presenter;
    }
}
