package com.lorrato.meiben.event;

/**
 * One changed profile field: type is 0 nickname, 1 gender, 2 mobile, 3 head image URL; value is
 * the new value.
 */
public class SetUserDateEvent {
    public int type;
    public String value;

    public SetUserDateEvent(int type, String value) {
        this.type = type;
        this.value = value;
    }
}
