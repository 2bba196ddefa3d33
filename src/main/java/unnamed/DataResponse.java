package unnamed;

/**
 * A body that carries one thing under "data". error is a refusal the server may put beside it.
 */
public final class DataResponse<T> {
    public T data;
    public ErrorResponse error;
}
