/*
 * Holds two int arrays of attribute resource ids, grouped as styleable attribute sets.
 */
package styleattrs;

public abstract class ResourceIds {

    // Styleable attribute id arrays
    public static final int[] attrs = {2130903659, 2130904060};

    public static final int[] layoutAttrs = {16842931, 2130903671, 2130903672, 2130903673, 2130903722, 2130903732, 2130903733};
}
