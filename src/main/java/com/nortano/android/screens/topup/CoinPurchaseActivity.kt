/*
 * Hosts the top-up screens and implements DefaultToolbarActivity so that its fragments can set the
 * custom toolbar's title and subtitle. The toolbar becomes the support action bar with its
 * built-in title hidden, and the navigation button acts as back.
 */
package com.nortano.android.screens.topup

import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import com.nortano.android.R
import com.nortano.android.screens.common.DefaultToolbarActivity
import kotlinx.android.synthetic.main.activity_topup.*
import unnamed.BaseActivity
import unnamed.hide
import unnamed.DimensionUtils
import unnamed.show

class CoinPurchaseActivity : BaseActivity(), DefaultToolbarActivity {

    /**
     * Resolved lazily, on its first use in onCreate.
     */
    private val toolbar by lazy { findViewById<View>(R.id.mToolbar) as Toolbar }

    init {
        layoutId = R.layout.activity_topup
    }

    /**
     * A blank subtitle, including one made only of whitespace, hides the subtitle view; anything
     * else shows the view with that text.
     */
    override fun setSubtitle(subtitle: String) {
        with(subtitle) {
            if (isBlank()) {
                toolbarSubtitle.hide()
            } else {
                toolbarSubtitle.show()
                toolbarSubtitle.text = subtitle
            }
        }
    }

    override fun setToolbarTitle(@StringRes titleRes: Int) {
        toolbarTitle?.text = DimensionUtils.getString(titleRes)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        btnNavigation.setOnClickListener { onBackPressed() }
    }
}
