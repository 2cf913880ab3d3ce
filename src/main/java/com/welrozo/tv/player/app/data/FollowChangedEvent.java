/*
 * Empty class: every instance is identical, and only its type matters.
 */
package com.welrozo.tv.player.app.data;

public class FollowChangedEvent {
}
