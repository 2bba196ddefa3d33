/*
 * Gson model of an error body with message and error_code fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class ErrorResponse {
    @SerializedName("message")
    public String message;
    @SerializedName("error_code")
    public int errorCode;
}
