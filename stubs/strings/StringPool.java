// Stands in for an obfuscated object MapFactory's kind-20 provider builds.
package strings;

public final class StringPool {
}
