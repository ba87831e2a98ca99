package metadata;

import message.ProtoMessage;

/** Stand-in for kotlin-reflect's ProtoBuf.Type metadata message. */
public class ProtoType extends ProtoMessage {
}
