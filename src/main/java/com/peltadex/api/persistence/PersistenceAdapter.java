package com.peltadex.api.persistence;

/**
 *
 *         Generic interface describing anything that stores data on the device's file system
 */
public interface PersistenceAdapter {

    /**
     * opens the connection to the persistence layer
     */
    void open();

    /**
     * @return true when open successfully or is already open.
     */
    boolean isOpen();

    /**
     * closes the connection to the persistence layer
     */
    void close();

    /**
     * Reset current store
     */
    void reset();
}
