// Stands in for an obfuscated holder whose task DelegatingObserver (any kind but 0) forwards to.
package core;

public class TaskHolder {
    public Object task;
}
