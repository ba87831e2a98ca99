// Stands in for play-services' Api (the descriptor of a Google Play services API) as the fused
// location client names it; only its name is kept.
package app.bridge;

public final class ApiDefinition {
    public final String name;

    public ApiDefinition(String name) {
        this.name = name;
    }
}
