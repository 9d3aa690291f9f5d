/*
 * Null-tolerant helpers for building and testing collections. The addIfNotThere variants return
 * the list to keep using, which may be newly created, and empty treats null like an empty
 * collection or map.
 */
package com.solrinex.api.utils;

import com.solrinex.api.bean.feed.simple.Identifiable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Common operations on Collections.
 */
public class CollectionsUtils{
    
    public static <E> List<E> addIfNotThere(E e, List<E> chk){
        if(e!=null){
            // Capacity 1 because only one element is added; a null element leaves chk untouched,
            // even when chk is null.
            chk = (null==chk)?new ArrayList<E>(1):chk;
            if(!chk.contains(e)) chk.add(e);
        }
        return chk;
    }
    
    /**
     * Appends the elements of sortedFirst that chk lacks, in sortedFirst's order, and a null chk
     * yields a copy rather than sortedFirst itself. Each contains check scans chk linearly.
     */
    public static <E> List<E> addIfNotThere(List<E> sortedFirst, List<E> chk){
        if(null==sortedFirst){
            return chk;
        }
        else if(null==chk){
            return new ArrayList<E>(sortedFirst);
        }
        else{
            for(E e:sortedFirst){
                if(!chk.contains(e)) chk.add(e);
            }
        }
        return chk;
    }
    
    public static <E extends Identifiable> void addAll(Map<String,E> dest, Collection<E> src){
        if(!empty(src)){
            for(E e:src){
                // Keyed by getId, so a later element with the same id replaces an earlier one;
                // dest must not be null.
                dest.put(e.getId(), e);
            }
        }
    }

    public static <E> void addAll(Collection<E> dest, Collection<E> src){
        if(!empty(src)){
            dest.addAll(src);
        }
    }

    public static <E> boolean empty(Collection<E> c){
        return null==c||c.isEmpty();
    }

    public static <K, V> boolean empty(Map<K, V> m){
        return null==m||m.isEmpty();
    }
}
