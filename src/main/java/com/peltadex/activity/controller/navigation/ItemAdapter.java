package com.peltadex.activity.controller.navigation;

/**
 * An adapter like interface giving access to items by position.
 */
public interface ItemAdapter<T> {
    /**
     * Positions run from 0 to getCount() - 1; callers check the range first.
     */
    T getItem(int position, Object... args);

    int getCount();
}
