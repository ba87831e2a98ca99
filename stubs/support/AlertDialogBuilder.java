package support;

import timeout.TimeoutNode;

/**
 * Stand-in for okio's timeout priority queue: a binary heap of TimeoutNode ordered by timeoutAt,
 * index 0 unused, the earliest at index 1; each node keeps its index.
 */
public final class AlertDialogBuilder {
    public int size;
    public Object[] array = new TimeoutNode[8];

    public void insert(int position, TimeoutNode node) {
        TimeoutNode[] heap = (TimeoutNode[]) array;
        heap[position] = node;
        node.index = position;
        siftUp(heap, position);
    }

    public void remove(TimeoutNode node) {
        TimeoutNode[] heap = (TimeoutNode[]) array;
        int position = node.index;
        TimeoutNode last = heap[size];
        heap[size] = null;
        size--;
        node.index = -1;
        if (position <= size && last != node) {
            heap[position] = last;
            last.index = position;
            siftDown(heap, position);
            siftUp(heap, last.index);
        }
    }

    private void siftUp(TimeoutNode[] heap, int position) {
        while (position > 1 && heap[position / 2].timeoutAt > heap[position].timeoutAt) {
            swap(heap, position, position / 2);
            position /= 2;
        }
    }

    private void siftDown(TimeoutNode[] heap, int position) {
        while (position * 2 <= size) {
            int child = position * 2;
            if (child + 1 <= size && heap[child + 1].timeoutAt < heap[child].timeoutAt) {
                child++;
            }
            if (heap[position].timeoutAt <= heap[child].timeoutAt) {
                return;
            }
            swap(heap, position, child);
            position = child;
        }
    }

    private static void swap(TimeoutNode[] heap, int a, int b) {
        TimeoutNode node = heap[a];
        heap[a] = heap[b];
        heap[b] = node;
        heap[a].index = a;
        heap[b].index = b;
    }
}
