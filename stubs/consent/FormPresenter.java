// Stand-in for the User Messaging Platform's form presenter: takes the form's answer.
package consent;

public final class FormPresenter {

    private final LazyProvider loader;
    private final FormHolder store;
    private final DelegateProvider form;

    public FormPresenter(InstanceProvider application, LazyProvider formView, LazyProvider loader,
            FormHolder store, DelegateProvider form, LazyProvider executor) {
        this.loader = loader;
        this.store = store;
        this.form = form;
    }

    // The form's one button: consent obtained (status 3), no form pending, the form closes.
    public void answer() {
        store.prefs.edit().putInt("consent_status", 3).apply();
        ((ConsentFormLoader) loader.get()).formManager.pendingForm.set(null);
        ((ConsentForm) form.get()).dismiss();
    }
}
