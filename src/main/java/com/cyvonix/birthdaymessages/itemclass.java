package com.cyvonix.birthdaymessages;

/**
 * One favourite row of FavoriteActivity1: the message (the favourite flag is not kept).
 */
public class itemclass {
    private final String message;

    public itemclass(String message, String favorite) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
