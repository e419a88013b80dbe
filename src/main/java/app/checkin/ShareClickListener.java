/*
 * Shares an entry as plain text through the system chooser, with the title as subject and the url
 * as body.
 */
package app.checkin;

import android.content.Intent;
import android.view.View;

public class ShareClickListener implements View.OnClickListener {

  public final CheckInAdapter adapter;
  public final CheckIn item;

  public ShareClickListener(CheckInAdapter adapter, CheckIn item) {
    this.adapter = adapter;
    this.item = item;
  }

  @Override
  public void onClick(View v) {
    String name = item.title;
    String url = item.url;
    Intent intent = new Intent(Intent.ACTION_SEND);
    intent.setType("text/plain");
    // FLAG_ACTIVITY_NEW_DOCUMENT asks the system to open the share target as its own document
    // task.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
    intent.putExtra(Intent.EXTRA_SUBJECT, name);
    intent.putExtra(Intent.EXTRA_TEXT, url);
    // For a title of Alpha, the chooser heading reads "Share Web Check In of Alpha".
    adapter.context.startActivity(Intent.createChooser(intent, "Share Web Check In of " + name));
  }
}
