package constants;

import descriptors.ModuleSymbol;
import names.ClassIdentifier;
import types.TypeNode;

/** Stand-in for kotlin-reflect's KClassValue: a class literal (class id and array dimensions); its type is KClass. */
public final class ClassLiteralConstant extends ConstantValue {
    public final int arrayDimensions;

    public ClassLiteralConstant(ClassIdentifier classId, int arrayDimensions) {
        super(classId);
        this.arrayDimensions = arrayDimensions;
    }

    @Override
    public TypeNode typeIn(ModuleSymbol module) {
        return module.builtIns().typeNamed("kotlin.reflect.KClass");
    }
}
