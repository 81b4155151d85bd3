package com.bribeza.storage.PartCompactReduction;

import com.bribeza.storage.StorageMeta;

/**
 * 序列化工具
 */
public
interface Serializer {

    /**
     * serialize an object to `String`, it is the inverse operation of `deserialize`
     *
     * @param src src object
     * @return `String` content
     */
    String serialize(Object src);

    /**
     * parse a `String` to a `Object` to with the type annotation in `TypeNim`
     *
     * @param content string
     * @param typeNim parsed result with serialized field
     * @param cls 单个对象时解析的目标类型
     * @return null if `content` is `null` or cause occurs, else result
     */

    <T> T deserialize(String content,
                      StorageMeta typeNim,
                      Class cls) throws Exception;
}
