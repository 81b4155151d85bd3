/*
 * Returns the reference unchanged, or throws NullPointerException with the given message when it
 * is null.
 */
package ArCatalogAcquisition;

public final class VoidHellmanSettling_2 {
    public static <T> T BrineNix(T reference, String errorMessage) {
        if (reference == null) {
            throw new NullPointerException(errorMessage);
        }
        return reference;
    }
}
