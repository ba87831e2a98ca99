// Stands in for an obfuscated Kotlin string helper: n joins three parts.
package ac;

public final class e_2 {
    public static String n(String first, String second, String third) {
        return first + second + third;
    }
}
