/* Stand-in for the OpenIM SDK (not served here): the SDK settings. */
package io.openim.android.sdk.models;

public class InitConfig {
    private String apiAddr;
    private String wsAddr;
    private String dataDir;
    private int logLevel;
    private boolean isLogStandardOutput;

    public int getLogLevel() {
        return logLevel;
    }

    public void setLogLevel(int logLevel) {
        this.logLevel = logLevel;
    }

    public boolean isLogStandardOutput() {
        return isLogStandardOutput;
    }

    public void setLogStandardOutput(boolean isLogStandardOutput) {
        this.isLogStandardOutput = isLogStandardOutput;
    }

    /**
     * The addresses are stored but never read. The real SDK connects through them.
     */
    public InitConfig(String apiAddr, String wsAddr, String dataDir) {
        this.apiAddr = apiAddr;
        this.wsAddr = wsAddr;
        this.dataDir = dataDir;
    }
}
