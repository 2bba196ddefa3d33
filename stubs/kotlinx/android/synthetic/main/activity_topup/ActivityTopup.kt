// Stands in for the kotlinx.android.synthetic accessors (Kotlin 1's android-extensions plugin,
// gone in Kotlin 2) of layout activity_topup: each finds its view by id.
package kotlinx.android.synthetic.main.activity_topup

import android.app.Activity
import android.widget.ImageButton
import android.widget.TextView
import com.nortano.android.R

val Activity.toolbarTitle: TextView get() = findViewById(R.id.toolbarTitle)
val Activity.toolbarSubtitle: TextView get() = findViewById(R.id.toolbarSubtitle)
val Activity.btnNavigation: ImageButton get() = findViewById(R.id.btnNavigation)
