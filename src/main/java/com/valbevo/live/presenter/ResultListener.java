package com.valbevo.live.presenter;

/**
 * The same callback under the name the family, meet-gift and room-menu code uses.
 */
public interface ResultListener<T> extends ResultCallback<T> {
}
