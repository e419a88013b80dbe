// Stand-in for Firestore: a document snapshot.
package a.d.d.y;

public final class c_2 {
    public final a.d.d.y.w.d_2 a;

    public c_2(a.d.d.y.w.d_2 document) {
        this.a = document;
    }

    public Object a(String field) {
        return a.a(e_2.a(field).a_6);
    }
}
