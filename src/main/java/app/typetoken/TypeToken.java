/*
 * Captures a generic type at runtime, either from the type argument of an anonymous subclass or
 * from a Type passed in, and stores its canonical form, raw class and hash. Equality compares the
 * canonical types through Gson's type helpers, so two tokens built either way for the same type
 * are equal.
 */
package app.typetoken;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import com.google.gson.internal.$Gson$Types;

/**
 * Represents a generic type {@code T}.
 */
public class TypeToken<T> {
  public final Type type;
  public final Class<? super T> rawType;
  public final int hash;

  public TypeToken() {
    // The type argument is read from the anonymous subclass (new TypeToken<List<String>>() {});
    // a raw subclass has no parameterized superclass and throws.
    Type superclass = getClass().getGenericSuperclass();
    if (superclass instanceof Class) {
      throw new RuntimeException("Missing type parameter.");
    }
    this.type = $Gson$Types.canonicalize(((ParameterizedType) superclass).getActualTypeArguments()[0]);
    this.rawType = (Class<? super T>) $Gson$Types.getRawType(type);
    // The hash is computed once here because the canonical type does not change after
    // construction.
    this.hash = type.hashCode();
  }

  public TypeToken(Type type) {
    if (type == null) {
        throw new NullPointerException();
    }
    this.type = $Gson$Types.canonicalize(type);
    this.rawType = (Class<? super T>) $Gson$Types.getRawType(this.type);
    this.hash = this.type.hashCode();
  }

  @Override
  public final boolean equals(Object o) {
    return o instanceof TypeToken
        && $Gson$Types.equals(type, ((TypeToken<?>) o).type);
  }

  @Override
  public final int hashCode() {
    return this.hash;
  }

  @Override
  public final String toString() {
    return $Gson$Types.typeToString(type);

  }
}
