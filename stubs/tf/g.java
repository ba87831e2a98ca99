// Stands in for a kotlin-reflect renderer lambda under its obfuscated name: kind 1 renders a
// supertype with the renderer (TaggedDispatcher's class supertypes).
package tf;

import kotlin.jvm.functions.Function1;

public final class g implements Function1<Object, Object> {
    private final h_2 renderer;
    private final int kind;

    public g(h_2 renderer, int kind) {
        this.renderer = renderer;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object type) {
        return renderer.X((ig.x_2) type);
    }
}
