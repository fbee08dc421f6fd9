/*
 * Declares an abstract way to create an instance of a given class and a static guard that rejects
 * types that cannot be instantiated directly.
 */
package app.reflect;

import java.lang.reflect.Modifier;

/**
 * Creates instances of a given class; subclasses supply the way of construction.
 */
public abstract class ObjectConstructor {
    public abstract <T> T newInstance(Class<T> type) throws Exception;

    public static void checkInstantiable(Class<?> c) {
        int modifiers = c.getModifiers();
        // Interfaces are tested first; interface class objects also carry the abstract modifier,
        // so an interface gets this message rather than the abstract-class one.
        if (Modifier.isInterface(modifiers)) {
            throw new UnsupportedOperationException("Interface can't be instantiated! Interface name: " + c.getName());
        }
        if (Modifier.isAbstract(modifiers)) {
            throw new UnsupportedOperationException("Abstract class can't be instantiated! Class name: " + c.getName());
        }
    }
}
