package text;

/** String concatenation as the recovered Java calls it (the compiler's outlined StringBuilder). */
public final class Strings {

    private Strings() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
