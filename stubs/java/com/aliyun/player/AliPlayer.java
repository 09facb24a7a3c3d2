// Stand-in for Aliyun player SDK (not served here): a player made by AliPlayerFactory.
package com.aliyun.player;

public interface AliPlayer extends IPlayer {
}
