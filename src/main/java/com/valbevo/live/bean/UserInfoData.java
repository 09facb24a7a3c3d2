/*
 * Serializable but empty: no fields, so instances carry no data.
 */
package com.valbevo.live.bean;

import java.io.Serializable;

public class UserInfoData implements Serializable {
}
