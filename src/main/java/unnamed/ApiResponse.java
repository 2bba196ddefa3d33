package unnamed;

import com.google.gson.JsonParseException;
import java.io.IOException;
import retrofit2.Call;
import retrofit2.Response;

/**
 * One call of the app's API and, once awaitResult has run, what it gave: apiData (the parsed
 * body) on success, else error, whose ErrorResponse comes from the error body or the failure.
 * The fields are transient, so Gson leaves them out of the models that extend this class.
 */
public class ApiResponse<T> {
    public final transient Call<T> call;
    public transient T apiData;
    public transient PlaygroundState error;
    private transient boolean successful;

    /** Gson's way in for the models that extend this class. */
    public ApiResponse() {
        this(null);
    }

    public ApiResponse(Call<T> call) {
        this.call = call;
    }

    public boolean isSuccessful() {
        return successful;
    }

    public String getErrorMessage() {
        return error == null || error.error == null ? null : error.error.message;
    }

    /** Takes in the server's answer: a 2xx body, or an error body parsed into ErrorResponse. */
    ApiResponse<T> take(Response<T> response) throws IOException {
        successful = response.isSuccessful();
        if (successful) {
            apiData = response.body();
            return this;
        }
        ErrorResponse body = null;
        try {
            body = ApiClient.gson.fromJson(response.errorBody().charStream(), ErrorResponse.class);
        } catch (JsonParseException e) {
            // Not JSON: the status line stands in for the message below.
        }
        if (body == null || body.message == null) {
            body = new ErrorResponse();
            body.message = response.code() + " " + response.message();
        }
        return fail(body);
    }

    /** Records a call that got no usable answer (no connection, an unreadable body). */
    ApiResponse<T> fail(Exception e) {
        ErrorResponse body = new ErrorResponse();
        body.message = e.getMessage() == null ? e.toString() : e.getMessage();
        return fail(body);
    }

    private ApiResponse<T> fail(ErrorResponse body) {
        successful = false;
        error = new PlaygroundState(body);
        return this;
    }
}
