package metadata;

import message.ProtoMessage;

/** Stand-in for kotlin-reflect's ProtoBuf.Property metadata message. */
public class ProtoProperty extends ProtoMessage {
}
