/*
 * Supplies a value of type T on demand through get.
 */
package ArCatalogAcquisition;

public interface RolesRotorsCommunication_2<T> {
    T get();
}
