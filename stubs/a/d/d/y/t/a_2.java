// Stand-in for Firestore: the credentials provider; the in-memory store needs none.
package a.d.d.y.t;

public class a_2 {
}
