package net.minecraft;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.List;

/** Stand-in for Minecraft's DefaultedList: a fixed size; clear() sets each slot back to the default. */
public class class_2371<E> extends AbstractList<E> {
    private final List<E> list;
    private final E defaultValue;

    private class_2371(List<E> list, E defaultValue) {
        this.list = list;
        this.defaultValue = defaultValue;
    }

    @SuppressWarnings("unchecked")
    public static <E> class_2371<E> method_10213(int size, E defaultValue) {
        Object[] values = new Object[size];
        Arrays.fill(values, defaultValue);
        return new class_2371<>(Arrays.asList((E[]) values), defaultValue);
    }

    @Override
    public E get(int index) {
        return list.get(index);
    }

    /**
     * A null value is stored here; the game's list rejects null.
     */
    @Override
    public E set(int index, E value) {
        return list.set(index, value);
    }

    @Override
    public int size() {
        return list.size();
    }

    @Override
    public void clear() {
        list.replaceAll(e -> defaultValue);
    }
}
