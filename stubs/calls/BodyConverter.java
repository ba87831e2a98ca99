package calls;

import java.io.IOException;

/** Stand-in for retrofit's Converter: turns a response body into a value. */
public interface BodyConverter {
    Object convert(Object value) throws IOException;
}
