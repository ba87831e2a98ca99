package proto;

import java.io.IOException;

/**
 * Stand-in for protobuf's InvalidProtocolBufferException, with the partly parsed message.
 */
public class InvalidProtocolException extends IOException {
    public Message unfinishedMessage;

    public InvalidProtocolException(String message) {
        super(message);
    }
}
