package providers;

/** Stand-in for javax.inject's Provider as the generated factories hold their dependencies. */
public interface Source {
    Object get();
}
