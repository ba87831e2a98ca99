// Stands in for datatransport's CCT destination under the name the decompile gives it
// (MultiHolder kind 22): the backend name and the payload encodings it accepts.
package backend;

import encoder.Encoding;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class Destinations {
    public static final Destinations DEFAULT = new Destinations("cct", new Encoding("proto"), new Encoding("json"));

    public final String name;
    public final Set<Encoding> supportedEncodings;

    private Destinations(String name, Encoding... encodings) {
        this.name = name;
        this.supportedEncodings = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(encodings)));
    }
}
