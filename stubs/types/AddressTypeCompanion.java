// Stands in for the companion object of types.AddressType, the receiver of its fromValue reference
// (app.cursor.LookupFunction).
package types;

public final class AddressTypeCompanion {
}
