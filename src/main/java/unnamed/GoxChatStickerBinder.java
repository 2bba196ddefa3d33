package unnamed;

import com.bumptech.glide.Glide;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.util.Linkify;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nortano.android.goxui.single.GoxChatSticker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class GoxChatStickerBinder<V extends View> implements ItemBinder {
    /**
     * Set at construction; each bind reads the message from it.
     */
    public final GoxChatSticker.ChatStickerState state;

    @Override
    public void bind(View view, BindingContext ctx) {
        GoxChatSticker sticker = (GoxChatSticker) view;
        Intrinsics.checkNotNullParameter(sticker, "view");
        GoxChatSticker.ChatStickerState item = state;
        Intrinsics.checkNotNullParameter(item, "state");
        final ChatMessage chatSticker = item.item;
        if (chatSticker != null) {
            final SizeClass x16 = SizeClass.x16;
            // The same size-class value is the corner radius of the outer background and of the
            // header's top corners.
            float radius = x16.sizeBytes;
            final ChatUser chatUser = chatSticker.user;
            String headerColor;
            Number color = null;
            if (chatUser != null && (headerColor = chatUser.headerColor) != null) {
                // This stays null when there is no user or no header color, and the header
                // background then gets no fill color.
                color = ViewExtensionsKt.parseColor(headerColor);
            }
            final ChatUser chatUser2 = chatSticker.user;
            String bodyColor;
            // Falls back to the header color when no body color is set
            Number color2 = color;
            if (chatUser2 != null && (bodyColor = chatUser2.bodyColor) != null) {
                color2 = ViewExtensionsKt.parseColor(bodyColor);
            }
            // Each bind creates new drawables, so bound views share no background state.
            final GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setCornerRadius(radius);
            if (color2 != null) {
                gradientDrawable.setColor(color2.intValue());
            }
            sticker.setBackground(gradientDrawable);
            final View userBackground = sticker.findCachedView(ViewIds.userBackground);
            Intrinsics.checkNotNullExpressionValue(userBackground, "userBackground");
            final GradientDrawable gradientDrawable2 = new GradientDrawable();
            // Only the top corners are rounded
            gradientDrawable2.setCornerRadii(new float[]{radius, radius, radius, radius, 0.0F, 0.0F, 0.0F, 0.0F});
            if (color != null) {
                gradientDrawable2.setColor(color.intValue());
            }
            userBackground.setBackground(gradientDrawable2);
            final TextView tvUsername = (TextView) sticker.findCachedView(ViewIds.tvUsername);
            final ChatUser chatUser3 = chatSticker.user;
            // A missing user clears the username text to null.
            tvUsername.setText(chatUser3 != null ? chatUser3.username : null);
            tvUsername.setTextColor(ColorPalette.primaryTextColor);
            final TextView tvIcon = (TextView) sticker.findCachedView(ViewIds.tvIcon);
            final ChatUser chatUser4 = chatSticker.user;
            final CharSequence icon = (chatUser4 != null) ? chatUser4.icon : null;
            if (icon != null && icon.length() != 0) {
                final Context context = tvIcon.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                tvIcon.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/fontawesome.ttf"));
                final ChatUser chatUser5 = chatSticker.user;
                String label = null;
                if (chatUser5 != null) {
                    label = chatUser5.icon;
                }
                // The icon field is parsed as a base-16 code point and turned into characters for
                // the asset font. Example: "f007" parses to 61447 and gives one char, while code
                // points above 0xFFFF give a surrogate pair. A value that is not valid hexadecimal
                // throws NumberFormatException out of bind.
                final char[] chars = Character.toChars(Integer.parseInt((label != null) ? label : "", 16));
                Intrinsics.checkNotNullExpressionValue(chars, "Character.toChars(Intege\u2026lic?.icon.orEmpty(), 16))");
                tvIcon.setText(new String(chars));
                tvIcon.setTextColor(ColorPalette.primaryTextColor);
                ViewExtensionsKt.show(tvIcon);
            }
            else {
                ViewExtensionsKt.hide(tvIcon);
            }
            final TextView tvKacangAmount = (TextView) sticker.findCachedView(ViewIds.tvKacangAmount);
            Intrinsics.checkNotNullExpressionValue(tvKacangAmount, "tvKacangAmount");
            final GiftInfo giftData = chatSticker.gift;
            String s;
            if (giftData != null) {
                Long amount = giftData.amount;
                // The gift text is "+ Rp " followed by the formatted amount, or "+ Rp 0" when the
                // gift has no amount. Without a gift, the text is cleared to null.
                s = amount == null ? "+ Rp 0" : new StringBuilder("+ Rp ").append(ViewExtensionsKt.formatAmount(amount.longValue())).toString();
            }
            else {
                s = null;
            }
            tvKacangAmount.setText(s);
            final ImageView imageView = (ImageView) sticker.findCachedView(ViewIds.ivSticker);
            // Glide loads the URL into the image view asynchronously, scoped to the view's
            // context.
            Glide.with(imageView.getContext()).load(chatSticker.stickerUrl).into(imageView);
            final String messageText = chatSticker.message;
            // The text view is hidden only for a non-null blank message; a null message takes the
            // other branch, which shows the view and sets its text to null.
            if (messageText != null && StringsKt.isBlank(messageText)) {
                final TextView tvMessage = (TextView) sticker.findCachedView(ViewIds.tvMessage);
                Intrinsics.checkNotNullExpressionValue(tvMessage, "tvMessage");
                ViewExtensionsKt.hide(tvMessage);
            }
            else {
                final TextView tvMessage = (TextView) sticker.findCachedView(ViewIds.tvMessage);
                Intrinsics.checkNotNullExpressionValue(tvMessage, "tvMessage");
                ViewExtensionsKt.show(tvMessage);
                final String messageSource = chatSticker.message;
                CharSequence text = null;
                if (messageSource != null) {
                    // Leading and trailing whitespace is trimmed before display.
                    text = StringsKt.trim((CharSequence) messageSource).toString();
                }
                tvMessage.setText(text);
                // Linkify scans the text already set, so it has to run after setText; web URLs in
                // the trimmed text become clickable links.
                Linkify.addLinks(tvMessage, Linkify.WEB_URLS);
            }
        }
    }

    public GoxChatStickerBinder(GoxChatSticker.ChatStickerState state) {
        this.state = state;
    }
}
