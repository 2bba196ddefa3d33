package unnamed;

public final class ErrorResponse {
    /**
     * The serialized keys given here, not the Java field names, are what map to these fields.
     */
    @SerializedKey("message")
    public String message;
    @SerializedKey("error_code")
    public int errorCode;
}
