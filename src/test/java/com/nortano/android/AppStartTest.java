package com.nortano.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.AppPrefs;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void applicationStoresDeviceIdAndBaseUrls() {
        assertFalse(AppPrefs.getDeviceId().isEmpty());
        assertEquals("https://api.site.example/v1/", AppPrefs.getBaseApiUrl());
    }
}
