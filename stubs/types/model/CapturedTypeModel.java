package types.model;

/** Stand-in for kotlin-reflect's CapturedTypeMarker: a type captured from a projection. */
public interface CapturedTypeModel extends SimpleTypeModel {
}
