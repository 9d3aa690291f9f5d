package com.solrinex.api.bean.feed.simple;

/**
 * A bean with a server id, the key it is cached under.
 */
public interface Identifiable {

	String getId();
}
