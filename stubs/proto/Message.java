package proto;

import output.CodedWriter;

/**
 * Stand-in for protobuf's MessageLite: writes itself, and tells whether every required field is set.
 */
public interface Message {
    void writeTo(CodedWriter writer);

    boolean isInitialized();
}
