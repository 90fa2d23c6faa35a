/*
 * View and presenter contract with four requests and three view callbacks; updateMsgStatusByUUid
 * has no callback of its own.
 */
package com.sf.fix.model;

import com.sf.fix.bean.MessageModel;
import com.sf.fix.net.rxok.mvp.BasePresenter;
import com.sf.fix.net.rxok.mvp.BaseView;

public interface  MessageListModel{

    interface MessageListView extends BaseView<Presenter> {
        void getMsgNoReadNum(String num);
        void getMessageList(MessageModel messageList);
        void updateMsgStauts();
    }

    interface Presenter extends BasePresenter{
        void getMsgNoReadNum();
        /**
         * User id and page are ints here, while updateMsgStauts takes its userId as a String.
         */
        void getMessageList(int userId,int page);
        void updateMsgStauts(String no, String userId);
        void updateMsgStatusByUUid(String msgId);
    }
}
