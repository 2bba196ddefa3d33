/*
 * Fills the streamer profile dialog from the fragment's event info in a single pass. It shows the
 * content, loads the avatar and level icon through Glide, and for a live streamer also loads a
 * ring drawn behind the avatar. It stops the shimmer placeholders, fills the title, member-since
 * and follower texts, toggles the live and mabar badges, and wires the follow and enter-channel
 * buttons. The coroutine holds only the fragment, so create and invoke each build a fresh instance
 * around that same fragment.
 */
package unnamed;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.nortano.android.screens.streaming.StreamingActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.text.StringsKt;
import kotlinx.coroutines.Dispatchers;

@DebugMetadata(c = "com.nortano.android.screens.profile.StreamerProfileDialogFragment$render$1", f = "StreamerProfileDialogFragment.kt", l = {}, m = "invokeSuspend")
public final class StreamerProfileRenderCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Every view lookup and listener goes through this fragment, and the inner listeners reach it
    // through the outer instance.
    public final StreamerProfileFragment fragment;

    public StreamerProfileRenderCoroutine(StreamerProfileFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    // Each run rereads the event info and rebinds the views, so running it again after the data
    // changes refreshes the dialog.
    @Override
    public final Object invokeSuspend(Object obj) {
        boolean activityAlive;
        boolean finishing = false;
        CoroutineUtils.throwOnFailure(obj);
        // With no event info, nothing is shown or changed and the method just returns Unit.
        LiveEvent eventInfo = StreamerProfileFragment.access$getEventInfo$p(fragment);
        if (eventInfo != null) {
            ChatUser $this$with = eventInfo.user;
            boolean followingAsset = eventInfo.isLive;
            // Longer names are shortened when fewer badges are shown.
            int limit = (eventInfo.isLive && eventInfo.isMabarEnabled) ? 10 : (eventInfo.isLive && !eventInfo.isMabarEnabled) ? 12 : (eventInfo.isLive || !eventInfo.isMabarEnabled) ? 17 : 13;
            LinearLayout ll_content = (LinearLayout) this.fragment.findCachedView(ViewIds.llContent);
            if (ll_content != null) {
                ViewExtensionsKt.show(ll_content);
            }
            // Rounded corners use x12 for the top-left and x4 for the other three, applied after
            // the center crop; the same options are reused for the live ring.
            float f = SizeClass.x4.sizeBytes;
            BaseRequestOptions t = ((RequestOptions) new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)).transform(new CenterCrop(), new GranularRoundedCorners(SizeClass.x12.sizeBytes, f, f, f));
            Intrinsics.checkNotNullExpressionValue(t, "RequestOptions()\n       \u2026      )\n                )");
            RequestOptions options = (RequestOptions) t;
            StreamerProfileFragment host = this.fragment;
            Activity activity = host.getActivity();
            if (activity != null) {
                activityAlive = !activity.isDestroyed();
            } else {
                activityAlive = false;
            }
            // The avatar load is skipped when the activity is missing or destroyed or the fragment
            // is detached, so no Glide load is started for a fragment that is going away.
            if (!(activityAlive && !host.isDetached())) {
                finishing = true;
            }
            if (!finishing) {
                ImageView iv_avatar = (ImageView) this.fragment.findCachedView(ViewIds.ivAvatar);
                if (iv_avatar != null) {
                    // Clears any ring background left from an earlier render before the new avatar
                    // loads.
                    iv_avatar.setBackground(null);
                }
                RequestManager requests = Glide.with(this.fragment);
                String avatarUrl;
                if ($this$with != null) {
                    avatarUrl = $this$with.avatarUrl;
                } else {
                    avatarUrl = null;
                }
                DimensionUtils.getDimension(com.nortano.android.R.dimen.streamer_dialog_avatar_size);
                DimensionUtils.getDimension(com.nortano.android.R.dimen.streamer_dialog_avatar_size);
                RequestBuilder request = ((RequestBuilder) requests.load(avatarUrl).placeholder(com.nortano.android.R.drawable.bg_avatar_placeholder)).apply(options);
                request.transition(DrawableTransitionOptions.withCrossFade());
                request.into((ImageView) this.fragment.findCachedView(ViewIds.ivAvatar));
            }
            ImageView iv_small_avatar = (ImageView) this.fragment.findCachedView(ViewIds.ivSmallAvatar);
            if (iv_small_avatar != null) {
                ViewExtensionsKt.hide(iv_small_avatar);
            }
            // The shimmers are stopped and hidden once real text is available. Unlike the other
            // views, these lookups are not null-checked, so they must exist in the layout.
            StreamerProfileFragment profile = this.fragment;
            ((ShimmerFrameLayout) profile.findCachedView(ViewIds.shimmerTitle)).stopShimmer();
            ((ShimmerFrameLayout) profile.findCachedView(ViewIds.shimmerSubtitle)).stopShimmer();
            ShimmerFrameLayout shimmerTitle = (ShimmerFrameLayout) profile.findCachedView(ViewIds.shimmerTitle);
            Intrinsics.checkNotNullExpressionValue(shimmerTitle, "shimmerTitle");
            ViewExtensionsKt.hide(shimmerTitle);
            ShimmerFrameLayout shimmerSubtitle = (ShimmerFrameLayout) profile.findCachedView(ViewIds.shimmerSubtitle);
            Intrinsics.checkNotNullExpressionValue(shimmerSubtitle, "shimmerSubtitle");
            ViewExtensionsKt.hide(shimmerSubtitle);
            TextView tv_title = (TextView) this.fragment.findCachedView(ViewIds.tvTitle);
            if (tv_title != null) {
                ViewExtensionsKt.show(tv_title);
                String name;
                int nameLength;
                if ($this$with != null && (name = $this$with.username) != null) {
                    nameLength = name.length();
                } else {
                    nameLength = 0;
                }
                String title;
                // Example, live only with limit 12: a 13-char name goes through tg0.v and the
                // ellipsize template, while a 12-char name is shown as is. A null user gives
                // length 0, and the title is set to null.
                if (nameLength > limit) {
                    Object[] args = new Object[1];
                    String fullName;
                    String shortName;
                    if ($this$with != null && (fullName = $this$with.username) != null) {
                        // take keeps the first limit characters, and only those reach the
                        // template; a 15-character name with limit 10 passes its first 10
                        // characters.
                        shortName = StringsKt.take(fullName, limit);
                    } else {
                        shortName = null;
                    }
                    args[0] = shortName == null ? "" : shortName;
                    title = DimensionUtils.getFormattedString(com.nortano.android.R.string.text_ellipsize_template_username, args);
                } else {
                    title = $this$with != null ? $this$with.username : null;
                }
                // A null title leaves the TextView empty.
                tv_title.setText(title);
            }
            TextView tv_subtitle = (TextView) this.fragment.findCachedView(ViewIds.tvSubtitle);
            if (tv_subtitle != null) {
                ViewExtensionsKt.show(tv_subtitle);
                Object[] args = new Object[1];
                // Only the year is shown. Locale.ROOT keeps the output independent of the device
                // language, and a missing join date falls back to the current date.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy", Locale.ROOT);
                Date createdAt;
                if ($this$with == null || (createdAt = $this$with.createdAt) == null) {
                    createdAt = new Date();
                }
                String format = simpleDateFormat.format(createdAt);
                Intrinsics.checkNotNullExpressionValue(format, "SimpleDateFormat(\"yyyy\",\u2026ser?.createdAt ?: Date())");
                args[0] = format;
                tv_subtitle.setText(DimensionUtils.getFormattedString(com.nortano.android.R.string.text_member_since, args));
            }
            TextView tv_followers = (TextView) this.fragment.findCachedView(ViewIds.tvFollowers);
            if (tv_followers != null) {
                Long followers;
                long followerCount;
                // A missing follower count shows as 0, and the count reaches formatCount as a
                // decimal string.
                if ($this$with != null && (followers = $this$with.followers) != null) {
                    followerCount = followers;
                } else {
                    followerCount = 0L;
                }
                tv_followers.setText(ViewExtensionsKt.formatCount(String.valueOf(followerCount)));
            }
            // followingAsset holds the live flag, so the live badge and the ring depend on isLive
            // alone.
            if (followingAsset) {
                ImageView iv_live_badge = (ImageView) this.fragment.findCachedView(ViewIds.ivLiveBadge);
                if (iv_live_badge != null) {
                    ViewExtensionsKt.show(iv_live_badge);
                }
                // The ring drawable is loaded into a custom target rather than the view, so it can
                // become the avatar's background; x8 padding on each side leaves the ring visible
                // around the image.
                Glide.with(this.fragment.requireContext()).load(Integer.valueOf(com.nortano.android.R.drawable.bg_live_rainbow_border)).apply(options).into(new CustomTarget() {
                    @Override
                    public void onResourceReady(Object obj, Transition transition) {
                        Drawable resource = (Drawable) obj;
                        Intrinsics.checkNotNullParameter(resource, "resource");
                        ImageView iv_avatar = (ImageView) StreamerProfileRenderCoroutine.this.fragment.findCachedView(ViewIds.ivAvatar);
                        if (iv_avatar != null) {
                            iv_avatar.setBackground(resource);
                            int padding = SizeClass.x8.sizeBytes;
                            iv_avatar.setPadding(padding, padding, padding, padding);
                        }
                    }

                    // Nothing is undone when the load is cleared, so the ring stays as the
                    // background until the next render clears it.
                    @Override
                    public void onLoadCleared(Drawable drawable) {
                    }
                });
            } else {
                ImageView iv_live_badge = (ImageView) this.fragment.findCachedView(ViewIds.ivLiveBadge);
                if (iv_live_badge != null) {
                    ViewExtensionsKt.hide(iv_live_badge);
                }
            }
            if (eventInfo.isMabarEnabled) {
                ImageView iv_mabar_badge = (ImageView) this.fragment.findCachedView(ViewIds.ivMabarBadge);
                if (iv_mabar_badge != null) {
                    ViewExtensionsKt.show(iv_mabar_badge);
                }
            } else {
                ImageView iv_mabar_badge = (ImageView) this.fragment.findCachedView(ViewIds.ivMabarBadge);
                if (iv_mabar_badge != null) {
                    ViewExtensionsKt.hide(iv_mabar_badge);
                }
            }
            MaterialButton btn_follow = (MaterialButton) this.fragment.findCachedView(ViewIds.btnFollow);
            if (btn_follow != null) {
                // The listener gets the user and this coroutine so it can reach the fragment's
                // view model at click time; a null user makes the click do nothing.
                btn_follow.setOnClickListener(new FollowClickListener($this$with, this));
            }
            MaterialButton btn_enter_channel = (MaterialButton) this.fragment.findCachedView(ViewIds.btnEnterChannel);
            if (btn_enter_channel != null) {
                btn_enter_channel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View it) {
                        StreamerProfileFragment profile = StreamerProfileRenderCoroutine.this.fragment;
                        // Opens StreamingActivity with the fragment's username field, not the
                        // user's, passed under the key username, then dismisses the dialog.
                        KClass activityClass = Reflection.getOrCreateKotlinClass(StreamingActivity.class);
                        String username = StreamerProfileRenderCoroutine.this.fragment.username;
                        ViewExtensionsKt.launchActivity(profile, activityClass, CoroutineUtils.mapOf(new Pair<>("username", username)));
                        StreamerProfileRenderCoroutine.this.fragment.dismiss();
                    }
                });
                ViewExtensionsKt.decorateButton(btn_enter_channel);
            }
            StreamerProfileFragment profile2 = this.fragment;
            View view2 = profile2.getView();
            // ProfileViewCoroutine is started on the main dispatcher with the fragment's root
            // view, which is null if the fragment has no view.
            CoroutineUtils.launch(profile2, Dispatchers.getMain(), null, new ProfileViewCoroutine(profile2, view2, null), 2, null);
            ImageView iv_level = (ImageView) this.fragment.findCachedView(ViewIds.ivLevel);
            if (iv_level != null) {
                ChatUser levelUser = eventInfo.user;
                // The level icon is shown and loaded only when the user has a level URL; otherwise
                // it is hidden.
                if ((levelUser != null ? levelUser.levelUrl : null) != null) {
                    ViewExtensionsKt.show(iv_level);
                    RequestManager levelRequests = Glide.with(iv_level.getContext());
                    ChatUser levelOwner = eventInfo.user;
                    Intrinsics.checkNotNullExpressionValue(levelRequests.load(levelOwner != null ? levelOwner.levelUrl : null).into(iv_level),
                            "Glide.with(context)\n    \u2026              .into(this)");
                } else {
                    ViewExtensionsKt.hide(iv_level);
                }
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        // Returns a fresh coroutine bound to the same fragment; no other state is carried over.
        return (Continuation<Unit>) (Continuation) new StreamerProfileRenderCoroutine(this.fragment, completion);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Continuation completion = (Continuation) o1;
        Intrinsics.checkNotNullParameter(completion, "completion");
        // The body has no suspension points, so invoke runs it to completion and returns Unit
        // directly.
        return new StreamerProfileRenderCoroutine(this.fragment, completion).invokeSuspend(Unit.INSTANCE);
    }
}
