package metadata;

import message.ProtoMessage;

/** Stand-in for kotlin-reflect's ProtoBuf.EnumEntry metadata message. */
public class ProtoEnumEntry extends ProtoMessage {
}
