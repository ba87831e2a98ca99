package app.ui;

import java.util.HashMap;

import metadata.ArgumentVisitor;

/**
 * Stand-in for kotlin-reflect's annotation-argument visitor of AbstractBinaryClassAnnotationLoader:
 * it collects an annotation's arguments by name in {@link #arguments}. StateHolder kind 6 forwards
 * to it.
 */
public abstract class AuthResult implements ArgumentVisitor {
    public final HashMap arguments = new HashMap();
}
