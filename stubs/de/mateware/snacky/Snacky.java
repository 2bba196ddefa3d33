/*
 * Collects snackbar settings and applies them in build() to a material Snackbar: text, duration
 * (long unless set), max lines (one unless set), and colours, icon and action only when set.
 */
package de.mateware.snacky;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;

/**
 * Stand-in for the Snacky snackbar builder (de.mateware.snacky), which no registry here serves:
 * the builder calls the app makes, building a material Snackbar.
 */
public final class Snacky {

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private View view;
        private CharSequence text = "";
        private int maxLines = 1;
        private Integer textColor;
        private Integer backgroundColor;
        private Drawable icon;
        private int duration = Snackbar.LENGTH_LONG;
        private CharSequence actionText;
        private Integer actionTextColor;
        private View.OnClickListener actionClickListener;

        public Builder setView(View view) { this.view = view; return this; }
        public Builder setText(CharSequence text) { this.text = text; return this; }
        public Builder setMaxLines(int maxLines) { this.maxLines = maxLines; return this; }
        public Builder setTextColor(int color) { this.textColor = color; return this; }
        public Builder setBackgroundColor(int color) { this.backgroundColor = color; return this; }
        public Builder setIcon(Drawable icon) { this.icon = icon; return this; }
        public Builder setDuration(int duration) { this.duration = duration; return this; }
        public Builder setActionText(CharSequence text) { this.actionText = text; return this; }
        public Builder setActionTextColor(int color) { this.actionTextColor = color; return this; }
        public Builder setActionClickListener(View.OnClickListener listener) { this.actionClickListener = listener; return this; }

        public Snackbar build() {
            Snackbar snackbar = Snackbar.make(view, text, duration);
            TextView textView = snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text);
            textView.setMaxLines(maxLines);
            if (textColor != null) textView.setTextColor(textColor);
            if (backgroundColor != null) snackbar.setBackgroundTint(backgroundColor);
            if (icon != null) {
                textView.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
                // The icon's gap to the text equals the text view's left padding.
                textView.setCompoundDrawablePadding(textView.getPaddingLeft());
            }
            if (actionText != null) snackbar.setAction(actionText, actionClickListener);
            if (actionTextColor != null) snackbar.setActionTextColor(actionTextColor);
            return snackbar;
        }
    }
}
