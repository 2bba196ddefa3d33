/*
 * Hosts the account screens under a custom toolbar, which becomes the support action bar with its
 * built-in title hidden. Titles go into a separate title view, and the navigation button acts as
 * back.
 */
package com.nortano.android.screens.account

import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import com.nortano.android.R
import unnamed.BaseActivity
import com.nortano.android.screens.common.DefaultToolbarActivity
import unnamed.DimensionUtils
import unnamed.ViewIds

class AccountActivity : BaseActivity(), DefaultToolbarActivity {
    init {
        layoutId = R.layout.activity_account
    }

    /**
     * Lazy, so the lookup waits until onCreate first reads it, after super.onCreate.
     */
    val toolbar: Toolbar by lazy { findViewById<View>(R.id.mToolbar) as Toolbar }

    override fun setToolbarTitle(@StringRes titleRes: Int) {
        // Returns quietly if the current layout has no title view.
        val tvTitle = findViewById<TextView>(ViewIds.toolbarTitle) ?: return
        tvTitle.text = DimensionUtils.getString(titleRes)
    }

    override fun setSubtitle(subtitle: String) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        findViewById<ImageButton>(ViewIds.btnNavigation).setOnClickListener { onBackPressed() }
    }
}
