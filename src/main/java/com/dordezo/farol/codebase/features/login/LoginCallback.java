/*
 * Receives the profile fields a social login produced, plus the provider that supplied them.
 */
package com.dordezo.farol.codebase.features.login;

import com.dordezo.farol.auth.SocialLoginType;

public interface LoginCallback {
    void createOrUpdateUserWithSocialLogin(String email, String firstName, String lastName, SocialLoginType loginType);
}
