package metadata;

import java.util.ArrayList;
import java.util.List;

import message.ProtoMessage;

/** Stand-in for kotlin-reflect's ProtoBuf.Annotation.Argument.Value: one constant of an annotation argument. */
public class ValueProto extends ProtoMessage {
    /**
     * Null until set; the proto's unset type reads as BYTE.
     */
    public ValueType type;
    public long intValue;
    public float floatValue;
    public double doubleValue;
    public int stringValue;
    public int classId;
    public int enumValueId;
    public int arrayDimensionCount;
    public AnnotationProto annotation;
    public List<ValueProto> arrayElements = new ArrayList<>();
    public int flags;
}
