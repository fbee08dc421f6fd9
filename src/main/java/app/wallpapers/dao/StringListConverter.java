package app.wallpapers.dao;

import ed.i_2;

import java.lang.reflect.Type;
import java.util.List;

import na.h_2;

import uc.t_2;

public final class StringListConverter {
    public static final StringListConverter instance = new StringListConverter();

    public static final h_2 gson = new h_2();

    private StringListConverter() {
        // Prevent instantiation
    }

    public static final List<String> parseStringList(String s) {
        // A null string yields t_2.f without being parsed.
        if (s == null) {
            return t_2.f;
        }
        // The anonymous subclass keeps the List<String> type argument at runtime, which erasure
        // would otherwise lose.
        Type listType = new sa.a_2<List<? extends String>>() {
        }.b;
        i_2.d(listType, "object : TypeToken<List<String?>?>() {}.type");
        return (List) gson.b(s, listType);
    }
}
