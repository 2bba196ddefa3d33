// Stand-in for a phenotype supplier (com.google.common.base.Supplier) under the renamer's name.
package unnamed;

public interface Source<T> {
    T get();
}
