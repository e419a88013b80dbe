// Stand-in for Gson: hands on to the real Gson.
package a.d.f;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.lang.reflect.Method;
import java.lang.reflect.Type;

public class j_2 {
    public final Gson a = new Gson();

    public JsonWriter d(Writer writer) throws IOException {
        return a.newJsonWriter(writer);
    }

    public void e(p jsonNull, JsonWriter writer) {
        a.toJson(JsonNull.INSTANCE, writer);
    }

    public void f(Object src, Type type, JsonWriter writer) {
        JsonElement tree;
        try {
            tree = a.toJsonTree(src, type);
        } catch (RuntimeException e) {
            tree = JsonNull.INSTANCE;
        }
        if (tree.isJsonNull() || tree.isJsonObject() && tree.getAsJsonObject().size() == 0) {
            // No readable fields (framework or anonymous class): use its public getters instead.
            JsonObject o = new JsonObject();
            for (Method m : src.getClass().getMethods()) {
                String n = m.getName();
                if (n.length() > 3 && n.startsWith("get") && m.getParameterCount() == 0 && !n.equals("getClass")) {
                    try {
                        m.setAccessible(true);
                        Object v = m.invoke(src);
                        o.add(Character.toLowerCase(n.charAt(3)) + n.substring(4), v == null ? JsonNull.INSTANCE
                                : v instanceof Number || v instanceof Boolean ? a.toJsonTree(v) : new JsonPrimitive(v.toString()));
                    } catch (ReflectiveOperationException | RuntimeException e) {
                        // leave out what can't be read
                    }
                }
            }
            tree = o;
        }
        a.toJson(tree, writer);
    }
}
