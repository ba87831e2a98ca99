/*
 * Bundles many unrelated callbacks into one class: the int kind picks the role an instance plays,
 * and target holds the object that role works on. The one-argument constructor builds a default
 * target for some kinds, and the two-argument constructor takes a ready-made one. Each method
 * casts target to the type it needs, so an instance must only be used through the methods that
 * match its target, or a ClassCastException follows. accept(Object), get() and toString() branch
 * on kind directly. The rendering methods treat their second argument as a StringBuilder, write
 * into it through the renderer held in target and return Unit.
 */
package app.home2;

import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Parcel;
import android.view.View;

import kotlin.NoWhenBranchMatchedException;

import app.alert.AlertSender;
import app.alert.ButtonCommand;
import app.alert.SendType;
import app.audio.AppBootstrap;
import debug.DebugLog;
import model.AlarmSettings;
import app.message.MessageType;
import app.message.ToastManager;
import app.message.ToastMessage;

import com.domiedigital.geozen.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.norlenor.sherif.library.service.BluetoothProServiceEngine;

import ee.c0_2;

import io.sentry.b2;


import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Stack;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import ne.k0_2;
import ne.p0_2;
import ne.x_2;

import androidx.core.view.WindowInsetsCompat;

import descriptors.packages.b0_2;
import descriptors.packages.f0_2;
import descriptors.packages.h0_2;
import descriptors.packages.i0_2;
import descriptors.packages.j0;
import descriptors.packages.r0_2;
import descriptors.packages.u_2;
import descriptors.packages.z_2;

import sf.y_2;

import kotlinx.coroutines.BuildersKt;

import work.trigger.Logger2;

/**
 * One class implements every listed interface, but each instance serves a single role. Calling a
 * method meant for another role casts target to the wrong type and throws ClassCastException.
 */
public class TaggedDispatcher implements io.reactivex.functions.Consumer, androidx.core.view.OnApplyWindowInsetsListener, q5.b_2, t2.b_2, io.reactivex.ObservableTransformer, ne.m_2, r1.b_2, s1.e_2, io.reactivex.functions.Predicate, io.reactivex.ObservableOnSubscribe, s4.j_2 {
    /**
     * Chooses the branch in the one-argument constructor, accept(Object), get() and toString().
     * Values that appear in the code are 0, 4, 5, 9, 12, 14, 15, 17 to 20 and 28; any other value
     * falls to each switch's default.
     */
    public final int kind;
    /**
     * Left untyped and cast at each use. It is public and not final, so code outside this class
     * can replace it after construction.
     */
    public Object target;

    /**
     * Stores the pair as given with no check that target suits kind. A mismatch only shows up
     * later, as a ClassCastException in whichever method casts target.
     */
    public TaggedDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Creates the default target for kind. For example, kind 17 gives the empty Stack that balance
     * uses, and kind 20 gives the AtomicBoolean(false) that signal flips. Kind 18 leaves target
     * null, and any unlisted kind wraps this instance in an AccessibilityNodeProviderCompat.
     */
    public TaggedDispatcher(int kind) {
        this.kind = kind;
        switch (kind) {
            case 12:
                HashSet stringSet = new HashSet<>();
                this.target = stringSet;
                return;
            case 17:
                this.target = new Stack<>();
                return;
            case 18:
                this.target = null;
                return;
            case 19:
                this.target = new PriorityBlockingQueue<>();
                return;
            case 20:
                this.target = new AtomicBoolean(false);
                return;
            case 28:
                // These null checks are on constants and cannot fail. The pool built next allows 5
                // idle connections kept alive for 5 minutes, runs on the shared TaskRunner and has
                // no connection listener.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(TimeUnit.MINUTES, "timeUnit");
                okhttp3.internal.concurrent.TaskRunner container = okhttp3.internal.concurrent.TaskRunner.INSTANCE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(container, "taskRunner");
                okhttp3.internal.connection.RealConnectionPool taskBag = new okhttp3.internal.connection.RealConnectionPool(container, 5, 5L, TimeUnit.MINUTES, okhttp3.internal.connection.ConnectionListener.Companion.getNONE());
                this.target = taskBag;
                return;
            default:
                this.target = new androidx.core.view.accessibility.AccessibilityNodeProviderCompat(this);
                return;
        }
    }

    /**
     * Returns null for every id, so this instance exposes no virtual accessibility nodes.
     */
    public androidx.core.view.accessibility.AccessibilityNodeInfoCompat createNodeInfo(int virtualViewId) {
        return null;
    }

    public androidx.core.view.accessibility.AccessibilityNodeInfoCompat findFocusedNode(int focus) {
        return null;
    }

    /**
     * Always reports the action as not handled.
     */
    public boolean performNodeAction(int virtualViewId, int action, Bundle arguments) {
        return false;
    }

    /**
     * Fixes kind to 14 and keeps frameState as the target.
     */
    public TaggedDispatcher(c0.g frameState, s4.g options) {
        this.kind = 14;
        this.target = frameState;
    }

    /**
     * Because the mapper is identity, every item of source must itself be an ObservableSource.
     * switchMap subscribes only to the newest one and disposes the previous. verifyPositive throws
     * IllegalArgumentException if the buffer size is not above zero. The results then go through
     * flatMap with no concurrency cap, using a pa.j_2 built with 3 and this instance.
     */
    @Override
    public io.reactivex.ObservableSource apply(io.reactivex.Observable source) {
        io.reactivex.functions.Function mapper = io.reactivex.internal.functions.Functions.identity();
        int bufferSize = io.reactivex.Flowable.bufferSize();
        io.reactivex.internal.functions.ObjectHelper.verifyPositive(bufferSize, "bufferSize");
        return new io.reactivex.internal.operators.observable.ObservableSwitchMap(source, mapper, bufferSize, false).flatMap(new pa.j_2(3, this), Integer.MAX_VALUE);
    }

    /**
     * Walks query's parallel arrays from index 1 upward, so index 0 is never bound. The type code
     * at k[i] picks which array supplies the value and which method of program receives it. Any
     * code other than 1 to 5 binds nothing at that index. For codes 3 and 4, a null entry throws
     * NullPointerException from checkNotNull before program is called.
     */
    @Override
    public void A(s1.d_2 program) {
        u1.e_2 query = (u1.e_2) this.target;
        int length = query.k.length;
        for (int i = 1; i < length; i++) {
            int type = query.k[i];
            if (type == 1) {
                program.h(query.l[i], i);
            } else if (type == 2) {
                program.I(i, query.m[i]);
            } else if (type == 3) {
                String str = query.n[i];
                kotlin.jvm.internal.Intrinsics.checkNotNull(str);
                program.z(i, str);
            } else if (type == 4) {
                byte[] bArr = query.o[i];
                kotlin.jvm.internal.Intrinsics.checkNotNull(bArr);
                program.i0(i, bArr);
            } else if (type == 5) {
                program.g(i);
            }
        }
    }

    /**
     * Writes the interface token, then 0 for a null request or 1 followed by the request's own
     * parcel form, and sends transaction code 1. It passes no reply parcel and flag 1, which in
     * Android's Binder is FLAG_ONEWAY, so the call does not wait for the remote side. The task
     * source is completed with null once transact returns.
     */
    @Override
    public void accept(Object client, Object completionSource) {
        try {
            t4.f api = (v4.c) client;
            i5.h_2 taskSource = (i5.h_2) completionSource;
            b5.a_2 service = (v4.a_2) api.q();
            t4.m_2 request = (t4.m_2) this.target;
            Parcel parcel = Parcel.obtain();
            parcel.writeInterfaceToken(service.e);
            if (request == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                request.writeToParcel(parcel, 0);
            }
            // The finally block recycles the parcel even when transact throws, so the pooled
            // Parcel is always returned.
            try {
                service.d.transact(1, parcel, null, 1);
            } finally {
                parcel.recycle();
            }
            taskSource.a(null);
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the original Throwable unchanged, so a checked exception such
            // as RemoteException reaches the caller unwrapped despite accept's signature.
            throw sneakyThrow(thrown);
        }
    }

    // Merges rope pieces on the stack so that their lengths stay balanced.
    public void balance(sf.e_2 piece) {
        // When g() is true, the piece is pushed or merged as a whole. Otherwise it must be a y_2,
        // and its two halves are fed back in separately.
        if (piece.g()) {
            int size = piece.size();
            int[] lengths = y_2.o;
            // A miss from binarySearch returns -(insertion point) - 1. The increment and negation
            // turn that into insertion point - 1, which is the position of the last table entry
            // below size. Example: if size falls between the entries at positions 2 and 3, the
            // search returns -4, then -3, and index ends at 2.
            int index = Arrays.binarySearch(lengths, size);
            if (index < 0) {
                index++;
                index = -index - 1;
            }
            int limit = lengths[index + 1];
            Stack stack = (Stack) this.target;
            // The piece is merged only when the top of the stack is shorter than the next table
            // entry above it. Otherwise it is pushed as a new level.
            if (!stack.isEmpty() && ((sf.e_2) stack.peek()).size() < limit) {
                int minLength = lengths[index];
                sf.e_2 left = (sf.e_2) stack.pop();
                // Pops every piece shorter than the piece's own table entry. Each popped piece is
                // placed on the left, so older bytes stay ahead of newer ones.
                while (!stack.isEmpty() && ((sf.e_2) stack.peek()).size() < minLength) {
                    sf.e_2 previous = (sf.e_2) stack.pop();
                    left = new y_2(previous, left);
                }
                y_2 combined = new y_2(left, piece);
                // Keeps folding the combined rope into the stack. For each step it looks up the
                // table entry that follows combined.i and stops once the stack top reaches that
                // length. Popped pieces again go on the left to keep byte order.
                while (!stack.isEmpty()) {
                    int[] nextLengths = y_2.o;
                    int nextIndex = Arrays.binarySearch(nextLengths, combined.i);
                    if (nextIndex < 0) {
                        nextIndex++;
                        nextIndex = -nextIndex - 1;
                    }
                    nextIndex++;
                    int nextLimit = nextLengths[nextIndex];
                    if (((sf.e_2) stack.peek()).size() >= nextLimit) {
                        break;
                    }
                    sf.e_2 previous = (sf.e_2) stack.pop();
                    combined = new y_2(previous, combined);
                }
                stack.push(combined);
                return;
            }
            stack.push(piece);
            return;
        }
        // Any piece that is neither g() nor a y_2 is rejected. The capacity adds 49, the exact
        // length of the literal prefix "Has a new type of ByteString been created? Found ", so the
        // builder never grows.
        if (!(piece instanceof y_2)) {
            String s = String.valueOf(piece.getClass());
            int capacity = s.length() + 49;
            String message = new StringBuilder(capacity).append("Has a new type of ByteString been created? Found ").append(s).toString();
            throw new IllegalArgumentException(message);
        }
        y_2 rope = (y_2) piece;
        // Balances the left half before the right so pieces enter the stack in byte order.
        balance(rope.j);
        balance(rope.k);
    }

    @Override
    public Object c(qe.h_2 descriptor, Object obj) {
        ((tf.h_2) this.target).a0(descriptor, (StringBuilder) obj, true);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object d(u_2 descriptor, Object obj) {
        ((StringBuilder) obj).append(descriptor.getName());
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public void subscribe(io.reactivex.ObservableEmitter emitter) {
        // The current value from holder.j is handed to emitter.onNext before the receiver is registered
        // for the platform location mode-change broadcast.
        o2.e_2 holder = (o2.e_2) this.target;
        boolean enabled = holder.j.b();
        // The receiver gets this instance and the emitter.
        s4.q_2 receiver = new s4.q_2(this, emitter);
        emitter.onNext(enabled);
        holder.i.registerReceiver(receiver, new IntentFilter("android.location.MODE_CHANGED"));
        // setCancellable runs this object when the subscriber disposes or the emitter ends, and it
        // is handed the same receiver that was registered.
        lb.h_2 unregister = new lb.h_2(this, 2, receiver);
        emitter.setCancellable(unregister);
    }

    @Override
    public Object g(ne.t_2 function, Object obj) {
        // Shares the function rendering with renderAccessor, whose ordinal 1 branch calls
        // renderFunction too.
        renderFunction(function, (StringBuilder) obj);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object get() {
        // Kind 15 wraps the source from target with the RxJava computation scheduler after passing
        // the scheduler to c0_2.f. Every other kind casts target to lb.c, calls its get() and
        // returns a new ub.a_2.
        switch (this.kind) {
            case 15:
                sb.i_2 source = (sb.i_2) ((t2.b_2) this.target).get();
                io.reactivex.Scheduler scheduler = io.reactivex.schedulers.Schedulers.computation();
                c0_2.f(scheduler);
                return new sb.j_2(source, scheduler);
            default:
                ((lb.c) this.target).get();
                return new ub.a_2();
        }
    }

    /**
     * synchronized is needed because notify() requires holding this object's monitor; without it
     * notify() throws IllegalMonitorStateException. compareAndSet lets only the first call notify.
     * Later calls do nothing, since nothing shown sets the flag back to false. target must be the
     * AtomicBoolean that kind 20 creates.
     */
    public synchronized void signal() {
        if (((AtomicBoolean) this.target).compareAndSet(false, true)) {
            notify();
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // Each time insets arrive, the old callback is removed before a new one is built from
        // dialog.p and the new insets. This way only one callback, based on the latest insets,
        // stays registered on the sheet behavior. The insets are returned unchanged, so they are
        // not consumed.
        p5.e_2 dialog = (p5.e_2) this.target;
        p5.d_2 behavior = dialog.t;
        if (behavior != null) {
            dialog.m.removeBottomSheetCallback(behavior);
        }
        dialog.t = new p5.d_2(dialog.p, insets);
        dialog.t.e(dialog.getWindow());
        BottomSheetBehavior sheetBehavior = dialog.m;
        p5.d_2 callback = dialog.t;
        sheetBehavior.addBottomSheetCallback(callback);
        return insets;
    }

    /**
     * options and modifierOptions are the same renderer.a object. When r() is true, everything
     * before the name is skipped: modifiers, the "fun" keyword and type parameters. The name,
     * value parameters, return type and the trailing type-parameter output from h0 are always
     * written. Option index 5 skips only the annotations and modifiers, while still writing "fun"
     * and the type parameters.
     */
    public void renderFunction(ne.t_2 function, StringBuilder sb) {
        tf.h_2 renderer = (tf.h_2) this.target;
        tf.l_2 options = renderer.a;
        tf.l_2 modifierOptions = renderer.a;
        if (!renderer.r()) {
            tf.k_2 startFromName = modifierOptions.g;
            ee.s_2[] properties = tf.l_2.Y;
            if (!(Boolean) startFromName.a(properties[5], modifierOptions)) {
                List list = function.S();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(list, "getContextReceiverParameters(...)");
                renderer.C(sb, list);
                renderer.y(sb, function, null);
                af.p_2 visibility = function.f();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(visibility, "getVisibility(...)");
                renderer.g0(visibility, sb);
                renderer.M(function, sb);
                if ((Boolean) modifierOptions.T.a(properties[44], modifierOptions)) {
                    renderer.K(function, sb);
                }
                renderer.S(function, sb);
                if ((Boolean) modifierOptions.T.a(properties[44], modifierOptions)) {
                    boolean operatorFlag = function.g0();
                    boolean isInfix = false;
                    boolean isOperator;
                    // isOperator becomes true when g0() is true and either no overridden
                    // descriptor has g0() true or option 39 is set. Example: if g0() is true, one
                    // override also has g0() true and option 39 is off, then isOperator is false.
                    // The label breaks jump straight past the true assignment.
                    operatorCheck: {
                        if (operatorFlag) {
                            Collection overridden = function.s();
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(overridden, "getOverriddenDescriptors(...)");
                            operatorOverrides: {
                                if (!overridden.isEmpty()) {
                                    Iterator iterator = overridden.iterator();
                                    do {
                                        if (!iterator.hasNext()) {
                                            break operatorOverrides;
                                        }
                                    } while (!((ne.t_2) iterator.next()).g0());
                                    if (!(Boolean) modifierOptions.O.a(tf.l_2.Y[39], modifierOptions)) {
                                        isOperator = false;
                                        break operatorCheck;
                                    }
                                }
                            }
                            isOperator = true;
                        } else {
                            isOperator = false;
                        }
                    }
                    // Same rule as the operator check, using A0(), with option 39 again governing
                    // overridden descriptors. isInfix keeps its initial false whenever the block
                    // is left early.
                    infixCheck: {
                        if (function.A0()) {
                            Collection overridden = function.s();
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(overridden, "getOverriddenDescriptors(...)");
                            infixOverrides: {
                                if (!overridden.isEmpty()) {
                                    Iterator iterator = overridden.iterator();
                                    do {
                                        if (!iterator.hasNext()) {
                                            break infixOverrides;
                                        }
                                    } while (!((ne.t_2) iterator.next()).A0());
                                    if (!(Boolean) modifierOptions.O.a(tf.l_2.Y[39], modifierOptions)) {
                                        break infixCheck;
                                    }
                                }
                            }
                            isInfix = true;
                        }
                    }
                    // Each N call receives the flag and its keyword. The fixed order here sets the
                    // order of the keywords in the output.
                    renderer.N(sb, function.f0(), "tailrec");
                    renderer.N(sb, function.o(), "suspend");
                    renderer.N(sb, function.p(), "inline");
                    renderer.N(sb, isInfix, "infix");
                    renderer.N(sb, isOperator, "operator");
                } else {
                    renderer.N(sb, function.o(), "suspend");
                }
                renderer.J(function, sb);
                // When u() is true, these two flags are written as inline comment markers so
                // hidden functions can be told apart.
                if (renderer.u()) {
                    if (function.d0()) {
                        sb.append("/*isHiddenToOvercomeSignatureClash*/ ");
                    }
                    if (function.o0()) {
                        sb.append("/*isHiddenForResolutionEverywhereBesideSupercalls*/ ");
                    }
                }
            }
            sb.append(renderer.I("fun"));
            sb.append(" ");
            List typeParameters = function.getTypeParameters();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(typeParameters, "getTypeParameters(...)");
            renderer.c0(sb, typeParameters, true);
            renderer.U(function, sb);
        }
        renderer.P(function, sb, true);
        List valueParameters = function.y0();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(valueParameters, "getValueParameters(...)");
        renderer.f0(sb, valueParameters, function.Q());
        renderer.V(function, sb);
        ig.x_2 returnType = function.h();
        tf.k_2 withoutReturnType = options.l;
        ee.s_2[] properties = tf.l_2.Y;
        // Option 10 suppresses the return type entirely. When option 9 is off and a type exists,
        // it is written only if E does not match it against ke.o_2.d. When option 9 is on or the
        // type is null, ": " is always written, with "[NULL]" for a null type. Example: option 9
        // off and returnType null gives ": [NULL]".
        if (!(Boolean) withoutReturnType.a(properties[10], options)) {
            if (!(Boolean) options.k.a(properties[9], options) && returnType != null) {
                if (!ke.i_2.E(returnType, ke.o_2.d)) {
                    sb.append(": ");
                    sb.append(returnType == null ? "[NULL]" : renderer.X(returnType));
                }
            } else {
                sb.append(": ");
                sb.append(returnType == null ? "[NULL]" : renderer.X(returnType));
            }
        }
        List typeParameters = function.getTypeParameters();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(typeParameters, "getTypeParameters(...)");
        // The h0 output for type parameters comes after the return type.
        renderer.h0(sb, typeParameters);
    }

    @Override
    public boolean p0() {
        // Always returns true, whatever the state of this instance.
        return true;
    }

    @Override
    public String toString() {
        // Kind 9 prints a fixed description whose numeric settings are Integer.MAX_VALUE and whose
        // logger part is target's own toString. Every other kind uses Object's default form.
        switch (this.kind) {
            case 9:
                return "LoggerSetup{logLevel=" + (Integer.MAX_VALUE) + ", macAddressLogSetting=" + (Integer.MAX_VALUE) + ", uuidLogSetting=" + (Integer.MAX_VALUE) + ", shouldLogAttributeValues=false, shouldLogScannedPeripherals=true, logger=" + ((io.sentry.hints.i_2) this.target) + "}";
            default:
                return super.toString();
        }
    }

    @Override
    public String k() {
        // Returns field i of the query in target; this field is not read by A.
        return ((u1.e_2) this.target).i;
    }

    @Override
    public Object o(r0_2 parameter, Object obj) {
        ((tf.h_2) this.target).e0(parameter, true, (StringBuilder) obj, true);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object v(h0_2 descriptor, Object obj) {
        // The descriptor is rejected if null; otherwise rendering goes to the static n on the
        // renderer, which renderAccessor also uses for properties.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        tf.h_2.n((tf.h_2) this.target, descriptor, (StringBuilder) obj);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public void accept(Object v) {
        // Stays null and serves only as the fallback mode in the kind 5 log line.
        Integer num = null;
        switch (kind) {
            case 0: {
                List list = (List) v;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "it");
                EventsFragment fragment = (EventsFragment) target;
                try {
                    io.sentry.internal.debugmeta.c dialogsManager = fragment.mDialogsManager;
                    // If Intrinsics.throwUninitializedPropertyAccessException returns, throw null raises NullPointerException. Like any
                    // Exception in this block, it is caught below and logged, and the list is then
                    // not applied.
                    if (dialogsManager == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mDialogsManager");
                        throw null;
                    }
                    // g() on the dialogs manager runs before the adapter is touched. If the
                    // fragment has no adapter, the list is dropped with no error.
                    dialogsManager.g();
                    TimelineAdapter adapter = fragment.getAdapter();
                    if (adapter != null) {
                        adapter.items = list;
                    }
                    if (adapter != null) {
                        // notifyDataSetChanged rebinds every row, since the whole list was swapped
                        // rather than changed item by item.
                        adapter.notifyDataSetChanged();
                    }
                } catch (Exception e2) {
                    Logger2.logException(e2);
                }
                return;
            }
            case 4: {
                ButtonCommand command = (ButtonCommand) v;
                BluetoothProServiceEngine baseObject = (BluetoothProServiceEngine) target;
                // The semaphore makes commands run one at a time. Once acquired, it is released in
                // finally on every way out of the try, including the early returns after a toast.
                Semaphore semaphore = baseObject.commandSemaphore;
                boolean acquired = false;
                launch: {
                    try {
                        DebugLog.log("COMMAND RECEIVED " + command + ", WAITING FOR SEMAPHORE");
                        // If acquire is interrupted, the InterruptedException is caught below and
                        // logged. acquired is still false then, so finally does not release a
                        // permit that was never taken.
                        semaphore.acquire();
                        acquired = true;
                        DebugLog.log("COMMAND RECEIVED " + command + ", WILL BEGIN TO TREAT IT");
                        ButtonCommand homeButton = ButtonCommand.HOME_SOS_BUTTON_TOUCHED;
                        // The home button while an alert is active means a stop request. The
                        // trigger that started the alert picks whose post-alarm settings apply:
                        // V() for a simple click, T() for a double click, U() for a long click. If
                        // those settings say stop only when the case is closed, a toast refuses
                        // the stop. A null b2.j_3 or null settings skips the check and the alert
                        // is stopped.
                        if (command == homeButton && true == baseObject.isAlertActive) {
                            ButtonCommand trigger = baseObject.triggerCommand;
                            if (trigger == ButtonCommand.SIMPLE_CLICK) {
                                b2 state = b2.j_3;
                                if (state != null) {
                                    AlarmSettings settings = state.V().getPostAlarm();
                                    if (settings != null && settings.getStopOnAlarmCaseClosedOnly()) {
                                        ToastManager companion = ToastManager.instance;
                                        ToastManager toasts = ToastManager.instance;
                                        String string = baseObject.getString(R.string.process_pro_try_to_cancel_but_not_allowed);
                                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                                        toasts.show(string, baseObject, MessageType.INFO);
                                        return;
                                    }
                                }
                            } else if (trigger == ButtonCommand.DOUBLE_CLICK) {
                                b2 state = b2.j_3;
                                if (state != null) {
                                    AlarmSettings settings = state.T().getPostAlarm();
                                    if (settings != null && settings.getStopOnAlarmCaseClosedOnly()) {
                                        ToastManager companion = ToastManager.instance;
                                        ToastManager toasts = ToastManager.instance;
                                        String string = baseObject.getString(R.string.process_pro_try_to_cancel_but_not_allowed);
                                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                                        toasts.show(string, baseObject, MessageType.INFO);
                                        return;
                                    }
                                }
                            } else if (trigger == ButtonCommand.LONG_CLICK) {
                                b2 state = b2.j_3;
                                if (state != null) {
                                    AlarmSettings settings = state.U().getPostAlarm();
                                    if (settings != null && settings.getStopOnAlarmCaseClosedOnly()) {
                                        ToastManager companion = ToastManager.instance;
                                        ToastManager toasts = ToastManager.instance;
                                        String string = baseObject.getString(R.string.process_pro_try_to_cancel_but_not_allowed);
                                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                                        toasts.show(string, baseObject, MessageType.INFO);
                                        return;
                                    }
                                }
                            }
                            BluetoothProServiceEngine.stopAlert(baseObject);
                        } else {
                            if (!baseObject.isAlertActive) {
                                ButtonCommand simpleClick = ButtonCommand.SIMPLE_CLICK;
                                // Before starting, the feature for the command must be enabled.
                                // Simple click and home button both check V(), double click checks
                                // T() and long click checks U(). A null b2.j_3 skips these checks.
                                if (command == simpleClick || command == homeButton) {
                                    b2 state = b2.j_3;
                                    if (state != null && !state.V().getEnabled()) {
                                        ToastManager companion = ToastManager.instance;
                                        ToastManager toasts = ToastManager.instance;
                                        String string = baseObject.getString(R.string.process_pro_feature_not_enabled);
                                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                                        toasts.show(string, baseObject, MessageType.INFO);
                                        return;
                                    }
                                }
                                ButtonCommand doubleClick = ButtonCommand.DOUBLE_CLICK;
                                if (command == doubleClick) {
                                    b2 state = b2.j_3;
                                    if (state != null && !state.T().getEnabled()) {
                                        ToastManager companion = ToastManager.instance;
                                        ToastManager toasts = ToastManager.instance;
                                        String string = baseObject.getString(R.string.process_pro_feature_not_enabled);
                                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                                        toasts.show(string, baseObject, MessageType.INFO);
                                        return;
                                    }
                                }
                                ButtonCommand longClick = ButtonCommand.LONG_CLICK;
                                if (command == longClick) {
                                    b2 state = b2.j_3;
                                    if (state != null && !state.U().getEnabled()) {
                                        ToastManager companion = ToastManager.instance;
                                        ToastManager toasts = ToastManager.instance;
                                        String string = baseObject.getString(R.string.process_pro_feature_not_enabled);
                                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                                        toasts.show(string, baseObject, MessageType.INFO);
                                        return;
                                    }
                                }
                                // The active flag is saved to preferences and all per-alert fields
                                // are reset before the coroutine starts, so state left from a
                                // previous alert cannot leak into the new one.
                                baseObject.getPreferences().get("SHARED_PREF_IS_ALERT_ACTIVE").set(Boolean.TRUE);
                                baseObject.isAlertActive = true;
                                baseObject.triggerCommand = command;
                                baseObject.cancelRequested = false;
                                baseObject.currentAlert = null;
                                baseObject.currentAlertResult = null;
                                baseObject.firstStepDone = false;
                                baseObject.secondStepDone = false;
                                // The toast depends on the command. Simple click and the home
                                // button get the simple-click text, double and long clicks get
                                // their own fixed texts, and any other command gets the
                                // process_pro_starting string.
                                if (command != simpleClick && command != homeButton) {
                                    if (command == doubleClick) {
                                        ToastManager companion = ToastManager.instance;
                                        ToastManager.instance.show("D\u00e9clenchement alerte double clic", baseObject, MessageType.SUCCESS);
                                        break launch;
                                    }
                                    if (command == longClick) {
                                        ToastManager companion = ToastManager.instance;
                                        ToastManager.instance.show("D\u00e9clenchement alerte clic long", baseObject, MessageType.SUCCESS);
                                        break launch;
                                    }
                                    ToastManager companion = ToastManager.instance;
                                    ToastManager toasts = ToastManager.instance;
                                    String string = baseObject.getString(R.string.process_pro_starting);
                                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                                    toasts.show(string, baseObject, MessageType.SUCCESS);
                                    break launch;
                                }
                                ToastManager companion = ToastManager.instance;
                                ToastManager.instance.show("D\u00e9clenchement alerte simple clic", baseObject, MessageType.SUCCESS);
                                break launch;
                            }
                            ToastManager companion = ToastManager.instance;
                            ToastManager toasts = ToastManager.instance;
                            String string = baseObject.getString(R.string.process_pro_already_running);
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                            toasts.show(string, baseObject, MessageType.INFO);
                        }
                    } catch (Exception e3) {
                        Logger2.logException(e3);
                        return;
                    } finally {
                        if (acquired) {
                            semaphore.release();
                        }
                    }
                    // Reached after a stop or an "already running" toast. Only the new-alert path
                    // breaks to the launch below.
                    return;
                }
                // Starts the alert work in the service scope with default start, passing the
                // engine, the command and tag 5 to the continuation.
                BuildersKt.launch(baseObject.serviceScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new androidx.lifecycle.SuspendTaskContinuation(baseObject, command, null, 5));
                return;
            }
            case 5: {
                AlertSender alert = (AlertSender) v;
                AppBootstrap engine = (AppBootstrap) target;
                // A null alert is logged as "null null" and still added to pending.
                SendType type = alert != null ? alert.sendType : null;
                Integer value = alert != null ? Integer.valueOf(alert.mode) : num;
                DebugLog.log("NEW BUTTON COMMAND RECEIVED " + type + " " + value);
                // The alert is added before start runs, so an exception from start, which is only
                // logged, does not undo the add.
                engine.pending.add(alert);
                try {
                    engine.start();
                } catch (Exception e4) {
                    Logger2.logException(e4);
                }
                return;
            }
            default: {
                // Every kind not handled above, including 9, 12 and 28, lands here and must hold a
                // ToastManager. The message is queued first, then drainQueue is called.
                ToastMessage message = (ToastMessage) v;
                ToastManager engine1 = (ToastManager) target;
                engine1.queue.add(message);
                engine1.drainQueue();
                return;
            }
        }
    }

    @Override
    public boolean test(Object obj) {
        // obj must be a Long or the cast throws. Items pass only while a() on target returns
        // false.
        Long l = (Long) obj;
        return !((ub.g) this.target).a();
    }

    public void renderAccessor(f0_2 accessor, StringBuilder sb, String str) {
        tf.h_2 renderer = (tf.h_2) this.target;
        tf.l_2 options = renderer.a;
        // Option 32's ordinal picks the output form. Ordinal 0 writes K's output, then the label
        // plus " for ", then the property; for example str "setter" gives "setter for " followed
        // by the property. Ordinal 1 renders the accessor as a full function. Ordinal 2 writes
        // nothing. Any other ordinal throws NoWhenBranchMatchedException.
        int ordinal = ((tf.q_2) options.H.a(tf.l_2.Y[32], options)).ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new NoWhenBranchMatchedException();
                }
                return;
            }
            renderFunction(accessor, sb);
            return;
        }
        renderer.K(accessor, sb);
        sb.append(str.concat(" for "));
        k0_2 property = accessor.Q0();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(property, "getCorrespondingProperty(...)");
        tf.h_2.n(renderer, property, sb);
    }

    @Override
    public Object i(Object obj, z_2 module) {
        ((tf.h_2) this.target).P(module, (StringBuilder) obj, true);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public r1.a_2 s(String fileName) {
        // With no database name the helper is in-memory, so only ":memory:" is accepted. With a
        // name, fileName must equal it or give the same result under substringAfterLast with '/'. Anything
        // else throws IllegalArgumentException.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fileName, "fileName");
        s1.c openHelper = (s1.c) this.target;
        String databaseName = openHelper.getDatabaseName();
        if (databaseName == null) {
            if (!fileName.equals(":memory:")) {
                String s = ac.e_2.n("This driver is configured to open an in-memory database but a file-based named '",
                        fileName, "' was requested.");
                throw new IllegalArgumentException(s.toString());
            }
        } else if (!databaseName.equals(fileName) && !kotlin.text.StringsKt.substringAfterLast(databaseName, '/', databaseName).equals(kotlin.text.StringsKt.substringAfterLast(fileName, '/', fileName))) {
            String s = "This driver is configured to open a database named '" + openHelper.getDatabaseName() + "' but '"
                    + fileName + "' was requested.";
            throw new IllegalArgumentException(s.toString());
        }
        // Only reached after the name check passes. The helper's o0() result is wrapped in a new
        // u1.a_2 for each call.
        return new u1.a_2(openHelper.o0());
    }

    @Override
    public Object q(b0_2 fragment, Object obj) {
        StringBuilder sb = (StringBuilder) obj;
        tf.h_2 renderer = (tf.h_2) this.target;
        rf.c fqName = fragment.m;
        sb.append(renderer.I("package-fragment"));
        rf.d_2 name = fqName.a;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "fqName");
        // An empty rendered name adds nothing, so no stray space follows the keyword.
        String rendered = renderer.o(tf.h_2.H(rf.d_2.f(name)));
        if (rendered.length() > 0) {
            sb.append(" ");
            sb.append(rendered);
        }
        // When n() is true, the containing descriptor from q_3() is rendered after " in " with
        // false as P's third argument.
        if (renderer.a.n()) {
            StringBuilder target = sb.append(" in ");
            renderer.P(fragment.q_3(), target, false);
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object r(qe.f typeAlias, Object obj) {
        StringBuilder sb = (StringBuilder) obj;
        tf.h_2 renderer = (tf.h_2) this.target;
        // Output order is: annotations through y, visibility, K's output, the "typealias" keyword,
        // the name, declared type parameters, A's output, and finally " = " with the type from S0
        // rendered through X.
        renderer.y(sb, typeAlias, null);
        af.p_2 visibility = typeAlias.n;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(visibility, "getVisibility(...)");
        renderer.g0(visibility, sb);
        renderer.K(typeAlias, sb);
        sb.append(renderer.I("typealias"));
        sb.append(" ");
        renderer.P(typeAlias, sb, true);
        renderer.c0(sb, typeAlias.t(), false);
        renderer.A(typeAlias, sb);
        gg.u_2 expandable = (gg.u_2) typeAlias;
        sb.append(" = ").append(renderer.X(expandable.S0()));
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object t(j0 setter, Object obj) {
        // Uses the ordinal 0 form with the label "setter".
        renderAccessor(setter, (StringBuilder) obj, "setter");
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object x(qe.i_2 constructor, Object obj) {
        boolean isPrimary = constructor.L;
        StringBuilder sb = (StringBuilder) obj;
        tf.h_2 renderer = (tf.h_2) this.target;
        renderer.y(sb, constructor, null);
        tf.l_2 options = renderer.a;
        tf.k_2 renderSealed = options.o;
        ee.s_2[] properties = tf.l_2.Y;
        boolean visibilityRendered;
        // Visibility is written unless option 13 is off and the containing class's modality is
        // SEALED. visibilityRendered takes g0's own result, so it can be false even when g0 is
        // called.
        if ((Boolean) renderSealed.a(properties[13], options) || constructor.J().j() != x_2.SEALED) {
            af.p_2 visibility = constructor.f();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(visibility, "getVisibility(...)");
            visibilityRendered = renderer.g0(visibility, sb);
        } else {
            visibilityRendered = false;
        }
        renderer.J(constructor, sb);
        // The keyword is written if option 40 is set, if the constructor is secondary, or if
        // visibility was written. Example: a primary constructor whose g0 returned false, with
        // option 40 off, gets no "constructor" keyword.
        boolean renderKeyword = (Boolean) options.P.a(properties[40], options) || !isPrimary || visibilityRendered;
        if (renderKeyword) {
            sb.append(renderer.I("constructor"));
        }
        ne.e_2 container = constructor.q();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(container, "getContainingDeclaration(...)");
        if ((Boolean) options.A.a(properties[25], options)) {
            if (renderKeyword) {
                sb.append(" ");
            }
            renderer.P(container, sb, true);
            renderer.c0(sb, constructor.getTypeParameters(), false);
        }
        List valueParameters = constructor.y0();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(valueParameters, "getValueParameters(...)");
        renderer.f0(sb, valueParameters, constructor.Q());
        // With option 15 set, a secondary constructor gets a " : this(...)" suffix. It lists only
        // the primary constructor's parameters that have R0() false and a null r. If none qualify,
        // or there is no primary constructor, nothing is added.
        if ((Boolean) options.q.a(properties[15], options) && !isPrimary) {
            qe.i_2 primary = container.k0();
            if (primary != null) {
                Iterable parameters = ((qe.t_2) primary).y0();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(parameters, "getValueParameters(...)");
                ArrayList arrayList = new ArrayList<>();
                for (Object item : parameters) {
                    r0_2 parameter = (r0_2) item;
                    if (!parameter.R0() && parameter.r == null) {
                        arrayList.add(item);
                    }
                }
                if (!arrayList.isEmpty()) {
                    sb.append(" : ");
                    sb.append(renderer.I("this"));
                    sb.append(kd.n_2.M(arrayList, ", ", "(", ")", tf.d_2.u, 24));
                }
            }
        }
        if ((Boolean) options.A.a(tf.l_2.Y[25], options)) {
            renderer.h0(sb, constructor.getTypeParameters());
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object y(qe.w_2 packageView, Object obj) {
        StringBuilder sb = (StringBuilder) obj;
        tf.h_2 renderer = (tf.h_2) this.target;
        rf.c fqName = packageView.l;
        sb.append(renderer.I("package"));
        rf.d_2 name = fqName.a;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "fqName");
        // Built the same way as in q, but this output uses the "package" keyword and adds " in
        // context of " when n() is true.
        String rendered = renderer.o(tf.h_2.H(rf.d_2.f(name)));
        if (rendered.length() > 0) {
            sb.append(" ");
            sb.append(rendered);
        }
        if (renderer.a.n()) {
            sb.append(" in context of ");
            renderer.P(packageView.k, sb, false);
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object h(i0_2 getter, Object obj) {
        // Uses the ordinal 0 form with the label "getter".
        renderAccessor(getter, (StringBuilder) obj, "getter");
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object m(qe.y_2 classDescriptor, Object obj) {
        StringBuilder sb = (StringBuilder) obj;
        tf.h_2 renderer = (tf.h_2) this.target;
        tf.l_2 options = renderer.a;
        // Enum entries skip visibility here and skip the whole type-parameter, constructor and
        // supertype section at the end.
        boolean isEnumEntry = classDescriptor.l() == ne.f.ENUM_ENTRY;
        if (!renderer.r()) {
            List contextReceivers = classDescriptor.w0();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(contextReceivers, "getContextReceivers(...)");
            renderer.C(sb, contextReceivers);
            renderer.y(sb, classDescriptor, null);
            if (!isEnumEntry) {
                af.p_2 visibility = classDescriptor.f();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(visibility, "getVisibility(...)");
                renderer.g0(visibility, sb);
            }
            // Modality is written unless the class is an interface that is ABSTRACT, or l().a() is
            // true and the class is FINAL.
            if ((classDescriptor.l() != ne.f.INTERFACE || classDescriptor.j() != x_2.ABSTRACT)
                    && (!classDescriptor.l().a() || classDescriptor.j() != x_2.FINAL)) {
                x_2 modality = classDescriptor.j();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(modality, "getModality(...)");
                renderer.L(modality, sb, tf.h_2.v(classDescriptor));
            }
            renderer.K(classDescriptor, sb);
            // Each keyword is written only when the renderer's q() set contains its modifier and
            // the class has the matching flag.
            renderer.N(sb, renderer.q().contains(tf.i_2.INNER) && classDescriptor.Y(), "inner");
            renderer.N(sb, renderer.q().contains(tf.i_2.DATA) && classDescriptor.C0(), "data");
            renderer.N(sb, renderer.q().contains(tf.i_2.INLINE) && classDescriptor.p(), "inline");
            renderer.N(sb, renderer.q().contains(tf.i_2.VALUE) && classDescriptor.n(), "value");
            renderer.N(sb, renderer.q().contains(tf.i_2.FUN) && classDescriptor.L(), "fun");
            String str;
            // A p0_2 instance always gets "typealias", and a class for which C() is true gets
            // "companion object". Otherwise the ordinal of l() picks the keyword from 0 to 5, and
            // any other ordinal throws NoWhenBranchMatchedException.
            if (classDescriptor instanceof p0_2) {
                str = "typealias";
            } else if (classDescriptor.C()) {
                str = "companion object";
            } else {
                int ordinal = classDescriptor.l().ordinal();
                switch (ordinal) {
                    case 0:
                        str = "class";
                        break;
                    case 1:
                        str = "interface";
                        break;
                    case 2:
                        str = "enum class";
                        break;
                    case 3:
                        str = "enum entry";
                        break;
                    case 4:
                        str = "annotation class";
                        break;
                    case 5:
                        str = "object";
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            }
            sb.append(renderer.I(str));
        }

        // When uf.d_2.l is false, the name is always written through P. When it is true, option 31
        // may add an "of" part naming the container. The class's own name is then written unless
        // it equals rf.g.b and u() is false.
        if (!uf.d_2.l(classDescriptor)) {
            if (!renderer.r()) {
                tf.h_2.W(sb);
            }
            renderer.P(classDescriptor, sb, true);
        } else {
            if ((Boolean) options.G.a(tf.l_2.Y[31], options)) {
                if (renderer.r()) {
                    sb.append("companion object");
                }
                tf.h_2.W(sb);
                ne.k_2 container = classDescriptor.q_3();
                if (container != null) {
                    sb.append("of ");
                    rf.e_2 name = container.getName();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                    sb.append(renderer.O(name, false));
                }
            }
            if (renderer.u() || !kotlin.jvm.internal.Intrinsics.areEqual(classDescriptor.getName(), rf.g.b)) {
                if (!renderer.r()) {
                    tf.h_2.W(sb);
                }
                rf.e_2 name2 = classDescriptor.getName();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(name2, "getName(...)");
                sb.append(renderer.O(name2, true));
            }
        }

        if (!isEnumEntry) {
            List typeParameters = classDescriptor.t();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(typeParameters, "getDeclaredTypeParameters(...)");
            renderer.c0(sb, typeParameters, false);
            renderer.A(classDescriptor, sb);
            // The primary constructor is written inline only when l().a() is false and option 7 is
            // set. It uses its own annotations, visibility, the keyword and its value parameters.
            if (!classDescriptor.l().a() && (Boolean) options.i.a(tf.l_2.Y[7], options)) {
                ne.b_2 primaryConstructor = classDescriptor.k0();
                if (primaryConstructor != null) {
                    sb.append(" ");
                    renderer.y(sb, primaryConstructor, null);
                    qe.t_2 function = (qe.t_2) primaryConstructor;
                    af.p_2 visibility = function.f();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(visibility, "getVisibility(...)");
                    renderer.g0(visibility, sb);
                    sb.append(renderer.I("constructor"));
                    List valueParameters = function.y0();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(valueParameters, "getValueParameters(...)");
                    renderer.f0(sb, valueParameters, primaryConstructor.Q());
                }
            }
            // Supertypes are skipped when option 22 is set or F holds for m(). They are also
            // skipped when the list is empty or holds just one type for which y is true. Otherwise
            // they are joined with ", " after ": ".
            if (!(Boolean) options.x.a(tf.l_2.Y[22], options) && !ke.i_2.F(classDescriptor.m())) {
                Collection supertypes = classDescriptor.A().j();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(supertypes, "getSupertypes(...)");
                if (!supertypes.isEmpty()
                        && (supertypes.size() != 1 || !ke.i_2.y((ig.x_2) supertypes.iterator().next()))) {
                    tf.h_2.W(sb);
                    sb.append(": ");
                    kd.n_2.L(supertypes, sb, ", ", null, null, new tf.g(renderer, 1), 60);
                }
            }
            renderer.h0(sb, typeParameters);
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * The cast to T is erased at runtime, so the original Throwable is thrown as-is, whether
     * checked or not. The RuntimeException return type only lets callers write "throw
     * sneakyThrow(t)"; the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
