/*
 * Tracks profile edits against a baseline and saves them to the server. setFieldValue stores each
 * edit as a string in currentValues and flips dirty whenever that map starts or stops equalling
 * originalValues. saveProfile builds text parts from currentValues and adds an avatar part from
 * getAvatar only when the avatar path changed. On success it copies the sent values into UserPrefs
 * and publishes the reply on profile. saving is true while a save is running.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import java.io.File
import java.util.Date
import java.util.EnumMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import kotlinx.coroutines.withContext

class EditProfileViewModel : BaseViewModel() {

    private val repository by lazy(ProfileRepositoryFactory)

    /**
     * Baseline that dirty is measured against. Whatever fills it decides when a field counts as
     * changed.
     */
    val originalValues = EnumMap<ProfileField, String?>(ProfileField::class.java)
    /**
     * Live edits. EnumMap equality compares entries, so setting a field back to its original value
     * clears dirty again.
     */
    var currentValues = EnumMap<ProfileField, String?>(ProfileField::class.java)

    val dirty = MutableLiveData<Boolean>().apply { value = false }
    val saving = MutableLiveData<Boolean>().apply { value = false }
    val profile = MutableLiveData<UserInfo>()
    val status = MutableLiveData<PlaygroundState>()

    fun setFieldValue(type: ProfileField, data: Any) {
        val stringValue = when (type) {
            // DOB takes a Date and stores its formatted string, and any non-Date becomes null.
            // Other fields are cast to String?, so a non-String value throws ClassCastException.
            ProfileField.DOB -> (data as? Date)?.formatDate()
            else -> data as String?
        }

        currentValues[type] = stringValue

        val changed = currentValues != originalValues
        // Posts only on a real change, so observers are not told the same state twice.
        if (dirty.value != changed) {
            setLiveValue(dirty, changed)
        }
    }

    /**
     * Returns null when the avatar is unchanged or any step throws; the exception is logged first.
     */
    suspend fun getAvatar() = try {
        withContext(Dispatchers.Main) {
            val field = ProfileField.AVATAR
            if (currentValues[field] != originalValues[field]) {
                // A null path becomes File(""), which the resize step receives as is.
                val imageFile = File(currentValues[field] ?: "")

                // Resizing does file work, so it runs on IO. The result becomes a form part named
                // "avatar" with no media type.
                val resizedImageFile = withContext(Dispatchers.IO) {
                    imageFile.resize(AppContextHolder.context)
                }

                MultipartBody.Part.createFormData("avatar", resizedImageFile.name, resizedImageFile.asRequestBody(null))
            } else null
        }
    } catch (e: Exception) {
        CrashReporter.getInstance().logException(e)
        null
    }

    /** The stored user's key of each field but the avatar: the profile call sends them under these names too. */
    private val prefKeys = mapOf(
        ProfileField.FULL_NAME to "full_name", ProfileField.DOB to "birth_date", ProfileField.PHONE to "phone_number", ProfileField.YOUTUBE to "youtube_url",
        ProfileField.FACEBOOK to "facebook_url", ProfileField.TWITTER to "twitter_url", ProfileField.INSTAGRAM to "instagram_url"
    )

    /**
     * Sends the edited profile (the avatar only when it changed); on success the profile is what
     * the stored user reads, and profile gets the answer, else status the error.
     */
    fun saveProfile() = viewModelScope.launch {
        setLiveValue(saving, true)
        // Unset fields become "", so every key in prefKeys is always sent; for example, a missing
        // PHONE sends phone_number as "".
        val fields = prefKeys.entries.associate { (field, key) -> key to currentValues[field].orEmpty() }
        val response = repository.updateProfile(fields.mapValues { it.value.toRequestBody() }, getAvatar())
        if (response.isSuccessful) {
            // birth_date is stored as epoch millis parsed back from its string, or null if parsing
            // fails. The other keys are stored as the sent strings.
            fields.forEach { (key, value) -> UserPrefs.getPrefs().put(key, if (key == "birth_date") value.toDate()?.time else value) }
            UserPrefs.getPrefs().put("user_avatar", response.apiData?.data?.avatarUrl)
            setLiveValue(profile, response.apiData?.data)
        } else setLiveValue(status, response.error)
        setLiveValue(saving, false)
    }

    enum class ProfileField {
        AVATAR,
        FULL_NAME,
        DOB,
        PHONE,
        YOUTUBE,
        FACEBOOK,
        TWITTER,
        INSTAGRAM,
    }

    /**
     * lazy takes a () -> T initializer. This object is that initializer and builds a new
     * FollowingsRepository.
     */
    object ProfileRepositoryFactory : () -> FollowingsRepository {
        override fun invoke() =
            FollowingsRepository()
    }
}
