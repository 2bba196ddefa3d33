package unnamed

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Path

/** Counts a watch of a live event; the tracking id it answers goes with the next call. */
interface TrackerService {
    @FormUrlEncoded
    @POST("live_events/{id}/trackings")
    fun trackLiveEvent(@Path("id") liveId: String?, @Field("event") eventName: String?, @Field("tracking_id") trackingId: String?): ApiResponse<DataResponse<Tracking>>
}
