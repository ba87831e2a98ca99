// Stands in for kotlin.reflect.KProperty: the property metadata the contacts library's cursor
// delegates (app.cursor.*) are handed; ee.s_2 is the same thing under its obfuscated name.
package reflect;

public interface Property extends ee.s_2 {
}
