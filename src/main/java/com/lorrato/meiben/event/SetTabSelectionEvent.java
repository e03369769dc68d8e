package com.lorrato.meiben.event;

/**
 * Selects a footer tab of the main screen: 0 home, 1 exam, 2 school, 3 information, 4 my.
 */
public class SetTabSelectionEvent {
    public int tab;

    public SetTabSelectionEvent(int tab) {
        this.tab = tab;
    }
}
