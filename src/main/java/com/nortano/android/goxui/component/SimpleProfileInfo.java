/*
 * A profile header that shows a rounded avatar, a name clipped to 20 characters, a subtitle, a
 * follower count and an optional level badge. The constructor inflates the layout and hides the
 * two shimmer placeholders. bindData then fills the views from ProfileData, showing or hiding the
 * avatar and the level badge according to whether their URLs are null, and always hiding the live
 * and mabar badges. Several view lookups are null-checked, so a layout without one of those views
 * skips that step.
 */
package com.nortano.android.goxui.component;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.nortano.android.R;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import unnamed.DimensionUtils;
import unnamed.DrawableTarget;
import unnamed.SizeClass;
import unnamed.ViewExtensionsKt;
import unnamed.ViewIds;

public final class SimpleProfileInfo extends FrameLayout {
    public static final SimpleProfileInfo Companion = null;
    /**
     * Class identity hash, fixed for one process run.
     */
    public static final int classId = SimpleProfileInfo.class.hashCode();

    public static final class ProfileData {
        public long followers;
        public String name;
        public String subtitle;
        public String avatarUrl;
        public String levelUrl;
        public String description;
        public boolean verified;
    }

    /**
     * Id-to-view cache used by findCachedView.
     */
    public HashMap viewCache;

    public SimpleProfileInfo(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public SimpleProfileInfo(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);

        View.inflate(context, R.layout.view_profile_info_header, this);

        // Both shimmer placeholders are hidden as soon as the layout is inflated, and bindData
        // does not show them again.
        ShimmerFrameLayout shimmerTitle = (ShimmerFrameLayout) findCachedView(ViewIds.shimmerTitle);
        Intrinsics.checkNotNullExpressionValue(shimmerTitle, "shimmerTitle");
        ViewExtensionsKt.hide(shimmerTitle);

        ShimmerFrameLayout shimmerSubtitle = (ShimmerFrameLayout) findCachedView(ViewIds.shimmerSubtitle);
        Intrinsics.checkNotNullExpressionValue(shimmerSubtitle, "shimmerSubtitle");
        ViewExtensionsKt.hide(shimmerSubtitle);
    }

    public static final void bindData(SimpleProfileInfo comp, ProfileData data) {
        String nameClips;
        // GranularRoundedCorners takes top-left, top-right, bottom-right and bottom-left radii, so
        // the top-left corner is 10 dp in pixels and the other three use the x2 size.
        float corner = SizeClass.x2.sizeBytes;
        // CenterCrop runs before rounding, so the corners are cut from the cropped image.
        BaseRequestOptions baseOptions = ((RequestOptions) new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)).transform(new CenterCrop(), new GranularRoundedCorners(DimensionUtils.dpToPx(10), corner, corner, corner));

        Intrinsics.checkNotNullExpressionValue(baseOptions, "RequestOptions()\n       \u2026      )\n                )");
        RequestOptions options = (RequestOptions) baseOptions;
        // A null avatar URL hides the avatar view and skips both image loads.
        if (data.avatarUrl == null) {
            ImageView ivSmallAvatar = (ImageView) comp.findCachedView(ViewIds.ivSmallAvatar);
            if (ivSmallAvatar != null) {
                ViewExtensionsKt.hide(ivSmallAvatar);
            }
        } else {
            ImageView ivSmallAvatar2 = (ImageView) comp.findCachedView(ViewIds.ivSmallAvatar);
            if (ivSmallAvatar2 != null) {
                ViewExtensionsKt.show(ivSmallAvatar2);
            }

            RequestBuilder avatarRequest = (RequestBuilder) Glide.with(comp.getContext()).load(data.avatarUrl).apply(options).placeholder(R.drawable.bg_avatar_placeholder);
            avatarRequest.transition(DrawableTransitionOptions.withCrossFade());
            avatarRequest.into((ImageView) comp.findCachedView(ViewIds.ivSmallAvatar));
            // A second request with the same options loads the border drawable resource into a
            // DrawableTarget wrapping the same avatar view.
            Glide.with(comp.getContext()).load(R.drawable.bg_live_rainbow_border).apply(options).into(new DrawableTarget((ImageView) comp.findCachedView(ViewIds.ivSmallAvatar), null));
        }

        TextView tvTitle = (TextView) comp.findCachedView(ViewIds.tvTitle);
        if (tvTitle != null) {
            ViewExtensionsKt.show(tvTitle);

            // A null name counts as length 0 and sets null text. Names over 20 characters go
            // through truncate with limit 20 and the ellipsis template. Names of 20 or fewer are
            // shown as they are.
            int nameLength = data.name != null ? data.name.length() : 0;
            if (nameLength > 20) {
                String clipped = data.name != null ? StringsKt.take(data.name, 20) : null;
                Object[] args = new Object[]{clipped == null ? "" : clipped};
                // For a 25-character name, the first 20 characters become the template's only
                // argument.
                nameClips = DimensionUtils.getFormattedString(R.string.text_ellipsize_template_username, args);

            } else {
                nameClips = data.name;
            }

            tvTitle.setText(nameClips);
        }

        TextView tvSubtitle = (TextView) comp.findCachedView(ViewIds.tvSubtitle);
        if (tvSubtitle != null) {
            ViewExtensionsKt.show(tvSubtitle);

            tvSubtitle.setText(data.subtitle);
        }

        // The live and mabar badges are hidden on every bind, whatever the data.
        ImageView ivLiveBadge = (ImageView) comp.findCachedView(ViewIds.ivLiveBadge);
        if (ivLiveBadge != null) {
            ViewExtensionsKt.hide(ivLiveBadge);
        }

        ImageView ivMabarBadge = (ImageView) comp.findCachedView(ViewIds.ivMabarBadge);
        if (ivMabarBadge != null) {
            ViewExtensionsKt.hide(ivMabarBadge);
        }

        TextView tvFollowers = (TextView) comp.findCachedView(ViewIds.tvFollowers);
        if (tvFollowers != null) {
            // The count is turned into its decimal string before formatting, e.g. 1500 is passed
            // as "1500".
            tvFollowers.setText(ViewExtensionsKt.formatCount(String.valueOf(data.followers)));
        }

        ImageView rankBadge = (ImageView) comp.findCachedView(ViewIds.ivLevel);
        // A null level URL hides the badge; otherwise the badge is shown and its image loaded.
        if (data.levelUrl != null) {
            ViewExtensionsKt.show(rankBadge);

            // View.findViewById returns the view itself when its own id matches, so the image
            // lands in rankBadge.
            Glide.with(rankBadge.getContext()).load(data.levelUrl).into((ImageView) rankBadge.findViewById(ViewIds.ivLevel));
        } else {
            ViewExtensionsKt.hide(rankBadge);
        }
    }

    /**
     * Caches each id's lookup; a stored null is searched again on the next call.
     */
    public View findCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }
}
