package com.nortano.android.goxui.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.nortano.android.R;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import unnamed.BaseRequestOptions;
import unnamed.BindingContext;
import unnamed.CenterCrop;
import unnamed.DimensionUtils;
import unnamed.DiskCacheStrategy;
import unnamed.DisplayUtil;
import unnamed.DrawableTransitionOptions;
import unnamed.Glide;
import unnamed.GranularRoundedCorners;
import unnamed.RequestBuilder;
import unnamed.RequestOptions;
import unnamed.RowFactory;
import unnamed.SizeClass;
import unnamed.StateHolder;
import unnamed.ViewExtensions;
import unnamed.ViewIds;

public final class ImageWithTextRow extends FrameLayout {
    public static final ImageWithTextRow EMPTY = null;
    public static final int classTag = ImageWithTextRow.class.hashCode();
    public HashMap viewCache;

    /**
     * Fills a fresh state through init and wraps it in a BindingContext keyed by classTag with
     * RowFactory
     */
    public static final BindingContext create(Function1<? super ImageTextRowState, Unit> init) {
        Intrinsics.checkNotNullParameter(init, "init");
        ImageWithTextRow.ImageTextRowState state = new ImageWithTextRow.ImageTextRowState();
        init.invoke(state);
        BindingContext bindingContext = new BindingContext(classTag, RowFactory.INSTANCE);
        bindingContext.setState(new StateHolder<>(state));
        return bindingContext;
    }

    /**
     * Fixes the image to the live avatar size and always hides the live tag, badge and level icon
     */
    public static final void bindRow(ImageWithTextRow row, ImageWithTextRow.ImageTextRowState state) {
        float radius;
        // radius is assigned inside the argument list; Java evaluates arguments left to right, so
        // the last three corners get SizeClass.x2.px while the first gets 10 dp
        BaseRequestOptions baseOptions = ((RequestOptions) new RequestOptions().e(DiskCacheStrategy.e))
                .t(new CenterCrop(), new GranularRoundedCorners(DimensionUtils.dpToPx(10), radius = SizeClass.x2.px, radius, radius));
        RequestOptions options = (RequestOptions) baseOptions;
        // The placeholder drawable is shown until imageUrl has loaded
        RequestBuilder request = (RequestBuilder) Glide.e(row.getContext()).n(state.imageUrl).b(options).j(R.drawable.bg_avatar_placeholder);
        request.G(DrawableTransitionOptions.c());
        request.D((ImageView) row.findCachedView(ViewIds.ivMain));
        TextView mainText = (TextView) row.findCachedView(ViewIds.tvMain);
        Context context = mainText.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // Title may take at most half the screen width, e.g. 540 px on a 1080 px screen
        mainText.setMaxWidth(DisplayUtil.getScreenWidth(context) / 2);
        mainText.setText(state.title);

        ImageView liveTag = (ImageView) row.findCachedView(ViewIds.ivLiveTag);
        Intrinsics.checkNotNullExpressionValue(liveTag, "ivLiveTag");
        ViewExtensions.hide(liveTag);

        ImageView mainImage = (ImageView) row.findCachedView(ViewIds.ivMain);
        if (mainImage != null) {
            // Width and height both come from avatar_image_block_live_size, so the image is square
            mainImage.getLayoutParams().height = DimensionUtils.getDimenPx(R.dimen.avatar_image_block_live_size);
            mainImage.getLayoutParams().width = DimensionUtils.getDimenPx(R.dimen.avatar_image_block_live_size);
            // Background and padding are cleared so the image fills that square
            mainImage.setBackground(null);
            mainImage.setPadding(0, 0, 0, 0);
        }

        ImageView mabarBadge = (ImageView) row.findCachedView(ViewIds.ivMabarBadge);
        Intrinsics.checkNotNullExpressionValue(mabarBadge, "ivMabarBadge");
        ViewExtensions.hide(mabarBadge);

        ViewExtensions.hide((ImageView) row.findCachedView(ViewIds.ivLevel));

    }

    public ImageWithTextRow(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageWithTextRow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        View.inflate(context, R.layout.view_image_with_text_row, this);
    }

    /**
     * Null results count as misses and are looked up again on the next call
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view;
        View cached = (View) this.viewCache.get(id);
        if (cached == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        } else {
            view = cached;
        }

        return view;
    }

    public static final class ImageTextRowState {
        public String imageUrl;
        public String title;
    }
}
