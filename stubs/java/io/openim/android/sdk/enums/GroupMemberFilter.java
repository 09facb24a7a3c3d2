/* Stand-in for the OpenIM SDK (not served here): the filters of a group member list query. */
package io.openim.android.sdk.enums;

public enum GroupMemberFilter {
    All(0), Owner(1), Admin(2), Nomal(3);

    public final int value;

    GroupMemberFilter(int value) {
        this.value = value;
    }
}
