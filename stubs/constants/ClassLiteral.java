package constants;

/**
 * Stand-in for kotlin-reflect's ClassLiteralValue (a class literal found as an annotation argument).
 */
public class ClassLiteral {
}
