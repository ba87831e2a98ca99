// Stands in for play-services' client under its obfuscated name: q is getService.
package t4;

public interface f {
    Object q();
}
