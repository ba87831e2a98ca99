package types.model;

/** Stand-in for kotlin-reflect's KotlinTypeMarker: any type the type checker handles. */
public interface TypeModel {
}
