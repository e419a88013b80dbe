/*
 * Click handler set on each row's favorite button; a click takes no action.
 */
package app.checkin;

import android.view.View;

public class FavoriteClickListener implements View.OnClickListener {

    public FavoriteClickListener(CheckInAdapter adapter) {
    }

    @Override
    public void onClick(View v) {

    }
}
