package errortype;

import java.util.Collections;

import typesystem.SimpleType;

/** Stand-in for kotlin-reflect's ErrorType: a type that could not be computed, with the reason. */
public class ErrorType extends SimpleType {
    public final String debugMessage;

    public ErrorType(String debugMessage) {
        super(null, Collections.emptyList());
        this.debugMessage = debugMessage;
    }
}
