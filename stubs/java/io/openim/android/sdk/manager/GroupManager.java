/* Stand-in for the OpenIM SDK (not served here): the group manager over the in-memory store. Groups are made
 * by the chat server when the app's backend adds a user; no such server is here, so the backend stand-in
 * (stubserver) puts them into the store through serverAddMember/serverRemoveMember, and every call works on that. Role levels: 100 owner, 60 admin, 20 member;
 * group status 3 is muted. */
package io.openim.android.sdk.manager;

import io.openim.android.sdk.listener.OnBase;
import io.openim.android.sdk.listener.OnGroupListener;
import io.openim.android.sdk.models.GroupInfo;
import io.openim.android.sdk.models.GroupMembersInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupManager {
    static final int OWNER = 100, ADMIN = 60, MEMBER = 20, MUTED = 3;
    static final Map<String, GroupInfo> GROUPS = new HashMap<>();
    static final Map<String, List<GroupMembersInfo>> MEMBERS = new HashMap<>();

    private OnGroupListener groupListener;

    public void setOnGroupListener(OnGroupListener listener) {
        groupListener = listener;
    }

    static String nameOf(int sessionType, String sourceID) {
        GroupInfo group = sessionType == Store.SINGLE ? null : GROUPS.get(sourceID);
        return group == null ? UserInfoManager.nameOf(sourceID) : group.getGroupName();
    }

    static List<String> memberIDs(String groupID) {
        List<String> ids = new ArrayList<>();
        for (GroupMembersInfo member : members(groupID)) {
            ids.add(member.getUserID());
        }
        return ids;
    }

    static boolean isMember(String groupID, String userID) {
        return member(groupID, userID) != null;
    }

    /** A muted group takes texts from its owner and admins only. */
    static boolean mutedFor(String groupID, String userID) {
        GroupInfo group = GROUPS.get(groupID);
        GroupMembersInfo member = member(groupID, userID);
        return group != null && group.getStatus() == MUTED && (member == null || member.getRoleLevel() < ADMIN);
    }

    private static List<GroupMembersInfo> members(String groupID) {
        List<GroupMembersInfo> list = MEMBERS.get(groupID);
        return list == null ? new ArrayList<>() : list;
    }

    private static GroupMembersInfo member(String groupID, String userID) {
        for (GroupMembersInfo member : members(groupID)) {
            if (member.getUserID().equals(userID)) {
                return member;
            }
        }
        return null;
    }

    /** Reports an error and returns true unless the logged-in user's role in the group is at least minLevel. */
    private static boolean refused(OnBase<?> callback, String groupID, int minLevel) {
        if (Store.notLoggedIn(callback)) {
            return true;
        }
        GroupMembersInfo me = member(groupID, Store.me());
        if (me == null || me.getRoleLevel() < minLevel) {
            callback.onError(1204, "not allowed in this group");
            return true;
        }
        return false;
    }

    /** The chat server's side: the app's backend adds a user to a group, made with its owner when new. */
    public static synchronized void serverAddMember(String groupID, String groupName, String ownerUserID, String userID) {
        if (!GROUPS.containsKey(groupID)) {
            GroupInfo group = new GroupInfo();
            group.setGroupID(groupID);
            group.setGroupName(groupName);
            group.setOwnerUserID(ownerUserID);
            GROUPS.put(groupID, group);
            MEMBERS.put(groupID, new ArrayList<>());
        }
        if (member(groupID, userID) == null) {
            GroupMembersInfo member = new GroupMembersInfo();
            member.setGroupID(groupID);
            member.setUserID(userID);
            member.setNickname(userID);
            member.setRoleLevel(userID.equals(ownerUserID) ? OWNER : MEMBER);
            MEMBERS.get(groupID).add(member);
        }
    }

    /** The chat server's side: the app's backend takes a user out of a group. */
    public static synchronized void serverRemoveMember(String groupID, String userID) {
        members(groupID).remove(member(groupID, userID));
    }

    /**
     * The stored group objects themselves are returned, so a caller that changes one changes the
     * store; the SDK instead hands out new objects built from its results.
     */
    public void getGroupsInfo(OnBase<List<GroupInfo>> callback, List<String> groupIDs) {
        if (Store.notLoggedIn(callback)) {
            return;
        }
        List<GroupInfo> list = new ArrayList<>();
        for (String id : groupIDs) {
            if (GROUPS.containsKey(id)) {
                GroupInfo group = GROUPS.get(id);
                group.setMemberCount(members(id).size());
                list.add(group);
            }
        }
        callback.onSuccess(list);
    }

    public void getJoinedGroupList(OnBase<List<GroupInfo>> callback) {
        if (Store.notLoggedIn(callback)) {
            return;
        }
        List<GroupInfo> list = new ArrayList<>();
        for (String id : GROUPS.keySet()) {
            if (isMember(id, Store.me())) {
                list.add(GROUPS.get(id));
            }
        }
        callback.onSuccess(list);
    }

    /**
     * Only the name and face URL are applied in this stub, and the other fields of info are
     * ignored; the SDK sends further group fields, such as the introduction and notification, on
     * to the server.
     */
    public void setGroupInfo(GroupInfo info, OnBase<String> callback) {
        if (refused(callback, info.getGroupID(), ADMIN)) {
            return;
        }
        GroupInfo group = GROUPS.get(info.getGroupID());
        if (info.getGroupName() != null) {
            group.setGroupName(info.getGroupName());
        }
        if (info.getFaceURL() != null) {
            group.setFaceURL(info.getFaceURL());
        }
        callback.onSuccess("");
        if (groupListener != null) {
            groupListener.onGroupInfoChanged(group);
        }
    }

    public void changeGroupMute(OnBase<String> callback, String groupID, boolean mute) {
        if (refused(callback, groupID, ADMIN)) {
            return;
        }
        GROUPS.get(groupID).setStatus(mute ? MUTED : 0);
        callback.onSuccess("");
    }

    public void transferGroupOwner(OnBase<String> callback, String groupID, String userID) {
        if (refused(callback, groupID, OWNER)) {
            return;
        }
        GroupMembersInfo next = member(groupID, userID);
        if (next == null) {
            callback.onError(1004, "not a member");
            return;
        }
        member(groupID, Store.me()).setRoleLevel(MEMBER);
        next.setRoleLevel(OWNER);
        GROUPS.get(groupID).setOwnerUserID(userID);
        callback.onSuccess("");
    }

    public void dismissGroup(OnBase<String> callback, String groupID) {
        if (refused(callback, groupID, OWNER)) {
            return;
        }
        GroupInfo group = GROUPS.remove(groupID);
        MEMBERS.remove(groupID);
        callback.onSuccess("");
        if (groupListener != null) {
            groupListener.onJoinedGroupDeleted(group);
        }
    }

    /**
     * Because OWNER is above MEMBER, the owner passes this check and can quit here, while the
     * OpenIM server refuses to let the group owner quit.
     */
    public void quitGroup(OnBase<String> callback, String groupID) {
        if (refused(callback, groupID, MEMBER)) {
            return;
        }
        GroupMembersInfo me = member(groupID, Store.me());
        members(groupID).remove(me);
        callback.onSuccess("");
        if (groupListener != null) {
            groupListener.onGroupMemberDeleted(me);
            groupListener.onJoinedGroupDeleted(GROUPS.get(groupID));
        }
    }

    /**
     * The reason argument is ignored in this stub, whereas the SDK passes it on to the server with
     * the kick.
     */
    public void kickGroupMember(OnBase<String> callback, String groupID, List<String> userIDs, String reason) {
        if (refused(callback, groupID, ADMIN)) {
            return;
        }
        for (String id : userIDs) {
            GroupMembersInfo member = member(groupID, id);
            if (member != null && member.getRoleLevel() < member(groupID, Store.me()).getRoleLevel()) {
                members(groupID).remove(member);
                if (groupListener != null) {
                    groupListener.onGroupMemberDeleted(member);
                }
            }
        }
        callback.onSuccess("");
    }

    public void setGroupMemberRoleLevel(OnBase<String> callback, String groupID, String userID, long roleLevel) {
        if (refused(callback, groupID, OWNER)) {
            return;
        }
        GroupMembersInfo member = member(groupID, userID);
        if (member == null) {
            callback.onError(1004, "not a member");
            return;
        }
        member.setRoleLevel((int) roleLevel);
        callback.onSuccess("");
    }

    /** seconds > 0 mutes for that long, 0 lifts the mute, a negative value mutes until lifted. */
    public void changeGroupMemberMute(OnBase<String> callback, String groupID, String userID, long seconds) {
        if (refused(callback, groupID, ADMIN)) {
            return;
        }
        GroupMembersInfo member = member(groupID, userID);
        if (member == null) {
            callback.onError(1004, "not a member");
            return;
        }
        member.setMuteEndTime(seconds > 0 ? System.currentTimeMillis() + seconds * 1000 : seconds);
        callback.onSuccess("");
    }

    public void getGroupMembersInfo(OnBase<List<GroupMembersInfo>> callback, String groupID, List<String> userIDs) {
        if (Store.notLoggedIn(callback)) {
            return;
        }
        List<GroupMembersInfo> list = new ArrayList<>();
        for (String id : userIDs) {
            if (member(groupID, id) != null) {
                list.add(member(groupID, id));
            }
        }
        callback.onSuccess(list);
    }

    public void getGroupMemberOwnerAndAdmin(OnBase<List<GroupMembersInfo>> callback, String groupID) {
        list(callback, groupID, ADMIN, OWNER, 0, Integer.MAX_VALUE);
    }

    /** filter: 0 all, 1 owner, 2 admins, 3 plain members. */
    public void getGroupMemberList(OnBase<List<GroupMembersInfo>> callback, String groupID, int filter, int offset, int count) {
        int[][] levels = {{MEMBER, OWNER}, {OWNER, OWNER}, {ADMIN, ADMIN}, {MEMBER, MEMBER}};
        int[] range = levels[filter < 0 || filter > 3 ? 0 : filter];
        list(callback, groupID, range[0], range[1], offset, count);
    }

    private void list(OnBase<List<GroupMembersInfo>> callback, String groupID, int minLevel, int maxLevel, int offset, int count) {
        if (Store.notLoggedIn(callback)) {
            return;
        }
        List<GroupMembersInfo> list = new ArrayList<>();
        for (GroupMembersInfo member : members(groupID)) {
            if (member.getRoleLevel() >= minLevel && member.getRoleLevel() <= maxLevel) {
                list.add(member);
            }
        }
        int from = Math.min(offset, list.size());
        callback.onSuccess(new ArrayList<>(list.subList(from, (int) Math.min(list.size(), (long) from + count))));
    }

    /** Members whose user id (byUserID) or nickname (byNickname) holds one of the keywords. */
    public void searchGroupMembers(OnBase<List<GroupMembersInfo>> callback, String groupID, List<String> keywords,
                                   boolean byUserID, boolean byNickname, int offset, int count) {
        if (Store.notLoggedIn(callback)) {
            return;
        }
        List<GroupMembersInfo> list = new ArrayList<>();
        for (GroupMembersInfo member : members(groupID)) {
            for (String keyword : keywords) {
                if ((byUserID && member.getUserID().contains(keyword))
                        || (byNickname && member.getNickname() != null && member.getNickname().contains(keyword))) {
                    list.add(member);
                    break;
                }
            }
        }
        int from = Math.min(offset, list.size());
        callback.onSuccess(new ArrayList<>(list.subList(from, (int) Math.min(list.size(), (long) from + count))));
    }
}
