package descriptors;

import app.bridge.CallbackWrapper;
import names.ClassIdentifier;

/** Stand-in for kotlin-reflect's findNonGenericClassAcrossDependencies: the module's class, else a not-found class. */
public final class ClassLookup {
    private ClassLookup() {
    }

    public static ClassSymbol findClass(ModuleSymbol module, ClassIdentifier classId, CallbackWrapper notFoundClasses) {
        ClassSymbol found = module.findClass(classId);
        return found != null ? found : notFoundClasses.notFoundClass(classId);
    }
}
