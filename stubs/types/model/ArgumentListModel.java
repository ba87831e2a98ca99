package types.model;

/** Stand-in for kotlin-reflect's TypeArgumentListMarker: a list of type arguments. */
public interface ArgumentListModel {
}
