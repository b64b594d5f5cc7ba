/*
 * Declares an empty public class with no fields or methods.
 */
package com.cyvonix.birthdaymessages;

public class GoogleAdmobAds {
}
