package com.lorrato.meiben.event;

/**
 * One changed profile field: i is 0 nickname, 1 gender, 2 mobile, 3 head image URL; string is the
 * new value.
 */
public class SetUserDateEvent {
    public int i;
    public String string;

    public SetUserDateEvent(int i, String string) {
        this.i = i;
        this.string = string;
    }
}
