// Stands in for the companion object of types.Mode, the receiver of its fromValue reference
// (app.cursor.LookupFunction).
package types;

public final class ModeCompanion {
}
