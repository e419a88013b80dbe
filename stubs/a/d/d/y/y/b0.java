// Stand-in for Firestore: the request metadata provider; the in-memory store needs none.
package a.d.d.y.y;

public class b0 {
}
