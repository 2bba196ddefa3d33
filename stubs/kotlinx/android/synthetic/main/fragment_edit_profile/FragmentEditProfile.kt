// Stands in for the kotlinx.android.synthetic accessors (Kotlin 1's android-extensions plugin,
// gone in Kotlin 2) of layout fragment_edit_profile: each finds its view by id.
package kotlinx.android.synthetic.main.fragment_edit_profile

import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.github.ybq.android.spinkit.SpinKitView
import com.google.android.material.button.MaterialButton
import com.nortano.android.R

val Fragment.ivAvatar: ImageView get() = view!!.findViewById(R.id.ivAvatar)
val Fragment.btnSave: MaterialButton get() = view!!.findViewById(R.id.btnSave)
val Fragment.loadingSpinner: SpinKitView get() = view!!.findViewById(R.id.loadingSpinner)
