// Stands in for a play-services service client under its obfuscated name (TaggedDispatcher's one-way call).
package v4;

public abstract class c implements t4.f {
}
