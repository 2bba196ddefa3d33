package unnamed;

import android.net.Uri;

public final class PhenotypeApi {
    public static final Api.g<PhenotypeClientConnection> CLIENT_KEY = new Api.g();

    public static final Api.a<PhenotypeClientConnection, Api.d.c> CLIENT_BUILDER = new PhenotypeClientBuilder();

    /**
     * Builds a content URI under the phenotype authority for the given name.
     *
     * @param packageName the name to append, URI-encoded
     * @return the resulting URI
     */
    public static Uri buildPhenotypeUri(String packageName) {
        String encode = String.valueOf(Uri.encode(packageName));
        // An empty encoded name gives the bare authority URI, which still ends in a slash.
        return Uri.parse(encode.length() != 0 ? "content://com.google.android.gms.phenotype/".concat(encode) : new String("content://com.google.android.gms.phenotype/"));
    }

    static {
        // Runs once at class load and fails if either constant is null.
        Assertions.m(CLIENT_BUILDER, "Cannot construct an Api with a null ClientBuilder");
        Assertions.m(CLIENT_KEY, "Cannot construct an Api with a null ClientKey");
    }}
