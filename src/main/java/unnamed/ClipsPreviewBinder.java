/*
 * Creates ClipsPreview rows and fills one with a clip's thumbnail, view count, upload time,
 * duration, title, streamer, game and clipper. createView builds the row at full width. bind takes
 * its data from the fixed state when one was given, otherwise from the payload. Each field has a
 * fallback for when the clip or the needed value is null. The thumbnail is sized to the screen
 * width at a 9:5 ratio and loaded through Glide.
 */
package unnamed;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nortano.android.R;
import com.nortano.android.goxui.component.ClipsPreview;

import java.util.Date;
import kotlin.jvm.internal.Intrinsics;

public final class ClipsPreviewBinder<V extends View> implements ItemBinder, ItemFactory {
    /** Creates ClipsPreview rows and fills each from its own state. */
    public static final ClipsPreviewBinder INSTANCE = new ClipsPreviewBinder(null);

    /**
     * Config used for every bind; when it is null, as for INSTANCE, each bind reads the config
     * from its payload instead.
     */
    public final ClipsPreview.ClipsPreviewConfig state;

    @Override
    public void bind(View view, BindingContext payload) {
        ClipsPreview clipsPreview = (ClipsPreview) view;
        Intrinsics.checkNotNullParameter(clipsPreview, "view");
        // The payload's state is cast without a check, so a payload holding another type fails
        // here with a ClassCastException.
        ClipsPreview.ClipsPreviewConfig feed = state != null ? state : (ClipsPreview.ClipsPreviewConfig) payload.state.state;
        Intrinsics.checkNotNullParameter(feed, "state");
        // Glide chooses the disk caching strategy; the result is declared as the base type, so it
        // is cast back to RequestOptions for apply.
        BaseRequestOptions baseOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        Intrinsics.checkNotNullExpressionValue(baseOptions, "RequestOptions()\n       \u2026kCacheStrategy.AUTOMATIC)");
        RequestOptions requestOptions = (RequestOptions) baseOptions;

        ImageView ivMain = (ImageView) clipsPreview.findView(ViewIds.ivMain);
        ViewGroup.LayoutParams layoutParams = ivMain.getLayoutParams();
        Context context = ivMain.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // The image spans the full screen width, and its height is five ninths of that in integer
        // math; for example, a width of 1080 gives a height of 600.
        layoutParams.width = DisplayUtil.getScreenWidth(context);
        ivMain.getLayoutParams().height = (ivMain.getLayoutParams().width * 5) / 9;
        RequestManager requestManager = Glide.with(ivMain.getContext());
        Clip clip = feed.clip;
        String str = clip != null ? clip.thumbnailUrl : null;
        int width = ivMain.getLayoutParams().width;
        int height = ivMain.getLayoutParams().height;

        // The placeholder shows until a picture loads, a tenth-size thumbnail is requested
        // alongside, and the final image cross-fades in.
        RequestBuilder request = (RequestBuilder) requestManager.load(str).apply(requestOptions).placeholder(R.drawable.bg_placeholder_no_corners);
        request.thumbnail(0.1F);
        request.transition(DrawableTransitionOptions.withCrossFade());
        request.into(ivMain);

        TextView tvViews = (TextView) clipsPreview.findView(ViewIds.tvViews);
        Intrinsics.checkNotNullExpressionValue(tvViews, "tvViews");
        Object[] objArr = new Object[1];
        Clip clip2 = feed.clip;
        String viewCount;
        String formattedCount;
        Object views;
        // Any null along this chain makes 0 the template argument; since String.valueOf never
        // returns null, only a missing clip or a null formatter result reaches the fallback.
        if (clip2 == null || (viewCount = String.valueOf(clip2.viewCount)) == null
                || (formattedCount = ViewExtensionsKt.formatCount(viewCount)) == null
                || (views = ViewExtensionsKt.toDisplayText(formattedCount)) == null) {
            views = 0;
        }
        objArr[0] = views;
        tvViews.setText(DimensionUtils.getFormattedString(R.string.text_views_template, objArr));

        TextView tvUploadTime = (TextView) clipsPreview.findView(ViewIds.tvUploadTime);
        Intrinsics.checkNotNullExpressionValue(tvUploadTime, "tvUploadTime");
        Clip clip3 = feed.clip;
        Date date;
        String formattedDate;
        String uploadTime;
        // A clip without a creation date, or a null formatter result, shows "N/A" instead.
        if (clip3 == null || (date = clip3.createdAt) == null
                || (formattedDate = ViewExtensionsKt.formatDate(date, (String) null)) == null
                || (uploadTime = ViewExtensionsKt.toDisplayText(formattedDate)) == null) {
            uploadTime = ViewExtensionsKt.toDisplayText("N/A");
        }
        tvUploadTime.setText(uploadTime);

        TextView tvDuration = (TextView) clipsPreview.findView(ViewIds.tvDuration);
        Intrinsics.checkNotNullExpressionValue(tvDuration, "tvDuration");
        Clip clip4 = feed.clip;
        String duration;
        String durationText;
        // Unlike the other fields, a missing duration clears the text by setting null.
        if (clip4 != null && (duration = clip4.duration) != null) {
            durationText = ViewExtensionsKt.toDisplayText(duration);
        } else {
            durationText = null;
        }
        tvDuration.setText(durationText);

        TextView tvClipTitle = (TextView) clipsPreview.findView(ViewIds.tvClipTitle);
        Intrinsics.checkNotNullExpressionValue(tvClipTitle, "tvClipTitle");
        Clip clip5 = feed.clip;
        tvClipTitle.setText(clip5 != null ? clip5.title : null);

        TextView tvStreamerName = (TextView) clipsPreview.findView(ViewIds.tvStreamerName);
        Intrinsics.checkNotNullExpressionValue(tvStreamerName, "tvStreamerName");
        Object[] objArr2 = new Object[2];
        Clip clip6 = feed.clip;
        // Missing names become empty strings, so the template always gets two arguments; for
        // example, a clip with a streamer but no game fills the game slot with "".
        EventChannel eventChannel = clip6 != null ? clip6.streamer : null;
        String streamerName = eventChannel != null ? eventChannel.username : null;
        if (streamerName == null) {
            streamerName = "";
        }
        objArr2[0] = streamerName;
        Clip clip7 = feed.clip;
        FeaturedItem featuredItem = clip7 != null ? clip7.game : null;
        String gameName = featuredItem != null ? featuredItem.title : null;
        if (gameName == null) {
            gameName = "";
        }
        objArr2[1] = gameName;
        tvStreamerName.setText(DimensionUtils.getFormattedString(R.string.text_clip_username_game, objArr2));

        TextView tvClipperName = (TextView) clipsPreview.findView(ViewIds.tvClipperName);
        Intrinsics.checkNotNullExpressionValue(tvClipperName, "tvClipperName");
        Object[] objArr3 = new Object[1];
        Clip clip8 = feed.clip;
        EventChannel eventChannel2 = clip8 != null ? clip8.clipper : null;
        String clipperName = eventChannel2 != null ? eventChannel2.username : null;
        // The clipper name likewise becomes an empty string when the clip or its clipper is
        // missing.
        objArr3[0] = clipperName != null ? clipperName : "";
        tvClipperName.setText(DimensionUtils.getFormattedString(R.string.text_clipped_by, objArr3));
    }

    @Override
    public View createView(Context ctx, ViewGroup parent) {
        // Built in code with no attribute set, then given MATCH_PARENT width and WRAP_CONTENT
        // height so the row fills its parent horizontally.
        ClipsPreview view = new ClipsPreview(ctx, null, 0);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    public ClipsPreviewBinder(ClipsPreview.ClipsPreviewConfig state) {
        this.state = state;
    }
}
