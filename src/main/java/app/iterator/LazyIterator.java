/*
 * Wraps an Iterable and defers its iterator() call until the first hasNext(), next() or remove().
 * After that, every call, removal included, goes to that one iterator.
 */
package app.iterator;

import java.util.Iterator;

public class LazyIterator<T> implements Iterator<T> {
    public LazyIterator(Iterable<? extends T> items) {
        this.items = items;
    }

    private void ensureIterator() {
        if (iterator != null)
            return;
        iterator = items.iterator();
    }

    @Override
    public boolean hasNext() {
        ensureIterator();
        return iterator.hasNext();
    }

    @Override
    public T next() {
        ensureIterator();
        return iterator.next();
    }

    @Override
    public void remove() {
        ensureIterator();
        iterator.remove();
    }

    private final Iterable<? extends T> items;
    private Iterator<? extends T> iterator;
}
