// Stands in for kotlin-reflect's DescriptorRendererOptionsImpl under its obfuscated name, with the
// options app.home2.TaggedDispatcher's renderer cases read, at their defaults; Y names the
// delegated option properties by index.
package tf;

public final class l_2 {
    public static final ee.s_2[] Y = new ee.s_2[45];

    /** [5] startFromDeclarationKeyword. */
    public final k_2 g = new k_2(Boolean.FALSE);
    /** [7] classWithPrimaryConstructor. */
    public final k_2 i = new k_2(Boolean.FALSE);
    /** [9] unitReturnType. */
    public final k_2 k = new k_2(Boolean.TRUE);
    /** [10] withoutReturnType. */
    public final k_2 l = new k_2(Boolean.FALSE);
    /** [13] renderDefaultVisibility. */
    public final k_2 o = new k_2(Boolean.TRUE);
    /** [15] renderConstructorDelegation. */
    public final k_2 q = new k_2(Boolean.FALSE);
    /** [22] withoutSuperTypes. */
    public final k_2 x = new k_2(Boolean.FALSE);
    /** [25] secondaryConstructorsAsPrimary. */
    public final k_2 A = new k_2(Boolean.TRUE);
    /** [31] renderCompanionObjectName. */
    public final k_2 G = new k_2(Boolean.FALSE);
    /** [32] propertyAccessorRenderingPolicy. */
    public final k_2 H = new k_2(q_2.DEBUG);
    /** [39] alwaysRenderModifiers. */
    public final k_2 O = new k_2(Boolean.FALSE);
    /** [40] renderConstructorKeyword. */
    public final k_2 P = new k_2(Boolean.TRUE);
    /** [44] includeAdditionalModifiers. */
    public final k_2 T = new k_2(Boolean.TRUE);

    private final boolean debugMode;

    public l_2(boolean debugMode) {
        this.debugMode = debugMode;
    }

    /** debugMode. */
    public boolean n() {
        return debugMode;
    }
}
