/*
 * Part of the stand-in for the Firebase Realtime Database (not served here): turns Java objects
 * into the plain data the store keeps (maps, lists, strings, numbers, booleans) and back.
 */
package com.google.firebase.database;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

class ClassMapper {

    private ClassMapper() {
    }

    /**
     * A copy made of plain data only: a map or a bean (the properties of its public getters)
     * becomes a key-ordered map, a collection a list, and nulls are left out.
     */
    static Object toPlain(Object value) {
        if (value == null || value instanceof String || value instanceof Number || value instanceof Boolean) {
            return value;
        }
        if (value instanceof Collection) {
            List<Object> list = new ArrayList<>();
            for (Object item : (Collection<?>) value) {
                list.add(toPlain(item));
            }
            return list;
        }
        Map<String, Object> map = new TreeMap<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                putPlain(map, String.valueOf(entry.getKey()), entry.getValue());
            }
            return map;
        }
        for (Method method : value.getClass().getMethods()) {
            String name = method.getName();
            if (method.getParameterCount() != 0 || Modifier.isStatic(method.getModifiers())
                    || method.getDeclaringClass() == Object.class) {
                continue;
            }
            String property = null;
            if (name.startsWith("get") && name.length() > 3) {
                property = name.substring(3);
            } else if (name.startsWith("is") && name.length() > 2 && method.getReturnType() == boolean.class) {
                property = name.substring(2);
            }
            if (property != null) {
                putPlain(map, Character.toLowerCase(property.charAt(0)) + property.substring(1), invoke(method, value));
            }
        }
        return map;
    }

    private static void putPlain(Map<String, Object> map, String key, Object value) {
        Object plain = toPlain(value);
        if (plain != null) {
            map.put(key, plain);
        }
    }

    /**
     * Builds the given type from plain data: a list of its element type, or an object made through
     * its no-argument constructor with each property set through its setter or else its field.
     */
    static Object fromPlain(Object plain, Type type) {
        if (plain == null) {
            return null;
        }
        if (type instanceof ParameterizedType) {
            ParameterizedType parameterized = (ParameterizedType) type;
            type = parameterized.getRawType();
            if (plain instanceof List && ((Class<?>) type).isAssignableFrom(ArrayList.class)) {
                List<Object> list = new ArrayList<>();
                for (Object item : (List<?>) plain) {
                    list.add(fromPlain(item, parameterized.getActualTypeArguments()[0]));
                }
                return list;
            }
        }
        Class<?> target = (Class<?>) type;
        if (target.isInstance(plain)) {
            return plain;
        }
        if (!(plain instanceof Map)) {
            throw new DatabaseException("Can't convert " + plain.getClass().getName() + " to " + target.getName());
        }
        try {
            Constructor<?> constructor = target.getDeclaredConstructor();
            constructor.setAccessible(true);
            Object bean = constructor.newInstance();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) plain).entrySet()) {
                setProperty(bean, (String) entry.getKey(), entry.getValue());
            }
            return bean;
        } catch (ReflectiveOperationException e) {
            throw new DatabaseException("Can't build " + target.getName() + ": " + e);
        }
    }

    private static void setProperty(Object bean, String name, Object plain) throws ReflectiveOperationException {
        String setter = "set" + Character.toUpperCase(name.charAt(0)) + name.substring(1);
        for (Method method : bean.getClass().getMethods()) {
            if (method.getName().equals(setter) && method.getParameterCount() == 1) {
                method.invoke(bean, fromPlain(plain, method.getGenericParameterTypes()[0]));
                return;
            }
        }
        for (Class<?> owner = bean.getClass(); owner != null; owner = owner.getSuperclass()) {
            try {
                Field field = owner.getDeclaredField(name);
                if (!Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    field.set(bean, fromPlain(plain, field.getGenericType()));
                    return;
                }
            } catch (NoSuchFieldException e) {
                // Not declared here: look in the superclass. A property with no setter or field
                // is skipped, as the service does.
            }
        }
    }

    private static Object invoke(Method getter, Object bean) {
        try {
            return getter.invoke(bean);
        } catch (ReflectiveOperationException e) {
            throw new DatabaseException("Can't read " + getter.getName() + ": " + e);
        }
    }
}
