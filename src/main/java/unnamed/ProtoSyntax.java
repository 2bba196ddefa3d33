/*
 * Two-value enum naming the proto2 and proto3 syntax levels.
 */
package unnamed;

public enum ProtoSyntax {
    PROTO2,
    PROTO3;

    ProtoSyntax() {
    }
}
