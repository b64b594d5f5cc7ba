package com.cyvonix.birthdaymessages;

/**
 * Style picked in the personalise editor: "regular", "bold", "italic" or "bold_italic".
 */
public class cm_CustomFeature {

    public static String selectedStyle = "regular";
}
