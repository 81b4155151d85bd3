/*
 * Holds one parsed cache record in final fields: its payload text, type code, target classes and
 * an encryption flag.
 */
package TelvoBex;

/**
 * data wrapper
 *
 */
public final class CacheEntry {
    public final boolean encrypted;
    public final String value; 
    public final char typeCode; 
    public final Class type; 
    public final Class elementType; 


    public CacheEntry(String encrypted, char typeCode, String value, Class type, Class elementType) {
        // The flag is true only when the encrypted argument is exactly "0". A null argument throws
        // NullPointerException.
        if (encrypted.equals("0")) {
            this.encrypted = true;
        } else {
            this.encrypted = false;
        }

        this.value = value;
        this.type = type;
        this.elementType = elementType;
        this.typeCode = typeCode;
    }
}
