/* Stand-in for OPPO/Heytap push SDK (com.heytap.mcssdk, not served here): one message report entry (q1, obfuscated), as the app builds it for b_2.c. */
package q1;

public class MessageTarget {

    private final int messageType;
    private final String packageName;
    private final String globalId;
    private final String taskId;
    private final String content;
    private final String property;
    private final String statisticsExtra;
    private final String dataExtra;

    public MessageTarget(String packageName, String content) {
        this(0, packageName, null, null, content, null, null, null);
    }

    public MessageTarget(int messageType, String packageName, String globalId, String taskId, String content,
                         String property, String statisticsExtra, String dataExtra) {
        this.messageType = messageType;
        this.packageName = packageName;
        this.globalId = globalId;
        this.taskId = taskId;
        this.content = content;
        this.property = property;
        this.statisticsExtra = statisticsExtra;
        this.dataExtra = dataExtra;
    }
}
