package com.lorrato.meiben.event;

/**
 * Switches the school ranking to the rank type id ("" is the Forbes ranking).
 */
public class SchoolListRankEvent {
    public String id;

    public SchoolListRankEvent(String id) {
        this.id = id;
    }
}
