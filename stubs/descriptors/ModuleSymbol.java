package descriptors;

import builtins.BuiltInTypes;
import names.ClassIdentifier;

/** Stand-in for kotlin-reflect's ModuleDescriptor: its built-ins and the classes it can find. */
public interface ModuleSymbol {
    BuiltInTypes builtIns();

    /** Null when the module has no such class. */
    ClassSymbol findClass(ClassIdentifier classId);
}
