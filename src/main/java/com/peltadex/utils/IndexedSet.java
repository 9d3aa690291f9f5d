/*
 * Keeps elements in an ArrayList for order and positional access, and mirrors them in a HashSet
 * for membership tests and duplicate rejection. Every mutator changes both structures so they hold
 * the same elements. Both fields are transient and have no initializer, so each method first calls
 * checkInternal to create them on demand. Serialization writes the element count and then each
 * element in list order, and deserialization re-adds them one by one, which rebuilds both
 * structures.
 */
package com.peltadex.utils;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Set that maintains the order of elements and allows index based access
 */
public class IndexedSet<T> extends AbstractCollection<T> implements Set<T>, Serializable {

    private static final long serialVersionUID = -8611941858421272577L;

    /**
     * Holds insertion order and positions; it is null until checkInternal runs.
     */
    private transient ArrayList<T> list;

    /**
     * Answers contains in constant time and decides whether an add is a duplicate.
     */
    private transient HashSet<T> set;

    /**
     * The fields start as null both after construction and after deserialization, so every public
     * method calls this first.
     */
    private void checkInternal() {
        if(list == null) {
            list = new ArrayList<T>();
        }
        if(set == null) {
            set = new HashSet<T>();
        }
    }

    @Override
    public int size() {
        checkInternal();
        return list.size();
    }

    @Override
    public boolean isEmpty() {
        checkInternal();
        return CollectionUtils.empty(list);
    }

    @Override
    public boolean contains(Object o) {
        checkInternal();
        return set.contains(o);
    }

    @Override
    public Iterator<T> iterator() {
        checkInternal();
        return new Iterator<T>() {

            Iterator<T> realIterator = list.iterator();
            // Remembers the element last returned by next, so remove can also drop it from the
            // set.
            T current = null;

            @Override
            public boolean hasNext() {
                return realIterator.hasNext();
            }

            @Override
            public T next() {
                T next = realIterator.next();
                current = next;
                return next;
            }

            @Override
            public void remove() {
                realIterator.remove();
                set.remove(current);
                current = null;
            }
        };
    }

    @Override
    public Object[] toArray() {
        checkInternal();
        return list.toArray();
    }

    @Override
    public <T> T[] toArray(T[] array) {
        checkInternal();
        return list.toArray(array);
    }

    @Override
    public boolean add(T object) {
        checkInternal();
        // set.add returns false for an element already present, so the list never gets a second
        // copy; adding "a", "b", "a" leaves size 2 in the order a, b.
        boolean ret = set.add(object);
        if(ret) {
            list.add(object);
        }
        return ret;
    }

    /**
     * A duplicate is rejected wherever it is inserted, and the list stays unchanged.
     */
    public boolean add(int location, T object) {
        checkInternal();
        boolean ret = set.add(object);
        if(ret) {
            list.add(location, object);
        }
        return ret;
    }

    @Override
    public boolean remove(Object object) {
        checkInternal();
        boolean ret = set.remove(object);
        if(ret) {
            // list.remove drops the first equal element, which is the only one because duplicates
            // are never stored.
            list.remove(object);
        }
        return ret;
    }

    @Override
    public boolean containsAll(Collection<?> collection) {
        checkInternal();
        return set.containsAll(collection);
    }


    @Override
    public boolean retainAll(Collection<?> collection) {
        checkInternal();
        boolean modifications = false;
        // The loop walks the list rather than the set, so surviving elements keep their order
        // while the set is pruned in step.
        Iterator<T> listIterator = list.iterator();

        while(listIterator.hasNext()) {
            T next = listIterator.next();
            if(!collection.contains(next)) {
                listIterator.remove();
                set.remove(next);
                modifications = true;
            }
        }

        return modifications;
    }

    @Override
    public void clear() {
        checkInternal();
        set.clear();
        list.clear();
    }

    public T get(int index) {
        checkInternal();
        return list.get(index);
    }

    public T remove(int index) {
        checkInternal();
        // The element is looked up by position and then removed through remove(Object), which
        // updates both structures; for [a, b, c], remove(1) returns b and leaves [a, c].
        T object = list.get(index);
        remove(object);
        return object;
    }

    public void swap(T oldObject, T newObject) {
        checkInternal();
        // Replaces oldObject in place: it leaves the set first, newObject is inserted at its
        // index, and oldObject, now pushed one position right, is removed from the list. For [a,
        // b, c], swap(b, x) goes through [a, x, b, c] and ends as [a, x, c]. Nothing happens when
        // oldObject is absent.
        int index = list.indexOf(oldObject);
        if(index > -1) {
            set.remove(oldObject);
            add(index, newObject);
           list.remove(oldObject);
        }
    }

    public int indexOf(T object) {
        checkInternal();
        return list.indexOf(object);
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        checkInternal();
        // The count comes first so readObject knows how many elements follow.
        out.writeInt(list.size());
        for (T object : list) {
            out.writeObject(object);
        }
    }

    /**
     * @param in the stream to read data from in order to restore the object
     * @throws IOException            if an I/O error occurs
     * @throws ClassNotFoundException if the class for an object being restored cannot be found.
     */
    private void readObject(ObjectInputStream in) throws IOException,
            ClassNotFoundException {
        // The transient fields are null on a freshly deserialized object, so they must exist
        // before add is called.
        checkInternal();
        int size = in.readInt();
        for (int i = 0; i < size; i++) {
            add((T) in.readObject());
        }
    }

}
