/*
 * Supplies the onboarding pages to a RecyclerView adapter. The constructor reads three parallel
 * resource arrays once, and each bind fills a page from the same index in all three.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nortano.android.R;

/**
 * The onboarding intro pages: one picture, title and description each, from the
 * onboarding_page_* arrays.
 */
public final class OnboardingPagerAdapter extends RecyclerView.Adapter<OnboardingPagerAdapter.PageHolder> {
    public final String[] titles;
    public final String[] descriptions;
    /**
     * Holds drawable resource ids, one per page. An entry that is not a resource becomes 0.
     */
    public final int[] images;

    public OnboardingPagerAdapter(Context context) {
        Resources resources = context.getResources();
        this.titles = resources.getStringArray(R.array.onboarding_page_titles);
        this.descriptions = resources.getStringArray(R.array.onboarding_page_descriptions);
        // The image array is read as a TypedArray so each entry gives its resource id. The
        // TypedArray is recycled once the ids are copied out.
        TypedArray typedImages = resources.obtainTypedArray(R.array.onboarding_page_images);
        this.images = new int[typedImages.length()];
        for (int i = 0; i < images.length; i++) {
            images[i] = typedImages.getResourceId(i, 0);
        }
        typedImages.recycle();
    }

    @NonNull
    @Override
    public PageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view itself.
        return new PageHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_onboarding_page, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PageHolder holder, int position) {
        ((ImageView) holder.itemView.findViewById(ViewIds.ivIcon)).setImageResource(images[position]);
        ((TextView) holder.itemView.findViewById(ViewIds.tvTitle)).setText(titles[position]);
        ((TextView) holder.itemView.findViewById(ViewIds.tvDescription)).setText(descriptions[position]);
    }

    @Override
    public int getItemCount() {
        // The count follows titles alone. descriptions and images need at least as many entries,
        // or binding a page past their end throws ArrayIndexOutOfBoundsException.
        return titles.length;
    }

    public static final class PageHolder extends RecyclerView.ViewHolder {
        public PageHolder(View itemView) {
            super(itemView);
        }
    }
}
