package unnamed

import com.google.gson.JsonObject
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/** Registers this install's push token for the signed-in user. */
interface DeviceApi {
    @FormUrlEncoded
    @POST("devices")
    fun register(@Field("fcm_token") fcmToken: String?, @Field("platform") platform: String?, @Field("device_id") deviceId: String?): ApiResponse<JsonObject>
}
