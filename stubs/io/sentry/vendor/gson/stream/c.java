/*
 * Writes JSON through a stack of scope codes, as gson's JsonWriter does, with two differences
 * noted below.
 */
package io.sentry.vendor.gson.stream;

import java.io.IOException;
import java.io.Writer;
import java.util.Arrays;

/**
 * Stand-in for sentry's vendored gson JsonWriter under its obfuscated name: h = out, i = stack,
 * j = stack size, k = indent, l = separator, m = lenient, n = deferred name; A() writes the
 * deferred name, d() prepares a value, k(...) closes a scope, n() writes null, v() a string.
 */
public class c {
    public final Writer h;
    public int[] i = new int[32];
    public int j;
    public String k;
    public String l = ":";
    public boolean m;
    public String n;

    public c(Writer out) {
        if (out == null) {
            throw new NullPointerException("out == null");
        }
        h = out;
        push(6);
    }

    private void push(int scope) {
        if (j == i.length) {
            i = Arrays.copyOf(i, j * 2);
        }
        i[j++] = scope;
    }

    private int peek() {
        if (j == 0) {
            throw new IllegalStateException("JsonWriter is closed.");
        }
        return i[j - 1];
    }

    private void newline() throws IOException {
        if (k == null) {
            return;
        }
        h.write('\n');
        for (int level = 1; level < j; level++) {
            h.write(k);
        }
    }

    public void A() throws IOException {
        if (n != null) {
            int context = peek();
            if (context == 5) {
                h.write(',');
            } else if (context != 3) {
                throw new IllegalStateException("Nesting problem.");
            }
            newline();
            i[j - 1] = 4;
            v(n);
            n = null;
        }
    }

    public void d() throws IOException {
        switch (peek()) {
            case 7:
                if (!m) {
                    throw new IllegalStateException("JSON must have only one top-level value.");
                }
            case 6:
                i[j - 1] = 7;
                break;
            case 1:
                i[j - 1] = 2;
                newline();
                break;
            case 2:
                h.append(',');
                newline();
                break;
            case 4:
                h.append(l);
                i[j - 1] = 5;
                break;
            default:
                throw new IllegalStateException("Nesting problem.");
        }
    }

    public void k(int empty, int nonempty, char closeBracket) throws IOException {
        int context = peek();
        if (context != nonempty && context != empty) {
            throw new IllegalStateException("Nesting problem.");
        }
        if (n != null) {
            throw new IllegalStateException("Dangling name: " + n);
        }
        j--;
        if (context == nonempty) {
            newline();
        }
        h.write(closeBracket);
    }

    public c n() throws IOException {
        // A deferred name is dropped along with the null here. Gson does that only with
        // serializeNulls off and by default writes the name and null.
        if (n != null) {
            n = null;
            return this;
        }
        d();
        h.write("null");
        return this;
    }

    public void v(String value) throws IOException {
        h.write('"');
        int last = 0;
        int length = value.length();
        for (int index = 0; index < length; index++) {
            char ch = value.charAt(index);
            String replacement;
            if (ch < 0x20) {
                replacement = String.format("\\u%04x", (int) ch);
            } else if (ch == '"') {
                replacement = "\\\"";
            } else if (ch == '\\') {
                replacement = "\\\\";
            } else if (ch == '\u2028') {
                replacement = "\\u2028";
            } else if (ch == '\u2029') {
                replacement = "\\u2029";
            } else {
                continue;
            }
            if (last < index) {
                h.write(value, last, index - last);
            }
            h.write(replacement);
            last = index + 1;
        }
        if (last < length) {
            h.write(value, last, length - last);
        }
        h.write('"');
    }
}
