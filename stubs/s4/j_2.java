// Stands in for an obfuscated play-services interface (TaggedDispatcher): p0 answers a yes/no flag.
package s4;

public interface j_2 {
    boolean p0();
}
