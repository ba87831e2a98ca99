// Stands in for an obfuscated sentry scope callback (IScope.withTransaction): the owner, its kind
// and the scope it was made for.
package dh;

public final class b_2 {
    public final Object owner;
    public final int kind;
    public final io.sentry.x0_2 scope;

    public b_2(Object owner, int kind, io.sentry.x0_2 scope) {
        this.owner = owner;
        this.kind = kind;
        this.scope = scope;
    }
}
