/*
 * Fills a ClipsExplorePreview view from one ExplorePreviewConfig: a click listener built from the
 * config, the clip thumbnail loaded through Glide, then the title, view count and duration texts.
 * Each clip-derived value tolerates a missing clip, falling back to null text, 0 views or a null
 * image URL.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.nortano.android.R;
import com.nortano.android.goxui.component.ClipsExplorePreview;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ClipsExplorePreviewBinder<V extends View> implements ItemBinder {

  public final ClipsExplorePreview.ExplorePreviewConfig state;

  public ClipsExplorePreviewBinder(final ClipsExplorePreview.ExplorePreviewConfig state) {
    this.state = state;
  }

  @Override
  public void bind(final View view, final BindingContext bindingCtx) {
    final ClipsExplorePreview self = (ClipsExplorePreview) view;
    Intrinsics.checkNotNullParameter(self, "view");

    Intrinsics.checkNotNullParameter(state, "state");
    self.setOnClickListener(new ClipPreviewClickListener(state));
    ImageView imageView = (ImageView) self.findView(ViewIds.ivMain);
    // AUTOMATIC lets Glide choose whether to cache the source image or the transformed image on
    // disk.
    final BaseRequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
    Intrinsics.checkNotNullExpressionValue(requestOptions, "RequestOptions()\n       \u2026kCacheStrategy.AUTOMATIC)");
    final RequestOptions options = (RequestOptions) requestOptions;
    final Context context = imageView.getContext();
    final RequestManager requestManager = Glide.with(context);
    Clip clip = state.clip;
    final String url = clip != null ? clip.thumbnailUrl : null;
    DimensionUtils.getDimension(R.dimen.clips_explore_preview_width);
    DimensionUtils.getDimension(R.dimen.clips_explore_preview_height);
    // The placeholder covers the image view while the request is loading.
    final RequestBuilder builder = (RequestBuilder) requestManager.load(url)
      .apply(options)
      .placeholder(R.drawable.bg_placeholder_no_corners);
    // A copy at 10% of full size is shown first, then cross-faded to the full image.
    builder.thumbnail(0.1f);
    builder.transition(DrawableTransitionOptions.withCrossFade());
    builder.into(imageView);
    TextView textView = (TextView) self.findView(ViewIds.tvClipTitle);
    Intrinsics.checkNotNullExpressionValue(textView, "tvClipTitle");
    Clip clip2 = state.clip;
    textView.setText(clip2 != null ? clip2.title : null);

    textView = (TextView) self.findView(ViewIds.tvViewersCount);
    Intrinsics.checkNotNullExpressionValue(textView, "tvViewersCount");
    String viewers;
    Object viewersNo;
    // The count goes through its text form and back to Int, so a count of 1500 shows as 1500 in
    // the views template. A missing clip, or text that is not a valid Int, falls back to 0.
    if ((clip = state.clip) == null || (viewers = String.valueOf(clip.viewCount)) == null
      || (viewersNo = StringsKt.toIntOrNull(viewers)) == null) {
      viewersNo = 0;
    }
    textView.setText(DimensionUtils.getFormattedString(R.string.text_views_template, new Object[]{viewersNo}));

    textView = (TextView) self.findView(ViewIds.tvDuration);
    Intrinsics.checkNotNullExpressionValue(textView, "tvDuration");
    clip = state.clip;
    String rawDuration;
    // Duration text is formatted only when both the clip and its duration exist; otherwise the
    // view's text is set to null.
    textView.setText(clip != null && (rawDuration = clip.duration) != null
      ? ViewExtensionsKt.formatDuration(rawDuration) : null);
  }
}
