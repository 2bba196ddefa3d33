/*
 * Names three ways a cache can be treated: use, skip lookup, ignore expiration.
 */
package unnamed;

public enum CachePolicy {
    USE_CACHE,

    SKIP_CACHE_LOOKUP,

    IGNORE_CACHE_EXPIRATION,
}
