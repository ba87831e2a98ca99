package types.model;

/** Stand-in for kotlin-reflect's TypeVariance. */
public enum VarianceModel {
    IN,
    OUT,
    INV
}
