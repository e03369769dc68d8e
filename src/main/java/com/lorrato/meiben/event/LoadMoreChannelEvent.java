package com.lorrato.meiben.event;

/**
 * Asks the article list of one channel to load its next page.
 */
public class LoadMoreChannelEvent {
    public String channel_id;

    public LoadMoreChannelEvent(String channel_id) {
        this.channel_id = channel_id;
    }
}
