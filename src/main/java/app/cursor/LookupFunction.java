/*
 * Acts as a single-argument function that, by lookupType, either maps an integer code to an enum
 * constant or forwards its argument to a method on the bound receiver. Types 0 to 5 each scan one
 * enum's values() for the constant whose value equals the code. Types 6 to 10 pass a packet
 * builder, descriptor, set or string to the receiver, and every other type passes a Throwable to a
 * failure listener. Receiver and input are cast without checks, so an argument of the wrong type
 * throws ClassCastException when invoked.
 */
package app.cursor;

import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

import channel.PacketChannel;

import kotlin.collections.CollectionsKt;

import descriptor.Descriptor;

import failure.FailureListener;

import function.Function;

import handler.StringHandler;

import checks.Checks;
import jvm.FunctionReference;

import lookup.DescriptorEntry;
import lookup.DescriptorTable;

import packet.PacketBuilder;

import registry.Listener;
import registry.ListenerRegistry;

import types.AddressType;
import types.AddressTypeCompanion;
import types.Category;
import types.CategoryCompanion;
import types.Form;
import types.FormCompanion;
import types.Kind;
import types.KindCompanion;
import types.Mode;
import types.ModeCompanion;
import types.Variant;
import types.VariantCompanion;

import kotlin.Unit;

// Bound function reference; lookupType selects which target the call is forwarded to.
public final class LookupFunction extends FunctionReference implements Function {

    /**
     * Fixed at construction; it must match the receiver's type, since each branch casts the
     * receiver differently.
     */
    public final int lookupType;

    public LookupFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int lookupType) {
        super(arity, receiver, owner, name, signature, flags, extraFlags);
        this.lookupType = lookupType;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.lookupType) {
            case 0: {
                // The getClass() call below dereferences the receiver, so a null receiver throws
                // before the scan starts.
                Integer code = (Integer) input;
                ((AddressTypeCompanion) this.receiver).getClass();
                AddressType[] values = AddressType.values();
                int length = values.length;
                // The linear scan returns the first constant whose value equals the code; a null
                // code never matches, so the loop runs to the end and returns null. E.g. code 3
                // returns the constant with value 3 if one exists, and code 99 with no match
                // returns null. Types 1 to 5 repeat this for their own enums.
                for (int index = 0; index < length; index++) {
                    AddressType candidate = values[index];
                    int id = candidate.value;
                    if (code != null && id == code.intValue()) {
                        return candidate;
                    }
                }
                return null;
            }
            case 1: {
                Integer code = (Integer) input;
                ((KindCompanion) this.receiver).getClass();
                Kind[] values = Kind.values();
                int length = values.length;
                for (int index = 0; index < length; index++) {
                    Kind candidate = values[index];
                    int id = candidate.value;
                    if (code != null && id == code.intValue()) {
                        return candidate;
                    }
                }
                return null;
            }
            case 2: {
                Integer code = (Integer) input;
                ((CategoryCompanion) this.receiver).getClass();
                Category[] values = Category.values();
                int length = values.length;
                for (int index = 0; index < length; index++) {
                    Category candidate = values[index];
                    int id = candidate.value;
                    if (code != null && id == code.intValue()) {
                        return candidate;
                    }
                }
                return null;
            }
            case 3: {
                Integer code = (Integer) input;
                ((VariantCompanion) this.receiver).getClass();
                Variant[] values = Variant.values();
                int length = values.length;
                for (int index = 0; index < length; index++) {
                    Variant candidate = values[index];
                    int id = candidate.value;
                    if (code != null && id == code.intValue()) {
                        return candidate;
                    }
                }
                return null;
            }
            case 4: {
                Integer code = (Integer) input;
                ((ModeCompanion) this.receiver).getClass();
                Mode[] values = Mode.values();
                int length = values.length;
                for (int index = 0; index < length; index++) {
                    Mode candidate = values[index];
                    int id = candidate.value;
                    if (code != null && id == code.intValue()) {
                        return candidate;
                    }
                }
                return null;
            }
            case 5: {
                Integer code = (Integer) input;
                ((FormCompanion) this.receiver).getClass();
                Form[] values = Form.values();
                int length = values.length;
                for (int index = 0; index < length; index++) {
                    Form candidate = values[index];
                    int id = candidate.value;
                    if (code != null && id == code.intValue()) {
                        return candidate;
                    }
                }
                return null;
            }
            case 6: {
                PacketBuilder bytePacketBuilder = (PacketBuilder) input;
                Checks.checkParameter(bytePacketBuilder, "p0");
                // Forwards to processPacket, while type 7 below forwards the same kind of argument
                // to completePacket.
                return ((PacketChannel) this.receiver).processPacket(bytePacketBuilder);
            }
            case 7: {
                PacketBuilder bytePacketBuilder = (PacketBuilder) input;
                Checks.checkParameter(bytePacketBuilder, "p0");
                return ((PacketChannel) this.receiver).completePacket(bytePacketBuilder);
            }
            case 8: {
                Descriptor descriptor = (Descriptor) input;
                Checks.checkParameter(descriptor, "p0");
                // Creates a new entry binding the table receiver to the descriptor on every call.
                return new DescriptorEntry((DescriptorTable) this.receiver, descriptor);
            }
            case 9: {
                Set set = (Set) input;
                Checks.checkParameter(set, "p0");
                ListenerRegistry listenerRegistry = (ListenerRegistry) this.receiver;
                // The listeners are copied to a list while the lock is held and notified after it
                // is released, so callbacks run without the lock and changes to the registry
                // during a callback do not alter the list being iterated.
                ReentrantLock reentrantLock = listenerRegistry.lock;
                reentrantLock.lock();
                Iterable listeners;
                try {
                    listeners = CollectionsKt.toList(listenerRegistry.listeners.values());
                } finally {
                    reentrantLock.unlock();
                }
                Iterator iterator = listeners.iterator();
                while (iterator.hasNext()) {
                    ((Listener) iterator.next()).onChanged(set);
                }
                // Returns Unit because the listeners produce no result.
                return Unit.INSTANCE;
            }
            case 10: {
                String str = (String) input;
                Checks.checkParameter(str, "p0");
                // Returns the handler's result unchanged.
                return ((StringHandler) this.receiver).handle(str);
            }
            default: {
                // Reached for any lookupType outside 0 to 10; the input is treated as a Throwable
                // and Unit is returned.
                Throwable error = (Throwable) input;
                ((FailureListener) this.receiver).onFailure(error);
                return Unit.INSTANCE;
            }
        }
    }

}
