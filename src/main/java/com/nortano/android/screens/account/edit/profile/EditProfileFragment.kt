/*
 * Edits the user's profile against a baseline read from UserPrefs. onViewCreated fills the view
 * model's originalValues, copies them into currentValues and observes dirty, saving, profile and
 * status; only then does it launch InitProfileFieldsJob. Changing the avatar is a two-step flow:
 * pickAvatarWithPermission asks for storage access with code 2001 if needed, then openImagePicker
 * starts ImagePickerActivity with code 553. On return, the picked path goes into currentValues and
 * is decoded into the avatar view. The observers forward to companion helpers that animate the
 * save button, swap it for a spinner while saving, or show snackbars; a successful save also
 * navigates back.
 */
package com.nortano.android.screens.account.edit.profile

import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.request.RequestOptions
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.esafirm.imagepicker.features.ImagePickerActivity
import com.esafirm.imagepicker.features.ImagePickerConfig
import com.esafirm.imagepicker.features.ImagePickerSavePath
import com.esafirm.imagepicker.features.ReturnMode
import com.esafirm.imagepicker.helper.LocaleManager
import com.esafirm.imagepicker.model.Image
import com.nortano.android.R
import com.nortano.android.screens.common.DefaultToolbarActivity
import de.mateware.snacky.Snacky
import java.util.Date
import java.util.EnumMap
import kotlinx.android.synthetic.main.fragment_edit_profile.*
import unnamed.AppContextHolder
import unnamed.BaseFragment
import unnamed.ColorPalette
import unnamed.CoroutineUtils
import unnamed.EditProfileViewModel
import unnamed.InitProfileFieldsJob
import unnamed.PlaygroundState
import unnamed.SizeClass
import unnamed.SnackbarHelper
import unnamed.UserInfo
import unnamed.UserPrefs
import unnamed.animateIn
import unnamed.animateOut
import unnamed.formatDate
import unnamed.DimensionUtils
import kotlinx.coroutines.Dispatchers
import unnamed.hide
import unnamed.show
import unnamed.tintDrawable

class EditProfileFragment : BaseFragment() {
    /**
     * Holds originalValues and currentValues keyed by ProfileField; onViewCreated fills both
     * before any job is launched.
     */
    val viewModel: EditProfileViewModel by viewModels()

    /** Request options used to display the avatar. */
    val avatarOptions: RequestOptions = run {

        // 56 dp converted to pixels; override makes Glide size the image to this square before the
        // transforms run.
        val size = DimensionUtils.dpToPx(56)

        // CenterCrop runs first so the image fills the square, then the corners are rounded. The
        // top-left corner uses the SizeClass.x8 radius and the other three use SizeClass.x2, in
        // Glide's top-left, top-right, bottom-right, bottom-left order.
        RequestOptions()
            .override(size, size)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .placeholder(R.drawable.bg_avatar_placeholder)
            .transform(
                CenterCrop(),
                GranularRoundedCorners(SizeClass.x8.sizeBytes.toFloat(), SizeClass.x2.sizeBytes.toFloat(), SizeClass.x2.sizeBytes.toFloat(), SizeClass.x2.sizeBytes.toFloat())
            )
    }

    init {
        layoutResId = R.layout.fragment_edit_profile
        setScreenName("edit_profile")
    }

    /**
     * Animates the save button in or out whenever the edited state changes.
     */
    val saveButtonObserver = Observer<Boolean> { edited ->
        setSaveButtonVisible(this, edited)
    }

    val loadingObserver = Observer<Boolean> { inProgress ->

        setLoadingVisible(this, inProgress)
    }

    /**
     * showSuccess ignores null, so only a non-null saved profile triggers the success snackbar and
     * the back navigation.
     */
    val profileSavedObserver = Observer<UserInfo> { result ->
        showSuccess(this, result)
    }

    /**
     * showMessage skips null states and states without an error, so only real errors produce a
     * snackbar.
     */
    val messageObserver = Observer<PlaygroundState> { state ->
        showMessage(this, state)
    }

    /**
     * Stores the path of the picked image as the new avatar and shows it.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        // Only a successful return from the picker started with code 553 is handled; every result
        // still reaches super below.
        if (resultCode == Activity.RESULT_OK && requestCode == 553 && data != null) {

            val images = data.getParcelableArrayListExtra<Image>(
                "selectedImages"
            )

            // Takes the first selected image. If the extra is missing or empty, an empty string is
            // stored as the avatar.
            viewModel.setFieldValue(
                EditProfileViewModel.ProfileField.AVATAR,
                images?.getOrNull(0)?.path.orEmpty()
            )

            // false picks the local-file branch, because the stored value is now a path on the
            // device.
            loadAvatar(false)
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {

        // Only code 2001 is handled here. A grant opens the picker; a denial or an interrupted
        // request (empty grantResults) does nothing.
        if (requestCode == 2001) {

            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openImagePicker()
            }

        } else {
            super.onRequestPermissionsResult(requestCode,permissions,grantResults)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as DefaultToolbarActivity).setToolbarTitle(R.string.account_edit_profile_title)

        viewModel.run {

            // The baseline comes straight from UserPrefs keys; the edit form starts from these
            // values.
            originalValues[EditProfileViewModel.ProfileField.AVATAR] = UserPrefs.getUserAvatar()

            originalValues[EditProfileViewModel.ProfileField.FULL_NAME] = UserPrefs.getPrefs().getString("full_name")

            // birth_date is stored as epoch milliseconds, and 0 or less means unset, so DOB
            // becomes null rather than a 1970 date.
            val birthDate = if (UserPrefs.getPrefs().getLong("birth_date") > 0L) {
                Date(UserPrefs.getPrefs().getLong("birth_date"))
            } else {
                null
            }

            originalValues[EditProfileViewModel.ProfileField.DOB] = birthDate?.formatDate()

            originalValues[EditProfileViewModel.ProfileField.PHONE] = UserPrefs.getPrefs().getString("phone_number")

            originalValues[EditProfileViewModel.ProfileField.YOUTUBE] = UserPrefs.getPrefs().getString("youtube_url")

            originalValues[EditProfileViewModel.ProfileField.FACEBOOK] = UserPrefs.getPrefs().getString("facebook_url")

            originalValues[EditProfileViewModel.ProfileField.TWITTER] = UserPrefs.getPrefs().getString("twitter_url")

            originalValues[EditProfileViewModel.ProfileField.INSTAGRAM] = UserPrefs.getPrefs().getString("instagram_url")

            // Copied into a separate EnumMap so edits to currentValues leave originalValues
            // unchanged. The String values themselves are shared.
            currentValues = EnumMap(originalValues)

            // Observers are attached only after both maps are filled, so the first dispatched
            // values see a complete state.
            dirty.observe(viewLifecycleOwner, saveButtonObserver)

            saving.observe(viewLifecycleOwner, loadingObserver)

            profile.observe(viewLifecycleOwner, profileSavedObserver)

            status.observe(viewLifecycleOwner, messageObserver)
        }

        // Launched last, once the maps and observers are in place.
        CoroutineUtils.launch(this, Dispatchers.Main, null, InitProfileFieldsJob(this, null), 2, null)
    }

    // -----------------------------------------------------------------
    // Utility functions
    // -----------------------------------------------------------------

    /**
     * Load the avatar image into the avatar view.
     *
     * @param fromUrl Whether to load the stored avatar value directly instead
     * of decoding a locally picked image file.
     */
    fun loadAvatar(fromUrl: Boolean) {

        val avatarField = EditProfileViewModel.ProfileField.AVATAR

        when (fromUrl) {

            // true passes the raw stored avatar value to Glide, which resolves and caches it
            // itself.
            true -> Glide.with(requireContext())
                .load(
                    viewModel.currentValues[avatarField]
                )
                .apply(avatarOptions)
                .into(
                    ivAvatar
                )

            false -> {
                val requestManager = Glide.with(requireContext())
                // decodeFile returns null when the path cannot be decoded, and that null becomes
                // Glide's model.
                val bitmap = BitmapFactory.decodeFile(viewModel.currentValues[avatarField])
                val request = requestManager.asDrawable()
                request.load(bitmap)
                request
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
                    .apply(avatarOptions)
                    .into(
                        ivAvatar
                    )
            }
        }
    }

    /**
     * Opens the image picker in single mode to choose a new avatar.
     */
    fun openImagePicker() {

        val returnMode = ReturnMode.ALL

        requireContext()

        // Several fields are assigned more than once, and only the last assignment counts: mode
        // ends as 1, returnMode as ALL, folderMode as true, and limit stays 999.
        val config = ImagePickerConfig()
        config.mode = 2
        config.limit = 999
        config.showCamera = true
        config.folderMode = false
        config.selectedImages = ArrayList()
        config.savePath = ImagePickerSavePath.DEFAULT
        config.returnMode = ReturnMode.NONE
        config.returnMode = returnMode
        config.folderMode = true
        config.folderTitle = DimensionUtils.getString(R.string.text_select_folder)
        config.imageTitle = DimensionUtils.getString(R.string.text_select_avatar)
        config.arrowColor = ColorPalette.lightColor
        config.includeVideo = false
        config.mode = 1
        config.theme = R.style.ImagePickerTheme

        val ctx = activity

        LocaleManager.setLanguage(null)

        // Because mode was set to 1 above, this check is skipped. In any other mode it would
        // reject the GALLERY_ONLY and ALL return modes.
        if (config.mode != 1) {

            val mode = config.returnMode
            if (mode == ReturnMode.GALLERY_ONLY || mode == returnMode) {
                throw IllegalStateException(
                    "ReturnMode.GALLERY_ONLY and ReturnMode.ALL is only applicable in Single Mode!"
                )
            }
        }

        val intent = Intent(ctx, ImagePickerActivity::class.java)

        // The config travels to the picker as an extra keyed by the config class's simple name.
        intent.putExtra(ImagePickerConfig::class.java.simpleName, config)


        // 553 must match the request code checked in onActivityResult.
        startActivityForResult(intent, 553)
    }

    /**
     * Static helpers used by the observers and jobs bound to this screen. */
    companion object{
        @JvmStatic
        fun getViewModelOf(fragment: EditProfileFragment): EditProfileViewModel {
            return fragment.viewModel
        }

        @JvmStatic
        fun showMessage(fragment: EditProfileFragment, state: PlaygroundState?) {
            // Inside run, message is the error's message, and null becomes empty text.
            state?.error?.run {

                val anchor = fragment.requireView()
                val builder = Snacky.builder()
                    .setView(anchor)
                    .setMaxLines(2)
                    .setText(message.orEmpty())
                    .setTextColor(ColorPalette.lightColor)
                    .setBackgroundColor(ColorPalette.errorColor)
                SnackbarHelper.showWithIcon(
                    ContextCompat.getDrawable(AppContextHolder.context, R.drawable.ic_info),
                    ColorPalette.lightColor,
                    builder,
                    0
                )
            }
        }

        @JvmStatic
        fun showSuccess(fragment: EditProfileFragment, profile: UserInfo?) {
            profile?.let {
                val anchor = fragment.requireView()
                val message = DimensionUtils.getString(R.string.account_update_success)
                val builder = Snacky.builder()
                    .setView(anchor)
                    .setMaxLines(2)
                    .setText(message)
                    .setBackgroundColor(ColorPalette.successColor)
                    .setTextColor(ColorPalette.darkColor)
                // Built directly instead of through SnackbarHelper, so the icon can be tinted dark
                // to match the light success background.
                builder
                    .setIcon(
                        ContextCompat.getDrawable(AppContextHolder.context, R.drawable.ic_info)
                            .tintDrawable(ColorPalette.darkColor)
                    )
                    .setDuration(0)
                    .build()
                    .show()

                // Back navigation follows immediately after showing the snackbar, so saving closes
                // the screen.
                fragment.activity?.onBackPressed()
            }
        }


        @JvmStatic
        fun reloadScreen(fragment: EditProfileFragment) {

            fragment.reload()
        }

        @JvmStatic
        fun pickAvatarWithPermission(fragment: EditProfileFragment) {

            val permission = Manifest.permission.READ_EXTERNAL_STORAGE

            // If permission is missing, the picker opens only later, from
            // onRequestPermissionsResult under code 2001. Otherwise it opens at once.
            if (ContextCompat.checkSelfPermission(fragment.requireActivity(), permission)
                != PackageManager.PERMISSION_GRANTED) {

                fragment.requestPermissions(arrayOf(permission), 2001)

            } else fragment.openImagePicker()
        }

        @JvmStatic
        fun setSaveButtonVisible(fragment: EditProfileFragment, visible: Boolean) {
            // Driven by dirty: the button appears only while the edited values differ from the
            // baseline, as the view model reports it.
            if (visible) {
                fragment.btnSave.animateIn()
            } else {
                fragment.btnSave.animateOut()
            }
        }

        @JvmStatic
        fun setLoadingVisible(fragment: EditProfileFragment, visible: Boolean) {
            // The save button and the spinner are shown in turn, never together, so the user
            // cannot press save while a save is in progress.
            if (visible) {
                fragment.btnSave.hide()

                fragment.loadingSpinner.show()
            } else {
                fragment.btnSave.show()

                fragment.loadingSpinner.hide()
            }
        }
    }
}
