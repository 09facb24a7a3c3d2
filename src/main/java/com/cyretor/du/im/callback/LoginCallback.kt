/*
 * Declares LoginCallback, an interface with no members to implement.
 */
package com.cyretor.du.im.callback

interface LoginCallback
