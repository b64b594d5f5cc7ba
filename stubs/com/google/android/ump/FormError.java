// Stand-in for Google User Messaging Platform (not served by any registry): a consent error (never reported: every consent call succeeds).
package com.google.android.ump;

public abstract class FormError {
    public abstract int getErrorCode();

    public abstract String getMessage();
}
