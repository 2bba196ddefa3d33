// Stands in for Kotlin's android-extensions synthetic accessors of layout fragment_sticker_list
// (the plugin Kotlin 2 dropped): each view of the layout by its id.
package kotlinx.android.synthetic.main.fragment_sticker_list

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.nortano.android.R

val Fragment.rvSticker: RecyclerView get() = view!!.findViewById(R.id.rvSticker)
