package modules;

/**
 * Stand-in for kotlin-reflect's ModuleDescriptor, under the name the built-ins loader uses.
 */
public interface ModuleDescriptor extends kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor {
}
