package unnamed;

import android.view.View;

import com.nortano.android.goxui.component.GoxDatePicker;

/** A tap on the picker opens its date dialog. */
public final class DatePickerClickListener implements View.OnClickListener {
    public final GoxDatePicker picker;

    public DatePickerClickListener(GoxDatePicker picker) {
        this.picker = picker;
    }

    @Override
    public void onClick(View view) {
        GoxDatePicker.showDatePicker(picker);
    }
}
