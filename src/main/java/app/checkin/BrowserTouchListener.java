/*
 * Keeps touches on the browser view vertical. The x of each touch-down is stored in
 * activity.touchX and written back into later move, cancel and up events.
 */
package app.checkin;

import android.view.MotionEvent;
import android.view.View;

import com.talrinix.webcheckin.BrowserActivity;

public class BrowserTouchListener implements View.OnTouchListener {
  public final BrowserActivity activity;

  public BrowserTouchListener(BrowserActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onTouch(View v, MotionEvent e) {

    // Returning true consumes any event with more than one pointer, so the view never receives it.
    if (e.getPointerCount() > 1) {
      return true;
    }

    switch (e.getAction()) {
      case MotionEvent.ACTION_DOWN: {
        activity.touchX = e.getX();
      } break;
      case MotionEvent.ACTION_MOVE: {
        e.setLocation(activity.touchX, e.getY());
      } break;
      case MotionEvent.ACTION_CANCEL: {
        e.setLocation(activity.touchX, e.getY());
      } break;
      case MotionEvent.ACTION_UP: {
        e.setLocation(activity.touchX, e.getY());
      } break;
    }
    // Returning false passes the event on to the view, with its x already replaced.
    return false;
  }
}
