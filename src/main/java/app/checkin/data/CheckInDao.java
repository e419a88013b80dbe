/*
 * Reads the bundled check-in list from a raw JSON resource with Gson and returns a new list
 * ordered by each check-in's sortOrder. Every call opens and parses the resource again; nothing is
 * cached.
 */
package app.checkin.data;

import android.content.Context;

import app.checkin.CheckIn;

import com.google.gson.Gson;
import com.talrinix.webcheckin.R;

import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

// The check-ins that ship with the app, in res/raw/checkins.json.
public class CheckInDao {
    public final Context context;

    public CheckInDao(Context context) {
        this.context = context;
    }

    // All stored check-ins in sortOrder.
    public ArrayList<CheckIn> getAll() {
        // Try-with-resources closes the reader whether parsing succeeds or throws.
        try (Reader reader = new InputStreamReader(context.getResources().openRawResource(R.raw.checkins), "UTF-8")) {
            List<CheckIn> checkIns = Arrays.asList(new Gson().fromJson(reader, CheckIn[].class));
            // Copied because the method returns an ArrayList; List.sort is stable, so entries with
            // equal sortOrder keep their order from the file.
            ArrayList<CheckIn> sorted = new ArrayList<>(checkIns);
            sorted.sort(Comparator.comparingInt(checkIn -> checkIn.sortOrder));
            return sorted;
        } catch (java.io.IOException e) {
            // An I/O failure becomes unchecked, so callers handle no checked exception.
            throw new IllegalStateException(e);
        }
    }
}
