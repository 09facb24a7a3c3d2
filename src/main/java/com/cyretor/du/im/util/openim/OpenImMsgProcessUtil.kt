/*
 * Helpers for an OpenIM chat screen that sort SDK Message objects by contentType. For type 110
 * they also use the type field of a JSON payload, which Gson parses into OpenImCustomMsgInfo. They
 * then act on each message: copying it to the clipboard, playing audio through the shared
 * AudioPlayerUtil player, previewing images, or filling TextViews with time headers and
 * notification text. The delete calls first run a login guard that reports failure to the same
 * OnBase callback, then forward to the SDK message manager. processMsgTime must run over a list
 * before processTimeContent binds its views, because processTimeContent reads only the MsgExpand
 * that processMsgTime stores in each Message's ext.
 */
package com.cyretor.du.im.util.openim

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.google.gson.Gson
import com.cyretor.du.im.model.OpenImCustomMsgInfo
import com.cyretor.du.im.model.OpenImOtherMsgInfo
import com.cyretor.du.im.model.msg.MsgExpand
import com.cyretor.du.im.ui.view.VoicePlayView
import com.cyretor.du.im.util.audio.play.AudioPlayerUtil
import com.cyretor.du.im.util.audio.play.PlayerListener
import com.cyretor.du.im.util.audio.play.SMediaPlayer
import io.openim.android.sdk.OpenIMClient
import io.openim.android.sdk.listener.OnBase
import io.openim.android.sdk.models.Message
import java.math.BigDecimal
import java.math.RoundingMode

object OpenImMsgProcessUtil {

    //检查账户是否登陆
    fun checkLogout(callback: OnBase<*>): Boolean {
        // Returns true when the user is not logged in, after reporting code -1 and the message to
        // the callback, so a caller can return at once; false means the caller may go on and the
        // callback has not been touched.
        return if (!OpenIMHelper.isOpenImLogin()) {
            callback.onError(-1, "账户未登录");
            true;
        }else{
            false;
        }
    }

    //删除会话并清除聊天记录
    fun clearConversationAndDeleteAllMsg(conversionID:String,callBack:OnBase<String>){

        // The guard has already sent the error to callBack, so returning here keeps the callback
        // from also getting an SDK result.
        if (OpenIMHelper.checkLogout(callBack)) {
            return;
        }

        // The same callback is handed to the SDK, so the SDK's outcome reaches the caller
        // directly.
        OpenIMClient.getInstance().messageManager.clearConversationAndDeleteAllMsg(conversionID,callBack);

    }

    // 拷贝消息
    fun copyMsg(context: Activity, msg: Message) {

        // copyStr stays null for every case that has nothing to copy.
        val cm = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager;

        var copyStr :String?;

        // Type 101 copies the text body, 102 the source picture URL, and 110 only its payload
        // value when the payload is a picture or emoji.
        if(msg.contentType== 101){
            copyStr =  msg.textElem.content;
        }else if(msg.contentType == 102){
            copyStr = msg.pictureElem.sourcePicture.url;
        }else if(msg.contentType == 110 && msg.customElem != null && msg.customElem.data !=null){
            copyStr=null;
            // A payload Gson cannot parse, or one of another custom type, leaves copyStr null.
            try {
                val bean = Gson().fromJson(msg.customElem.data, OpenImCustomMsgInfo::class.java);
                if(bean.type.equals(OpenImCustomMsgInfo.TYPE_PICTURE)){
                    copyStr = bean.value;
                }else if(bean.type.equals(OpenImCustomMsgInfo.TYPE_EMOJI)){
                    copyStr = bean.value;
                }
            }catch (e:java.lang.Exception){

            }
        }else{
            copyStr=null
        }
        // Nothing is written in the null case, so the clipboard keeps its earlier content.
        if(copyStr == null){
            return;
        }

        val clipData = ClipData.newPlainText("Label", copyStr);
        cm.setPrimaryClip(clipData);

    }

    //删除本地所有消息
    fun deleteAllMsgFromLocal(callBack:OnBase<String>){

        if (OpenIMHelper.checkLogout(callBack)) {
            return;
        }

        // The outcome reaches the caller only through callBack.
        OpenIMClient.getInstance().messageManager.deleteAllMsgFromLocal(callBack);

    }

    //删除消息，本地和服务器都删除
    fun deleteMessageFromLocalAndSvr(conversationID: String,clientMsgID:String,callBack: OnBase<String>){

        if (OpenIMHelper.checkLogout(callBack)) {
            return;
        }

        // conversationID and clientMsgID together pick the message, and the result is reported to
        // callBack.
        OpenIMClient.getInstance().messageManager.deleteMessageFromLocalAndSvr(conversationID,clientMsgID,callBack);

    }

    //删除消息,从本地
    fun deleteMessageFromLocalStorage(conversationID: String,clientMsgID:String,callBack: OnBase<String>){

        if (OpenIMHelper.checkLogout(callBack)) {
            return;
        }

        // Same guard and forwarding as the local-and-server delete, but the SDK is asked to delete
        // only the local copy.
        OpenIMClient.getInstance().messageManager.deleteMessageFromLocalStorage(conversationID,clientMsgID,callBack);

    }

    //是否语音消息
    fun isAudioMsg(msg: Message):Boolean{
        // Counts 103 and custom audio payloads; any parse failure reads as not audio.
        if(msg.contentType == 103){
            return true;
        }else if(msg.contentType == 110 && msg.customElem != null && msg.customElem.data !=null){
            try {
                val bean = Gson().fromJson(msg.customElem.data, OpenImCustomMsgInfo::class.java);
                if(bean.type.equals(OpenImCustomMsgInfo.TYPE_AUDIO)){
                    return true;
                }else{
                    return false;
                }
            }catch (e:java.lang.Exception){
                return false;
            }
        }else{
            return false;
        }
    }

    //判断消息是否是图片（包括自定义表情消息）
    fun isPicture(msg: Message):Boolean{
        // Differs from isPictureMsg only in the custom case: here an emoji payload counts and a
        // custom picture payload does not; both accept 102.
        if(msg.contentType == 102){
            return true;
        }else if(msg.contentType == 110 && msg.customElem != null && msg.customElem.data !=null){
            try {
                val bean = Gson().fromJson(msg.customElem.data, OpenImCustomMsgInfo::class.java);
                if(bean.type.equals(OpenImCustomMsgInfo.TYPE_EMOJI)){
                    return true;
                }else{
                    return false;
                }
            }catch (e:java.lang.Exception){
                return false;
            }
        }else{
            return false;
        }
    }

    //是否是图片消息
    fun isPictureMsg(msg: Message):Boolean{
        // Custom payloads count only with TYPE_PICTURE, so an emoji is not a picture message here.
        if(msg.contentType == 102){
            return true;
        }else if(msg.contentType == 110 && msg.customElem != null && msg.customElem.data !=null){
            try {
                val bean = Gson().fromJson(msg.customElem.data, OpenImCustomMsgInfo::class.java);
                if(bean.type.equals(OpenImCustomMsgInfo.TYPE_PICTURE)){
                    return true;
                }else{
                    return false;
                }
            }catch (e:java.lang.Exception){
                return false;
            }
        }else{
            return false;
        }
    }

    //检测该消息是否正常类型消息
    fun isProcessMsg(curBean: Message):Boolean{
        // For 110 the four listed custom types are accepted and anything else, including
        // unparsable data, is rejected; other messages pass only for 101, 102 or 103.
        if(curBean.contentType == 110 && curBean.customElem!=null){
            try {
                val bean = Gson().fromJson(curBean.customElem.data, OpenImCustomMsgInfo::class.java);
                val type = bean.type;
                if(type.equals(OpenImCustomMsgInfo.TYPE_PICTURE) || bean.type.equals(OpenImCustomMsgInfo.TYPE_AUDIO) || bean.type.equals(OpenImCustomMsgInfo.TYPE_EMOJI) || bean.type.equals(OpenImCustomMsgInfo.TYPE_ERROR)){
                    return true;
                }else{
                    return false;
                }
            }catch (e:java.lang.Exception){
                return false;
            }
        }else {
            if(curBean.contentType == 101 || curBean.contentType == 103 || curBean.contentType == 102 ){
                return true;
            }else{
                return false
            }
        }

    }

    //判断msg 是不是自己的消息
    fun isSelfMsg(msg: Message,userId:String):Boolean{
        // An empty id never matches, so even a message with an empty sendID is not counted as the
        // user's own; a null sendID also gives false from equals.
        if(TextUtils.isEmpty(userId)){
            return false;
        }

        return userId.equals(msg.sendID)
    }

    //是否是文字消息
    fun isText(msg: Message):Boolean{
        if(msg.contentType == 101){
            return true;
        }else{
            return false;
        }
    }


    //播放语音
    fun playAudio(msg: Message,view:View){

        // For 110 the URL is an audio payload's value, and any other payload or parse error leaves
        // it empty; other content types use the sound element's source URL.
        var url:String;

        if(msg.contentType == 110){
            try {
                val bean = Gson().fromJson(msg.customElem.data, OpenImCustomMsgInfo::class.java);
                if(bean.type.equals(OpenImCustomMsgInfo.TYPE_AUDIO)){
                    url = bean.value;
                }else{
                    url = ""
                }
            }catch (e:java.lang.Exception){
                url = ""
            }
        }else{
            url = msg.soundElem.sourceUrl;
        }


        // An empty URL returns before the cast, so in that case the view need not be a
        // VoicePlayView.
        if(TextUtils.isEmpty(url)){
            return;
        }

        // From here on the view must be a VoicePlayView or the cast throws ClassCastException.
        val vp = view as VoicePlayView;


        //audioPlay
        AudioPlayerUtil.instance().mediaPlayer;
        // The shared player acts as a toggle: if anything is playing, this call stops it and
        // starts nothing, even when the tap is on another message's view.
        if (AudioPlayerUtil.instance().isPlaying()) {
            AudioPlayerUtil.instance().stop();
        } else {
            // Playback starts only after the URL has loaded, and completion calls stop so the
            // stopped state is reported.
            AudioPlayerUtil.instance().playByUrl(url, object :PlayerListener{
                override fun LoadSuccess(player: SMediaPlayer?) {
                    player!!.start();

                }

                override fun onCompletion(player: SMediaPlayer?) {
                    player!!.stop();
                }

                override fun onError(e: Exception?) {

                }

                override fun Loading(player: SMediaPlayer?, precent: Int) {

                }

            })
        }
        // The state listener on the shared player is replaced on every call, so only the view
        // passed most recently gets started and stopped updates.
        AudioPlayerUtil.instance().mediaPlayer.setOnPlayStateListener(object : SMediaPlayer.OnPlayStateListener{
            override fun started() {
                vp.setStatus(true)
            }

            override fun paused() {

            }

            override fun stopped() {
                vp.setStatus(false)
            }

            override fun completed() {

            }

        })
    }




    //处理时间戳
    fun processMsgTime(list: List<Message>):List<Message>{
        // lastTime is the send time of the last message given a time header; 0 means none seen
        // yet.
        var lastTime = 0L;
        for (msg in list){
            // Messages whose ext is already set are skipped and do not move lastTime.
            if(msg.ext == null){
                // The first unmarked message only seeds lastTime; since lastTime then equals its
                // sendTime, the test below fails and it gets no header.
                if(lastTime <=0){
                    lastTime = msg.sendTime;
                }
                val exp = MsgExpand();
                // Example with sendTime 1,000,000, 1,200,000, 1,400,000: the first seeds lastTime,
                // 1,000,000 <= 900,000 fails for the second, and 1,000,000 <= 1,100,000 passes for
                // the third, which is marked and becomes lastTime. Unmarked messages keep a null
                // ext.
                if(lastTime <= msg.sendTime-300000){
                    //当前时间大于上一条消息超过5分钟
                    exp.isShowTime = true;
                    lastTime = msg.sendTime;
                    msg.ext = exp;

                }

            }
        }
        // The same list is returned, changed in place.
        return list;
    }



    //处理其他消息（非文本、语音）
    fun processOtherMsg(curMsg: Message, tv: TextView){
        // The detail JSON is parsed only when present; contentType then picks the text, and some
        // cases also read names from the parsed lists or group.
        if(curMsg.notificationElem != null && !TextUtils.isEmpty(curMsg.notificationElem.detail)){
            try {
                val bean = Gson().fromJson(curMsg.notificationElem.detail, OpenImOtherMsgInfo::class.java);
                when(curMsg.contentType){
                    //群成员被踢
                    1508 ->{
                        // Only the first list entry is shown; an empty or missing list throws and
                        // lands in the unsupported text below.
                        tv.text = bean.kickedUserList[0].nickname+"被踢出群聊";
                    }
                    //群成员被邀请入群聊
                    1509 ->{
                        tv.text = "邀请 "+bean.invitedUserList[0].nickname +" 进群";
                    }
                    //消息被撤回
                    2101 ->{
                        tv.text = "消息已撤回"
                    }
                    //群主变更
                    1507 ->{
                        tv.text = "群主变更"
                    }
                    1520 ->{
                        tv.text = "群名称修改为:"+bean.group.groupName;
                    }
                    1511 ->{
                        tv.text = "群解散"
                    }
                    //群成员被禁言
                    1512 -> {
                        tv.text = bean.mutedUser.nickname + "被禁言"
                    }
                    //解除群成员禁言
                    1513 -> {
                        tv.text =
                            "解除" + bean.mutedUser.nickname + "的禁言"
                    }
                    //群禁言设置
                    1514 -> {
                        tv.text = "开启群禁言"
                    }
                    1515->{
                        tv.text = "群禁言取消"
                    }

                    1504 ->{
                        tv.text = "退出群聊";
                    }
                    1501 ->{
                        tv.text = bean.group.groupName+" 创建了";
                    }

                    else ->{
                        tv.text = "暂不支持此消息类型";
                    }
                }
            }catch (e:Exception){
                // Any parse or lookup failure shows the generic unsupported text, so the view
                // never keeps text from an earlier message.
                tv.text = "暂不支持此消息类型";
            }

        }else{
            // Without a detail, only 2101 gets its own text.
            if(curMsg.contentType == 2101){
                tv.text = "消息已撤回";
            }else{
                tv.text = "暂不支持此消息类型";
            }

        }
    }


    //处理时间内容
    fun  processTimeContent(mContext:Context,curBean:Message,tv: TextView){
        // Both branches set visibility, so a TextView that showed a time earlier is hidden when
        // this message has no header.
        if(curBean.ext!=null && curBean.ext is MsgExpand){
            val msgExpand = curBean.ext as MsgExpand;
            if(msgExpand.isShowTime){
                // The formatting of sendTime is left to ChatTimeUtil.
                tv.text = ChatTimeUtil.getTimeString(mContext,curBean.sendTime);
                tv.visibility = View.VISIBLE;
            }else{
                tv.visibility = View.GONE;
            }

        }else{
            tv.visibility = View.GONE;
        }
    }


    //设置语音输入框的宽度
    fun setRecordAudioViewWidth(view:View,RecrodTime:Long){
        // The parent must be a View and the view's params LinearLayout.LayoutParams, or the casts
        // throw; the width is a share of the parent's current width.
        val maxWidth = (view.parent as View).width;
        val lp = view.layoutParams  as (LinearLayout.LayoutParams);
        // The ratio is rounded to two decimals, then clamped to 0.3..0.9. Example: a recording a
        // quarter of RECORD_MAX_TIME gives 0.25, which is raised to 0.3, so a 1000 px parent
        // yields 300 px; one at or over the maximum gives 0.9, or 900 px.
        var per = BigDecimal(RecrodTime).divide(BigDecimal(OpenIMConstant.RECORD_MAX_TIME),2, RoundingMode.HALF_UP).toDouble();
        if(per<0.3){
            per = 0.3
        }else if(per > 0.9){
            per = 0.9;
        }
        lp.width =  (maxWidth * per).toInt()
        view.layoutParams = lp
    }

    /**
     * 查看图片
     */
    fun showPicture(context: Context,msg: Message,view:ImageView){
        // Custom picture and emoji payloads both open the preview with their value; other custom
        // types and parse errors show nothing.
        if(msg.contentType == 110 && msg.customElem.data !=null){
            try {
                val bean = Gson().fromJson(msg.customElem.data, OpenImCustomMsgInfo::class.java);

                if(bean.type.equals(OpenImCustomMsgInfo.TYPE_PICTURE) || bean.type.equals(
                        OpenImCustomMsgInfo.TYPE_EMOJI)){
                    ChatXPopupUtil.showImagePre(context,view,bean.value);
                }
            }catch (e:java.lang.Exception){

            }
        }else if(msg.contentType == 102){
            // Native picture messages preview their source picture URL.
            val sourceUrL = msg.pictureElem.sourcePicture.url;
            ChatXPopupUtil.showImagePre(context,view,sourceUrL);
        }
    }

    /**
     * Unlike the Message overload, this checks only 101, 102 and 103 and never accepts a custom
     * 110 message.
     */
    fun isProcessMsg(msgContentType:Int):Boolean{
        if(msgContentType == 101 || msgContentType == 103  || msgContentType == 102   ){
            return true
        }else{
            return false
        }
    }




}
