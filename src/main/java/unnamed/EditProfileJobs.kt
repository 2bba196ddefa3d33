/*
 * The edit-profile setup runs as a coroutine body: invoke wires every view once and returns Unit
 * without suspending. Plain text fields go through bindField, which shows the view model's current
 * value and writes each edit back. The phone and YouTube fields use the ProfileFieldBinder and
 * FragmentHolder objects instead; these call back into configure with their own listeners. Each
 * lookup goes through requireView, so invoke must run while the fragment has its view.
 */
package unnamed

import android.view.View
import com.nortano.android.R
import com.nortano.android.goxui.component.GoxDatePicker
import com.nortano.android.goxui.single.GoxTextInput
import com.nortano.android.screens.account.edit.profile.EditProfileFragment
import java.util.Calendar
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import unnamed.EditProfileViewModel.ProfileField

/**
 * Fills the edit-profile form from the view model's current values: each field typed goes back
 * into it; the avatar opens the image picker and Save sends the profile.
 */
class InitProfileFieldsJob(@JvmField val fragment: EditProfileFragment, continuation: Continuation<Unit>?) : (CoroutineScope, Continuation<Unit>) -> Any? {
    /**
     * A getter, so each use, including inside listeners that fire later, asks the fragment for its
     * view model again.
     */
    private val viewModel get() = EditProfileFragment.getViewModelOf(fragment)

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        fragment.loadAvatar(true)
        fragment.requireView().findViewById<View>(ViewIds.ivAvatar).setOnClickListener { EditProfileFragment.pickAvatarWithPermission(fragment) }
        bindField(ViewIds.etFullName, R.string.text_full_name, ProfileField.FULL_NAME)
        fragment.requireView().findViewById<GoxDatePicker>(ViewIds.datePicker).apply {
            // Null when no DOB value is stored or toDate yields null; the picker then keeps its
            // own default date.
            val birthDate = viewModel.currentValues[ProfileField.DOB]?.toDate()
            bindState {
                it.header = DimensionUtils.getString(R.string.text_dob)
                if (birthDate != null) it.selectedDate = Calendar.getInstance().apply { time = birthDate }
                // Each date chosen is stored straight into the DOB field.
                it.onDateChanged = { date -> viewModel.setFieldValue(ProfileField.DOB, date) }
            }
            // Placed after bindState, which is where selectedDate is set from birthDate.
            if (birthDate != null) refreshDateText()
        }
        // These two fields take binder objects holding this job, so they can reach configure and
        // attach their own listeners.
        input(ViewIds.etPhoneNumber).bind(ProfileFieldBinder(this))
        input(ViewIds.etYoutube).bind(FragmentHolder(this))
        bindField(ViewIds.etFacebook, R.string.text_facebook_url, ProfileField.FACEBOOK)
        bindField(ViewIds.etTwitter, R.string.text_twitter_url, ProfileField.TWITTER)
        bindField(ViewIds.etInstagram, R.string.text_instagram_url, ProfileField.INSTAGRAM)
        // saveProfile sends whatever the listeners above have written into the view model.
        fragment.requireView().findViewById<View>(ViewIds.btnSave).setOnClickListener { fragment.hideKeyboard(); viewModel.saveProfile() }
        return Unit
    }

    private fun input(id: Int) = fragment.requireView().findViewById<GoxTextInput>(id)

    private fun bindField(id: Int, header: Int, field: ProfileField) = input(id).bind {
        it.header = DimensionUtils.getString(header)
        // orEmpty shows an empty field when the view model holds no value for it.
        it.value = viewModel.currentValues[field].orEmpty()
        // Every edit is written back at once, so the view model holds the last text typed.
        it.textChangedListener = { _, text -> viewModel.setFieldValue(field, text) }
    }

    /** The state of a field: its header and value; text typed goes to listener. */
    fun configure(state: GoxTextInput.TextInputState, header: Int, field: ProfileField, listener: Function2<*, *, *>) {
        state.header = DimensionUtils.getString(header)
        state.value = viewModel.currentValues[field].orEmpty()
        @Suppress("UNCHECKED_CAST")
        state.textChangedListener = listener as (View, String) -> Unit
    }
}

/** The phone number field. */
class ProfileFieldBinder(@JvmField val `this$0`: InitProfileFieldsJob) : (GoxTextInput.TextInputState) -> Unit {
    override fun invoke(state: GoxTextInput.TextInputState) {
        `this$0`.configure(state, R.string.text_phone_number, ProfileField.PHONE, PhoneTextListener(this))
        // Set after configure, on the same state object.
        state.numericInput = true
    }
}

/** The YouTube channel field. */
class FragmentHolder(@JvmField val `this$0`: InitProfileFieldsJob) : (GoxTextInput.TextInputState) -> Unit {
    /**
     * Like bindField, except that typed text goes to YoutubeLinkListener rather than straight to
     * setFieldValue.
     */
    override fun invoke(state: GoxTextInput.TextInputState) = `this$0`.configure(state, R.string.text_youtube_url, ProfileField.YOUTUBE, YoutubeLinkListener(this))
}
