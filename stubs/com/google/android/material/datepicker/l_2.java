// Stand-in for MaterialCalendar's day/year selector state (material's datepicker, shrunk to l_2),
// whose toggle the shrinker merged into gallery.ClickHandler (kind 3). The library's own members
// are not public, so this holds just the mode that toggle reads and sets; nothing in the app
// creates one.
package com.google.android.material.datepicker;

public class l_2 {
    // 1 shows the days, 2 the years
    public int g;

    public void b(int mode) {
        g = mode;
    }
}
