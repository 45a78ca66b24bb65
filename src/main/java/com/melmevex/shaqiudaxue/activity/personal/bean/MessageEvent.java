/*
 * A mutable holder that carries a message string, a list position and optional comment data
 * together as one value. The two-argument constructor leaves data null, so getData returns null
 * unless setData is called later.
 */
package com.melmevex.shaqiudaxue.activity.personal.bean;

import com.melmevex.shaqiudaxue.model.shortvideo.CommentResponse;

public class MessageEvent {
    private String Message;
    private int position;
    private CommentResponse.Data data;

    public MessageEvent(String Message, int position, CommentResponse.Data data) {
        this.Message = Message;
        this.position = position;
        this.data = data;
    }

    public CommentResponse.Data getData() {
        return data;
    }

    public String getMessage() {
        return Message;
    }

    public int getPosition() {
        return position;
    }

    public void setData(CommentResponse.Data data) {
        this.data = data;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Used when no comment data goes with the event; data stays null here.
     */
    public MessageEvent(String Message, int position) {
        this.Message = Message;
        this.position = position;
    }
}
