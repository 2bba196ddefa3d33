// Stands in for the kotlinx.android.synthetic accessors (Kotlin 1's android-extensions plugin,
// gone in Kotlin 2) of layout view_coin_amount_picker: each finds its view by id.
package kotlinx.android.synthetic.main.view_coin_amount_picker.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.nortano.android.R

val View.recyclerView: RecyclerView get() = findViewById(R.id.recyclerView)
