package com.lorrato.meiben.event;

/**
 * Posted after the saved user changed (login or an edited profile field).
 */
public class RefreshUserEvent {
}
