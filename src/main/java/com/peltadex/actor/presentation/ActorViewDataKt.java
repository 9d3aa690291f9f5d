/*
 * Declares an empty final class with no members or behaviour.
 */
package com.peltadex.actor.presentation;

public final class ActorViewDataKt {
}
