package proto;

import output.CodedWriter;

/**
 * Stand-in for protobuf's MessageLite: writes itself.
 */
public interface Message {
    void writeTo(CodedWriter writer);
}
