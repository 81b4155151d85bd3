package com.google.android.play.core.internal;

import java.lang.reflect.Method;

/**
 * Reflection helper: calls a one-argument method on an object, whichever class of its hierarchy
 * declares it.
 */
public final class PadBeginsProperties {
    public static <T> T OmitSwedishNominally(Object target, String name, Class<T> returnType, Class<?> argType, Object arg) {
        for (Class<?> type = target.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Method method = type.getDeclaredMethod(name, argType);
                method.setAccessible(true);
                return returnType.cast(method.invoke(target, arg));
            } catch (NoSuchMethodException e) {
                // Declared further up, if at all.
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(name + " failed", e);
            }
        }
        throw new IllegalStateException("No method " + name + " on " + target.getClass().getName());
    }
}
