/*
 * Holds a message, a URL, a text colour, an image and a number, all set once in the constructor
 * and returned unchanged by their getters; the class itself offers no setters.
 */
package com.cyvonix.birthdaymessages;

public class ScratchCard {

    private String message,url;
    /**
     * Boxed, so it can be null, and getTextColor hands it back as given.
     */
    private Integer textColor;
    private Integer image;
    int number;

    public ScratchCard(String message,String url, Integer textColor,Integer image,int number) {
        this.message = message;
        this.url = url;
        this.textColor = textColor;
        this.image=image;
        this.number=number;
    }


    public String getMessage() {
        return message;
    }

    public String getUrl() {
        return url;
    }

    public Integer getTextColor() {
        return textColor;
    }

    public Integer getImage(){ return  image;}

    public int getNumber(){return number;}

}
