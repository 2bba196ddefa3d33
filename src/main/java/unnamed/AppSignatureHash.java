package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Utility class to generate a hash of the signatures in the application's package.
 */
public final class AppSignatureHash {
    /**
     * Generate the hashed package signatures.
     *
     * @param ctx An App Context
     * @return Return all package signatures in base 64, colon separated, or an empty string on failure.
     */
    public static final String getSignatureHashes(Context ctx) {
        Intrinsics.e(ctx, "ctx");
        String signatureHashes = "";
        PackageInfo packageInfo;
        try {
            packageInfo = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 64);
            Signature[] signatures = packageInfo.signatures;
            StringBuilder builder = new StringBuilder();
            MessageDigest hasher = MessageDigest.getInstance("SHA1");

            for (Signature signature : signatures) {
                hasher.update(signature.toByteArray());
                String encodeToString = Base64.encodeToString(hasher.digest(), Base64.DEFAULT);
                builder.append(encodeToString).append(":");
            }

            if (!(builder.length() <= 0)) {
                builder.setLength(builder.length() - 1);
            }

            signatureHashes = builder.toString();
            Intrinsics.d(signatureHashes, "sb.toString()");
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
            // Fall back to an empty result.
        }

        return signatureHashes;
    }
}
