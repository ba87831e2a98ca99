// Stands in for Kotlin's Charsets.UTF_8 as the outlined String.toByteArray uses it.
package text;

import java.nio.charset.Charset;

public final class CharsetDefaults {
    public static final Charset DEFAULT_CHARSET = Charset.forName("UTF-8");

    private CharsetDefaults() {
    }
}
