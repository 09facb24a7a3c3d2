package extension;

import org.jivesoftware.smack.packet.ExtensionElement;
import org.jivesoftware.smack.util.XmlStringBuilder;

/**
 * A chat message's media (1 picture, 2 voice, ...) carried as
 * {@code <fileinfo><type/><filename/><time/></fileinfo>}: the uploaded file's URL and, for voice,
 * its length; the receiving side reads them back under those names.
 */
public class MediaExtension implements ExtensionElement {

    private static final String ELEMENT = "fileinfo";
    private static final String NAMESPACE = "jabber:x:fileinfo";

    private int type;
    private String fileName;
    private long time;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setUrl(String url) {
        setFileName(url);
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setInterval(long interval) {
        setTime(interval);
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
        xml.element("type", String.valueOf(type));
        xml.optElement("filename", fileName);
        xml.element("time", String.valueOf(time));
        xml.closeElement(this);
        return xml;
    }
}
