/*
 * Immutable record decoded from a stored string, holding the encryption flag, the payload and the
 * types needed to deserialize it.
 */
package com.bribeza.storage;

public final class StorageMeta {
    public final boolean encrypted;   // 是否加密
    public final String data;
    public final Class valueType;     // 反序列化时使用类型
    public final Class containerType; // 反序列化时使用类型
    public final char kind;

    public StorageMeta(String encryptedStr, char kind, String data, Class valueType, Class containerType) {
        // The flag string "0" means encrypted, and any other value means plain; a null flag throws
        // NullPointerException.
        encrypted = encryptedStr.equals("0");
        this.data = data;
        this.valueType = valueType;
        this.containerType = containerType;
        this.kind = kind;
    }
}
