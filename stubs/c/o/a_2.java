// Stand-in for AndroidX AndroidViewModel.
package c.o;

import android.app.Application;

public class a_2 extends z {
    /**
     * The application is dropped; AndroidX AndroidViewModel keeps it for getApplication().
     */
    public a_2(Application application) {
    }
}
