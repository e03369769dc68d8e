package com.lorrato.meiben.event;

/**
 * Posted when a followed item (school, major, case or article) is followed or unfollowed; id is
 * that item's id.
 */
public class RefreshFocusEvent {
    public String id;

    public RefreshFocusEvent(String id) {
        this.id = id;
    }
}
