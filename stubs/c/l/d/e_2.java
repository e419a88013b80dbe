// Stand-in for AndroidX FragmentActivity: hands on to the real AppCompatActivity.
package c.l.d;

import androidx.appcompat.app.AppCompatActivity;

public class e_2 extends AppCompatActivity {
    public r v() {
        return new r(getSupportFragmentManager());
    }
}
