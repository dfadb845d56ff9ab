/*
 * Read-only list over another list: get and size forward to it, AbstractList makes add, set and
 * remove throw UnsupportedOperationException, and later changes to the wrapped list still show
 * through.
 */
package com.sec.android.lib.common.platform.util;

import java.util.AbstractList;
import java.util.List;

/**
 * A read-only view of a list.
 *
 * @param <E> the element type
 */
public final class ImmutableList<E> extends AbstractList<E> {

    private final List<? extends E> list;

    public ImmutableList(final List<? extends E> list) {
        this.list = list;
    }

    @Override
    public E get(final int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }
}
