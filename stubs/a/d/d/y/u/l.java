// Stand-in for Firestore: a query filter (the app adds none).
package a.d.d.y.u;

public class l {
}
