// Stand-in for a Material date picker internal: the calendar whose visible selector ClickHandler
// kind 1 toggles.
package com.google.android.material.datepicker;

public interface VisibleSelectorToggle {

    void toggleVisibleSelector();
}
