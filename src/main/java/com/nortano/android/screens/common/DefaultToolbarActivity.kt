package com.nortano.android.screens.common

import androidx.annotation.StringRes

/**
 * An activity with the shared toolbar whose title and subtitle its fragments set.
 */
interface DefaultToolbarActivity {
    fun setToolbarTitle(@StringRes titleRes: Int)

    fun setSubtitle(subtitle: String)
}
