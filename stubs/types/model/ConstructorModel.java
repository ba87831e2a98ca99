package types.model;

/** Stand-in for kotlin-reflect's TypeConstructorMarker. */
public interface ConstructorModel {
}
