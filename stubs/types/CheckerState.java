/*
 * Unlike kotlin-reflect's TypeCheckerState, it holds only settings, with no supertype deque or
 * visited set.
 */
package types;

import types.checker.TypeContext;
import types.checker.TypePreparer;
import types.checker.TypeRefinement;

/** Stand-in for kotlin-reflect's TypeCheckerState: the settings and type context one subtype check runs with. */
public final class CheckerState {
    public final boolean errorTypesEqualToAnything;
    public final boolean stubTypesEqualToAnything;
    public final TypeContext context;
    public final TypePreparer preparer;
    public final TypeRefinement refinement;

    public CheckerState(boolean errorTypesEqualToAnything, boolean stubTypesEqualToAnything, TypeContext context,
            TypePreparer preparer, TypeRefinement refinement) {
        this.errorTypesEqualToAnything = errorTypesEqualToAnything;
        this.stubTypesEqualToAnything = stubTypesEqualToAnything;
        this.context = context;
        this.preparer = preparer;
        this.refinement = refinement;
    }
}
