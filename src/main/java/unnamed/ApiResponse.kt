package unnamed

import com.google.gson.JsonParseException
import java.io.IOException
import retrofit2.awaitResponse

/** Runs the call without blocking the caller and returns this response, filled with the outcome. */
suspend fun <T> ApiResponse<T>.awaitResult(): ApiResponse<T> = try {
    take(call.awaitResponse())
} catch (e: IOException) {
    fail(e)
} catch (e: JsonParseException) {
    fail(e)
}
