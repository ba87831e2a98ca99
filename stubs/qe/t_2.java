// Stands in for kotlin-reflect's FunctionDescriptorImpl under its obfuscated name (TaggedDispatcher).
package qe;

public abstract class t_2 implements ne.t_2 {
}
