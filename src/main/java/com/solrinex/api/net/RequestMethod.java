package com.solrinex.api.net;

/**
 * Enumerates the http methods.
 */
public enum RequestMethod {
    /**
     * HEAD makes Request set requiresHeaders. A null method falls back to GET.
     */
    GET, POST, PUT, DELETE, HEAD
}
