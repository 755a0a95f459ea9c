// Stand-in for the Facebook SDK's FacebookException, because Facebook's login service can't be reached from here.
package com.facebook;

public class FacebookException extends RuntimeException {

    public FacebookException(String message) {
        super(message);
    }
}
