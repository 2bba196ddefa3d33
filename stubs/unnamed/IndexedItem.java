// Stand-in for protobuf-javalite's Internal.EnumLite, the item type of ViewHolderFactory (its
// EnumLiteMap under the renamer's name): no member is used.
package unnamed;

public interface IndexedItem {
}
