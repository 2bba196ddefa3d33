/*
 * Shows a header above a RecyclerView of avatar items. bindState lets the caller fill SliderState,
 * writes the header, then builds a new item list and submits it to the adapter. The list holds one
 * divider followed by one AvatarImageBlock per avatar. The adapter is created lazily from the
 * inflated recycler view, so the first bindState call creates it. The spacing decoration is added
 * once, in the constructor.
 */
package com.nortano.android.goxui.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.nortano.android.goxui.single.DynamicDivider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.mikepenz.fastadapter.items.AbstractItem;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import unnamed.AdapterFactory;
import unnamed.AvatarBlockInit;
import unnamed.AvatarData;
import unnamed.AvatarImageBlock;
import unnamed.ChatListAdapter;
import unnamed.DividerStyles;
import unnamed.SizeClass;
import unnamed.SpacingItemDecoration;
import unnamed.ViewExtensionsKt;
import unnamed.ViewIds;

public final class LatestEventsSlider extends ConstraintLayout {
    /**
     * getValue builds the adapter on first access and returns that same instance afterwards.
     */
    public final Lazy adapter$delegate;
    /**
     * One state per view, changed in place by each bindState call.
     */
    public final LatestEventsSlider.SliderState state = new LatestEventsSlider.SliderState();

    public HashMap viewCache;

    private final ChatListAdapter getMAdapter() {
        Lazy lazyAdapter = this.adapter$delegate;

    return ((ChatListAdapter) lazyAdapter.getValue());
}

    public static final class SliderState {
        /**
         * Each entry becomes one list item; when null, the submitted list holds only the divider.
         */
        public List<AvatarData> items;
        public String header;
        /**
         * Not read here; it reaches each avatar item only through the whole state passed to
         * AvatarBlockInit.
         */
        public Function1<? super String, Unit> onItemSelected;
    }

    /**
     * Each call builds the full list from scratch from the current state before submitting it.
     */
    public final void bindState(Function1<? super SliderState, Unit> bind) {
        Intrinsics.checkNotNullParameter(bind, "bind");
        bind.invoke(this.state);
        LatestEventsSlider.SliderState cachedState = this.state;
        Intrinsics.checkNotNullParameter(cachedState, "state");
        TextView headerView = (TextView)this.findCachedView(ViewIds.tvHeader);
        Intrinsics.checkNotNullExpressionValue(headerView, "tvHeader");
        headerView.setText(cachedState.header);
        ArrayList items = new ArrayList();

        DynamicDivider divider = DynamicDivider.EMPTY;
        // The divider always sits at position 0, so avatar items start at index 1.
        items.add(DynamicDivider.create(DividerStyles.DEFAULT));
        Iterable avatars = cachedState.items;
        if (avatars != null) {
            // Sized to the avatar count when avatars is a Collection and to 10 otherwise; it only
            // collects the results of items.add.
            ArrayList results = new ArrayList(CollectionsKt.collectionSizeOrDefault(avatars, 10));

            for (AvatarData avatar : (Iterable<AvatarData>) avatars) {
                AvatarImageBlock avatarBlock = AvatarImageBlock.EMPTY;
                // items is passed in while it is still being filled, so AvatarBlockInit holds the
                // same list that is finally submitted.
                AbstractItem<?, ?> avatarItem = AvatarImageBlock.create(
                                new AvatarBlockInit(avatar, items, cachedState)
                );
                String id = avatar.id;
                // The identifier is the String hash of the id, e.g. "a" gives 97; a null id gives
                // 0, and equal ids give equal identifiers.
                avatarItem.withIdentifier(id != null ? id.hashCode() : 0);
                results.add(Boolean.valueOf(items.add(avatarItem)));
            }
        }
        // On the first bind, getMAdapter creates the adapter here.
        this.getMAdapter().submitList(items);
    }

    static {
        LatestEventsSlider.class.hashCode();
    }

    public LatestEventsSlider(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LatestEventsSlider(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        // Builds the list adapter on first use, after the recycler view is inflated
        final class AdapterLambda extends Lambda implements Function0 {
            AdapterLambda() {
                super(0);
            }

            @Override
            public Object invoke() {
                RecyclerView recyclerView = (RecyclerView) LatestEventsSlider.this.findCachedView(ViewIds.recyclerView);
                Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
                return AdapterFactory.create(AdapterFactory.INSTANCE, context, recyclerView, false, false, 0, false, false, 108);
            }
        }
        // lazy only stores the lambda, so it can be set before inflation; the recycler view lookup
        // inside runs later.
        this.adapter$delegate = LazyKt.lazy(new AdapterLambda());
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, with the height taken from the
        // content.
        this.setLayoutParams(new ConstraintLayout.LayoutParams(-1, -2));
        View.inflate(context, com.nortano.android.R.layout.view_latest_events_slider, this);
        RecyclerView recyclerView = (RecyclerView)this.findCachedView(ViewIds.recyclerView);

        // Added once here, because adding it in bindState would stack the SizeClass.x8 spacing
        // again on every bind.
        SpacingItemDecoration spacingDecoration = new SpacingItemDecoration(SizeClass.x8.sizeBytes);

        recyclerView.addItemDecoration(spacingDecoration);
    }

    /**
     * A hit skips findViewById; an id that finds nothing is stored as null and looked up again on
     * the next call.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view;

        View cached = (View)this.viewCache.get(id);
        if(cached == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }else {
            view = cached;
        }

        return view;
    }
    }
