package core;

/**
 * Stand-in for kotlin.DeprecationLevel as kotlin-reflect's VersionRequirement (StateHolder kind 8)
 * holds it.
 */
public enum Severity {
    WARNING,
    ERROR,
    HIDDEN
}
