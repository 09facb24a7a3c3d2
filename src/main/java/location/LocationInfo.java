package location;

/**
 * A location attached to a chat message (MsgExpand.locationInfo); nothing reads its fields.
 */
public class LocationInfo {
}
