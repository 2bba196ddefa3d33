package com.esafirm.imagepicker.features;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for esafirm's android-image-picker (no registry here serves it): the picker screen.
 * It picks nothing and closes at once (RESULT_CANCELED); a test hands a picked Image back as the
 * picker's result instead.
 */
public class ImagePickerActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
