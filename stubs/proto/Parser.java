package proto;

/**
 * Stand-in for protobuf's Parser: reads one message from the input.
 */
public interface Parser {
    Object parse(CodedInput input, ExtensionRegistry registry) throws InvalidProtocolException;
}
