// Stand-in for Firestore's backend: documents in memory (collection path -> id -> fields), first
// read from the JSON file that -Dfirestore.data names: {"airlines": {"id": {"Name": "..."}}}.
package a.d.d.y.u;

import a.d.d.t.a.f_2;
import a.d.d.y.w.d_2;
import com.google.gson.Gson;
import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeSet;

public final class MemoryStore {
    static final Map<String, Map<String, Map<String, Object>>> docs = new HashMap<>();
    static boolean loaded;

    // Reads the data file once; no file means an empty store.
    static void load() {
        String file = System.getProperty("firestore.data");
        if (!loaded && file != null) {
            try (Reader in = Files.newBufferedReader(Path.of(file))) {
                docs.putAll(new Gson().fromJson(in, Map.class));
            } catch (IOException e) {
                // no file
            }
        }
        loaded = true;
    }

    public static synchronized void put(String collection, String id, Map<String, Object> fields) {
        load();
        docs.computeIfAbsent(collection, k -> new HashMap<>()).put(id, new HashMap<>(fields));
    }

    public static synchronized void clear() {
        load();
        docs.clear();
    }

    // Runs a query: the collection's documents that hold every ordered field, in order, limited.
    static synchronized f_2<d_2> a(d0 q) {
        load();
        TreeSet<d_2> found = new TreeSet<>((x, y) -> {
            for (c0 o : q.a_6) {
                int c = compare(x.a(o.b), y.a(o.b));
                if (c != 0) {
                    return o.a == c0.a_2.ASCENDING ? c : -c;
                }
            }
            // Ties fall to the id in ascending order even for descending queries, while Firestore
            // breaks ties by document key in the direction of the last ordering.
            return x.a.compareTo(y.a);
        });
        docs.getOrDefault(q.e.l(), Map.of()).forEach((id, fields) -> {
            d_2 doc = new d_2(id, fields);
            if (q.a_6.stream().allMatch(o -> doc.a(o.b) != null)) {
                found.add(doc);
            }
        });
        while (q.g >= 0 && found.size() > q.g) {
            found.pollLast();
        }
        return new f_2<>(found);
    }

    // Numbers by value, values of one type by their natural order, else by type name.
    static int compare(Object x, Object y) {
        if (x instanceof Number && y instanceof Number) {
            return Double.compare(((Number) x).doubleValue(), ((Number) y).doubleValue());
        }
        // Values of different types sort by Java class name, not by Firestore's fixed type order,
        // in which null comes before booleans, then numbers, then strings.
        return x.getClass() == y.getClass() && x instanceof Comparable ? ((Comparable) x).compareTo(y)
                : x.getClass().getName().compareTo(y.getClass().getName());
    }
}
