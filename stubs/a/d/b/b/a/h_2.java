// Stand-in for the banner ad view: a grey placeholder with the text "Ad" at the set size.
package a.d.b.b.a;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class h_2 extends FrameLayout {
    public h_2(Context context) {
        super(context);
        setBackgroundColor(Color.LTGRAY);
        TextView text = new TextView(context);
        text.setText("Ad");
        addView(text, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(f_2 size) {
        float density = getResources().getDisplayMetrics().density;
        int w = Math.round(size.a * density), h = Math.round(size.b * density);
        setMinimumWidth(w);
        setMinimumHeight(h);
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(w, h);
        }
        params.width = w;
        params.height = h;
        setLayoutParams(params);
    }

    /**
     * This ignores the request and loads nothing, so the grey box stays, while the real banner
     * fetches an ad here.
     */
    public void a(e_2 request) {
    }
}
