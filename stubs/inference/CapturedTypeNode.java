package inference;

import java.util.Collections;

import types.SimpleTypeNode;
import types.UnwrappedTypeNode;
import types.model.CaptureMode;
import types.model.CapturedTypeModel;

/** Stand-in for kotlin-reflect's captured type: why it was captured and its lower type (null when none). */
public final class CapturedTypeNode extends SimpleTypeNode implements CapturedTypeModel {
    public final CaptureMode captureStatus;
    public final UnwrappedTypeNode lowerType;

    public CapturedTypeNode(CapturedConstructorNode constructor, CaptureMode captureStatus, UnwrappedTypeNode lowerType,
            boolean nullable) {
        super(constructor, Collections.emptyList(), nullable);
        this.captureStatus = captureStatus;
        this.lowerType = lowerType;
    }

    @Override
    public SimpleTypeNode withNullability(boolean nullable) {
        return nullable == this.nullable ? this
                : new CapturedTypeNode((CapturedConstructorNode) constructor, captureStatus, lowerType, nullable);
    }
}
