package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.RecyclerView;

import com.domiedigital.geozen.R;

import annotations.AnnotationEntry;

import app.bridge.EmojiLoadResult;
import app.login.UserStateSource;
import app.pool.ObjectPool;

import callbacks.CallbackAdapter;

import checks.Checks;

import kotlin.collections.CollectionsKt;

import connection.DefaultListener;
import connection.DefaultPolicy;

import constants.AnnotationConstant;
import constants.ClassLiteral;

import kotlin.Lazy;
import core.Severity;

import defaults.Defaults;

import kotlin.jvm.functions.Function0;

import io.sentry.HeaderListBuilder;
import kotlin.jvm.JvmClassMappingKt;
import io.sentry.internal.debugmeta.TaggedDelegate;

import java.util.ArrayList;

import metadata.ArgumentVisitor;
import metadata.ArrayVisitor;

import names.ClassIdentifier;
import names.Identifier;


import ops.OpHandler;

import prefs.PreferenceAdapter;
import prefs.PreferenceStore;

import proto.VersionKind;

import recycler.ProfileObserver;
import recycler.UpdateCallback;

import kotlin.reflect.KClass;

import registry.EntryQueue;

import request.RequestPayload;

import source.StateHolderSource;

import strings.Concat;

import tasks.TaskScheduler;

import text.StringBuilders;

import trackers.ContextTracker;
import trackers.ContextWatcher;
import trackers.Hints;

import utils.CloseableUtils;

import versions.VersionNumber;

import viewutil.ViewLookup;

/**
 * One mutable holder whose kind picks its role. Each constructor sets kind and fills the five
 * Object fields for that role, and methods cast the fields to that role's types, so calling a
 * method meant for another kind can fail with ClassCastException.
 */
public final class StateHolder implements Lazy, ArgumentVisitor {
    // Selects which of the roles this instance plays; the fields below are interpreted accordingly.
    public int kind;
    public Object owner;
    public Object pending;
    public Object items;
    public Object helper;
    public Object extra;

    /**
     * Kind 12 leaves every field null. Any other value gets request defaults: method GET in
     * pending, a header builder in items and Defaults.EMPTY in extra, which putParam, addHeader
     * and setMethod use.
     */
    public StateHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 12:
                break;
            default:
                this.extra = Defaults.EMPTY;
                this.pending = "GET";
                this.items = new HeaderListBuilder(7, false);
                break;
        }
    }

    /**
     * The flag is ignored; the result is kind 9 with all fields null.
     */
    public StateHolder(boolean flag) {
        this.kind = 9;
    }

    @NonNull
    public static StateHolder inflateRecordEnterPassword(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_record_enter_password, null, false);
        return bind(root);
    }

    /**
     * Required views are checked in this order and the first missing id is reported. The otp text
     * view must exist but is not kept. A missing box inside split_textview is reported by
     * OtpBoxesBinding.bind with its own id.
     */
    @NonNull
    private static StateHolder bind(@NonNull View root) {
        int id;
        missingId:
        {
            id = R.id.confirm_record_password;
            Button confirm = (Button) ViewLookup.findChildView(root, id);
            if (confirm == null) break missingId;
            id = R.id.otp;
            if ((TextView) ViewLookup.findChildView(root, id) == null) break missingId;
            id = R.id.resetButton;
            Button reset = (Button) ViewLookup.findChildView(root, id);
            if (reset == null) break missingId;
            id = R.id.returnButton;
            Button ret = (Button) ViewLookup.findChildView(root, id);
            if (ret == null) break missingId;
            id = R.id.split_textview;
            View split = ViewLookup.findChildView(root, id);
            if (split == null) break missingId;
            OtpBoxesBinding otpBoxes = OtpBoxesBinding.bind(split);
            // The root must be a LinearLayout, or this throws ClassCastException.
            return new StateHolder((LinearLayout) root, confirm, reset, ret, otpBoxes);
        }
        String missingId2 = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }

    /**
     * Every tracker and the watcher is built on the application context, while owner keeps the
     * context that was passed in. The three trackers differ only by the index 0, 1 or 2.
     */
    public StateHolder(Context context, EmojiLoadResult emojiLoadResult) {
        this.kind = 7;
        Context appContext = context.getApplicationContext();
        Checks.checkExpression(appContext, "context.applicationContext");
        ContextTracker firstTracker = new ContextTracker(appContext, emojiLoadResult, 0);
        Context appContext1 = context.getApplicationContext();
        Checks.checkExpression(appContext1, "context.applicationContext");
        ContextTracker secondTracker = new ContextTracker(appContext1, emojiLoadResult, 1);
        Context appContext2 = context.getApplicationContext();
        Checks.checkExpression(appContext2, "context.applicationContext");
        String tag = Hints.tag;
        ContextWatcher watcher = new ContextWatcher(appContext2, emojiLoadResult);
        Context appContext3 = context.getApplicationContext();
        Checks.checkExpression(appContext3, "context.applicationContext");
        ContextTracker thirdTracker = new ContextTracker(appContext3, emojiLoadResult, 2);
        this.owner = context;
        this.pending = firstTracker;
        this.items = secondTracker;
        this.helper = watcher;
        this.extra = thirdTracker;
    }

    public StateHolder(LinearLayout root, Button confirm, Button reset, Button ret, OtpBoxesBinding otpBoxes) {
        this.kind = 0;
        this.owner = root;
        this.pending = confirm;
        this.items = reset;
        this.helper = ret;
        this.extra = otpBoxes;
    }

    /**
     * Only value is null-checked. Unlike addHeader, the name is not validated and earlier entries
     * for it are not removed.
     */
    public void putParam(String name, String value) {
        Checks.checkParameter(value, "value");
        ((HeaderListBuilder) this.items).add(name, value);
    }

    /**
     * Kind 4 only. Returns true when a postponed add or move, carried through the postponed ops
     * after it, lands on position. A move is tested by its destination in itemCount; an add is
     * tested at every inserted position from start to start + count - 1. Removes and updates never
     * match.
     */
    public boolean containsPosition(int position) {
        ArrayList list = (ArrayList) this.items;
        int size = list.size();
        for (int index = 0; index < size; index++) {
            ProfileObserver observer = (ProfileObserver) list.get(index);
            int cmd = observer.cmd;
            if (cmd == 8) {
                if (findPositionOffset(observer.itemCount, index + 1) == position) {
                    return true;
                }
            } else if (cmd == 1) {
                int current = observer.positionStart;
                int end = current + observer.itemCount;
                while (current < end) {
                    if (findPositionOffset(current, index + 1) == position) {
                        return true;
                    }
                    current++;
                }
            }
        }
        return false;
    }

    /**
     * helper becomes bool && false, which is false; a null bool throws NullPointerException on
     * unboxing.
     */
    public StateHolder(Boolean bool, Double value) {
        this(bool, value, null, Boolean.FALSE, null);
        this.kind = 5;
    }

    /**
     * Only versionKind is required. errorCode and message may be null, and toString then omits
     * them.
     */
    public StateHolder(VersionNumber version, VersionKind versionKind, Severity level, Integer errorCode, String message) {
        this.kind = 8;
        Checks.checkParameter(versionKind, "kind");
        this.owner = version;
        this.pending = versionKind;
        this.items = level;
        this.helper = errorCode;
        this.extra = message;
    }

    public StateHolder(Boolean bool, Double value, Double value2) {
        this(bool, value, value2, Boolean.FALSE, null);
        this.kind = 5;
    }

    /**
     * The delegate in extra is handed this instance, so it calls back here. items stays null.
     */
    public StateHolder(StateHolderSource stateHolderSource) {
        this.kind = 10;
        this.owner = new ArrayList<>();
        this.pending = new EntryQueue();
        this.extra = new TaggedDelegate(new CallbackAdapter(3, this));
        this.helper = stateHolderSource;
    }

    /**
     * taskRunner must be non-null; policy and listener start as the shared defaults.
     */
    public StateHolder(TaskScheduler taskRunner) {
        this.kind = 3;
        Checks.checkParameter(taskRunner, "taskRunner");
        this.owner = taskRunner;
        this.helper = DefaultPolicy.INSTANCE;
        this.extra = DefaultListener.INSTANCE;
    }

    /**
     * helper holds bool && flag, so a null in either throws NullPointerException on unboxing.
     */
    public StateHolder(Boolean bool, Double value, Double value2, Boolean flag, Double value3) {
        this.kind = 5;
        this.owner = bool;
        this.pending = value;
        this.items = value2;
        this.helper = bool && flag;
        this.extra = value3;
    }

    /**
     * Kind 4 layout: owner pools update ops, pending holds ops not yet applied, items holds
     * postponed ops, and helper receives the offsets. cmd 1 is add, 2 remove, 4 update and 8 move.
     * A move keeps its source in positionStart and its destination in itemCount.
     */
    public StateHolder(UpdateCallback callback) {
        this.kind = 4;
        this.owner = new ObjectPool(30);
        this.pending = new ArrayList<>();
        this.items = new ArrayList<>();
        this.helper = callback;
        this.extra = new OpHandler(18, this);
    }

    /**
     * owner and pending both hold parent. Visitor calls forward to owner, and commit uses pending.
     */
    public StateHolder(AuthResult parent, AuthResult target, Identifier name, ArrayList elements) {
        this.kind = 6;
        this.pending = parent;
        this.items = target;
        this.helper = name;
        this.extra = elements;
        this.owner = parent;
    }

    /**
     * The first layout is not kept; owner holds the second one.
     */
    public StateHolder(LinearLayout linearLayout, LinearLayout linearLayout2, RelativeLayout relativeLayout, Button button, Button button2, RecyclerView recyclerView) {
        this.kind = 1;
        this.owner = linearLayout2;
        this.helper = relativeLayout;
        this.pending = button;
        this.items = button2;
        this.extra = recyclerView;
    }

    /**
     * Kind 4 only; this reads the pending list.
     */
    public boolean hasPendingOps() {
        return ((ArrayList) this.pending).size() > 0;
    }

    /**
     * Only the class is checked here. The producers run on the first getValue.
     */
    public StateHolder(KClass viewModelClass, UserStateSource storeProducer, Function0 factoryProducer, UserStateSource extrasProducer) {
        this.kind = 2;
        Checks.checkParameter(viewModelClass, "viewModelClass");
        this.owner = viewModelClass;
        this.pending = storeProducer;
        this.items = factoryProducer;
        this.helper = extrasProducer;
    }

    /**
     * Maps position forward through the postponed ops from startIndex to the end, returning -1 if
     * a later remove covers it. Example: with [remove start 2 count 3], 6 maps to 3 and 3 maps to
     * -1. With [add start 2 count 2], 4 maps to 6. Updates change nothing.
     */
    public int findPositionOffset(int position, int startIndex) {
        ArrayList list = (ArrayList) this.items;
        int size = list.size();
        int result = position;
        for (int index = startIndex; index < size; index++) {
            ProfileObserver observer = (ProfileObserver) list.get(index);
            int cmd = observer.cmd;
            // For a move from 1 to 4, 1 goes to 4 and 3 drops to 2. 5 drops to 4 and then rises
            // back to 5, because to <= 4.
            if (cmd == 8) {
                int from = observer.positionStart;
                int to = observer.itemCount;
                if (from == result) {
                    result = to;
                } else {
                    if (from < result) {
                        result--;
                    }
                    if (to <= result) {
                        result++;
                    }
                }
            } else {
                int start = observer.positionStart;
                if (start <= result) {
                    int count = observer.itemCount;
                    if (cmd == 2) {
                        if (result < start + count) {
                            return -1;
                        }
                        result -= count;
                    } else if (cmd == 1) {
                        result += count;
                    }
                }
            }
        }
        return result;
    }

    @Override
    public boolean isInitialized() {
        return this.extra != null;
    }

    @Override
    public Object getValue() {
        switch (this.kind) {
            case 2:
                ViewModel viewModel = (ViewModel) this.extra;
                // The first call produces the factory, then the store, then the extras, and caches
                // the view model in extra; later calls return the cached instance without calling
                // the producers.
                if (viewModel != null) {
                    return viewModel;
                }
                ViewModelProvider.Factory factory = (ViewModelProvider.Factory) ((Function0) this.items).invoke();
                ViewModelStore viewModelStore = (ViewModelStore) ((UserStateSource) this.pending).invoke();
                ViewModelProvider recordPasswordBinding = new ViewModelProvider(viewModelStore, factory, (CreationExtras) ((UserStateSource) this.helper).invoke());
                ViewModel created = recordPasswordBinding.get(JvmClassMappingKt.getJavaClass((KClass) this.owner));
                this.extra = created;
                return created;
            default:
                // Every other kind is read as a preference: key from the preferences captured at
                // construction, with items as the default.
                PreferenceAdapter adapter = (PreferenceAdapter) this.helper;
                String key = (String) this.pending;
                SharedPreferences sharedPreferences = (SharedPreferences) this.extra;
                return adapter.read(key, sharedPreferences, this.items);
        }
    }

    /**
     * Name and value are validated before removeAll, so a rejected header leaves existing ones in
     * place. A valid header replaces every earlier value for that name.
     */
    public void addHeader(String name, String value) {
        Checks.checkParameter(value, "value");
        HeaderListBuilder headers = (HeaderListBuilder) this.items;
        headers.getClass();
        HeaderListBuilder.checkName(name);
        HeaderListBuilder.checkValue(value, name);
        headers.removeAll(name);
        HeaderListBuilder.addLenient(headers, name, value);
    }

    /**
     * Rejects a null or empty method, a body on a method that does not permit one, and a missing
     * body for POST, PUT, PATCH, PROPPATCH, QUERY or REPORT. The fields change only after every
     * check passes.
     */
    public void setMethod(String method, RequestPayload body) {
        Checks.checkParameter(method, "method");
        if (method.length() <= 0) {
            throw new IllegalArgumentException("method.isEmpty() == true");
        }
        if (body != null) {
            if (!CloseableUtils.permitsRequestBody(method)) {
                throw new IllegalArgumentException(Concat.concat("method ", method, " must not have a request body.").toString());
            }
        } else if (method.equals("POST") || method.equals("PUT") || method.equals("PATCH") || method.equals("PROPPATCH") || method.equals("QUERY") || method.equals("REPORT")) {
            throw new IllegalArgumentException(Concat.concat("method ", method, " must have a request body.").toString());
        }
        this.pending = method;
        this.helper = body;
    }

    /**
     * The parent is committed first. Then the first element of elements is stored under name in
     * the target's arguments.
     */
    @Override
    public void commit() {
        ((AuthResult) this.pending).commit();
        AuthResult target = (AuthResult) this.items;
        Identifier name = (Identifier) this.helper;
        AnnotationConstant constant = new AnnotationConstant((AnnotationEntry) CollectionsKt.first((ArrayList) this.extra));
        target.arguments.put(name, constant);
    }

    @Override
    public void delegateRecord(Identifier name, ClassIdentifier classId, Identifier entryName) {
        ((AuthResult) this.owner).delegateRecord(name, classId, entryName);
    }

    @Override
    public ArgumentVisitor openSubscription(ClassIdentifier classId, Identifier name) {
        return ((AuthResult) this.owner).openSubscription(classId, name);
    }

    @Override
    public void setTag(Identifier name, Object value) {
        ((AuthResult) this.owner).setTag(name, value);
    }

    @Override
    public ArrayVisitor getTag(Identifier name) {
        return ((AuthResult) this.owner).getTag(name);
    }

    public StateHolder(PreferenceStore store, String key, Object defaultValue, PreferenceAdapter adapter) {
        this.kind = 11;
        this.owner = store;
        this.pending = key;
        this.items = defaultValue;
        this.helper = adapter;
        this.extra = store.preferences;
    }

    /**
     * Reuses a pooled op when one is available. All three fields are overwritten either way, so no
     * earlier values survive.
     */
    public ProfileObserver obtainUpdateOp(int cmd, int positionStart, int itemCount) {
        ProfileObserver acquired = (ProfileObserver) ((ObjectPool) this.owner).acquire();
        if (acquired == null) {
            ProfileObserver created = new ProfileObserver();
            created.cmd = cmd;
            created.positionStart = positionStart;
            created.itemCount = itemCount;
            return created;
        }
        acquired.cmd = cmd;
        acquired.positionStart = positionStart;
        acquired.itemCount = itemCount;
        return acquired;
    }

    /**
     * The op is added to the postponed list before its offsets are applied, so an unknown cmd
     * throws with the op already listed. Removes pass false here and do not add to the
     * deleted-invisible count, unlike the dispatch paths.
     */
    public void postponeUpdate(ProfileObserver observer) {
        UpdateCallback callback = (UpdateCallback) this.helper;
        ((ArrayList) this.items).add(observer);
        int cmd = observer.cmd;
        if (cmd != 1) {
            if (cmd != 2) {
                if (cmd != 4) {
                    if (cmd != 8) {
                        throw new IllegalArgumentException("Unknown update op type for " + observer);
                    }
                    callback.offsetPositionsForMove(observer.positionStart, observer.itemCount);
                    return;
                }
                callback.markViewHoldersUpdated(observer.positionStart, observer.itemCount);
                return;
            }
            int start = observer.positionStart;
            int count = observer.itemCount;
            callback.offsetPositionsForRemovingLaidOutOrNewView(start, count);
            return;
        }
        callback.offsetPositionsForAdd(observer.positionStart, observer.itemCount);
    }

    /**
     * Postponed ops are only dispatched, because postponeUpdate already applied their offsets.
     * Each pending op is then dispatched and applied. Both lists are cleared and their ops
     * returned to the pool, so callers must not keep references to them.
     */
    public void dispatchLayoutUpdates() {
        UpdateCallback callback = (UpdateCallback) this.helper;
        ArrayList postponed = (ArrayList) this.items;
        int size = postponed.size();
        for (int index = 0; index < size; index++) {
            ((UpdateCallback) this.helper).dispatchUpdate((ProfileObserver) postponed.get(index));
        }
        recycleUpdateOps(postponed);
        ArrayList pendingOps = (ArrayList) this.pending;
        int size2 = pendingOps.size();
        for (int index = 0; index < size2; index++) {
            ProfileObserver observer = (ProfileObserver) pendingOps.get(index);
            int cmd = observer.cmd;
            // An op with any other cmd is neither dispatched nor applied, but is still recycled
            // below.
            if (cmd != 1) {
                if (cmd != 2) {
                    if (cmd != 4) {
                        if (cmd == 8) {
                            callback.dispatchUpdate(observer);
                            callback.offsetPositionsForMove(observer.positionStart, observer.itemCount);
                        }
                    } else {
                        callback.dispatchUpdate(observer);
                        callback.markViewHoldersUpdated(observer.positionStart, observer.itemCount);
                    }
                } else {
                    callback.dispatchUpdate(observer);
                    int start = observer.positionStart;
                    int count = observer.itemCount;
                    callback.offsetPositionsForRemovingInvisible(start, count);
                }
            } else {
                callback.dispatchUpdate(observer);
                callback.offsetPositionsForAdd(observer.positionStart, observer.itemCount);
            }
        }
        recycleUpdateOps(pendingOps);
    }

    /**
     * Splits a remove or update into runs whose positions, mapped back through the postponed ops,
     * stay contiguous, and dispatches each run separately.
     */
    public void dispatchFirstPassUpdate(ProfileObserver op) {
        ObjectPool pool = (ObjectPool) this.owner;
        int cmd = op.cmd;
        if (cmd == 1 || cmd == 8) {
            throw new IllegalArgumentException("should not dispatch add or move for pre layout");
        }
        int start = op.positionStart;
        int position = updatePosition(start, cmd);
        int offsetStart = op.positionStart;
        int type = op.cmd;
        int count = 1;
        // A remove probes the same start each time, because each removed item pulls the next one
        // into place; an update steps by one. Example: remove at 5, count 3, with nothing
        // postponed maps 5 three times, giving one run of 3.
        int step = type == 2 ? 0 : type == 4 ? 1 : -1;
        if (step >= 0) {
            int dispatchStart = offsetStart;
            for (int index = 1; index < op.itemCount; index++) {
                int updated = updatePosition((step * index) + op.positionStart, op.cmd);
                int currentCmd = op.cmd;
                if (currentCmd == 2 ? updated == position : currentCmd == 4 && updated == position + 1) {
                    count++;
                } else {
                    ProfileObserver split = obtainUpdateOp(currentCmd, position, count);
                    dispatchFirstPass(split, dispatchStart);
                    pool.release(split);
                    // Only updates advance the dispatch offset; after a remove, the next run
                    // starts at the same place.
                    if (op.cmd == 4) {
                        dispatchStart += count;
                    }
                    count = 1;
                    position = updated;
                }
            }
            pool.release(op);
            if (count > 0) {
                ProfileObserver last = obtainUpdateOp(op.cmd, position, count);
                dispatchFirstPass(last, dispatchStart);
                pool.release(last);
                return;
            }
            return;
        }
        throw new IllegalArgumentException("op should be remove or update." + op);
    }

    /**
     * start is the offset used for view holder changes and may differ from observer.positionStart,
     * which was mapped through the postponed ops.
     */
    public void dispatchFirstPass(ProfileObserver observer, int start) {
        UpdateCallback callback = (UpdateCallback) this.helper;
        callback.dispatchUpdate(observer);
        int cmd = observer.cmd;
        if (cmd == 2) {
            int count = observer.itemCount;
            callback.offsetPositionsForRemovingInvisible(start, count);
        } else if (cmd == 4) {
            callback.markViewHoldersUpdated(start, observer.itemCount);
        } else {
            throw new IllegalArgumentException("only remove and update ops can be dispatched in first pass");
        }
    }

    public void recycleUpdateOps(ArrayList list) {
        int size = list.size();
        for (int index = 0; index < size; index++) {
            ProfileObserver observer = (ProfileObserver) list.get(index);
            // getClass() throws NullPointerException on a null entry before it reaches the pool.
            observer.getClass();
            ((ObjectPool) this.owner).release(observer);
        }
        list.clear();
    }

    /**
     * apply() updates the in-memory values at once and writes to disk in the background, so no
     * result is reported.
     */
    public void set(Object obj) {
        SharedPreferences.Editor edit = ((SharedPreferences) this.extra).edit();
        PreferenceAdapter adapter = (PreferenceAdapter) this.helper;
        String key = (String) this.pending;
        Checks.checkNotNull(edit);
        adapter.write(key, obj, edit);
        edit.apply();
    }

    @Override
    public void visit(Identifier name, ClassLiteral value) {
        ((AuthResult) this.owner).visit(name, value);
    }

    @Override
    public String toString() {
        String str;
        switch (this.kind) {
            case 8:
                // Output is "since <version> <level>", then " error <code>" and ": <message>" when
                // present; versionKind is not printed.
                StringBuilder sb = new StringBuilder("since ");
                sb.append((VersionNumber) this.owner);
                sb.append(' ');
                sb.append((Severity) this.items);
                Integer num = (Integer) this.helper;
                if (num != null) {
                    str = " error " + num.intValue();
                } else {
                    str = "";
                }
                sb.append(str);
                String str2 = (String) this.extra;
                if (str2 != null) {
                    str = ": " + str2;
                } else {
                    str = "";
                }
                sb.append(str);
                return sb.toString();
            case 12:
                // kind, level and version must be assigned. Each loop runs at most once, and throw
                // null ends control if throwUninitialized returns. errorCode and message may be
                // null.
                StringBuilder sb2 = new StringBuilder("KmVersionRequirement(kind=");
                Object obj = this.owner;
                while (obj == null) {
                    Checks.throwUninitialized("kind");
                    throw null;
                }
                sb2.append(obj);
                sb2.append(", level=");
                Object obj2 = this.pending;
                while (obj2 == null) {
                    Checks.throwUninitialized("level");
                    throw null;
                }
                sb2.append(obj2);
                sb2.append(", version=");
                Object obj3 = this.extra;
                while (obj3 == null) {
                    Checks.throwUninitialized("version");
                    throw null;
                }
                sb2.append(obj3);
                sb2.append(", errorCode=");
                sb2.append((Integer) this.items);
                sb2.append(", message=");
                return StringBuilders.appendClose(sb2, (String) this.helper, ')');
            default:
                return super.toString();
        }
    }

    /**
     * Maps position back through the postponed ops, newest first, and shifts those ops so they
     * stay correct once a single item at position is added (cmd 1) or removed (cmd 2). Example:
     * with [add start 2 count 3], 6 maps to 3. With [add start 4 count 1] and cmd 2 at position 1,
     * that op's start drops to 3.
     */
    public int updatePosition(int position, int cmd) {
        ObjectPool pool = (ObjectPool) this.owner;
        ArrayList list = (ArrayList) this.items;
        for (int index = list.size() - 1; index >= 0; index--) {
            ProfileObserver observer = (ProfileObserver) list.get(index);
            int opCmd = observer.cmd;
            if (opCmd == 8) {
                int from = observer.positionStart;
                int to = observer.itemCount;
                int start;
                int end;
                if (from < to) {
                    start = from;
                    end = to;
                } else {
                    end = from;
                    start = to;
                }
                // Inside a move's span, a forward move (from < to) raises the position by one and
                // adjusts the destination; a backward move lowers it and adjusts the source.
                if (position >= start && position <= end) {
                    if (start == from) {
                        if (cmd == 1) {
                            observer.itemCount = to + 1;
                        } else if (cmd == 2) {
                            observer.itemCount = to - 1;
                        }
                        position++;
                    } else {
                        if (cmd == 1) {
                            observer.positionStart = from + 1;
                        } else if (cmd == 2) {
                            observer.positionStart = from - 1;
                        }
                        position--;
                    }
                } else if (position < from) {
                    if (cmd == 1) {
                        observer.positionStart = from + 1;
                        observer.itemCount = to + 1;
                    } else if (cmd == 2) {
                        observer.positionStart = from - 1;
                        observer.itemCount = to - 1;
                    }
                }
            } else {
                int opStart = observer.positionStart;
                if (opStart <= position) {
                    if (opCmd == 1) {
                        position -= observer.itemCount;
                    } else if (opCmd == 2) {
                        position += observer.itemCount;
                    }
                } else if (cmd == 1) {
                    observer.positionStart = opStart + 1;
                } else if (cmd == 2) {
                    observer.positionStart = opStart - 1;
                }
            }
        }
        // Ops left empty are dropped and pooled: moves whose ends meet or whose destination went
        // negative, and other ops with itemCount at or below zero.
        for (int index = list.size() - 1; index >= 0; index--) {
            ProfileObserver observer2 = (ProfileObserver) list.get(index);
            if (observer2.cmd == 8) {
                int to = observer2.itemCount;
                if (to == observer2.positionStart || to < 0) {
                    list.remove(index);
                    pool.release(observer2);
                }
            } else if (observer2.itemCount <= 0) {
                list.remove(index);
                pool.release(observer2);
            }
        }
        return position;
    }
}
