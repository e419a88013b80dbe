/*
 * Feeds check-in entries into a RecyclerView and supports alphabetical fast scrolling and text
 * filtering. allItems keeps the full list and visibleItems is the list on screen. CheckInFilter
 * narrows visibleItems, and updateItems resets both lists. Binding a row wires a debounced open
 * action, a share action and a favorite action, loads the logo into the image view, and shows the
 * title. getSections must run before getPositionForSection, because only getSections fills
 * sectionStartPositions.
 */
package app.checkin;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.SectionIndexer;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.talrinix.webcheckin.R;

import java.util.ArrayList;
import java.util.List;

public class CheckInAdapter extends RecyclerView.Adapter<CheckInAdapter.ViewHolder> implements SectionIndexer, Filterable {
    /**
     * Starts empty, but the constructor replaces it with the same list as allItems. Both fields
     * share one list until a filter swaps visibleItems.
     */
    public List<CheckIn> visibleItems = new ArrayList<>();
    public Context context;
    public FirebaseAnalytics analytics;
    /**
     * Row index of each section's first title, parallel to the array getSections returns; it is
     * null until getSections runs.
     */
    public ArrayList<Integer> sectionStartPositions;
    /**
     * Titles of allItems, in the same order; rebuilt whenever allItems is replaced.
     */
    public List<String> itemNames;
    public List<CheckIn> allItems;
    public ItemActionListener actionListener;

    public interface ItemActionListener {
    }

    public CheckInAdapter(FirebaseAnalytics analytics, Context context, List<CheckIn> items, ItemActionListener actionListener) {
        this.context = context;
        this.analytics = analytics;
        this.allItems = items;
        // Both fields point at the caller's list without copying it, so later changes the caller
        // makes to that list show up here.
        this.visibleItems = items;
        itemNames = new ArrayList<>();
        for (CheckIn name : items) {
            itemNames.add(name.title);
        }
        this.actionListener = actionListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_airline, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final CheckIn item = visibleItems.get(position);
        View root = holder.root;
        // Each bind creates new listeners that capture this row's item, so a recycled holder never
        // opens or shares the entry it showed before.
        root.setOnClickListener(new DebouncedClickListener(new OpenCheckInAction(this, item)));
        holder.shareButton.setOnClickListener(new ShareClickListener(this, item));

        holder.favoriteButton.setOnClickListener(new FavoriteClickListener(this));

        final Context context = this.context;
        final ImageView logoImageRef = holder.logoImage;
        final String imgSrcLoadMore = item.logoUrl;
        // A row with a logo URL first shows the platform's indeterminate progress drawable and
        // then loads the URL. A row without one, or with an empty URL, loads the noimage drawable.
        if(imgSrcLoadMore != null && !imgSrcLoadMore.isEmpty()) {
            logoImageRef.setImageDrawable( context.getResources().getDrawable(android.R.drawable.progress_indeterminate_horizontal));
            a.c.a.i_2 glideRequests = a.c.a.b_2.d(context);
            a.c.a.h_2 glideRequestBuilder = new a.c.a.h_2(glideRequests.e, glideRequests, Drawable.class, glideRequests.f);
            // set the logo URL as the request's model
            glideRequestBuilder.J = imgSrcLoadMore;
            glideRequestBuilder.N = true;
            // loadPlaceholder starts its own load of noimage into the same view; its null return
            // is ignored, so glideRequestBuilder is unaffected.
            loadPlaceholder(context, logoImageRef);
            glideRequestBuilder.L = null;
            // ImageLoadListener draws the result itself: the loaded drawable on success, noimage
            // on failure.
            ImageLoadListener loadListener = new ImageLoadListener(logoImageRef, context);
            glideRequestBuilder.K = new ArrayList();
            glideRequestBuilder.K.add(loadListener);
            glideRequestBuilder.t(logoImageRef);
        } else {
            a.c.a.i_2 glideRequests = a.c.a.b_2.d(context);
            Integer placeholder = R.drawable.noimage;
            a.c.a.h_2 glideReqBuilder = new a.c.a.h_2(glideRequests.e, glideRequests, Drawable.class, glideRequests.f)
                    .u(placeholder);
            loadPlaceholder(context, logoImageRef);
            glideReqBuilder.L = null;
            glideReqBuilder.t(logoImageRef);
        }

        holder.detailsText.setText(item.title);
    }

    /**
     * Replaces the data and drops any active filter, because visibleItems is reset to the full new
     * list; itemNames is rebuilt to match.
     */
    public void updateItems(List<CheckIn> airlines) {
        this.allItems = airlines;
        this.visibleItems = airlines;

        itemNames = new ArrayList<>();
        for (CheckIn name : this.allItems) {
            itemNames.add(name.title);
        }
        // Without this call the RecyclerView would keep showing the old rows and counts.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return visibleItems.size();
    }

    @Override
    public Filter getFilter() {
        // Returns a new filter on each call. It reads allItems while filtering and writes
        // visibleItems when publishing.
        return new CheckInFilter(this);
    }

    /**
     * Looks up the row's views by id once per inflated row, so binding only sets content and
     * listeners.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View root;

        public AppCompatTextView detailsText;
        public AppCompatImageView logoImage;
        public ImageView shareButton;
        public ImageView favoriteButton;

        public ViewHolder(View view) {
            super(view);
            this.root = view;
            detailsText = itemView.findViewById(R.id.airlinedetails);
            logoImage = root.findViewById(R.id.imgairlinelogo);
            shareButton = root.findViewById(R.id.img_share);
            favoriteButton = root.findViewById(R.id.img_fav);
        }

        @Override
        public String toString() {
            return super.toString();
        }
    }

    // Loads the placeholder image straight into the view; always returns null.
    public static a.c.a.h_2<Drawable> loadPlaceholder(Context context, ImageView imageView) {
        a.c.a.i_2 glideRequests = a.c.a.b_2.d(context);
        Integer placeholder = R.drawable.noimage;
        new a.c.a.h_2(glideRequests.e, glideRequests, Drawable.class, glideRequests.f)
                .u(placeholder).t(imageView);

        return null;
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        // sectionStartPositions is null until getSections has run, and an index past the last
        // section throws.
        return sectionStartPositions.get(sectionIndex);
    }

    @Override
    public int getSectionForPosition(int position) {
        return 0;
    }

    @Override
    public Object[] getSections() {
        // Builds one section for each distinct upper-cased first letter, in order of first
        // appearance, so sections follow list order rather than alphabet order. For example,
        // titles Alpha, apex and Beta give sections A at 0 and B at 2. The initial capacity of 26
        // is only a size hint, so digits or other letters still fit.
        ArrayList<String> sections = new ArrayList<>(26);
        sectionStartPositions = new ArrayList<>(26);
        // Sections index the shown rows, so a filtered list gets its own positions.
        int size = visibleItems.size();
        for (int i = 0; i < size; i++) {
            // Each shown title must be non-null and non-empty, because its first character is
            // read.
            String section = String.valueOf(visibleItems.get(i).title.charAt(0)).toUpperCase();

            if (!sections.contains(section)) {
                sections.add(section);
                sectionStartPositions.add(i);
            }
        }
        return sections.toArray(new String[0]);
    }
}
