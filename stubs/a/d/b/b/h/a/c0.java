// Stand-in for the ads flags: M2 the init-complete callback flag (on); an instance reads a flag's value.
package a.d.b.b.h.a;

import android.content.Context;

public class c0 {
    public static final r<Boolean> M2 = new r<>(true);

    public static void a(Context context) {
    }

    public <T> T a(r<T> flag) {
        return flag.a;
    }
}
