package com.lorrato.meiben.event;

/**
 * Carries nothing. The base activities subscribe to it so EventBus finds a subscriber method in
 * every screen that registers.
 */
public class EmpetyEvent {
}
