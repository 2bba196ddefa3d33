package com.esafirm.imagepicker.helper;

/** Stand-in for esafirm's android-image-picker (no registry here serves it): the picker's language. */
public final class LocaleManager {
    private static String language;

    public static void setLanguage(String language) {
        LocaleManager.language = language;
    }
}
