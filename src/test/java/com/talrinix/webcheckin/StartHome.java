/*
 * Runs Home through Robolectric's activity setup and drains the main looper while background work
 * finishes. It then forces one layout pass and reads the list, grid, refresh state, banner
 * container and options menu directly from Home's fields. Nothing is asserted, so the test fails
 * only when a step throws, such as a list child whose holder is not a CheckInAdapter.ViewHolder.
 */
package com.talrinix.webcheckin;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import app.checkin.CheckInAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// Starts Home, the launcher activity, lets its work finish and prints what the screen shows.
@RunWith(RobolectricTestRunner.class)
public class StartHome {
    @Test
    public void start() throws Exception {
        // Android starts the init provider with the process; Robolectric creates providers lazily.
        Robolectric.setupContentProvider(com.google.firebase.provider.FirebaseInitProvider.class);
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        // Each 50 ms sleep gives other threads time to post their results, and idle() then runs
        // what they posted, about one second in all.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A fixed 1080 by 4000 px layout pass makes the RecyclerView bind the children that fit in
        // that area.
        home.listView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        home.listView.layout(0, 0, 1080, 4000);
        System.out.println("Grid (" + home.gridLayoutManager.getSpanCount() + " columns), refreshing: " + home.mSwipeRefreshLayout.isRefreshing());
        StringBuilder row = new StringBuilder();
        for (int i = 0; i < home.listView.getChildCount(); i++) {
            CheckInAdapter.ViewHolder holder = (CheckInAdapter.ViewHolder) home.listView.getChildViewHolder(home.listView.getChildAt(i));
            row.append(row.length() == 0 ? "  " : " | ").append(holder.detailsText.getText());
            // Two per row: an odd index closes a row and the last child flushes any leftover, so
            // five children print as 0|1, 2|3, then 4 alone.
            if (i % 2 == 1 || i == home.listView.getChildCount() - 1) {
                System.out.println(row);
                row.setLength(0);
            }
        }
        ViewGroup ads = home.adViewContainer;
        System.out.println("Banner container: " + (ads.getChildCount() == 0 ? "empty"
                : ads.getChildAt(0).getClass().getName() + " " + ads.getChildAt(0).getLayoutParams().width + "px wide"));
        Menu menu = shadowOf(home).getOptionsMenu();
        StringBuilder items = new StringBuilder("Menu:");
        for (int i = 0; menu != null && i < menu.size(); i++) {
            items.append(" [").append(menu.getItem(i).getTitle()).append("]");
        }
        System.out.println(items);
    }
}
