package types.model;

/** Stand-in for kotlin-reflect's RigidTypeMarker: a type that is not flexible. */
public interface RigidTypeModel extends TypeModel {
}
