// Stand-in for the in-app update manager: g the instance, b the update mode, d the store's update-info task.
package com.sanojpunchihewa.updatemanager;

import a.d.b.d.a.a.a_2;
import a.d.b.d.a.h.o;
import android.app.Activity;

public class UpdateManager {
    public static UpdateManager g;
    public int b;
    public final o<a_2> d = new o<>(new a_2());

    public UpdateManager(Activity activity) {
    }
}
