// Stand-in for AndroidX ViewModelStore: kept in the real store, which clears it when the activity finishes.
package c.o;

import androidx.lifecycle.ViewModel;

import java.util.HashMap;

public class f0 extends ViewModel {
    public final HashMap<String, z> a = new HashMap<>();

    @Override
    protected void onCleared() {
        for (z model : a.values()) {
            model.a();
        }
        a.clear();
    }
}
