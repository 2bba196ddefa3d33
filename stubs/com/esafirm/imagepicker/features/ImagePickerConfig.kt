package com.esafirm.imagepicker.features

import com.esafirm.imagepicker.model.Image
import java.io.Serializable

/** Stand-in for esafirm's android-image-picker (no registry here serves it): the picker's settings. */
class ImagePickerConfig : Serializable {
    var mode = 0
    var limit = 0
    var showCamera = false
    var folderMode = false
    var selectedImages = ArrayList<Image>()
    var savePath: ImagePickerSavePath? = null
    var returnMode: ReturnMode? = null
    var folderTitle: String? = null
    var imageTitle: String? = null
    var arrowColor = 0
    var includeVideo = false
    var theme = 0
}

/** Stand-in for esafirm's android-image-picker: where a camera picture is saved. */
class ImagePickerSavePath(val path: String) : Serializable {
    companion object {
        @JvmField val DEFAULT = ImagePickerSavePath("Camera")
    }
}

/** Stand-in for esafirm's android-image-picker: which picks end the picker at once. */
enum class ReturnMode { NONE, ALL, CAMERA_ONLY, GALLERY_ONLY }
