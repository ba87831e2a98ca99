package proto;

import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite;

/**
 * Stand-in for protobuf's ExtensionRegistryLite (kotlin-reflect's copy, held in registry).
 */
public final class ExtensionRegistry {
    public final ExtensionRegistryLite registry = ExtensionRegistryLite.newInstance();
}
