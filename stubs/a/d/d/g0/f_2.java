// Stand-in for Remote Config: applies the settings (the minimum fetch interval goes to the metadata).
package a.d.d.g0;

import java.util.concurrent.Callable;

public final class f_2 implements Callable<Void> {
    public final h_2 config;
    public final m settings;

    public f_2(h_2 config, m settings) {
        this.config = config;
        this.settings = settings;
    }

    @Override
    public Void call() {
        config.g.h.a.edit().putLong("minimum_fetch_interval_in_seconds", settings.minimumFetchInterval).commit();
        return null;
    }
}
