package com.cyvonix.birthdaymessages;

/**
 * One favourite row of FavoriteActivity1: the message (the favourite flag is not kept).
 */
public class itemclass {
    private final String item_desc;

    public itemclass(String item_desc, String favorite) {
        this.item_desc = item_desc;
    }

    public String getitem_desc() {
        return item_desc;
    }
}
