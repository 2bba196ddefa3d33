/*
 * Stand-in for the view accessors that Kotlin's android-extensions plugin (dropped in Kotlin 2)
 * generated for layout fragment_recyclerview: the views the app's fragments use, found by id.
 */
package kotlinx.android.synthetic.main.fragment_recyclerview

import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.nortano.android.R

val Fragment.recyclerView: RecyclerView get() = view!!.findViewById(R.id.recyclerView)

val Fragment.flLoadMore: FrameLayout? get() = view?.findViewById(R.id.flLoadMore)
