package types.model;

/** Stand-in for kotlin-reflect's SimpleTypeMarker: a constructor applied to arguments. */
public interface SimpleTypeModel extends RigidTypeModel {
}
