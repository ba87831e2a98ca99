package metadata;

import message.ProtoMessage;

/** Stand-in for kotlin-reflect's ProtoBuf.Function metadata message. */
public class ProtoFunction extends ProtoMessage {
}
