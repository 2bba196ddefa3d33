/*
 * Tag preview block: a "#tag" title, a formatted view count with an eye icon, and a RecyclerView
 * of up to 15 clip previews. The constructor inflates the layout, adds spacing between list items
 * and sets padding. bind fills the texts from a TagPreviewConfig and submits one
 * ClipsExplorePreview item per clip to an adapter created lazily on first use. Each item's click
 * handler is built from the clip, its position, the item list and the config.
 */
package com.nortano.android.goxui.component;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.nortano.android.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.mikepenz.fastadapter.items.AbstractItem;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.CoroutineUtils;
import unnamed.AdapterFactory;
import unnamed.ChatListAdapter;
import unnamed.Clip;
import unnamed.ClipPreviewClickHandler;
import unnamed.DimensionUtils;
import unnamed.SizeClass;
import unnamed.SpacingItemDecoration;
import unnamed.ViewExtensionsKt;
import unnamed.ViewIds;

/**
 * 탐색 화면 > 태그 클립 preview
 */
public final class ClipsTagPreviewGroup extends ConstraintLayout {

    // region Initialization

    public ClipsTagPreviewGroup(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public ClipsTagPreviewGroup(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkNotNullParameter(context, "context");
        View.inflate(context, R.layout.view_clips_tag_preview_group, this);
        ((RecyclerView) findView(ViewIds.recyclerView)).addItemDecoration(new SpacingItemDecoration(SizeClass.x16.sizeBytes));

        final ClipsTagPreviewGroup paddedView = this;
        SizeClass horizontal = SizeClass.x24;
        SizeClass vertical = SizeClass.x12;
        // x24 goes on left and right, and x12 on top and bottom.
        ViewExtensionsKt.setPaddingDp(paddedView, horizontal, vertical, horizontal, vertical);
    }

    /**
     * The first call runs TagAdapterLoader, which needs the recyclerView from the inflated layout.
     */
    private final ChatListAdapter getMAdapter() {
        return (ChatListAdapter) adapterLazy.getValue();
    }

    // endregion Initialization

    // region Binding

    public static final void bind(ClipsTagPreviewGroup clipsTagPreviewGroup, TagPreviewConfig tagPreviewConfig) {
        final Drawable drawable = ContextCompat.getDrawable(clipsTagPreviewGroup.getContext(), R.drawable.ic_viewers_eye);
        final Context context = clipsTagPreviewGroup.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        final int heightDp = 12;
        final int widthDp = 18;
        // The icon is scaled to 18 by 12 dp, converted to pixels for the current display, so it
        // sits beside the count at a fixed size.
        final Drawable eyeIcon = ViewExtensionsKt.resizeDrawable(drawable, context, DimensionUtils.dpToPx(widthDp), DimensionUtils.dpToPx(heightDp));

        TextView textView = (TextView) clipsTagPreviewGroup.findView(ViewIds.tvMain);
        Intrinsics.checkNotNullExpressionValue(textView, "tvMain");
        // Prefixes the tag with a hash sign: tag "dance" shows as "#dance", and a null tag shows
        // as "#null".
        textView.setText("#" + tagPreviewConfig.tag);

        final TextView textView2 = (TextView) clipsTagPreviewGroup.findView(ViewIds.tvClipViews);
        // Views are passed as a decimal string, e.g. 1234 becomes "1234", before
        // ViewExtensionsKt.formatCount.
        final String format = ViewExtensionsKt.formatCount(String.valueOf(tagPreviewConfig.views));
        // The formatted count is placed into a bold HTML template string and parsed into styled
        // text before display.
        textView2.setText(ViewExtensionsKt.fromHtml(DimensionUtils.getFormattedString(R.string.text_views_template_bold, format)));
        textView2.setCompoundDrawablesWithIntrinsicBounds(eyeIcon, null, null, null);

        final ArrayList<AbstractItem<?, ?>> data = new ArrayList<>();
        final List clips = tagPreviewConfig.clips;
        if (clips != null) {
            // Caps the list at 15: 40 clips give 15 items, and 6 clips give 6.
            final Iterable firstClips = CollectionsKt.take(clips, 15);
            final ArrayList<Boolean> items = new ArrayList<>(CoroutineUtils.collectionSizeOrDefault(firstClips, 10));
            // Position of each clip within the capped list, passed to its click handler.
            int index = 0;

            for (Object item : firstClips) {
                int index2 = index + 1;
                // Reachable only after int wraparound, which cannot happen with at most 15 items.
                // It throws through throwIndexOverflow.
                if (index < 0) {
                    CoroutineUtils.throwIndexOverflow();
                    throw null;
                }
                Clip it = (Clip) item;
                // The handler is passed data while the list is still being filled, together with
                // the clip, its index and the config.
                items.add(Boolean.valueOf(data.add(ClipsExplorePreview.create(new ClipPreviewClickHandler(it, index, data, tagPreviewConfig)))));
                index = index2;
            }
        }

        // An empty list is submitted when clips is null.
        clipsTagPreviewGroup.getMAdapter().submitList(data);
    }

    // endregion Binding

    // region Data Binding Models

    public final static class TagPreviewConfig {

        public String tag;

        public List<Clip> clips;

        public long views;

        public Function1<? super Integer, Unit> onTagClick;

    }

    // endregion Data Binding Models

    // region Adapter Injection

    public final Lazy adapterLazy = CoroutineUtils.lazy(new TagAdapterLoader());

    private final class TagAdapterLoader extends Lambda<ChatListAdapter> implements Function0<ChatListAdapter> {
        TagAdapterLoader() {
            super(0);
        }

        @Override
        public final ChatListAdapter invoke() {
            AdapterFactory adapterFactory = AdapterFactory.INSTANCE;
            Context context2 = ClipsTagPreviewGroup.this.getContext();
            // Goes through findView, so it reuses the RecyclerView lookup stored by the
            // constructor.
            RecyclerView view = (RecyclerView) ClipsTagPreviewGroup.this.findView(ViewIds.recyclerView);
            Intrinsics.checkNotNullExpressionValue(view, "recyclerView");
            return AdapterFactory.create(adapterFactory, context2, view, false, false, 0, false, false, 124);
        }
    }

    // endregion Adapter Injection

    // region Helpers

    public static final ClipsTagPreviewGroup Companion = null;
    public static final int classId = ClipsTagPreviewGroup.class.hashCode();
    public HashMap viewCache;

    /**
     * Null results are stored but read back as misses, so absent ids are searched again.
     */
    public View findView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    // endregion Helpers

}
