/*
 * Reads a field by name through reflection, searching the object's class and then each superclass
 * in turn. A failure at one level, such as the field not being declared there, moves the search up
 * to the superclass. Null comes back for a null object or when no level yields a value.
 */
package app.util;

import androidx.annotation.Nullable;

import java.lang.reflect.Field;

/**
 * 反射，动态获取对象中的属性，反射字段不允许混淆
 */
public class ReflectUtils {

    public static <T> T getField(@Nullable Object object, String fieldName) {

        if (object == null) {
            return null;
        }

        Class<?> clazz = object.getClass();
        while (clazz != null) {
            try {
                Field field = clazz.getDeclaredField(fieldName);
                field.setAccessible(true);
                Object value = field.get(object);
                // The cast is unchecked, so a wrong T fails with ClassCastException where the
                // caller uses the result.
                return (T) value;

            } catch (Throwable e) {
            }
            clazz = clazz.getSuperclass();
        }

        return null;
    }
}
