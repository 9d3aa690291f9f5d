/*
 * Declares an empty final class with no members.
 */
package com.peltadex.videodetail.presentation;

public final class DetailViewDataKt {
}
