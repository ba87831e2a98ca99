// Stands in for a library's descriptor-table entry (not served): a descriptor with its table
// (app.cursor.LookupFunction case 8).
package lookup;

import descriptor.Descriptor;

public final class DescriptorEntry {
    public final DescriptorTable table;
    public final Descriptor descriptor;

    public DescriptorEntry(DescriptorTable table, Descriptor descriptor) {
        this.table = table;
        this.descriptor = descriptor;
    }
}
