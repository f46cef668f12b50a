/*
 * Iterator base whose next() asks the subclass's hasNext() first, then lets computeNext() produce
 * the element, or throws NoSuchElementException.
 */
package app.iterator;

import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class ElementIterator<T> implements Iterator<T> {
    public abstract T computeNext();

    @Override
    public final T next() {
        if (!hasNext())
            throw new NoSuchElementException();
        return computeNext();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("remove not supported");
    }
}
