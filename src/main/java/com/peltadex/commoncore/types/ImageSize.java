/*
 * Maps named image slots to URL query suffixes that ask for a face-centred crop at quality 40 with
 * sharpening, at a fixed width and height. For example, posterPortrait asks for 220 by 316 and
 * posterLandscape for 560 by 316. undefined holds an empty suffix, so appending it adds nothing.
 */
package com.peltadex.commoncore.types;

public enum ImageSize {
    posterPortrait("?crop=faces&fit=crop&auto=enhance&q=40&sharp=10&w=220&h=316"),
    posterLandscape("?crop=faces&fit=crop&auto=enhance&q=40&sharp=10&w=560&h=316"),
    topItem("?crop=faces&fit=crop&auto=enhance&q=40&sharp=10&w=1200&h=400"),
    share("?crop=faces&fit=crop&auto=enhance&q=40&sharp=10&w=141&h=202"),
    undefined("");

    private final String value;

    public final String getValue() {
        return this.value;
    }

    private ImageSize(String value) {
        this.value = value;
    }
}
