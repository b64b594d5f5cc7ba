package com.cyvonix.birthdaymessages;

/**
 * One favourite row of FavoriteActivity1: the message and its favourite flag.
 */
public class itemclass {
    private final String item_desc;
    private final String favorite;

    public itemclass(String item_desc, String favorite) {
        this.item_desc = item_desc;
        this.favorite = favorite;
    }

    public String getitem_desc() {
        return item_desc;
    }
}
