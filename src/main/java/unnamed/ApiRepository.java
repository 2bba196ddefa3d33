package unnamed;

import kotlin.coroutines.Continuation;

public final class ApiRepository {
    public final Object fetchList(final int pageNo, final int pageSize, final String challengeValue, final Continuation<? super ApiResponse<ListPayload>> continuation) {
        final ApiClient client = ApiClient.instance;
        return ApiClient.retrofit.create(JoinMabarApi.class).getPage(pageNo, pageSize, challengeValue).await(continuation);
    }
    
}
