// Stands in for an R8-merged class the decompile placed in app.bridge under this name. As
// appcompat's SupportActionModeWrapper.CallbackWrapper it holds the platform action-mode callback,
// its context, one platform wrapper per action mode and one menu wrapper per menu. As
// kotlin-reflect's NotFoundClasses it gives one error class per class id that a module lacks.
package app.bridge;

import android.content.Context;
import android.view.ActionMode;

import java.util.ArrayList;
import java.util.HashMap;

import descriptors.ClassSymbol;
import maps.SmallMap;
import modes.ModeBase;
import modes.ModeWrapper;
import names.ClassIdentifier;
import types.error.ErrorTypes;

public final class CallbackWrapper {
    public final Object callback;
    public final Object context;
    public final SmallMap menus = new SmallMap();
    private final ArrayList<ModeWrapper> wrappers = new ArrayList<>();
    private final HashMap<ClassIdentifier, ClassSymbol> notFoundClasses = new HashMap<>();

    public CallbackWrapper(Context context, ActionMode.Callback callback) {
        this.context = context;
        this.callback = callback;
    }

    /** The platform wrapper already made for this mode, else a new one kept for next time. */
    public ModeWrapper wrap(ModeBase mode) {
        for (ModeWrapper wrapper : wrappers) {
            if (wrapper != null && wrapper.mode == mode) {
                return wrapper;
            }
        }
        ModeWrapper wrapper = new ModeWrapper((Context) context, mode);
        wrappers.add(wrapper);
        return wrapper;
    }

    public synchronized ClassSymbol notFoundClass(ClassIdentifier classId) {
        ClassSymbol symbol = notFoundClasses.get(classId);
        if (symbol == null) {
            symbol = new ErrorTypes.ErrorClass(classId.asFqName());
            notFoundClasses.put(classId, symbol);
        }
        return symbol;
    }
}
