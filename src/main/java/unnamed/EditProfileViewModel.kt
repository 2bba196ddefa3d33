package unnamed

import androidx.lifecycle.MutableLiveData
import java.io.File
import java.util.Date
import java.util.EnumMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class EditProfileViewModel : BaseViewModel() {

    private val repository by lazy(ProfileRepositoryFactory)

    val originalValues = EnumMap<ProfileField, String?>(ProfileField::class.java)
    var currentValues = EnumMap<ProfileField, String?>(ProfileField::class.java)

    val dirty = MutableLiveData<Boolean>().apply { value = false }
    val saving = MutableLiveData<Boolean>().apply { value = false }
    val profile = MutableLiveData<UserInfo?>()
    val status = MutableLiveData<PlaygroundState?>()

    fun setFieldValue(type: ProfileField, data: Any) {
        val stringValue = when (type) {
            // DOB expects a Date and stores it formatted; anything else gives null. Other fields
            // must be String or null, or the cast throws.
            ProfileField.DOB -> (data as? Date)?.formatDate()
            else -> data as String?
        }

        currentValues[type] = stringValue

        // EnumMap equality compares every entry, so setting a field back to its original value
        // clears the dirty flag again.
        val changed = currentValues != originalValues
        // Posts only when the flag actually flips, so observers are not notified on every edit.
        if (dirty.value != changed) {
            setLiveValue(dirty, changed)
        }
    }

    suspend fun getAvatar() = try {
        withContext(Dispatchers.Main) {
            val field = ProfileField.AVATAR
            // An unchanged avatar returns null and nothing is resized. A null current path becomes
            // File("").
            if (currentValues[field] != originalValues[field]) {
                val imageFile = File(currentValues[field] ?: "")

                val resizedImageFile = withContext(Dispatchers.IO) {
                    imageFile.resize(AppContextHolder.context)
                }

                nv4.c.b("avatar", resizedImageFile.name, FileRequestBody(resizedImageFile, null))
            } else null
        }
    } catch (e: Exception) {
        CrashReporter.getInstance().logException(e)
        null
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

    object ProfileRepositoryFactory : () -> FollowingsRepository {
        override fun invoke() =
            FollowingsRepository()
    }
}
