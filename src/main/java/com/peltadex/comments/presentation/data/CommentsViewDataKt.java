/*
 * An empty holder class with no fields or methods.
 */
package com.peltadex.comments.presentation.data;

public final class CommentsViewDataKt {}
