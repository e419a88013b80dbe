// Stand-in for Firebase core: the component runtime; each component is made once, from the app.
package a.d.d.l;

import a.d.d.d_2;

import java.util.HashMap;
import java.util.Map;

public final class n {
    public final d_2 app;
    public final Map<Class<?>, Object> components = new HashMap<>();

    public n(d_2 app) {
        this.app = app;
    }

    public synchronized <T> T a(Class<T> type) {
        Object component = components.get(type);
        if (component == null) {
            try {
                // This builds any class whose constructor takes the app, while the library gives
                // null for types it has no registration for.
                component = type.getConstructor(d_2.class).newInstance(app);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("No component for " + type.getName(), e);
            }
            components.put(type, component);
        }
        return type.cast(component);
    }
}
