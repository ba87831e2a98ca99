// Stands in for a byte-packet channel of a library bundled with the contacts code (not served):
// the two operations app.cursor.LookupFunction cases 6 and 7 reference.
package channel;

import packet.PacketBuilder;

public interface PacketChannel {
    Object processPacket(PacketBuilder builder);

    Object completePacket(PacketBuilder builder);
}
