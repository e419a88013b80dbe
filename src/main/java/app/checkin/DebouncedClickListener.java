/*
 * Debounces row taps. The first tap sets isBusy and schedules a check after delayMillis, and taps
 * that arrive before the check runs are ignored. If the check finds exactly one counted tap, it
 * logs a select_content analytics event, starts BrowserActivity with the item's url and notifies
 * Home. It then resets the counter and the flag.
 */
package app.checkin;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.talrinix.webcheckin.BrowserActivity;
import com.talrinix.webcheckin.Home;
import com.talrinix.webcheckin.HomeItemActionListener;

public class DebouncedClickListener implements View.OnClickListener {

  public int clickCount;
  /**
   * new Handler() binds to the looper of the thread that creates the listener, so the delayed
   * check runs on that thread.
   */
  public final Handler handler = new Handler();
  public final ClickAction action;
  public long delayMillis = 200;
  public boolean isBusy = false;

  public DebouncedClickListener(ClickAction action) {
    this.action = action;
  }

  @Override
  public void onClick(final View v) {
    if(!isBusy) {
      isBusy = true;

      this.clickCount++;
      handler.postDelayed(new Runnable() {
        @Override
        public void run() {
          if (clickCount == 1) {
            // This requires action to be an OpenCheckInAction and the adapter's actionListener to
            // be a HomeItemActionListener; any other type throws ClassCastException.
            OpenCheckInAction clickAction =
                    (OpenCheckInAction) action;
            CheckInAdapter adapter = clickAction.adapter;
            String title = clickAction.item.title;
            Bundle bundle = new Bundle();
            bundle.putString("CheckIn", title);
            adapter.analytics.logEvent("select_content", bundle);
            Intent intent = new Intent(clickAction.adapter.context, BrowserActivity.class);
            intent.putExtra("url", clickAction.item.url);
            clickAction.adapter.context.startActivity(intent);
            Home.onCheckInOpened(((HomeItemActionListener) clickAction.adapter.actionListener).home);
          }

          clickCount = 0;
          isBusy = false;
        }
      }, delayMillis);
    }
  }
}
