package proto;

/**
 * Stand-in for kotlin-reflect's ProtoBuf.VersionRequirement.VersionKind.
 */
public enum VersionKind {
    LANGUAGE_VERSION,
    COMPILER_VERSION,
    API_VERSION
}
