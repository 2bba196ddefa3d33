package unnamed;

public final class OkResponseBody extends HttpBody {
    public final String contentType;
    public final long contentLength;
    public final ByteSource source;

    public OkResponseBody(
                   String contentType,
                   long contentLength,
                   ByteSource source) {
        this.contentType = contentType;
        this.contentLength = contentLength;
        this.source = source;
    }

    @Override
    public long getContentLength() {
        return contentLength;
    }

    @Override
    public MimeType getContentType() {
        String str = this.contentType;
        if (str != null) {
            // The type string is parsed again on every call, and a null string gives a null media
            // type.
            return MimeType.Companion.parse(str);
        }
        return null;
    }

    @Override
    public ByteSource getSource() {
        return source;
    }
}
