package typeutil;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.Type;

/** Gson's type helpers (com.google.gson.internal.$Gson$Types) under the names TypeToken uses. */
public final class TypeUtils {

    private TypeUtils() {
    }

    public static Type canonicalize(Type type) {
        return $Gson$Types.canonicalize(type);
    }

    public static Class<?> getRawType(Type type) {
        return $Gson$Types.getRawType(type);
    }

    public static boolean typesEqual(Type a, Type b) {
        return $Gson$Types.equals(a, b);
    }

    public static String typeToString(Type type) {
        return $Gson$Types.typeToString(type);
    }
}
