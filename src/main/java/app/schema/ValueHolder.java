package app.schema;

/** A holder PropertySelector's identity copy hands back unchanged. */
public class ValueHolder {
}
