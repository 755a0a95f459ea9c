/*
 * Each constant overrides toString to give its lowercase form, so GOOGLE prints google; name() and
 * valueOf still use the uppercase constant names.
 */
package com.dordezo.farol.auth;

import android.support.annotation.Keep;

@Keep
public enum SocialLoginType {
    FACEBOOK {
        @Override
        public String toString() {
            return "facebook";
        }
    },
    TWITTER {
        @Override
        public String toString() {
            return "twitter";
        }
    },
    GOOGLE {
        @Override
        public String toString() {
            return "google";
        }
    }
}
