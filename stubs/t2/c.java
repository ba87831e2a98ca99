// Stands in for an obfuscated provider holder (TaggedPayload kind 16): h the value it holds, here a
// device MAC address.
package t2;

public class c {
    public Object h;
}
