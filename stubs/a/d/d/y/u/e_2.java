// Stand-in for Firestore: a query cursor (the app sets none).
package a.d.d.y.u;

public class e_2 {
}
