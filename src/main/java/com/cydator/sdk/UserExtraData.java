/*
 * Argument type for submitExtraData; it declares no fields or methods.
 */
package com.cydator.sdk;

public class UserExtraData {
}
