/*
 * Hosts the onboarding layout and, when a result arrives for request code 1000000, acts as though
 * back was pressed.
 */
package com.nortano.android.screens.onboarding;

import android.content.Intent;
import android.os.Bundle;

import com.nortano.android.R;

import unnamed.BaseActivity;

/**
 * Activity to start onboarding.
 */
public final class OnboardingActivity extends BaseActivity {

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code for that request, success or cancel, takes the back path; other request
        // codes only reach the superclass.
        if (requestCode == 1000000) {
            this.onBackPressed();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_onboarding);
    }
}
