// Stand-in for Crashlytics: the controller, with its worker and its log file.
package a.d.d.s.e.k;

import android.content.Context;
import java.io.File;

public final class t {
    public final i e = new i();
    public final File log;

    public t(Context context) {
        log = new File(context.getFilesDir(), "crashlytics.log");
    }
}
