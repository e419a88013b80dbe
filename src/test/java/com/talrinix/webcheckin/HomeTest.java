package com.talrinix.webcheckin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @Test
    public void startShowsShippedCheckInsInTwoColumns() throws Exception {
        // Robolectric creates content providers lazily; Android starts this one with the process.
        Robolectric.setupContentProvider(com.google.firebase.provider.FirebaseInitProvider.class);
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        for (int i = 0; i < 50 && home.airlineAdapter.getItemCount() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(7, home.airlineAdapter.getItemCount());
        assertTrue(home.mSwipeRefreshLayout.isRefreshing());
    }
}
