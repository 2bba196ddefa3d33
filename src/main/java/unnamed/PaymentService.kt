/*
 * Retrofit endpoints for buying coins. getProducts lists what can be bought, checkout prices one
 * chosen product id, and makePayment posts the buyer's details and the success and failure
 * redirect URLs, returning the invoice.
 */
package unnamed

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

/** Pays for coins: makes an invoice for the product chosen at checkout. */
interface PaymentService {
    /**
     * Each argument goes out as a form field, and Retrofit leaves out a field whose value is null.
     */
    @FormUrlEncoded
    @POST("payments")
    fun makePayment(
        @Field("user_id") userId: String?,
        @Field("name") name: String?,
        @Field("email") email: String?,
        @Field("phone") phone: String?,
        @Field("success_url") successUrl: String?,
        @Field("failure_url") failureUrl: String?
    ): ApiResponse<DataResponse<PaymentData>>

    @GET("products")
    fun getProducts(): ApiResponse<ListPayload<Product>>

    @FormUrlEncoded
    @POST("checkouts")
    fun checkout(@Field("product_id") productId: String?): ApiResponse<DataResponse<PaymentResult>>
}
