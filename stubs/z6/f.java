// Stands in for Tink's LegacyProtoKey-style primitive class under its obfuscated name; only its class is named.
package z6;

public class f {
}
