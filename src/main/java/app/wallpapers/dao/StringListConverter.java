/*
 * Converts a JSON text into a list of strings. It does this through a single shared Gson instance
 * and static methods; the class holds no per-call state and cannot be constructed from outside.
 */
package app.wallpapers.dao;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class StringListConverter {
    public static final StringListConverter instance = new StringListConverter();

    public static final Gson gson = new Gson();

    private StringListConverter() {
        // Prevent instantiation
    }

    public static final List<String> stringToList(String s) {
        // A null string yields an empty list without being parsed.
        if (s == null) {
            return CollectionsKt.emptyList();
        }
        // The anonymous TypeToken subclass keeps the generic List type at runtime, so Gson knows
        // the element type it should build for each entry.
        Type listType = new TypeToken<List<? extends String>>() {
        }.getType();
        Intrinsics.checkNotNullExpressionValue(listType, "object : TypeToken<List<String?>?>() {}.type");
        return (List) gson.fromJson(s, listType);
    }
}
