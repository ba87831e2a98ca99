// Stands in for an obfuscated fragment operation handed, with its FragmentManager, to AppHelper's
// type-4 constructor (which keeps neither).
package fragments;

public interface FragmentOperation {
}
