// Stand-in for the User Messaging Platform's form builder: gives the component the form is built
// from.
package consent;

public final class FormBuilder {

    public final AppComponent component;

    FormBuilder(AppComponent component) {
        this.component = component;
    }
}
