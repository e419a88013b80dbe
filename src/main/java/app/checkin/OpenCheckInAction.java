/*
 * Pairs a tapped row's item with its adapter, so DebouncedClickListener can log and open that
 * entry.
 */
package app.checkin;

public class OpenCheckInAction implements ClickAction {
  public final CheckInAdapter adapter;
  public final CheckIn item;

  public OpenCheckInAction(CheckInAdapter adapter, CheckIn item) {
    this.adapter = adapter;
    this.item = item;
  }
}
