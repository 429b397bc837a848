// Stand-in for Facebook Audience Network's Ad: any ad handed to a listener.
package com.facebook.ads;

/**
 * Declares no methods, unlike Facebook's.
 */
public interface Ad {
}
