package extension;

import org.jivesoftware.smack.packet.ExtensionElement;
import org.jivesoftware.smack.util.XmlStringBuilder;

/**
 * The sender's name and avatar update time carried in a chat message as
 * {@code <userinfo><name/><avatar/></userinfo>}; the receiving side reads the two values back
 * under those names.
 */
public class UserInfoExtension implements ExtensionElement {

    private static final String ELEMENT = "userinfo";
    private static final String NAMESPACE = "jabber:x:userinfo";

    private String name;
    private String avatar;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNickname(String nickname) {
        setName(nickname);
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    /**
     * The avatar is sent as its update time; the receiver builds the avatar URL from it.
     */
    public void setAvatarTime(String avatarTime) {
        setAvatar(avatarTime);
    }

    @Override
    public String getElementName() {
        return ELEMENT;
    }

    @Override
    public String getNamespace() {
        return NAMESPACE;
    }

    @Override
    public CharSequence toXML(String enclosingNamespace) {
        XmlStringBuilder xml = new XmlStringBuilder(this);
        xml.rightAngleBracket();
        xml.optElement("name", name);
        xml.optElement("avatar", avatar);
        xml.closeElement(this);
        return xml;
    }
}
