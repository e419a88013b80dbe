// Stand-in for AndroidX AppCompatActivity: view-model store and factory on the real AppCompatActivity.
package c.b.k;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import c.o.b0;
import c.o.f0;
import c.o.z;

public class h_2 extends AppCompatActivity {
    // The store lives in the real view-model store, so it outlives configuration changes.
    public f0 l() {
        return new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(f0.class);
    }

    // Builds AndroidViewModel subclasses through their (Application) constructor.
    public b0 i() {
        // A view model with only a no-argument constructor fails here, although the AndroidX
        // default factory builds it.
        return c -> {
            try {
                return (z) c.getConstructor(android.app.Application.class).newInstance(getApplication());
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create an instance of " + c, e);
            }
        };
    }
}
