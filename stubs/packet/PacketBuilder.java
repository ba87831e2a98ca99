// Stands in for a library's byte-packet builder (not served); only handed to channel.PacketChannel.
package packet;

public interface PacketBuilder {
}
