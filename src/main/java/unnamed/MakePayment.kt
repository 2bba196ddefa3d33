/*
 * Sends a payment request for the top-up view model's user with a normalised phone number. It
 * stores either the result data or the error message in live data and starts a balance refresh.
 * buttonLoading stays true for the whole request.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal suspend fun TopUpViewModel.makePayment() {
    buttonLoading.value = true
    withContext(Dispatchers.IO) {
        val p = phoneNumber!!.trim()
        // For example, "+628123" drops three characters to give "08123", "628123" gives "08123",
        // and "8123" gives "08123".
        val phone = when {
            p.startsWith("+") -> "0" + p.substring(3)
            p.startsWith("62") -> "0" + p.substring(2)
            !p.startsWith("0") -> "0$p"
            else -> p
        }

        val response: ApiResponse<DataResponse<PaymentData>> = ApiClient.retrofit.create(PaymentService::class.java)
            .makePayment(
                userId,
                name,
                email,
                phone,
                "https://payments.example/account",
                "https://payments.example/account"
            )
            .awaitResult()
        if (response.isSuccessful) {
            setLiveValue(paymentResultData, response.apiData?.data)
        } else setLiveValue(paymentErrorData, response.errorMessage)
        viewModelScope.launch(Dispatchers.Main) { refreshBalance() }
    }
    buttonLoading.value = false
}
