package com.melmevex.shaqiudaxue.model;

/**
 * A plain text message sent over EventBus (e.g. "videoDelete" after a download is removed).
 */
public class MessageWrap {
    private final String message;

    public MessageWrap(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
