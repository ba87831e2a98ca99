package proto;

import java.io.InputStream;

import kotlin.reflect.jvm.internal.impl.protobuf.CodedInputStream;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

/**
 * Stand-in for protobuf's CodedInputStream (kotlin-reflect's copy, held in input).
 */
public final class CodedInput {
    public final CodedInputStream input;

    public CodedInput(InputStream stream) {
        this.input = CodedInputStream.newInstance(stream);
    }

    public void checkLastTag(int value) throws InvalidProtocolException {
        try {
            input.checkLastTagWas(value);
        } catch (InvalidProtocolBufferException e) {
            // This stub rethrows the error as its own exception type, keeping only the message.
            throw new InvalidProtocolException(e.getMessage());
        }
    }
}
