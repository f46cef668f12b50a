/*
 * Base for lookahead iterators: a subclass's advance() loads the next item into value and sets
 * hasElement. hasNext() primes once, and next() hands back the held value, then advances again and
 * clears value once the items run out.
 */
package app.iterator;

import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class AdvanceIterator<T> implements Iterator<T> {
    protected abstract void advance();

    @Override
    public boolean hasNext() {
        if (!primed) {
            advance();
            primed = true;
        }
        return hasElement;
    }

    @Override
    public T next() {
        if (!primed)
            hasNext();
        if (!hasElement)
            throw new NoSuchElementException();
        T result = value;
        advance();
        if (!hasElement)
            value = null;
        return result;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("remove not supported");
    }

    protected T value;
    protected boolean hasElement;
    protected boolean primed;
}
