package injection;

/** Stand-in for dagger's Provider as the generated factories use it: get() gives an instance. */
public interface InstanceProvider {
    Object get();
}
