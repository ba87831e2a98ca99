package provider;

/** Supplies an instance on each get(); the dependency graph's providers implement it. */
public interface InstanceProvider {
    Object get();
}
