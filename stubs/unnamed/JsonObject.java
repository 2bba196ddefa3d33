// Stand-in for gson's JsonObject under the name com/ralririx/actioncable/Command imports (public:
// another package imports it).
package unnamed;

public final class JsonObject {
}
