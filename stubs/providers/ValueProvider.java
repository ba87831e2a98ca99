// Stands in for a library's value source under a decompiler's name; only passed on (androidx.activity.d_2 case 19).
package providers;

public interface ValueProvider {
}
