/*
 * Lets an object supply the Otto Bus that event helpers post to.
 */
package com.peltadex.api.bus;

import com.squareup.otto.Bus;

public interface BusProvider {

    Bus getBus();

}
