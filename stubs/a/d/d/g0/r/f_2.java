// Stand-in for Remote Config: a config container (values and fetch time), with its builder.
package a.d.d.g0.r;

import java.util.Date;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class f_2 {
    public final JSONObject configs;
    public final Date fetchTime;

    public f_2(JSONObject configs, Date fetchTime, JSONArray experiments, JSONObject extras) throws JSONException {
        // Experiments and extras are dropped here, while the library's container keeps them.
        this.configs = configs;
        this.fetchTime = fetchTime;
    }

    public static b_2 b() {
        return new b_2();
    }

    public static final class b_2 {
        public JSONObject a_6 = new JSONObject();
        public Date b = new Date(0);
        public JSONArray c = new JSONArray();
        public JSONObject d = new JSONObject();
    }
}
