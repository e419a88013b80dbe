// Stand-in for Crashlytics: writes one log line "timestamp message" to the log file and to logcat.
package a.d.d.s.e.k;

import android.util.Log;
import java.io.FileWriter;
import java.io.IOException;

public final class m implements Runnable {
    public final t controller;
    public final String line;

    public m(t controller, long timestamp, String message) {
        this.controller = controller;
        line = timestamp + " " + message;
    }

    @Override
    public void run() {
        Log.i("FirebaseCrashlytics", line);
        // This appends without bound, while Crashlytics caps its log file's size.
        try (FileWriter out = new FileWriter(controller.log, true)) {
            out.write(line + "\n");
        } catch (IOException e) {
            Log.e("FirebaseCrashlytics", "Could not write the log", e);
        }
    }
}
