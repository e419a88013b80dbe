/*
 * A case-insensitive substring filter over the adapter's titles. performFiltering builds the
 * matching list from allItems, and publishResults makes that list the adapter's visibleItems and
 * redraws.
 */
package app.checkin;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;

public class CheckInFilter extends Filter {
  public final CheckInAdapter adapter;

  public CheckInFilter(CheckInAdapter adapter) {
    super();
    this.adapter = adapter;
  }

  @Override
  public FilterResults performFiltering(CharSequence constraint) {
    // The constraint must be non-null, because toString is called on it.
    String filterString = constraint.toString();

    List<CheckIn> filteredList;

    // An empty query returns allItems itself and brings back the full list. A query of "air" keeps
    // titles such as "Air X" and "Fairway".
    if (filterString.isEmpty()) {
      filteredList = adapter.allItems;
    } else {
      filteredList = new ArrayList<>();
      for (CheckIn row : adapter.allItems) {
        if (row.title.toLowerCase().contains(filterString.toLowerCase())) {
          filteredList.add(row);
        }
      }
    }

    // The adapter's list is swapped in publishResults, on the UI thread.
    FilterResults filterResults = new FilterResults();
    filterResults.values = filteredList;
    return filterResults;
  }

  @Override
  public void publishResults(CharSequence constraint, Filter.FilterResults results) {
    // The cast requires the published list to be an ArrayList.
    adapter.visibleItems = (ArrayList<CheckIn>) results.values;
    adapter.notifyDataSetChanged();
  }
}
