/*
 * Keeps elements through weak references, so holding them here doesn't stop the garbage collector
 * from reclaiming them. It rejects nulls and equal duplicates, so it behaves like an
 * insertion-ordered set. Cleared references are removed lazily when the list is read, and reads
 * hand out snapshot copies of the live elements. Index-based List operations throw
 * UnsupportedOperationException. All state is in one LinkedList, guarded by the instance monitor.
 */
package com.sec.sf.scpsdk.impl;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;

public class WeakLinkedList<E> implements List<E> {
	/**
	 * Weak references in insertion order; a reference whose referent was collected stays here
	 * until the next cleanUp or remove pass.
	 */
	LinkedList<WeakReference<E>> list = new LinkedList<WeakReference<E>>();

	/**
	 * Drops each reference whose referent has been collected; size, isEmpty, contains, containsAll
	 * and getValues call it first so their results count only live elements.
	 */
	private synchronized void cleanUp() {
		for (Iterator<WeakReference<E>> itr = list.iterator(); itr.hasNext(); ) {
			WeakReference<E> ref = itr.next();

			if (ref.get() == null) {
				itr.remove();
			}
		}
	}

    public synchronized int size() {
        cleanUp();
        return list.size();
    }

    public synchronized boolean isEmpty() {
        cleanUp();
        return list.isEmpty();
    }

    public synchronized boolean contains(Object o) {
        cleanUp();
        return contains0(o);
    }

    /**
     * Scans without cleaning so containsAll can clean once and then test many elements; cleared
     * entries are skipped by the null check.
     */
    private synchronized boolean contains0(Object o) {
        for (Iterator<WeakReference<E>> itr = list.iterator(); itr.hasNext(); ) {
            E e = itr.next().get();

            if ((e != null) && e.equals(o)) {
                return true;
            }
        }

        return false;
    }

    /**
     * A referent can still be collected between cleanUp and get, which is why the null check is
     * repeated here. The result is a new ArrayList, so later changes to this list don't show in
     * it.
     */
    private synchronized List<E> getValues() {
        cleanUp();

        List<E> res = new ArrayList<E>(list.size());

        for (WeakReference<E> ref : list) {
            E e = ref.get();
            if (e != null) {
                res.add(e);
            }
        }

        return res;
    }

    /**
     * Iterates a snapshot, so changing this list during iteration doesn't throw
     * ConcurrentModificationException, and the iterator's remove changes only the copy.
     */
    public synchronized Iterator<E> iterator() {
        return getValues().iterator();
    }

    public synchronized Object[] toArray() {
        return getValues().toArray();
    }

    public synchronized <T> T[] toArray(T[] a) {
        return getValues().toArray(a);
    }

    /**
     * Returns false for null or for an element equal to one already held; adding "a" twice leaves
     * one entry.
     */
    public synchronized boolean add(E e) {
        if ((e == null) || contains(e)) {
            return false;
        }

        list.add(new WeakReference<E>(e));

        return true;
    }

    /**
     * Also purges cleared references on the way, and removes every entry equal to o, returning
     * true if at least one matched.
     */
    public synchronized boolean remove(Object o) {
        boolean found = false;
        for (Iterator<WeakReference<E>> itr = list.iterator(); itr.hasNext(); ) {
        	WeakReference<E> r = itr.next();

            E e = r.get();
            if (e == null) {
                itr.remove();
            } else if (e.equals(o)) {
                itr.remove();
                found = true;
            }
        }
        return found;
    }

    public synchronized boolean containsAll(Collection<?> c) {
        cleanUp();

        for (Object o : c) {
            if (!contains0(o)) {
                return false;
            }
        }

        return true;
    }

    /**
     * Passing this list returns false with no change; otherwise the result is true if at least one
     * element was added.
     */
    public synchronized boolean addAll(Collection<? extends E> c) {
        boolean status = false;
        if (c ==  this) {
            return false;
        }

        for (E e : c) {
            // add is evaluated before status, so every element is still added once status is true;
            // with the operands swapped, the elements after the first success would be skipped.
            if (add(e) || status) {
                status = true;
            }
        }

        return status;
    }

    public synchronized void clear() {
        list.clear();
    }

    /**
     * Positional and bulk-removal operations from here to the end are not supported and each
     * throws UnsupportedOperationException.
     */
    public boolean addAll(int index, Collection<? extends E> c) {
        throw new UnsupportedOperationException("Not supported");
    }

    public boolean removeAll(Collection<?> c) {
        throw new UnsupportedOperationException("Not supported");
    }

    public boolean retainAll(Collection<?> c) {
        throw new UnsupportedOperationException("Not supported");
    }

    public synchronized E get(int index) {
        throw new UnsupportedOperationException("Not supported");
    }

    public E set(int index, E element) {
        throw new UnsupportedOperationException("Not supported");
    }

    public void add(int index, E element) {
        throw new UnsupportedOperationException("Not supported");
    }

    public E remove(int index) {
        throw new UnsupportedOperationException("Not supported");
    }

    public int indexOf(Object o) {
        throw new UnsupportedOperationException("Not supported");
    }

    public int lastIndexOf(Object o) {
        throw new UnsupportedOperationException("Not supported");
    }

    public ListIterator<E> listIterator() {
        throw new UnsupportedOperationException("Not supported");
    }

    public ListIterator<E> listIterator(int index) {
        throw new UnsupportedOperationException("Not supported");
    }

    public List<E> subList(int fromIndex, int toIndex) {
        throw new UnsupportedOperationException("Not supported");
    }
}
