/* Stand-in for OPPO/Heytap push SDK (com.heytap.mcssdk, not served here): a received push message's ids and extras (q1, obfuscated), read when the app reports it. */
package q1;

public class EffectMapUtil {

    private int messageType;
    private String globalId;
    private String taskId;
    private String statisticsExtra;
    private String dataExtra;

    public int getMessageType() {
        return messageType;
    }

    public String getGlobalId() {
        return globalId;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getStatisticsExtra() {
        return statisticsExtra;
    }

    public String getDataExtra() {
        return dataExtra;
    }
}
