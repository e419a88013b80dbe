/*
 * Callback that holds a Home reference; its method a receives a status and does nothing with it.
 */
package app.checkin;

import a.d.b.b.a.x.b_2;

import com.talrinix.webcheckin.Home;

public class HomeAdListener implements a.d.b.b.a.x.c_2 {
    public final Home home;

    public HomeAdListener(Home home) {
        this.home = home;
    }

    @Override
    public void a(b_2 status) {
    }
}
