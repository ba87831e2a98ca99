package message;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for kotlin-reflect's protobuf ExtendableMessage: the extensions it carries, by key. */
public class ProtoMessage {
    public final Map<Object, Object> extensions = new HashMap<>();

    public Object getExtension(Object extension) {
        return extensions.get(extension);
    }
}
