package app.util2;

import java.lang.reflect.Field;

/**
 * Reads and writes a private field of a library class by its name. The merged dispatcher classes
 * copy a few of a library's own lambdas, and those lambdas use members the library keeps private.
 */
public final class PrivateFields {
    private PrivateFields() {
    }

    /** The value of the named field, declared on the target's class or one of its superclasses. */
    public static Object read(Object target, String name) {
        try {
            return field(target, name).get(target);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Sets the named field, declared on the target's class or one of its superclasses. */
    public static void write(Object target, String name, Object value) {
        try {
            field(target, name).set(target, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Field field(Object target, String name) {
        for (Class<?> type = target.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException ignored) {
                // declared higher up
            }
        }
        throw new IllegalArgumentException(target.getClass().getName() + " has no field " + name);
    }
}
