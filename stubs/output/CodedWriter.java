package output;

/**
 * Stand-in for protobuf's CodedOutputStream as the field-set writer uses it.
 */
public interface CodedWriter {
    void writeTag(int fieldNumber, int wireType);
}
