/*
 * A game status card that shows the game's image and either a join form or a queue-status panel
 * for a mabar entry. The constructor inflates the layout and sizes its image area from the screen
 * width. bindState picks one of three presentations from StatusState: the join form when mabar is
 * enabled with no entry, the status panel with queue number, usernames and a coloured status when
 * an entry exists, or a not-available status when mabar is null or disabled. It then loads the
 * game image into two views with Glide. showJoinPanel wires the join button to onJoin with the
 * typed username, and all view access goes through findCachedView.
 */
package com.nortano.android.goxui.component;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import android.content.Context;
import android.graphics.Paint;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.nortano.android.R;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ColorPalette;
import unnamed.DimensionUtils;
import unnamed.DisplayUtil;
import unnamed.DrawableImageGetter;
import unnamed.FeaturedItem;
import unnamed.MabarEntry;
import unnamed.MabarInfo;
import unnamed.RejoinClickListener;
import unnamed.UserPrefs;
import unnamed.ViewExtensionsKt;
import unnamed.ViewIds;

public final class PlaygroundStatusDetail extends FrameLayout {
    /**
     * Input to bindState; onJoin is called with this view and the text of the username field.
     */
    public static final class StatusState {
        public MabarInfo mabar;
        public FeaturedItem game;
        public Function2<? super View, ? super String, Unit> onJoin;
    }

    public static final PlaygroundStatusDetail Companion = null;
    /**
     * Derived from the Class object's identity hash, so it is fixed within one process run but can
     * differ between runs.
     */
    public static final int classId = PlaygroundStatusDetail.class.hashCode();

    /**
     * Id-to-view cache filled by findCachedView.
     */
    public HashMap viewCache;

    public PlaygroundStatusDetail(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public PlaygroundStatusDetail(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);

        View.inflate(context, R.layout.view_playground_status, this);

        // Integer arithmetic: a 1080-pixel-wide screen gives 1080 * 5 / 12 = 450 as the minimum
        // height for the container, background and shadow.
        int realHeight = DisplayUtil.getScreenWidth(context) * 5 / 12;

        ConstraintLayout layoutContainer = (ConstraintLayout) findCachedView(ViewIds.layoutContainer);
        Intrinsics.checkNotNullExpressionValue(layoutContainer, "layoutContainer");
        layoutContainer.setMinHeight(realHeight);

        ImageView ivGameAvatarBackground = (ImageView) findCachedView(ViewIds.ivGameAvatarBackground);
        Intrinsics.checkNotNullExpressionValue(ivGameAvatarBackground, "ivGameAvatarBackground");
        ivGameAvatarBackground.setMinimumHeight(realHeight);

        FrameLayout flShadow = (FrameLayout) findCachedView(ViewIds.flShadow);
        Intrinsics.checkNotNullExpressionValue(flShadow, "flShadow");
        flShadow.setMinimumHeight(realHeight);

        ImageView ivGameAvatar = (ImageView) findCachedView(ViewIds.ivGameAvatar);
        ivGameAvatar.setMinimumHeight(realHeight);
        // Division happens before multiplication, so 450 gives 450 / 3 * 2 = 300, and 451 also
        // gives 300 because 451 / 3 truncates to 150.
        ivGameAvatar.setMinimumWidth(realHeight / 3 * 2);
    }

    public static final void bindState(PlaygroundStatusDetail comp, StatusState stat) {
        MabarInfo mabarInfo;
        MabarEntry mabarEntry = null;
        // mabarEntry stays null when mabar is null or has no entry.
        if ((mabarInfo = stat.mabar) != null) {
            mabarEntry = mabarInfo.entry;
        }
        // A null or disabled mabar falls to the not-available branch; an enabled one is split by
        // whether an entry exists.
        if (stat.mabar != null && stat.mabar.enabled) {
            if (stat.mabar.enabled && mabarEntry == null) {
                comp.showJoinPanel(stat);
            } else {
                // Reached only with an enabled mabar and a non-null entry, so the status panel
                // replaces the join form.
                LinearLayout llJoinMabar = (LinearLayout) comp.findCachedView(ViewIds.llJoinMabar);
                Intrinsics.checkNotNullExpressionValue(llJoinMabar, "llJoinMabar");
                ViewExtensionsKt.hide(llJoinMabar);

                LinearLayout llMabarStatus = (LinearLayout) comp.findCachedView(ViewIds.llMabarStatus);
                Intrinsics.checkNotNullExpressionValue(llMabarStatus, "llMabarStatus");
                ViewExtensionsKt.show(llMabarStatus);

                TextView tvStatusTitle = (TextView) comp.findCachedView(ViewIds.tvStatusTitle);
                Intrinsics.checkNotNullExpressionValue(tvStatusTitle, "tvStatusTitle");
                // The queue number is shown as its decimal string, e.g. 7 becomes "7" in the queue
                // template.
                tvStatusTitle.setText(DimensionUtils.getFormattedString(R.string.text_mabar_queue, String.valueOf(mabarEntry != null ? Long.valueOf(mabarEntry.queueNumber) : null)));
                ViewExtensionsKt.show(tvStatusTitle);

                TextView tvMabarUsername = (TextView) comp.findCachedView(ViewIds.tvMabarUsername);
                Intrinsics.checkNotNullExpressionValue(tvMabarUsername, "tvMabarUsername");
                String entryUsername = mabarEntry != null ? mabarEntry.username : null;
                // Formats the locally stored username together with the entry's username, using an
                // empty string when the entry has none.
                tvMabarUsername.setText(DimensionUtils.getFormattedString(R.string.text_mabar_username, UserPrefs.getUsername(), entryUsername == null ? "" : entryUsername));
                ViewExtensionsKt.show(tvMabarUsername);

                TextView tvStatus = (TextView) comp.findCachedView(ViewIds.tvStatus);
                MabarEntry statusEntry = stat.mabar != null ? stat.mabar.entry : null;
                tvStatus.setText(statusEntry != null ? statusEntry.status : null);

                // Approved, rejected and pending map to their own colours; any other status,
                // completed included, falls back to the approved colour.
                tvStatus.setTextColor(Intrinsics.areEqual(mabarEntry != null ? mabarEntry.status : null, MabarEntry.Status.APPROVED.value) ? ColorPalette.statusApproved : Intrinsics.areEqual(mabarEntry != null ? mabarEntry.status : null, MabarEntry.Status.REJECTED.value) ? ColorPalette.statusRejected : Intrinsics.areEqual(mabarEntry != null ? mabarEntry.status : null, MabarEntry.Status.PENDING.value) ? ColorPalette.statusPending : ColorPalette.statusApproved);

                // Only a completed entry shows the rejoin link; every other status hides it, so
                // rebinding after a status change clears it.
                if (Intrinsics.areEqual(mabarEntry != null ? mabarEntry.status : null, MabarEntry.Status.COMPLETED.value)) {
                    TextView tvRejoin = (TextView) comp.findCachedView(ViewIds.tvRejoin);
                    Intrinsics.checkNotNullExpressionValue(tvRejoin, "tvRejoin");
                    ViewExtensionsKt.show(tvRejoin);

                    Intrinsics.checkNotNullParameter(tvRejoin, "$this$underline");
                    // OR-ing in the underline flag keeps the paint flags already set.
                    tvRejoin.setPaintFlags(tvRejoin.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

                    ((TextView) comp.findCachedView(ViewIds.tvRejoin)).setOnClickListener(new RejoinClickListener(comp, stat));
                } else {
                    TextView tvRejoin2 = (TextView) comp.findCachedView(ViewIds.tvRejoin);
                    Intrinsics.checkNotNullExpressionValue(tvRejoin2, "tvRejoin");
                    ViewExtensionsKt.hide(tvRejoin2);
                }
            }
        } else {
            // Not-available state: the status panel stays visible but only the status text is set,
            // in the rejected colour, while the title, usernames, rejoin link and join form are
            // hidden.
            LinearLayout llMabarStatus2 = (LinearLayout) comp.findCachedView(ViewIds.llMabarStatus);
            Intrinsics.checkNotNullExpressionValue(llMabarStatus2, "llMabarStatus");
            ViewExtensionsKt.show(llMabarStatus2);

            LinearLayout llJoinMabar = (LinearLayout) comp.findCachedView(ViewIds.llJoinMabar);
            Intrinsics.checkNotNullExpressionValue(llJoinMabar, "llJoinMabar");
            ViewExtensionsKt.hide(llJoinMabar);

            TextView tvStatusTitle = (TextView) comp.findCachedView(ViewIds.tvStatusTitle);
            Intrinsics.checkNotNullExpressionValue(tvStatusTitle, "tvStatusTitle");
            ViewExtensionsKt.hide(tvStatusTitle);

            TextView tvMabarUsername = (TextView) comp.findCachedView(ViewIds.tvMabarUsername);
            Intrinsics.checkNotNullExpressionValue(tvMabarUsername, "tvMabarUsername");
            ViewExtensionsKt.hide(tvMabarUsername);

            TextView tvStatus = (TextView) comp.findCachedView(ViewIds.tvStatus);
            tvStatus.setText(MabarEntry.Status.NOT_AVAILABLE.value);
            tvStatus.setTextColor(ColorPalette.statusRejected);

            TextView tvRejoin = (TextView) comp.findCachedView(ViewIds.tvRejoin);
            Intrinsics.checkNotNullExpressionValue(tvRejoin, "tvRejoin");
            ViewExtensionsKt.hide(tvRejoin);
        }

        // The image URL is null when no game is set; the same URL and options feed both image
        // requests below.
        String string = stat.game != null ? stat.game.imageUrl : null;
        // One options object with automatic disk caching is applied to both requests.
        BaseRequestOptions baseOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        Intrinsics.checkNotNullExpressionValue(baseOptions, "RequestOptions()\n       \u2026kCacheStrategy.AUTOMATIC)");
        RequestOptions options = (RequestOptions) baseOptions;
        RequestBuilder avatarRequest = (RequestBuilder) Glide.with(comp.getContext()).load(string).apply(options).placeholder(R.drawable.bg_placeholder_no_corners);
        // A thumbnail at one tenth of the size is requested alongside the full image, and the
        // result cross-fades over the placeholder.
        avatarRequest.thumbnail(0.1F);
        avatarRequest.transition(DrawableTransitionOptions.withCrossFade());
        avatarRequest.into((ImageView) comp.findCachedView(ViewIds.ivGameAvatar));
        // The same image is loaded a second time into the background image view.
        RequestBuilder backgroundRequest = (RequestBuilder) Glide.with(comp.getContext()).load(string).apply(options).placeholder(R.drawable.bg_placeholder_no_corners);
        backgroundRequest.thumbnail(0.1F);
        backgroundRequest.transition(DrawableTransitionOptions.withCrossFade());
        backgroundRequest.into((ImageView) comp.findCachedView(ViewIds.ivGameAvatarBackground));
    }

    /**
     * Shows the join form whatever the mabar state, by delegating to showJoinPanel.
     */
    public static final void refreshJoin(PlaygroundStatusDetail detail, StatusState state) {
        detail.showJoinPanel(state);
    }

    /**
     * Shows the join form and hides the status panel, then sets the title, a hint naming the game
     * (empty when there is none), and the join button's text and click handler.
     */
    public final void showJoinPanel(StatusState stat) {
        LinearLayout llJoinMabar = (LinearLayout) findCachedView(ViewIds.llJoinMabar);
        Intrinsics.checkNotNullExpressionValue(llJoinMabar, "llJoinMabar");
        ViewExtensionsKt.show(llJoinMabar);

        LinearLayout llMabarStatus = (LinearLayout) findCachedView(ViewIds.llMabarStatus);
        Intrinsics.checkNotNullExpressionValue(llMabarStatus, "llMabarStatus");
        ViewExtensionsKt.hide(llMabarStatus);

        TextView tvTitle = (TextView) findCachedView(ViewIds.tvTitle);
        Intrinsics.checkNotNullExpressionValue(tvTitle, "tvTitle");

        tvTitle.setText(DimensionUtils.getString(R.string.text_mabar_title));

        EditText etUsername = (EditText) findCachedView(ViewIds.etUsername);
        Intrinsics.checkNotNullExpressionValue(etUsername, "etUsername");

        String gameName = stat.game != null ? stat.game.title : null;
        etUsername.setHint(DimensionUtils.getFormattedString(R.string.text_mabar_hint, gameName == null ? "" : gameName));
        ((EditText) findCachedView(ViewIds.etUsername)).setHintTextColor(ColorPalette.hint);

        // The label embeds an image tag resolved by DrawableImageGetter, followed by the price;
        // with no mabar, the string concatenation appends the text "null".
        String kacang = "Join For &ensp; <img src='ic_kacang' /> " + (stat.mabar != null ? Long.valueOf(stat.mabar.price) : null);

        MaterialButton btnJoin = (MaterialButton) findCachedView(ViewIds.btnJoin);
        Intrinsics.checkNotNullExpressionValue(btnJoin, "btnJoin");
        // Html.fromHtml with a null tag handler renders only standard tags; the img source is
        // passed to the image getter.
        btnJoin.setText(Html.fromHtml(kacang, new DrawableImageGetter(), null));

        ((MaterialButton) findCachedView(ViewIds.btnJoin)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                // onJoin is read at click time, so a later assignment on the same state takes
                // effect; when it is null the click does nothing.
                Function2 onJoin = stat.onJoin;
                if (onJoin != null) {
                    EditText etUsernameClick = (EditText) PlaygroundStatusDetail.this.findCachedView(ViewIds.etUsername);
                    Intrinsics.checkNotNullExpressionValue(etUsernameClick, "etUsername");

                    // Passes this view and the field's current text, read at the moment of the
                    // click.
                    Unit result = (Unit) onJoin.invoke(PlaygroundStatusDetail.this, etUsernameClick.getText().toString());
                }
            }
        });
    }

    /**
     * Memoises findViewById per id; a null result is stored but searched again on the next call,
     * because get returns null for it.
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
