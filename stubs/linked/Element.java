// Stands in for a link of a library's linked key/value chain (not served; app.contacts2.QueryMapper
// cases 8 and 9 walk it).
package linked;

public interface Element {
}
