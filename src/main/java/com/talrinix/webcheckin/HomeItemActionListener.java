/*
 * An adapter item-action listener that only stores the Home it was made for; no methods are
 * defined here.
 */
package com.talrinix.webcheckin;

import app.checkin.CheckInAdapter;

// The adapter's listener: keeps the Home that opened the grid.
public class HomeItemActionListener implements CheckInAdapter.ItemActionListener {
    public final Home home;

    public HomeItemActionListener(Home home) {
        this.home = home;
    }
}
