// Stands in for the kotlinx.android.synthetic accessors (Kotlin 1's android-extensions plugin,
// gone in Kotlin 2) of layout fragment_change_email: each finds its view by id.
package kotlinx.android.synthetic.main.fragment_change_email

import androidx.fragment.app.Fragment
import com.google.android.material.button.MaterialButton
import com.nortano.android.R
import com.nortano.android.goxui.single.GoxTextInput

val Fragment.etEmail: GoxTextInput get() = view!!.findViewById(R.id.etEmail)
val Fragment.etPassword: GoxTextInput get() = view!!.findViewById(R.id.etPassword)
val Fragment.btnSubmit: MaterialButton get() = view!!.findViewById(R.id.btnSubmit)
