package metadata;

import message.ProtoMessage;

/** Stand-in for kotlin-reflect's ProtoBuf.Constructor metadata message. */
public class ProtoConstructor extends ProtoMessage {
}
