// Stand-in for a Material date picker internal: the calendar whose selector ClickHandler kind 1 toggles.
package com.google.android.material.datepicker;

public interface k_2 {

    void L();
}
