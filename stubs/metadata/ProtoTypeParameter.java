package metadata;

import message.ProtoMessage;

/** Stand-in for kotlin-reflect's ProtoBuf.TypeParameter metadata message. */
public class ProtoTypeParameter extends ProtoMessage {
}
