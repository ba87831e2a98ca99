// Stands in for a library's descriptor (not served); only wrapped by lookup.DescriptorEntry.
package descriptor;

public interface Descriptor {
}
