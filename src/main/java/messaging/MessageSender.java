/*
 * Wraps text payloads as MessageTarget entries addressed to the package of the given context and
 * passes the list to b_2.c, returning its boolean. Each call builds a new list, so calls share no
 * state.
 */
package messaging;

import android.content.Context;

import com.heytap.mcssdk.utils.b_2;

import java.util.ArrayList;
import java.util.List;

import q1.EffectMapUtil;
import q1.MessageTarget;

public class MessageSender {

    public static boolean sendMessage(Context context, String content) {
        List<MessageTarget> messageTargets = new ArrayList<>();
        // The package name comes from the calling context, so the target is addressed to whichever
        // app the context belongs to.
        messageTargets.add(new MessageTarget(context.getPackageName(),content));
        return b_2.c(context, messageTargets);
    }

    public static boolean sendMessageWithExtra(Context context, String content, EffectMapUtil effectMapUtil) {
        List<MessageTarget> messageTargets = new ArrayList<>();
        // A null effectMapUtil falls back to the two-argument target, the same one sendMessage
        // builds. Otherwise its message type, ids and extras fill the eight-argument form, with
        // null in the sixth slot.
        messageTargets.add(effectMapUtil != null ? new MessageTarget(effectMapUtil.getMessageType(), context.getPackageName(), effectMapUtil.getGlobalId(), effectMapUtil.getTaskId(), content, null, effectMapUtil.getStatisticsExtra(), effectMapUtil.getDataExtra()) : new MessageTarget(context.getPackageName(),content));
        return b_2.c(context, messageTargets);
    }

    public static boolean sendMessages(Context context, List<String> contents) {
        List<MessageTarget> messageTargets = new ArrayList<>();
        String packageName = context.getPackageName();
        // Null or empty contents still reach b_2.c, as an empty list. Two equal strings give two
        // separate targets.
        if (contents != null && contents.size() != 0) {
            for(String content : contents){
                messageTargets.add(new MessageTarget(packageName,content));
            }
        }
        return b_2.c(context, messageTargets);
    }

}
