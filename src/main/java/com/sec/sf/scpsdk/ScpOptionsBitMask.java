/*
 * Models named options as sets of Bit tokens that can be combined, subtracted and compared like
 * flags. Each named constructor creates one fresh Bit and registers the option in a registry kept
 * per subclass. Composite constructors register the union of the listed options' bits. Masks built
 * by and or without are unregistered clones that carry only a bit set. getEnabledOptions maps a
 * mask back to registered options, and toString and getEnabledOptionNames print those, so options
 * must be constructed before masks are decoded.
 */
package com.sec.sf.scpsdk;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class ScpOptionsBitMask<T extends ScpOptionsBitMask<T>> implements Cloneable {
    String      name;
    Set<Bit>    bits;

    /**
     * Bit overrides neither equals nor hashCode, so two options built with the same name still own
     * distinct bits.
     */
    static class Bit {
        String id;

        Bit(String id) {
            this.id = id;
        }

        public String toString() {
            return id;
        }
    }

    static class BitMaskOptions {
        private static Map<Class<?>, BitMaskOptions>    allBitOptions = new HashMap<Class<?>, BitMaskOptions>();

        List<ScpOptionsBitMask<?>>  allOptions = new ArrayList<ScpOptionsBitMask<?>>();
        Set<Bit>                    allBits = new HashSet<ScpOptionsBitMask.Bit>();
        boolean                     dirty = false;

        /**
         * Creates the registry for a class on first use. When dirty is set, it clears the flag and
         * adds every stored option's bits back into allBits.
         */
        static BitMaskOptions Get(Class<?> cls) {
            BitMaskOptions ret = allBitOptions.get(cls);
            if (ret == null) {
                ret = new BitMaskOptions();
                allBitOptions.put(cls, ret);
            } else if (ret.dirty) {
                ret.dirty = false;

                for (ScpOptionsBitMask<?> opt : ret.allOptions)
                    ret.allBits.addAll(opt.bits);
            }
            return ret;
        }
    }

    public String getName() {
        return name;
    }

    protected ScpOptionsBitMask() {
        this(null, null, false);
    }

    protected ScpOptionsBitMask(String name) {
        this(name, NewOneBitSet(name), true);
    }

    private static Set<Bit> NewOneBitSet(String name) {
        Set<Bit> set = new HashSet<Bit>();
        set.add(new Bit(name));
        return set;
    }

    /**
     * store decides registration: the no-arg constructor passes false, so its empty mask stays out
     * of the registry.
     */
    @SuppressWarnings("unchecked")
    private ScpOptionsBitMask(String name, Set<Bit> bits, boolean store) {
        this.name = name;
        this.bits = bits != null ? bits : new HashSet<Bit>();

        if (store) {
            BitMaskOptions bitMaskOptions = BitMaskOptions.Get(getClass());

            bitMaskOptions.allOptions.add((ScpOptionsBitMask<?>) this);
            bitMaskOptions.allBits.addAll(this.bits);
        }
    }

    /**
     * Registration happens in the delegated constructor before orList's bits are added; a null
     * orList leaves the composite empty.
     */
    protected ScpOptionsBitMask(String name, ScpOptionsBitMask<T>[] orList) {
        this(name, (Set<Bit>)null, true);

        if (orList != null)
            for (ScpOptionsBitMask<T> option : orList)
                this.bits.addAll(option.bits);
    }

    /**
     * Cloning keeps the concrete subclass; the name is then cleared and the bit set swapped in.
     * The result is never registered.
     */
    @SuppressWarnings("unchecked")
    private T New(Set<Bit> bits) {
        T ret;
        try {
            ret = (T)clone();
        } catch (CloneNotSupportedException e) {
            throw new ClassCastException("Clone Not Supported for ScpOptionsBitMask, that's bad");
        }
        ret.name = null;
        ret.bits = bits;
        return ret;
    }

    /**
     * Returns the union of both bit sets, so {a} and {b} give {a,b}. Both masks must be of exactly
     * the same class.
     */
    public T and(ScpOptionsBitMask<T> with) {
        if (!this.getClass().equals(with.getClass()))
            throw new ClassCastException("Mixing different bitmask classes");

        Set<Bit> andBits = new HashSet<Bit>();
        andBits.addAll(this.bits);
        andBits.addAll(with.bits);

        return New(andBits);
    }

    public T without(ScpOptionsBitMask<T> without) {
        if (!this.getClass().equals(without.getClass()))
            throw new ClassCastException("Mixing different bitmask classes");

        Set<Bit> andBits = new HashSet<Bit>();
        andBits.addAll(this.bits);
        andBits.removeAll(without.bits);

        return New(andBits);
    }

    /**
     * Greedy decoding: each pass drops options whose bits are not all still uncovered and picks
     * the survivor with the most bits. With A={a}, B={b} and AB={a,b}, the mask {a,b} yields only
     * AB. Leftover bits that match no option throw IndexOutOfBoundsException.
     */
    public Collection<ScpOptionsBitMask<?>> getEnabledOptions() {
        List<ScpOptionsBitMask<?>> list = new ArrayList<ScpOptionsBitMask<?>>(BitMaskOptions.Get(this.getClass()).allOptions);
        List<ScpOptionsBitMask<?>> ret = new ArrayList<ScpOptionsBitMask<?>>();
        Set<Bit> tmp = new HashSet<ScpOptionsBitMask.Bit>(bits);
        while (!tmp.isEmpty()) {
            @SuppressWarnings("unchecked")
            ScpOptionsBitMask<T>        bestOpt = null;
            Iterator<ScpOptionsBitMask<?>>             iterator = list.iterator();
            while (iterator.hasNext()) {
                ScpOptionsBitMask<T>    opt = (ScpOptionsBitMask<T>)iterator.next();
                if (!tmp.containsAll(opt.bits))
                    iterator.remove();
                else if (bestOpt == null || bestOpt.bits.size() < opt.bits.size())
                    bestOpt = opt;
            }
            if (bestOpt == null)
                throw new IndexOutOfBoundsException("Failed to find options for bits " + tmp);

            ret.add(bestOpt);
            tmp.removeAll(bestOpt.bits);
        }
        return ret;
    }

    public Collection<String> getEnabledOptionNames() {
        Collection<ScpOptionsBitMask<?>> items = getEnabledOptions();
        List<String> ret = new ArrayList<String>(items.size());
        for (ScpOptionsBitMask<?> option : items)
            ret.add(option.getName());
        return ret;
    }

    public boolean isEmpty() {
        return bits.isEmpty();
    }

    /**
     * Equal size plus containsAll means the two bit sets are equal.
     */
    public boolean equals(Object another) {
        return this == another
            || another != null && this.getClass().equals(another.getClass())
                && this.bits.size() == ((ScpOptionsBitMask<?>)another).bits.size()
                && this.bits.containsAll(((ScpOptionsBitMask<?>)another).bits);
    }

    public int hashCode() {
        return 31 * getClass().hashCode() + bits.hashCode();
    }

    /**
     * An empty another is contained in any mask of its class.
     */
    public boolean contains(ScpOptionsBitMask another) {
        return this.getClass().equals(another.getClass())
            && this.bits.containsAll(another.bits);
    }

    public String toString() {
        String temp = "";
        for (ScpOptionsBitMask<?> option : getEnabledOptions())
            temp += (temp.isEmpty() ? "" : ", ") + option.getName();
        return this.getClass().getSimpleName() + " {" + temp + "}";
    }
    
    public String bits() {
        return bits.toString();
    }
}
