package com.raltelor.sdk.connector.utils.jsonparse;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 把服务器返回的 JSON 转成实体:键名取 {@link JsonField},没有注解时取字段名;
 * 含父类字段、静态内部类、List&lt;T&gt;。JSON 中没有的键保持字段原值。
 */
public class JsonParser {

    /**
     * Throws JSONException when the text is not a JSON object or the entity cannot be built.
     */
    public static <T> T parse(String json, Class<T> cls) throws JSONException {
        return parseObject(new JSONObject(json), cls);
    }

    private static <T> T parseObject(JSONObject json, Class<T> cls) throws JSONException {
        try {
            // The entity needs a no-argument constructor, which may be private.
            java.lang.reflect.Constructor<T> constructor = cls.getDeclaredConstructor();
            constructor.setAccessible(true);
            T entity = constructor.newInstance();
            // Walks from the class up to its superclasses, so inherited fields are filled too.
            for (Class<?> c = cls; c != null && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    // Static, transient and synthetic fields, such as an inner class's outer
                    // reference, are never set.
                    if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()) {
                        continue;
                    }
                    JsonField jsonField = field.getAnnotation(JsonField.class);
                    String key = jsonField != null ? jsonField.value() : field.getName();
                    // A missing key and a JSON null both leave the field's initial value.
                    if (!json.has(key) || json.isNull(key)) {
                        continue;
                    }
                    field.setAccessible(true);
                    field.set(entity, convert(json.get(key), field.getType(), field.getGenericType()));
                }
            }
            return entity;
        } catch (ReflectiveOperationException e) {
            // Reflection and number errors, including those from nested objects and lists, come
            // out as JSONException.
            throw new JSONException("cannot create " + cls.getName() + ": " + e);
        } catch (NumberFormatException e) {
            throw new JSONException("cannot convert " + cls.getName() + ": " + e);
        }
    }

    private static Object convert(Object value, Class<?> type, Type genericType) throws JSONException {
        if (type == String.class) {
            // Any JSON value becomes text, e.g. 12 becomes "12".
            return String.valueOf(value);
        }
        if (type == int.class || type == Integer.class) {
            // Numbers are truncated, e.g. 3.9 becomes 3. Strings are trimmed first, e.g. " 12"
            // becomes 12.
            return value instanceof Number ? ((Number) value).intValue() : Integer.parseInt(value.toString().trim());
        }
        if (type == long.class || type == Long.class) {
            return value instanceof Number ? ((Number) value).longValue() : Long.parseLong(value.toString().trim());
        }
        if (type == float.class || type == Float.class) {
            return value instanceof Number ? ((Number) value).floatValue() : Float.parseFloat(value.toString().trim());
        }
        if (type == double.class || type == Double.class) {
            return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString().trim());
        }
        if (type == boolean.class || type == Boolean.class) {
            // Any text other than "true", in any case, becomes false.
            return value instanceof Boolean ? value : Boolean.parseBoolean(value.toString().trim());
        }
        if (List.class.isAssignableFrom(type)) {
            // The value must be a JSON array.
            JSONArray array = (JSONArray) value;
            // A raw List or a nested generic element type such as List<List<X>> is read as String.
            Type itemType = genericType instanceof ParameterizedType
                    ? ((ParameterizedType) genericType).getActualTypeArguments()[0] : String.class;
            Class<?> itemClass = itemType instanceof Class ? (Class<?>) itemType : String.class;
            List<Object> list = new ArrayList<Object>();
            for (int i = 0; i < array.length(); i++) {
                // Null elements stay null in the list.
                list.add(array.isNull(i) ? null : convert(array.get(i), itemClass, itemClass));
            }
            return list;
        }
        // Any other field type is read as a nested entity and must come as a JSON object.
        if (value instanceof JSONObject) {
            return parseObject((JSONObject) value, type);
        }
        throw new JSONException("cannot convert " + value + " to " + type.getName());
    }
}
