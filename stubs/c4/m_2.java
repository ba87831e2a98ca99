// Stands in for datatransport's LogResponse under its obfuscated name: a is how long (ms) the server
// asks to wait before the next request; m_2.a(reader) parses the response body.
package c4;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.io.Reader;

public final class m_2 {
    public final long a;

    public m_2(long nextRequestWaitMillis) {
        this.a = nextRequestWaitMillis;
    }

    public static m_2 a(Reader body) throws IOException {
        JsonReader reader = new JsonReader(body);
        try {
            reader.beginObject();
            while (reader.hasNext()) {
                if (reader.nextName().equals("nextRequestWaitMillis")) {
                    if (reader.peek() == JsonToken.STRING) {
                        return new m_2(Long.parseLong(reader.nextString()));
                    }
                    return new m_2(reader.nextLong());
                }
                reader.skipValue();
            }
            throw new IOException("Response is missing nextRequestWaitMillis field.");
        } finally {
            reader.close();
        }
    }
}
