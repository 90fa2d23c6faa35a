/*
 * Handles the message inbox for a MessageListView: a paged message list, the unread count, and
 * marking messages by uuid or in batches. Each of the four requests posts a form through RxOkHttp
 * on a new thread and handles the reply on the main thread. Each one ignores errors, so the view
 * hears only about successes.
 */
package com.sf.fix.presenter;

import com.alibaba.fastjson.JSON;
import com.sf.fix.bean.MessageModel;
import com.sf.fix.model.MessageListModel;
import com.sf.fix.net.RxOkHttp;
import com.sf.fix.net.rxok.mvp.CancelSubscription;
import com.sf.fix.net.rxok.rx.ErrorBean;
import com.sf.fix.net.rxok.rx.ResultSubscriber;
import com.sf.fix.util.Constants;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MessageListPresenter extends CancelSubscription implements MessageListModel.Presenter {
    private MessageListModel.MessageListView messageListView;

    public MessageListPresenter(MessageListModel.MessageListView messageListView) {
        this.messageListView = messageListView;
    }

    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }
    /**
     * 获取消息列表
     */
    @Override
    public void getMessageList(int page,int number) {
        Map<String,Object> map = new HashMap<>();
        map.put("page",page);
        // The number parameter is sent under the key rows, not number.
        map.put("rows",number);
        RxOkHttp.postRxOkHttp(Constants.BASE_URL + "front/app/wxmessage/getMessageList.do", map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onError(ErrorBean errorBean) {

                    }

                    @Override
                    public void onData(Object reqData) {
                        // The reply is one JSON object parsed into MessageModel.
                        MessageModel messageModel = JSON.parseObject(String.valueOf(reqData), MessageModel.class);
                        if (messageListView != null){
                            messageListView.getMessageList(messageModel);
                        }
                    }
                });
    }

    /**
     * 获取未读消息数量
     */
    @Override
    public void getMsgNoReadNum() {
        // The map is empty because the unread count needs no fields.
        Map<String,Object> map = new HashMap<>();
        RxOkHttp.postRxOkHttp(Constants.BASE_URL + "front/app/wxmessage/getMsgNoReadNum.do", map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onError(ErrorBean errorBean) {

                    }

                    @Override
                    public void onData(Object reqData) {
                        if (messageListView != null){
                            // The count reaches the view as text through String.valueOf, so a null
                            // reply would arrive as "null".
                            messageListView.getMsgNoReadNum(String.valueOf(reqData));
                        }
                    }
                });
    }

    /**
     * 根据uuid更新该消息状态
     */
    @Override
    public void updateMsgStatusByUUid(String uuid) {
        Map<String,Object> map = new HashMap<>();
        // Sends one message's uuid so the server can update that message's status.
        map.put("uuid",uuid);
        RxOkHttp.postRxOkHttp(Constants.BASE_URL + "front/app/wxmessage/updateMsgStatusByUUid.do", map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onError(ErrorBean errorBean) {

                    }

                    @Override
                    public void onData(Object reqData) {
                        if (messageListView != null){

                        }
                    }
                });
    }

    /**
     * 批量更新状态
     */
    @Override
    public void updateMsgStauts(String type,String msgIds) {
        Map<String,Object> map = new HashMap<>();
        map.put("type",type);
        // msgIds is a single string value, so any list of ids has to be joined by the caller
        // before this call.
        map.put("msgIds",msgIds);
        RxOkHttp.postRxOkHttp(Constants.BASE_URL + "front/app/wxmessage/updateMsgStauts.do", map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onError(ErrorBean errorBean) {

                    }

                    @Override
                    public void onData(Object reqData) {
                        if (messageListView != null){
                            // The view is told only that the update succeeded; the reply body is
                            // not read.
                            messageListView.updateMsgStauts();
                        }
                    }
                });
    }

}
