// Stand-in for protobuf's MessageLiteOrBuilder as tink's generated KeyFormat implements it (no
// members of its own to implement); the tree's unnamed.ConsentSession carries getSession and
// isEnabled, so KeyFormat imports this one.
package unnamed.standins;

public interface ConsentSession {
}
