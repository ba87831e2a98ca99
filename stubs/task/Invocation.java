package task;

/** Stand-in for an obfuscated play-services internal: a remote call to run (execute). */
public interface Invocation {
    void execute();
}
