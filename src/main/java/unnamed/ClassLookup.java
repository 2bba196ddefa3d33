/*
 * Interface for looking up a ClassDescriptor by class and checking membership.
 */
package unnamed;

public interface ClassLookup {
    ClassDescriptor lookup(Class<?> paramClass);

    boolean contains(Class<?> paramClass);
}
