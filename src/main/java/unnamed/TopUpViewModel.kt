package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** The coin top-up: the products, the amount and method chosen, the checkout and the payment. */
class TopUpViewModel : BaseViewModel() {
    val service: PaymentService by lazy { ApiClient.retrofit.create(PaymentService::class.java) }
    val loading = MutableLiveData<Boolean>()
    val products = MutableLiveData<List<Product>>()
    val nextButtonVisible = MutableLiveData<Boolean>()
    var amountSelected = false
    var methodSelected = false
    var selectedPrice: Long? = null
    var selectedMethod: String? = null

    /** The checkout of the chosen product: what is paid, and how. */
    val payment = MutableLiveData<PaymentResult?>()
    val buttonLoading = MutableLiveData<Boolean>()
    @JvmField var phoneNumber: String? = null
    val paymentResultData = MutableLiveData<PaymentData?>()
    val paymentErrorData = MutableLiveData<String?>()
    /** A payment's outcome, once: the screen that acts on it clears its source (paymentHandled), so a view made again does not act again. */
    val success = Transformations.map(paymentResultData) { it?.let { payment.value } }
    val failure = Transformations.map(paymentErrorData) { it?.let { PlaygroundState(ErrorResponse().apply { message = it }) } }

    fun paymentHandled() {
        paymentResultData.value = null
        paymentErrorData.value = null
    }

    val userId: String get() = UserPrefs.getUserId()
    val name: String get() = UserPrefs.getUsername()
    val email: String get() = UserPrefs.getPrefs().getString("user_email")

    /** The product of the chosen amount and method. */
    val selectedProduct get() = products.value?.find { it.price == selectedPrice && it.productCode == selectedMethod }

    fun loadProducts() = viewModelScope.launch {
        loading.value = true
        setLiveValue(products, service.getProducts().awaitResult().apiData?.items)
        loading.value = false
    }

    fun updateNextButton() = setLiveValue(nextButtonVisible, amountSelected && methodSelected)

    /** Stores the balance the server has now. */
    suspend fun refreshBalance() {
        FollowingsRepository().getUserInfo(userId).apiData?.data?.let { UserPrefs.getPrefs().put("user_coin", it.coin) }
    }
}

/** The coins a paid invoice brought: the user as the server has it now. */
class TopUpSuccessViewModel : BaseViewModel() {
    val lazyStore = lazy { FollowingsRepository() }
    val userInfo = MutableLiveData<UserInfo>()

    fun retrieveUserInfo() = viewModelScope.launch { retrieveUserInfoJob(this@TopUpSuccessViewModel) }
}
