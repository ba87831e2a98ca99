/*
 * Bounded queue for one producer thread and one consumer thread. Elements are stored directly in
 * an atomic array whose slots double as full/empty markers. offer writes into the slot at
 * producerIndex masked to the array length, then advances that index. poll reads the slot at
 * consumerIndex, treats null as empty, and clears the slot after advancing. Both indices only
 * grow, and the power-of-two length lets masking replace modulo.
 */
package queue;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * An SPSC bounded array queue.
 *
 */
public final class SpscArrayQueue extends AtomicReferenceArray implements Queue {

    public static final Integer maxLookaheadStep = Integer.getInteger("jctools.spsc.max.lookahead.step", 4096);

    public SpscArrayQueue(int capacity) {
        // Capacity rounds up to a power of two: for 10, 32 minus numberOfLeadingZeros(9) is 4,
        // giving 16 slots and mask 15.
        super(1 << 32 - Integer.numberOfLeadingZeros(capacity - 1));
        this.mask = this.length() - 1;
        this.producerIndex = new AtomicLong();
        this.consumerIndex = new AtomicLong();
        // For capacity 10 the step is 2; below a capacity of 4 it is 0, and the probe then checks
        // the producer's own slot.
        this.lookAheadStep = Math.min(capacity / 4, maxLookaheadStep.intValue());
    }

    @Override
    public final void clear() {
        // Keeps polling until a null poll coincides with equal indices, which also drains anything
        // offered in the meantime.
        while (poll() != null || !isEmpty()) {
            // Do nothing
        }
    }

    @Override
    public final boolean isEmpty() {
        return this.producerIndex.get() == this.consumerIndex.get();
    }

    @Override
    public final boolean offer(Object e) {
        if (e == null) {
            throw new NullPointerException("Null is not a valid element");
        }

        int mask = this.mask;
        AtomicLong pIndex = this.producerIndex;
        long producerIndex = pIndex.get();
        int offset = (int) producerIndex & mask;
        // Probe a slot further ahead so the full check is not repeated on every offer
        if (producerIndex >= this.producerLookAhead) {
            long lookAheadIndex = producerIndex + lookAheadStep;
            // With one consumer clearing slots in order, an empty slot lookAheadStep ahead means
            // the slots before it are free too, so later offers up to that index skip the check.
            if (get((int) lookAheadIndex & mask) == null) {
                this.producerLookAhead = lookAheadIndex;
            } else {
                if (get(offset) != null) {
                    return false;
                }
            }
        }
        // The slot is written first and the index second, because poll finds elements by the slot
        // alone and producerIndex only feeds isEmpty.
        lazySet(offset, e);
        pIndex.lazySet(producerIndex + 1);

        return true;
    }

    @Override
    public final Object poll() {
        AtomicLong cIndex = this.consumerIndex;
        long currentConsumerIndex = cIndex.get();
        int offset = (int) currentConsumerIndex & this.mask;
        Object e = get(offset);
        if (e == null) {
            return null;
        }
        // The consumer index moves before the slot is nulled; nulling the slot is what frees it
        // for a later offer.
        cIndex.lazySet(currentConsumerIndex + 1);
        lazySet(offset, null);
        return e;
    }

    public final int mask;

    public final AtomicLong producerIndex;

    public long producerLookAhead;

    public final AtomicLong consumerIndex;

    public final int lookAheadStep;
}
