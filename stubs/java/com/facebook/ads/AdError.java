// Stand-in for Facebook Audience Network's AdError: why an ad failed to load.
package com.facebook.ads;

/**
 * No error code, unlike Facebook's.
 */
public class AdError {
    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    public String getErrorMessage() {
        return message;
    }
}
