/*
 * Completion listener added to the logo request in CheckInAdapter. Method b puts the noimage
 * drawable into the view, and method a puts the delivered resource there.
 */
package app.checkin;

import a.c.a.m.a_2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.talrinix.webcheckin.R;

public final class ImageLoadListener implements a.c.a.q.e_2 {
  public final ImageView imageView;
  public final Context context;

  public ImageLoadListener(ImageView imageView, Context context) {
    this.imageView = imageView;
    this.context = context;
  }

  @Override
  public boolean b(a.c.a.m.n.r e, Object model, a.c.a.q.i.h_2 target, boolean isFirstResource) {
    imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.noimage));
    return true;
  }

  @Override
  public boolean a(Object resource, Object model, a.c.a.q.i.h_2 target, a_2 dataSource, boolean isFirstResource) {
    // The cast to Drawable matches the Drawable.class requests that CheckInAdapter builds.
    Drawable drawable = (Drawable) resource;
    imageView.setImageDrawable(drawable);
    return true;
  }
}
