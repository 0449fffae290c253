/*
 * An immutable random-access List base class. Subclasses supply size() and get(i), and every
 * lookup, iteration, equality test and hash here is computed from those two calls. Each mutator
 * throws UnsupportedOperationException. Empty results reuse shared objects from u_2 and the static
 * iterator b.
 */
package com.google.android.gms.internal.consent_sdk;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import java.util.RandomAccess;

public abstract class zzdv extends zzds implements List, RandomAccess {
    public static final int zzd = 0;
    /**
     * A shared iterator over the empty list u_2.e at position 0. listIterator returns it for every
     * empty list, so no new r_2 is built.
     */
    public static final r_2 b = new r_2(u_2.e, 0);

    @Override // java.util.List
    public zzdv subList(int i, int i2) {
        // zzdj.zzc checks the range first. With size 5, subList(0,5) returns this, subList(2,2)
        // returns u_2.e, and subList(1,3) returns an s_2 view that starts at 1 with length 2.
        zzdj.zzc(i, i2, size());
        int length = i2 - i;
        if (length == size()) {
            return this;
        }
        if (length == 0) {
            return u_2.e;
        }
        return new s_2(this, i, length);
    }

    @Override
    public void b(Object[] objArr) {
        int size = size();
        for (int i = 0; i < size; i++) {
            objArr[i] = get(i);
        }
    }

    @Override // java.util.List
    public final boolean contains(Object obj) {
        return indexOf(obj) >= 0;
    }

    @Override // java.util.List
    public final int indexOf(Object obj) {
        // Null is never found, so contains(null) is always false.
        if (obj == null) {
            return -1;
        }
        int size = size();
        for (int i = 0; i < size; i++) {
            if (obj.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override // java.util.List
    public final int lastIndexOf(Object obj) {
        if (obj == null) {
            return -1;
        }
        for (int size = size() - 1; size >= 0; size--) {
            if (obj.equals(get(size))) {
                return size;
            }
        }
        return -1;
    }

    @Override // java.util.List, java.util.Collection
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof List) {
            List list = (List) obj;
            int size = size();
            if (size != list.size()) {
                return false;
            }
            // RandomAccess lists are compared by index. Other lists are walked with paired
            // iterators, and the final hasNext check rejects an other list that is longer.
            if (list instanceof RandomAccess) {
                for (int i = 0; i < size; i++) {
                    if (!Objects.equals(get(i), list.get(i))) {
                        return false;
                    }
                }
                return true;
            }
            Iterator it = iterator();
            Iterator it2 = list.iterator();
            while (it.hasNext()) {
                if (!it2.hasNext() || !Objects.equals(it.next(), it2.next())) {
                    return false;
                }
            }
            return !it2.hasNext();
        } else {
            return false;
        }
    }

    @Override // java.util.List, java.util.Collection
    public final int hashCode() {
        int size = size();
        // Uses the List.hashCode formula, so an equal list of another type gets the same hash. For
        // one element hashing to 5, the result is 31*1+5 = 36. Each element's hashCode is called
        // directly, so elements are expected to be non-null.
        int i = 1;
        for (int i2 = 0; i2 < size; i2++) {
            i = (i * 31) + get(i2).hashCode();
        }
        return i;
    }

    @Override // java.util.Collection, java.util.List
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override // java.util.List
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override // java.util.List
    public final zzec listIterator(int i) {
        // zzdj.zzb checks position i against size() before an iterator is chosen.
        zzdj.zzb(i, size(), "index");
        if (isEmpty()) {
            return b;
        }
        return new r_2(this, i);
    }

    @Override
    public final zzeb zzd_3() {
        return listIterator(0);
    }

    @Override
    @Deprecated
    public final boolean addAll(int i, Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void add(int i, Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final Object remove(int i) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final Object set(int i, Object obj) {
        throw new UnsupportedOperationException();
    }
}
