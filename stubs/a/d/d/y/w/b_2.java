// Stand-in for Firestore: the database id (the lock that guards making the client).
package a.d.d.y.w;

public final class b_2 {
}
