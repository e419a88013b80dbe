// Stand-in for Firestore: where a get reads from.
package a.d.d.y;

public enum r { DEFAULT }
