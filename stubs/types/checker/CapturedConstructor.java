package types.checker;

import types.model.ConstructorModel;

/** Stand-in for kotlin-reflect's CapturedTypeConstructorMarker. */
public interface CapturedConstructor extends ConstructorModel {
}
