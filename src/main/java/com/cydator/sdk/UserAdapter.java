/*
 * Base for user features: reports every method unsupported and does nothing unless overridden.
 */
package com.cydator.sdk;

public abstract class UserAdapter {

    public boolean isSupportMethod(String methodName) {
        return false;
    }

    public void login() {
    }

    public void logout() {
    }

    public void submitExtraData(UserExtraData extraData) {
    }
}
