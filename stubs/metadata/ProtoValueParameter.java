package metadata;

import message.ProtoMessage;

/** Stand-in for kotlin-reflect's ProtoBuf.ValueParameter metadata message. */
public class ProtoValueParameter extends ProtoMessage {
}
