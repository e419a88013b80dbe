// Stand-in for Remote Config: the config, with its defaults, fetched and activated containers.
package a.d.d.g0;

import a.d.d.g0.r.e;
import a.d.d.g0.r.k;
import a.d.d.g0.r.n;
import android.content.Context;
import java.util.concurrent.Executor;

public final class h_2 {
    public final Context a_6;
    /**
     * Tasks run on the calling thread, while Remote Config uses a background executor.
     */
    public final Executor c = Runnable::run;
    public final e activated = new e();
    public final e f = new e();
    public final k g;

    public h_2(Context context) {
        a_6 = context;
        g = new k(c, new e(), new n(context.getSharedPreferences("remote_config_metadata", Context.MODE_PRIVATE)));
    }

    public String a(String key) {
        for (e cache : new e[] {activated, f}) {
            a.d.d.g0.r.f_2 container = cache.container;
            if (container != null && container.configs.has(key)) {
                return container.configs.optString(key);
            }
        }
        return "";
    }
}
