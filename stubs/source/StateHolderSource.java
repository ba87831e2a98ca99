package source;

/**
 * Stand-in for the obfuscated library source that app.ui.StateHolder kind 10 is built on.
 */
public interface StateHolderSource {
}
