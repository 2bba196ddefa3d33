/*
 * Shows a header and a formatted date, and opens a DatePickerDialog when its container is tapped.
 * bindState lets the caller fill DatePickerState through a lambda, then writes the header and
 * installs the click listener. A pick reaches dateSetListener, which updates selectedDate, calls
 * onDateChanged and redraws the date through refreshDateText. The dialog opens on selectedDate and
 * cannot go past the current time.
 */
package com.nortano.android.goxui.component;

import android.app.DatePickerDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.nortano.android.R;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ColorPalette;
import unnamed.DatePickerClickListener;
import unnamed.ViewExtensionsKt;
import unnamed.ViewIds;

/**
 *
 * A layout that renders a header and the selected date; a tap opens
 * a date picker for user input
 */
public final class GoxDatePicker extends LinearLayout {
    /**
     * One state object for the view's whole life; bindState changes it in place rather than
     * replacing it.
     */
    public final GoxDatePicker.DatePickerState state = new GoxDatePicker.DatePickerState();
    /**
     * Built in the constructor and passed to every dialog that showDatePicker creates, so all
     * picks land in the same state.
     */
    public final DatePickerDialog.OnDateSetListener dateSetListener;
    public HashMap viewCache;

    public static final class DatePickerState {
        public Function1<? super Date, Unit> onDateChanged;
        /**
         * Defaults to the moment the state is created, so a picker that is never bound opens on
         * the current date.
         */
        public Calendar selectedDate;
        /**
         * Empty until a caller sets it; bindState writes it to tvHeader as it is.
         */
        public String header = "";

        public DatePickerState() {
            Calendar instance = Calendar.getInstance();
            Intrinsics.checkNotNullExpressionValue(instance, "Calendar.getInstance()");
            this.selectedDate = instance;
        }
    }

    /**
     * Writes selectedDate through ViewExtensionsKt.formatDate; called after each date pick
     */
    public final void refreshDateText() {
        TextView dateView = (TextView)this.findCachedView(ViewIds.tvDate);
        Intrinsics.checkNotNullExpressionValue(dateView, "tvDate");
        Date time = state.selectedDate.getTime();
        Intrinsics.checkNotNullExpressionValue(time, "state.selectedDate.time");
        dateView.setText(ViewExtensionsKt.formatDate(time));
    }

    /**
     * Static and takes the picker explicitly; the year, month and day read from selectedDate fill
     * the constructor's date arguments, so the dialog opens on the current selection.
     */
    public static final void showDatePicker(GoxDatePicker picker) {
        DatePickerDialog dialog = new DatePickerDialog(picker.getContext(), 4, picker.dateSetListener, picker.state.selectedDate.get(1), picker.state.selectedDate.get(2), picker.state.selectedDate.get(5));
        // The dialog is shown before its buttons are fetched, because an AlertDialog's buttons do
        // not exist until it has been shown.
        dialog.show();
        DatePicker datePicker = dialog.getDatePicker();
        Intrinsics.checkNotNullExpressionValue(datePicker, "datePicker");
        // The upper limit is the current time, so future dates cannot be chosen; no lower limit is
        // set.
        datePicker.setMaxDate(Calendar.getInstance().getTimeInMillis());
        // Both dialog buttons lose their background and take dialogButtonColor.
        Button button = dialog.getButton(-2);

        button.setBackground(null);
        button.setTextColor(ColorPalette.dialogButtonColor);
        button = dialog.getButton(-1);

        button.setBackground(null);
        button.setTextColor(ColorPalette.dialogButtonColor);
    }

    /**
     * Can be called repeatedly; each call reapplies the header and sets a new click listener,
     * while tvDate is written only by refreshDateText after a pick.
     */
    public final void bindState(Function1<? super DatePickerState, Unit> bind) {
        Intrinsics.checkNotNullParameter(bind, "bind");
        // bind runs first, so the header read below reflects what the caller set.
        bind.invoke(state);
        GoxDatePicker.DatePickerState cachedState = state;
        TextView headerView = (TextView)this.findCachedView(ViewIds.tvHeader);
        Intrinsics.checkNotNullExpressionValue(headerView, "tvHeader");
        headerView.setText(cachedState.header);
        ((ConstraintLayout)this.findCachedView(ViewIds.clContainer)).setOnClickListener(new DatePickerClickListener(this));
    }

    public GoxDatePicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GoxDatePicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        this.dateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // Calendar.set changes only year, month and day, so the time of day is kept; month
                // is zero-based as the dialog reports it, e.g. March arrives as 2.
                GoxDatePicker.this.state.selectedDate.set(year, month, dayOfMonth);
                    // The callback gets the new date before the text is redrawn.
                    Function1<? super Date, Unit> onDateChanged = GoxDatePicker.this.state.onDateChanged;
                    if (onDateChanged != null) {
                        Date time = GoxDatePicker.this.state.selectedDate.getTime();
                        Intrinsics.checkNotNullExpressionValue(time, "state.selectedDate.time");
                        onDateChanged.invoke(time);
                    }
                    GoxDatePicker.this.refreshDateText();
                }
            };
        // Orientation is set before the layout's children are inflated into this view.
        this.setOrientation(LinearLayout.VERTICAL);
        View.inflate(context, R.layout.view_gox_date_picker, this);
    }

    /**
     * A hit skips findViewById; an id that finds nothing is stored as null and so is looked up
     * again on every call.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view;
        View cached = (View)this.viewCache.get(id);
        if (cached == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        } else {
            view = cached;
        }
        return view;
    }
}
