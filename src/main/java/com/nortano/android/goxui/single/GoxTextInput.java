/*
 * Builds a labelled text field whose look follows a TextInputState. bind lets a caller edit the
 * view's single persistent state, then writes the header, value and hint and resets the field to
 * the default background. It then either wires the field up for input or disables it. Validation
 * styling comes from setTextInputState, which bind, setValid and the static applyTextInputState
 * all reach; it recolours the field and, when a message is present, the footer and trailing icon.
 * The last text watcher is kept so that a rebind can replace it.
 */
package com.nortano.android.goxui.single;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputEditText;
import com.nortano.android.R;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import unnamed.ColorPalette;
import unnamed.HelpClickListener;
import unnamed.InputFocusListener;
import unnamed.InputTextWatcher;
import unnamed.ViewExtensionsKt;
import unnamed.ViewIds;

public final class GoxTextInput extends ConstraintLayout {
  static {
    GoxTextInput.class.hashCode();
  }

  public GoxTextInput(Context context, AttributeSet attributeSet) {
    this(context, attributeSet, 0);
  }

  public GoxTextInput(Context context, AttributeSet attributeSet, int i) {
    super(context, attributeSet, i);

    View.inflate(context, R.layout.view_gox_text_input, this);
  }

  /**
   * Of these values, bind tests only for DISABLED; the others do not change what this class draws.
   */
  public enum TextInputStatus {
    DEFAULT, SUCCESS, WARNING, ERROR, DISABLED, WHITE
  }

  public static final class TextInputState {

    /**
     * Value starts empty rather than null and status starts at DEFAULT, so a state that bind's
     * block never edits yields an empty, enabled field.
     */
    public TextInputState() {
      this.value = "";
      this.state = TextInputStatus.DEFAULT;
    }

    public String header;
    public String value;
    public boolean isPassword;
    public boolean numericInput;

    public TextInputStatus state;

    public final void setStatus(final TextInputStatus status) {
      this.state = status;
    }

    @Nullable
    public Function2<? super View, ? super String, Unit> onHelpClick;

    /** Called with this input and its text on every change. */
    @Nullable
    public Function2<? super View, ? super String, Unit> textChangedListener;

    /** Shown in the empty field. */
    @Nullable
    public String hint;

    /**
     * Shown in the footer only when valid is TRUE; errorMessage below plays the same part when
     * valid is FALSE.
     */
    @Nullable
    public String successMessage;

    @Nullable
    public String errorMessage;

    /**
     * Last validation state.
     */
    @Nullable
    public Boolean valid;
  }

  /**
   * One state per view, kept across binds: fields that the block does not set keep their values
   * from earlier binds.
   */
  public final TextInputState state = new TextInputState();

  /**
   * Applies the validation styling of the given state to the input.
   */
  public static final void applyTextInputState(final GoxTextInput input, final TextInputState state) {
    // Only the validation styling is applied; the header, value and listeners stay as they are.
    input.setTextInputState(state);
  }

  /**
   * The block runs first on this.state, so every later step reads the caller's changes.
   */
  public final void bind(final Function1<? super TextInputState, Unit> block) {
    block.invoke(state);
    final TextInputState state = this.state;
    final TextView tvHeader = (TextView) this.findCachedView(ViewIds.tvHeader);
    tvHeader.setText(state.header);
    if (state.header == null || StringsKt.isBlank(state.header)) {
      ViewExtensionsKt.hide(tvHeader);
    } else {
      ViewExtensionsKt.show(tvHeader);
    }

    final TextView tvHelp = (TextView) this.findCachedView(ViewIds.tvHelp);
    // Help text is cleared and hidden on each bind, but the listener is still attached and holds
    // the current state.
    tvHelp.setText((CharSequence) null);
    ViewExtensionsKt.hide(tvHelp);
    tvHelp.setOnClickListener(new HelpClickListener(tvHelp, state));
    final ConstraintLayout editLayout = (ConstraintLayout) this.findCachedView(ViewIds.clTextEdit);
    // The field always starts from the default background, so styling from an earlier bind does
    // not carry over before validation is applied again.
    final TextInputStatus status = TextInputStatus.DEFAULT;
    Context context = editLayout.getContext();
    editLayout.setBackground(ViewExtensionsKt.backgroundFor(status, context));
    ((TextInputEditText) editLayout.findViewById(ViewIds.etMain)).setText((CharSequence) state.value);
    ((TextInputEditText) editLayout.findViewById(ViewIds.etMain)).setHint(state.hint);
    // Only DISABLED skips the input setup below; every other status enables the field.
    if (state.state != TextInputStatus.DISABLED) {
      final TextInputEditText etMain = (TextInputEditText) editLayout.findViewById(ViewIds.etMain);
      ViewExtensionsKt.enable(etMain);
      this.setTextInputState(state);
      // The input type is set only when numeric is true, so a rebind with numericInput false keeps
      // the phone type set earlier.
      if (state.numericInput) {
        // The phone class brings up a phone dial pad.
        etMain.setInputType(InputType.TYPE_CLASS_PHONE);
      }

      if (state.isPassword) {
        etMain.setTransformationMethod(PasswordTransformationMethod.getInstance());
      }

      // Removing the previous watcher first keeps rebinds from stacking watchers, each of which
      // would react to every edit.
      if (textWatcher != null) {
        etMain.removeTextChangedListener(textWatcher);
      }
      textWatcher = new InputTextWatcher(editLayout, state, this, state);
      etMain.addTextChangedListener(textWatcher);
      etMain.setOnFocusChangeListener(new InputFocusListener(etMain, editLayout, state, this, state));
    } else {
      final TextInputEditText etMain = (TextInputEditText) editLayout.findViewById(ViewIds.etMain);
      ViewExtensionsKt.disable(etMain);
    }

    // This runs after setTextInputState, so a footer message shown during bind ends up hidden; a
    // later setValid call leaves it visible.
    final TextView tvFooter = (TextView) this.findCachedView(ViewIds.tvFooter);
    ViewExtensionsKt.hide(tvFooter);
  }

  /**
   * TRUE gives the success look and FALSE the error look; null changes nothing, so the last
   * styling remains. The background changes even without a message, while the footer and icon
   * change only when the matching message is set.
   */
  private final void setTextInputState(final GoxTextInput.TextInputState state) {
    if (Boolean.TRUE.equals(state.valid)) {
      final ConstraintLayout editLayout = (ConstraintLayout) this.findCachedView(ViewIds.clTextEdit);
      final TextInputStatus status = TextInputStatus.SUCCESS;
      final Context context = this.getContext();
      editLayout.setBackground(ViewExtensionsKt.backgroundFor(status, context));
      if (state.successMessage != null) {
        final TextView tvFooter = (TextView) this.findCachedView(ViewIds.tvFooter);
        final Drawable icon = ContextCompat.getDrawable(tvFooter.getContext(), R.drawable.ic_check_circle);
        if (icon != null) {
          icon.setTint(ColorPalette.successColor);
        }
        tvFooter.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
        tvFooter.setTextColor(ColorPalette.successColor);
        tvFooter.setText((CharSequence) state.successMessage);
        ViewExtensionsKt.show(tvFooter);
        final ImageView ivTextButton = (ImageView) this.findCachedView(ViewIds.ivTextButton);
        ivTextButton.setColorFilter(ColorPalette.successColor);
        ((ImageView) ivTextButton.findViewById(ViewIds.ivTextButton)).setImageResource(R.drawable.ic_check_circle);
      }
    } else if (Boolean.FALSE.equals(state.valid)) {
      final ConstraintLayout editLayout = (ConstraintLayout) this.findCachedView(ViewIds.clTextEdit);
      final TextInputStatus status = TextInputStatus.ERROR;
      final Context context = this.getContext();
      editLayout.setBackground(ViewExtensionsKt.backgroundFor(status, context));
      if (state.errorMessage != null) {
        final TextView tvFooter = (TextView) this.findCachedView(ViewIds.tvFooter);
        final Drawable icon = ContextCompat.getDrawable(tvFooter.getContext(), R.drawable.ic_close_circle);
        if (icon != null) {
          icon.setTint(ColorPalette.errorColor);
        }
        tvFooter.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
        tvFooter.setTextColor(ColorPalette.errorColor);
        tvFooter.setText((CharSequence) state.errorMessage);
        ViewExtensionsKt.show(tvFooter);
        final ImageView ivTextButton = (ImageView) this.findCachedView(ViewIds.ivTextButton);
        ivTextButton.setColorFilter(ColorPalette.errorColor);
        ((ImageView) ivTextButton.findViewById(ViewIds.ivTextButton)).setImageResource(R.drawable.ic_close_circle);
      }
    }

  }

  /**
   * Stores the result and restyles at once; passing null leaves the current styling in place.
   */
  public final void setValid(@Nullable Boolean valid) {
    state.valid = valid;
    setTextInputState(state);
  }

  /**
   * The watcher added by the last enabled bind, kept so that the next bind can remove it.
   */
  private InputTextWatcher textWatcher;

  public HashMap cache;

  /**
   * Looks up a child view by id, caching the result.
   */
  public View findCachedView(int id) {
    if (cache == null) {
      cache = new HashMap<>();
    }
    View view = (View) cache.get(id);
    if (view == null) {
      view = findViewById(id);
      cache.put(id, view);
    }
    return view;
  }
}
