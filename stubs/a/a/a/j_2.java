// Stand-in for the rating dialog's text: a string e, else the string resource f.
package a.a.a;

import java.io.Serializable;

public class j_2 implements Serializable {
    public String e;
    public int f;
}
