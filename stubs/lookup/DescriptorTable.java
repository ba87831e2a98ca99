// Stands in for a library's descriptor table (not served), the owner of lookup.DescriptorEntry.
package lookup;

public interface DescriptorTable {
}
