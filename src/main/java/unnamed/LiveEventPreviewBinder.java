/*
 * Fills a LiveEventPreview item view from the LiveEventModel held in the state given to the
 * constructor. When bind runs with a non-null event, it toggles the live and clip tags and the
 * avatar frame, loads the avatar and the thumbnail through Glide, attaches follow, header,
 * thumbnail and footer click listeners, and writes the title, subtitle, viewer count and watching
 * label. A null event skips all of this, so the view keeps whatever it showed before. Each click
 * listener receives the same view and state, so they all act on the event this binder was built
 * with.
 */
package unnamed;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.button.MaterialButton;
import com.nortano.android.R;
import com.nortano.android.goxui.component.LiveEventPreview;
import kotlin.jvm.internal.Intrinsics;

public final class LiveEventPreviewBinder implements ItemBinder {

    /**
     * Set once by the constructor; bind reads its event and isLive flag and passes it to every
     * click listener it creates.
     */
    public final LiveEventPreview.LiveEventPreviewState state;

    public LiveEventPreviewBinder(LiveEventPreview.LiveEventPreviewState state) {
        this.state = state;
    }

    @Override
    public void bind(View itemView, BindingContext ctx) {
        // The cast throws ClassCastException unless itemView is a LiveEventPreview, so this binder
        // fits only views built for that component.
        LiveEventPreview view = (LiveEventPreview) itemView;
        Intrinsics.checkNotNullParameter(view, "view");
        final LiveEventPreview.LiveEventPreviewState previewState = this.state;
        Intrinsics.checkNotNullParameter(previewState, "state");
        final LiveEventModel event = previewState.event;
        if (event != null) {
            // Avatar options start with automatic disk caching; transform then applies center-crop
            // first and rounded corners second, so the corners are cut from the already cropped
            // image.
            final RequestOptions options = (RequestOptions) (new RequestOptions()).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
            final CenterCrop centerCrop = new CenterCrop();
            int radius = DimensionUtils.dpToPx(10);
            final SizeClass sizeClass = SizeClass.x2;
            // The top-left corner gets a 10 dp radius converted to pixels, while the other three
            // corners take SizeClass.x2.sizeBytes as their radius.
            final BaseRequestOptions _options =
                    options.transform(centerCrop,
                            new GranularRoundedCorners(radius, sizeClass.sizeBytes, sizeClass.sizeBytes, sizeClass.sizeBytes));
            Intrinsics.checkNotNullExpressionValue(_options, "RequestOptions()\n       \u2026      )\n                )");
            final RequestOptions options1 = (RequestOptions) _options;
            // event.isLive picks the tags and the frame: a live event shows the live tag, hides
            // the clip tag and gives the avatar the rainbow border, while any other event shows
            // the clip tag with the placeholder background.
            if (event.isLive) {
                ImageView imageView = (ImageView) view.findCachedView(ViewIds.ivLiveTag);
                Intrinsics.checkNotNullExpressionValue(imageView, "ivLiveTag");
                ViewExtensionsKt.show((View) imageView);
                imageView = (ImageView) view.findCachedView(ViewIds.ivClipTag);
                Intrinsics.checkNotNullExpressionValue(imageView, "ivClipTag");
                ViewExtensionsKt.hide((View) imageView);
                imageView = (ImageView) view.findCachedView(ViewIds.ivAvatar);
                // ivAvatar is looked up nullably here, so the frame and its 5 dp padding are
                // applied only when the layout has that view; the padding keeps the background
                // visible around the loaded image.
                if (imageView != null) {
                    imageView.setBackground(ContextCompat.getDrawable(imageView.getContext(), R.drawable.bg_live_rainbow_border));
                    int px5 = DimensionUtils.dpToPx(5);
                    imageView.setPadding(px5, px5, px5, px5);
                }
            } else {
                ImageView imageView = (ImageView) view.findCachedView(ViewIds.ivLiveTag);
                Intrinsics.checkNotNullExpressionValue(imageView, "ivLiveTag");
                ViewExtensionsKt.hide((View) imageView);
                imageView = (ImageView) view.findCachedView(ViewIds.ivClipTag);
                Intrinsics.checkNotNullExpressionValue(imageView, "ivClipTag");
                ViewExtensionsKt.show((View) imageView);
                imageView = (ImageView) view.findCachedView(ViewIds.ivAvatar);
                if (imageView != null) {
                    imageView.setBackground(ContextCompat.getDrawable(imageView.getContext(), R.drawable.bg_clip_avatar_placeholder));
                    int px5 = DimensionUtils.dpToPx(5);
                    imageView.setPadding(px5, px5, px5, px5);
                }
            }

            // When channel is null, the avatar request gets a null model; the cropped, rounded
            // options are applied before loading into ivAvatar.
            RequestBuilder avatarRequest = Glide.with(view.getContext())
                .load(event.channel != null ? event.channel.avatarUrl : null);
            int avatarSize = SizeClass.x48.sizeBytes;

            avatarRequest.apply(options1).into((ImageView) view.findCachedView(ViewIds.ivAvatar));
            MaterialButton followButton;
            // Follow-button visibility follows previewState.isLive, a flag separate from
            // event.isLive, which drives the tags above and the label below. When shown, the
            // button gets the follow icon tinted with ColorPalette.ICON_COLOR at its start, plus a
            // click listener.
            if (previewState.isLive) {
                followButton = (MaterialButton) view.findCachedView(ViewIds.btnFollow);
                Intrinsics.checkNotNullExpressionValue(followButton, "btnFollow");
                ViewExtensionsKt.show((View) followButton);
                followButton = (MaterialButton) view.findCachedView(ViewIds.btnFollow);
                final Context context = view.getContext();
                final int id = R.drawable.ic_follow_user;
                followButton.setCompoundDrawablesWithIntrinsicBounds(ViewExtensionsKt.tintDrawable(ContextCompat.getDrawable(context, id), ColorPalette.ICON_COLOR), null, null, null);
                ((MaterialButton) view.findCachedView(ViewIds.btnFollow))
                    .setOnClickListener(new LiveEventClickListener(view, previewState));
            } else {
                followButton = (MaterialButton) view.findCachedView(ViewIds.btnFollow);
                Intrinsics.checkNotNullExpressionValue(followButton, "btnFollow");
                ViewExtensionsKt.hide((View) followButton);
            }

            // The header, footer and badge are optional in the layout, so each one is touched only
            // when it is found.
            View header = view.findCachedView(ViewIds.liveEventPreviewHeader);
            if (header != null) {
                header.setOnClickListener(new HeaderClickListener(view, previewState));
            }

            TextView username = (TextView) view.findCachedView(ViewIds.tvUsername);
            Intrinsics.checkNotNullExpressionValue(username, "tvUsername");
            username.setText(event.channel != null ? event.channel.username : null);
            ImageView thumbnail = (ImageView) view.findCachedView(ViewIds.ivThumbnail);
            ViewGroup.LayoutParams layoutParams = ((ImageView) thumbnail).getLayoutParams();
            Context thumbnailContext = ((View) thumbnail).getContext();
            Intrinsics.checkNotNullExpressionValue(thumbnailContext, "context");
            // Width becomes the full screen width in pixels; the next line multiplies before
            // dividing, so a width of 1080 gives 5400 / 9 = 600, and 1085 gives 5425 / 9 = 602
            // after truncation.
            layoutParams.width = DisplayUtil.getScreenWidth(thumbnailContext);
            // Thumbnail keeps a 9:5 aspect ratio
            ((ImageView) thumbnail).getLayoutParams().height = ((ImageView) thumbnail).getLayoutParams().width * 5 / 9;
            RequestManager thumbnailRequests = Glide.with(((View) thumbnail).getContext());
            String thumbnailUrl = event.thumbnailUrl;
            int width = ((ImageView) thumbnail).getLayoutParams().width;
            int height = ((ImageView) thumbnail).getLayoutParams().height;
            // The placeholder drawable shows in the thumbnail until the image arrives.
            RequestBuilder thumbnailRequest = thumbnailRequests.load(thumbnailUrl).apply(new RequestOptions().placeholder(R.drawable.bg_thumbnail_placeholder));
            thumbnailRequest.thumbnail(0.01F);
            thumbnailRequest.transition(DrawableTransitionOptions.withCrossFade());
            thumbnailRequest.into((ImageView) thumbnail);
            ((View) thumbnail).setOnClickListener(new ThumbnailClickListener(event, view, previewState));
            TextView badge;
            // The badge is hidden explicitly when isMabar is false rather than left as it is, so
            // no earlier state of the view carries over.
            if (event.isMabar) {
                badge = (TextView) view.findCachedView(ViewIds.ivMabarBadge);
                if (badge != null) {
                    ViewExtensionsKt.show((View) badge);
                }
            } else {
                badge = (TextView) view.findCachedView(ViewIds.ivMabarBadge);
                if (badge != null) {
                    ViewExtensionsKt.hide((View) badge);
                }
            }

            View footer = view.findCachedView(ViewIds.liveEventPreviewFooter);
            if (footer != null) {
                footer.setOnClickListener(new FooterClickListener(view, previewState));
            }

            TextView textView = (TextView) view.findCachedView(ViewIds.tvTitle);
            Intrinsics.checkNotNullExpressionValue(textView, "tvTitle");
            textView.setText(event.title);
            textView = (TextView) view.findCachedView(ViewIds.tvSubtitle);
            Intrinsics.checkNotNullExpressionValue(textView, "tvSubtitle");
            // A null featuredItem passes null, which TextView shows as empty text.
            textView.setText(event.featuredItem != null ? event.featuredItem.title : null);
            textView = (TextView) view.findCachedView(ViewIds.tvViewersCount);
            Intrinsics.checkNotNullExpressionValue(textView, "tvViewersCount");
            // The viewer count is turned into its decimal string before formatCount, so for 1500
            // formatCount receives "1500".
            textView.setText(ViewExtensionsKt.formatCount(String.valueOf(event.viewerCount)));
            TextView watchingLabel = (TextView) view.findCachedView(ViewIds.tvWatchingLabel);
            Intrinsics.checkNotNullExpressionValue(watchingLabel, "tvWatchingLabel");
            // The label resource also follows event.isLive: text_viewers_watching for live events,
            // text_viewers_watched otherwise.
            watchingLabel.setText(DimensionUtils.getString(event.isLive ? R.string.text_viewers_watching : R.string.text_viewers_watched));
        }
    }
}
