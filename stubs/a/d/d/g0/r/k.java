// Stand-in for Remote Config: the fetch handler; the server's template is the JSON file that -Dremoteconfig.data names.
package a.d.d.g0.r;

import a.d.b.b.h.a.o81;
import a.d.b.b.m.i_2;
import java.io.File;
import java.io.IOException;
import java.util.Date;
import java.util.Scanner;
import java.util.concurrent.Executor;
import org.json.JSONArray;
import org.json.JSONObject;

public final class k {
    public static final long j = 43200;
    public final Executor c;
    public final e f;
    public final n h;

    public k(Executor executor, e fetched, n metadata) {
        c = executor;
        f = fetched;
        h = metadata;
    }

    // Answers the previous fetch while it is younger than the interval, else fetches; no data file fails as offline.
    public static i_2<f_2> b(k handler, long minimumIntervalSeconds, i_2<f_2> previous) {
        f_2 last = previous.i();
        if (last != null && System.currentTimeMillis() - last.fetchTime.getTime() < minimumIntervalSeconds * 1000) {
            return o81.E0(last);
        }
        return o81.m(handler.c, () -> {
            String path = System.getProperty("remoteconfig.data");
            if (path == null) {
                throw new IOException("Offline: no remoteconfig.data");
            }
            try (Scanner in = new Scanner(new File(path), "UTF-8")) {
                f_2 fetched = new f_2(new JSONObject(in.useDelimiter("\\A").next()), new Date(), new JSONArray(), new JSONObject());
                handler.f.e(fetched);
                handler.h.a.edit().putLong("last_fetch_time_in_millis", fetched.fetchTime.getTime()).commit();
                return fetched;
            }
        });
    }
}
