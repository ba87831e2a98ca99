// Stands in for the companion object of types.Category, the receiver of its fromValue reference
// (app.cursor.LookupFunction).
package types;

public final class CategoryCompanion {
}
