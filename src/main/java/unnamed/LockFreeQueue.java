/*
 * Bounded ring-buffer queue whose head, tail and flags live in one long, so each add or remove
 * claims its index with one compare-and-set on _state. When the queue cannot take more,
 * allocateNext freezes it and copies pending elements into a successor of twice the capacity
 * linked through _next; adders and removers that see the frozen flag carry their work over to that
 * successor. markClosed sets the closed flag unless the queue is already frozen. isSingle selects
 * single-consumer behaviour in tryAddLast and removeFirstOrNull.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

// State layout: head index in bits 0-29, tail index in bits 30-59, frozen flag in bit 60, closed flag in bit 61.
public final class LockFreeQueue<E> {
    public static final Companion Companion = new Companion(null);
    /**
     * Returned by removeFirstOrNull when this queue is frozen, so the caller can continue in the
     * successor.
     */
    public static final ut4 REMOVE_FROZEN_MARKER = new ut4("REMOVE_FROZEN");
    public static final AtomicReferenceFieldUpdater nextUpdater$FU = AtomicReferenceFieldUpdater.newUpdater(LockFreeQueue.class, Object.class, "_next");
    public static final AtomicLongFieldUpdater stateUpdater$FU = AtomicLongFieldUpdater.newUpdater(LockFreeQueue.class, "_state");
    public final int capacity;
    /**
     * Successor queue, installed once by allocateNext through nextUpdater$FU.
     */
    public volatile Object _next;
    public volatile long _state;
    /**
     * Slots indexed by position & mask; a slot is null before its producer stores and after its
     * consumer clears it.
     */
    public AtomicReferenceArray array;
    public final boolean isSingle;
    public final int mask;

    /**
     * Placeholder that allocateNext leaves where a producer had reserved the index but not stored
     * yet; index is the unmasked position it stands for.
     */
    public static final class IndexMarker {
        public final int index;

        public IndexMarker(int i) {
            this.index = i;
        }
    }

    public LockFreeQueue(int capacity, boolean isSingle) {
        this.capacity = capacity;
        this.isSingle = isSingle;
        this.mask = this.capacity - 1;
        this._next = null;
        this._state = 0;
        this.array = new AtomicReferenceArray(this.capacity);
        // capacity must be a power of two no larger than 2^30: 8 gives mask 7 and 8 & 7 = 0, while
        // 12 gives 12 & 11 = 8 and fails.
        if (!(this.mask <= 1073741823)) {
            throw new IllegalStateException("Check failed.".toString());
        }
        if ((this.capacity & this.mask) != 0) {
            throw new IllegalStateException("Check failed.".toString());
        }
    }

    public final boolean isEmpty() {
        long state = this._state;
        // Compares the full 30-bit head and tail rather than masked slots.
        return (int) ((1073741823L & state) >> 0) == (int) ((1152921503533105152L & state) >> 30);
    }

    public final boolean markClosed() {
        while (true) {
            long oldState = this._state;
            // Already closed counts as success; a frozen queue cannot be closed and the caller
            // gets false.
            if ((2305843009213693952L & oldState) != 0) {
                return true;
            }
            if ((1152921504606846976L & oldState) != 0) {
                return false;
            }
            if (stateUpdater$FU.compareAndSet(this, oldState, oldState | 2305843009213693952L)) {
                return true;
            }
        }
    }

    public final int tryAddLast(E element) {
        while (true) {
            long oldState = this._state;
            // Closed takes priority over frozen: 2 means closed, 1 means frozen or full, 0 means
            // stored.
            if ((oldState & 3458764513820540928L) != 0) {
                return (oldState & 2305843009213693952L) != 0 ? 2 : 1;
            }
            int head = (int) ((1073741823L & oldState) >> 0);
            int tail = (int) ((1152921503533105152L & oldState) >> 30);
            // E.g. capacity 8, head 0, tail 6: (6+2)&7 = 0 equals 0&7, so it reports full; the
            // queue holds at most capacity-2 elements.
            if ((this.mask & (tail + 2)) == (this.mask & head)) {
                return 1;
            }
            if (!this.isSingle) {
                int tailIndex = this.mask & tail;
                // With several consumers, a slot that still holds a value has not been cleared
                // yet. Queues below 1024 or more than half full report full, larger ones retry;
                // e.g. capacity 1024 with 600 pending gives 600 > 512 and reports full.
                if (this.array.get(tailIndex) != null) {
                    int i = this.capacity;
                    if (i < 1024 || ((tail - head) & 1073741823) > (i >> 1)) {
                        return 1;
                    }
                    continue;
                }
            }
            int newTail = 1073741823 & (tail + 1);
            // The tail index is reserved first and the element stored after, so a reader can meet
            // a null slot below tail.
            if (stateUpdater$FU.compareAndSet(this, oldState, (oldState & ~1152921503533105152L) | (((long) newTail) << 30))) {
                this.array.set(this.mask & tail, element);
                LockFreeQueue<E> cur = this;
                // If the queue was frozen between reservation and store, a copy may hold an
                // IndexMarker for this index; the element is written there too, following each
                // frozen successor, and the walk stops at the first copy without that marker.
                while ((cur._state & 1152921504606846976L) != 0) {
                    cur = cur.allocateNext();
                    Object obj = cur.array.get(cur.mask & tail);
                    if (obj instanceof IndexMarker && ((IndexMarker) obj).index == tail) {
                        cur.array.set(cur.mask & tail, element);
                    } else {
                        cur = null;
                    }
                    if (cur == null) {
                        break;
                    }
                }
                return 0;
            }
        }
    }

    public final LockFreeQueue<E> allocateNext() {
        long oldState;
        while (true) {
            // Sets the frozen flag once; every other CAS on _state needs an unfrozen state, so
            // oldState stays equal to _state afterwards.
            oldState = this._state;
            if ((1152921504606846976L & oldState) == 0) {
                long oldState2 = oldState | 1152921504606846976L;
                if (stateUpdater$FU.compareAndSet(this, oldState, oldState2)) {
                    oldState = oldState2;
                    break;
                }
            } else {
                break;
            }
        }
        while (true) {
            LockFreeQueue<E> next = (LockFreeQueue) this._next;
            // Another caller may already have installed the successor; all callers then return
            // that same one.
            if (next != null) {
                return next;
            }
            // If this copy loses the CAS on _next it is discarded and the loop returns the
            // winner's.
            LockFreeQueue<E> newQueue = new LockFreeQueue<>(this.capacity * 2, this.isSingle);
            int head = (int) ((1073741823L & oldState) >> 0);
            int tail = (int) ((1152921503533105152L & oldState) >> 30);
            // Copy pending elements, leaving markers for slots not yet filled.
            while ((this.mask & head) != (this.mask & tail)) {
                Object obj = this.array.get(this.mask & head);
                if (obj == null) {
                    obj = new IndexMarker(head);
                }
                // Each element keeps its unmasked position, so head 5 goes from slot 5&3 = 1 to
                // slot 5&7 = 5 when capacity grows from 4 to 8.
                newQueue.array.set(newQueue.mask & head, obj);
                head++;
            }
            // The successor takes the same head, tail and closed flag, but not the frozen flag.
            newQueue._state = oldState & ~1152921504606846976L;
            nextUpdater$FU.compareAndSet(this, null, newQueue);
        }
    }

    public final Object removeFirstOrNull() {
        int head;
        long newHead;
        Object obj;
        while (true) {
            long state = this._state;
            if ((state & 1152921504606846976L) != 0) {
                return REMOVE_FROZEN_MARKER;
            }
            head = (int) ((1073741823L & state) >> 0);
            if ((((int) ((1152921503533105152L & state) >> 30)) & this.mask) == (this.mask & head)) {
                return null;
            }
            obj = this.array.get(this.mask & head);
            // Null below tail means a producer reserved the index but has not stored: a single
            // consumer reports empty for now, several consumers retry.
            if (obj == null) {
                if (this.isSingle) {
                    return null;
                }
                continue;
            }
            // Marker copied by allocateNext; its element has not been stored yet.
            if (obj instanceof IndexMarker) {
                return null;
            }
            newHead = ((long) (1073741823 & (head + 1))) << 0;
            if (stateUpdater$FU.compareAndSet(this, state, (state & ~1073741823L) | newHead)) {
                // The slot is cleared only after the head CAS wins, which tryAddLast's non-null
                // slot check waits on.
                this.array.set(this.mask & head, null);
                return obj;
            }
            // In single-consumer mode a lost CAS does not retry here; the loop below advances the
            // head in this queue or its frozen successors.
            if (this.isSingle) {
                break;
            }
        }
        LockFreeQueue<E> cur = this;
        while (true) {
            long cvCur = cur._state;
            int curHead = (int) ((1073741823L & cvCur) >> 0);
            // When wp4.a is true, asserts that each queue in the chain has the head read above.
            if (wp4.a && curHead != head) {
                throw new AssertionError();
            }
            // A frozen queue hands the removal to its successor, which carries the same head.
            if ((cvCur & 1152921504606846976L) != 0) {
                cur = cur.allocateNext();
            } else {
                if (!stateUpdater$FU.compareAndSet(cur, cvCur, newHead | (cvCur & ~1073741823L))) {
                    continue;
                }
                cur.array.set(cur.mask & curHead, null);
                cur = null;
            }
            if (cur == null) {
                return obj;
            }
        }
    }

    public static final class Companion {
        public Companion(fm4 marker) {
        }
    }
}
