/*
 * Compound view holding follow, Discord, Instagram, share and report buttons, inflated from one
 * layout. The static bind reads a ButtonState and sets the follow button's text, background and
 * icon from the following flag. It shows or hides the Discord button depending on whether that
 * callback is set, and it attaches click listeners. Each ClickDispatcher gets the same ButtonState
 * plus a distinct integer. Child views are reached through findView, which remembers findViewById
 * results by id.
 */
package com.nortano.android.goxui.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.google.android.material.button.MaterialButton;
import com.nortano.android.R;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ClickDispatcher;
import unnamed.ColorPalette;
import unnamed.DimensionUtils;
import unnamed.ReportClickListener;
import unnamed.ViewExtensionsKt;
import unnamed.ViewIds;

/**
 * 채널 정보 버튼 그룹
 */
public final class ChannelInfoButtonGroup extends ConstraintLayout {

    public static final ChannelInfoButtonGroup Companion = null;
    public static final int classId = ChannelInfoButtonGroup.class.hashCode();
    /**
     * Created on the first findView call. Maps a boxed view id to the view found for it.
     */
    public HashMap viewCache;

    // region Initialization

    public ChannelInfoButtonGroup(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public ChannelInfoButtonGroup(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkNotNullParameter(context, "context");
        // Attaches the inflated children to this view, so findView can resolve the button ids
        // afterwards.
        View.inflate(context, R.layout.view_channel_info_button_group, this);
    }

    /**
     * Returns the cached view for id and calls findViewById on a miss. A null result is stored
     * too, but it reads back as null, so a missing id is searched again on every call.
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

    // endregion Initialization
    // region Binding
    public static final class ButtonState {
        /**
         * Selects the follow button's look in bind: true shows the unfollow text, colour and icon,
         * false shows the follow ones.
         */
        public boolean following;

        public Function0<Unit> onFollowClick;
        public Function0<Unit> onDiscordClick;
        public Function0<Unit> onInstagramClick;
        public Function0<Unit> onShareClick;

        /**
         * Receives the clicked view. When null, bind clears the report button's click listener.
         */
        public Function1<? super View, Unit> onReportClick;

    }

    public static final void bind(ChannelInfoButtonGroup channelInfoButtonGroup, ButtonState buttonState) {
        MaterialButton materialButton = (MaterialButton) channelInfoButtonGroup.findView(ViewIds.btnFollowUnfollow);
        if (materialButton != null) {
            if (!buttonState.following) {
                materialButton.setText(DimensionUtils.getString(R.string.text_follow));
                materialButton.setBackgroundColor(ColorPalette.followBackground);
                materialButton.setCompoundDrawablesWithIntrinsicBounds(ViewExtensionsKt.tintDrawable(ContextCompat.getDrawable(materialButton.getContext(), R.drawable.ic_follow_user), ColorPalette.ICON_COLOR), null, null, null);
            } else {
                materialButton.setText(DimensionUtils.getString(R.string.text_unfollow));
                materialButton.setBackgroundColor(ColorPalette.unfollowBackground);
                materialButton.setCompoundDrawablesWithIntrinsicBounds(ViewExtensionsKt.tintDrawable(ContextCompat.getDrawable(materialButton.getContext(), R.drawable.ic_unfollow_user), ColorPalette.ICON_COLOR), null, null, null);
            }
            // Set in both branches, so a later bind with a new ButtonState replaces the old
            // listener.
            materialButton.setOnClickListener(new ClickDispatcher(3, buttonState));
        }

        // A null Discord callback hides the button. A non-null one sets the listener and shows the
        // button again, so a reused view recovers from an earlier hide.
        if (buttonState.onDiscordClick != null) {
            ImageButton imageButton = (ImageButton) channelInfoButtonGroup.findView(ViewIds.btnDiscord);
            if (imageButton != null) {
                imageButton.setOnClickListener(new ClickDispatcher(0, buttonState));
            }
            ImageButton imageButton2 = (ImageButton) channelInfoButtonGroup.findView(ViewIds.btnDiscord);
            if (imageButton2 != null) {
                ViewExtensionsKt.show(imageButton2);
            }
        } else {
            ImageButton discordButton = (ImageButton) channelInfoButtonGroup.findView(ViewIds.btnDiscord);
            if (discordButton != null) {
                ViewExtensionsKt.hide(discordButton);
            }
        }

        // The Instagram and share listeners are set whether or not their callbacks are null.
        ImageButton imageButton3 = (ImageButton) channelInfoButtonGroup.findView(ViewIds.btnInstagram);
        if (imageButton3 != null) {
            imageButton3.setOnClickListener(new ClickDispatcher(1, buttonState));
        }
        ImageButton imageButton4 = (ImageButton) channelInfoButtonGroup.findView(ViewIds.btnShare);
        if (imageButton4 != null) {
            imageButton4.setOnClickListener(new ClickDispatcher(2, buttonState));
        }
        ImageButton imageButton5 = (ImageButton) channelInfoButtonGroup.findView(ViewIds.btnReport);
        Function1<? super View, Unit> clickableRef = buttonState.onReportClick;
        // Wraps the callback in a ReportClickListener. When onReportClick is null, null is passed
        // and any earlier listener is removed.
        imageButton5.setOnClickListener((View.OnClickListener) (clickableRef != null ? new ReportClickListener(clickableRef) : clickableRef));
    }

    // endregion Binding

}
