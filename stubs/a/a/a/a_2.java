// Stand-in for the rating dialog library's fragment: a small rating dialog on the real DialogFragment.
package a.a.a;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

public class a_2 extends DialogFragment {
    public void Y(Bundle arguments) {
        setArguments(arguments);
    }

    public void f0(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    @Override
    public Dialog onCreateDialog(Bundle state) {
        b_2 d = (b_2) getArguments().getSerializable("data");
        Context c = requireActivity();
        LinearLayout box = new LinearLayout(c);
        box.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        box.setPadding(pad, pad, pad, 0);
        text(box, s(d.j), d.p).setTextSize(20);
        text(box, s(d.k), d.q);
        RatingBar bar = new RatingBar(c);
        bar.setNumStars(d.e);
        bar.setStepSize(1);
        bar.setRating(d.f);
        if (d.o != 0) {
            bar.setProgressTintList(ColorStateList.valueOf(color(d.o)));
        }
        box.addView(bar, new LinearLayout.LayoutParams(-2, -2));
        TextView note = text(box, null, d.t);
        // The note of the chosen star: star n shows w[n - 1].
        RatingBar.OnRatingBarChangeListener noter = (b, rating, user) -> {
            int i = (int) rating - 1;
            note.setText(i >= 0 && i < d.w.size() ? d.w.get(i) : "");
        };
        noter.onRatingChanged(bar, d.f, false);
        bar.setOnRatingBarChangeListener(noter);
        EditText comment = new EditText(c);
        comment.setText(s(d.l));
        comment.setHint(s(d.m));
        if (d.r != 0) {
            comment.setTextColor(color(d.r));
        }
        if (d.s != 0) {
            comment.setHintTextColor(color(d.s));
        }
        if (d.u != 0) {
            comment.setBackgroundColor(color(d.u));
        }
        if (d.n) {
            box.addView(comment);
        }
        if (d.x != null) {
            setCancelable(d.x);
        }
        AlertDialog dialog = new AlertDialog.Builder(c).setView(box)
                .setPositiveButton(s(d.g), (di, w) -> host().k((int) bar.getRating(), d.n ? comment.getText().toString() : ""))
                .setNegativeButton(s(d.h_3), (di, w) -> host().r())
                .setNeutralButton(s(d.i), (di, w) -> host().d())
                .create();
        if (d.y != null) {
            dialog.setCanceledOnTouchOutside(d.y);
        }
        if (d.v != 0) {
            dialog.getWindow().getAttributes().windowAnimations = d.v;
        }
        return dialog;
    }

    a.a.a.l.b_2 host() {
        return (a.a.a.l.b_2) requireActivity();
    }

    String s(j_2 text) {
        return text.f != 0 ? getString(text.f) : text.e;
    }

    int color(int res) {
        return ContextCompat.getColor(requireContext(), res);
    }

    TextView text(LinearLayout box, String s, int colour) {
        TextView v = new TextView(box.getContext());
        v.setText(s);
        if (colour != 0) {
            v.setTextColor(color(colour));
        }
        box.addView(v);
        return v;
    }
}
