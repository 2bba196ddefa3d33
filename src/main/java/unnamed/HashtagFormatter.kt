/*
 * Prefixes a tag with # for the renderer's joined tag line.
 */
package unnamed

val HashtagFormatter: (String) -> CharSequence = {
  "#$it"
}
