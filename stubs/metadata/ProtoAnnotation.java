package metadata;

import message.ProtoMessage;

/** Stand-in for kotlin-reflect's ProtoBuf.Annotation metadata message. */
public class ProtoAnnotation extends ProtoMessage {
}
