// Stand-in for a Material checkable end icon (TextInputLayout): toggle() flips its checked state.
package endicon;

public class ToggleIcon {

    public boolean checked;

    public void toggle() {
        checked = !checked;
    }
}
