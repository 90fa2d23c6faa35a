/*
 * Saves and restores a bean by reflection: fields() collects the instance fields of a class and
 * its superclasses, updateBean writes each one as fastjson text under its name, and getBeanValue
 * parses them back into a new instance. Both methods key by field name, so a renamed field no
 * longer finds its stored value.
 */
package com.sf.fix.util;

import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Stores a bean in SharedPreferences, one key per field (the field name), each value as JSON text.
 */
public class PreferenceUtil {

    /**
     * Writes every field of newBean; when oldBean (the caller's cached copy) is given, its fields
     * take the new values too, so the cache stays current.
     */
    public static void updateBean(SharedPreferences sp, Object oldBean, Object newBean) {
        SharedPreferences.Editor editor = sp.edit();
        try {
            // Subclass fields come first, so a field sharing its name with a superclass field
            // shares one key with it, and the superclass value is written last.
            for (Field field : fields(newBean.getClass())) {
                Object value = field.get(newBean);
                if (oldBean != null) {
                    field.set(oldBean, value);
                }
                // A null field is removed rather than stored, so a later getBeanValue leaves that
                // field at its constructor default.
                if (value == null) {
                    editor.remove(field.getName());
                } else {
                    editor.putString(field.getName(), JSON.toJSONString(value));
                }
            }
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        // commit writes synchronously, and it also runs after an access failure, which keeps the
        // fields handled before that failure.
        editor.commit();
    }

    /**
     * A new cls instance with the fields stored in sp; null if it cannot be built.
     */
    public static Object getBeanValue(SharedPreferences sp, Class<?> cls) {
        try {
            // Needs a reachable no-argument constructor, and any failure here, in parsing or in
            // setting a field, returns null.
            Object bean = cls.newInstance();
            for (Field field : fields(cls)) {
                String text = sp.getString(field.getName(), null);
                if (text != null) {
                    // The generic type keeps the element types of fields such as List<T>.
                    field.set(bean, JSON.parseObject(text, field.getGenericType()));
                }
            }
            return bean;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static List<Field> fields(Class<?> cls) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = cls; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                // Static, transient and synthetic fields, such as an inner class's outer
                // reference, are neither saved nor loaded.
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()) {
                    continue;
                }
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }
}
