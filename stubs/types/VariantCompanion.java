// Stands in for the companion object of types.Variant, the receiver of its fromValue reference
// (app.cursor.LookupFunction).
package types;

public final class VariantCompanion {
}
