package deserializer;

import message.ProtoMessage;

/** Stand-in for kotlin-reflect's ProtoContainer.Class: the container of a class, with its class proto. */
public class ClassProtoContainer extends ProtoContainer {
    public ProtoMessage classProto;
}
