/*
 * Enumerates four states for adding a comment: IDLE, ADDING, FAILURE and SUCCESS.
 */
package com.peltadex.comments.presentation;

public enum CommentAddingState {
    IDLE, ADDING, FAILURE, SUCCESS
}
