/*
 * Declares a two-way converter between T1 and T2. Subclasses supply the single-item map and
 * reverseMap, and the list overloads apply them one element at a time.
 */
package com.galnenia.asobimogames.core.mapper;

import java.util.ArrayList;
import java.util.List;

public abstract class Mapper<T1, T2> {
    public abstract T2 map(T1 from);

    public List<T2> map(List<T1> from) {
        // The output keeps the input's order and size. A null list throws at size().
        List<T2> to = new ArrayList<>(from.size());
        for (T1 u1 : from) {
            to.add(map(u1));
        }
        return to;
    }

    public abstract T1 reverseMap(T2 from);

    public List<T1> reverseMap(List<T2> from) {
        List<T1> to = new ArrayList<>(from.size());
        for (T2 u2 : from) {
            to.add(reverseMap(u2));
        }
        return to;
    }
}
