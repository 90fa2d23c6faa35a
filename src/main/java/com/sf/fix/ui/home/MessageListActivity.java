/*
 * Shows a paged message list with pull-to-refresh and load-more, plus an edit mode in which
 * messages can be selected and then marked read or deleted. Requests go out through
 * MessageListPresenter, and its results come back through the MessageListView callbacks:
 * getMessageList appends a page, getMsgNoReadNum puts the unread count in the title, and
 * updateMsgStauts clears the list and reloads page 1. Selection is kept in two places, the check
 * flag on each bean and the adapter's select list, and the click handlers update both together.
 * isAllCheckOut follows the all-check icon, and the adapter's onAllSelectionClick and
 * onNotAllSelectionClick callbacks switch it as items are ticked.
 */
package com.sf.fix.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.sf.fix.R;
import com.sf.fix.adapter.MessageListAdapter;
import com.sf.fix.base.BaseActivity;
import com.sf.fix.bean.MessageModel;
import com.sf.fix.model.MessageListModel;
import com.sf.fix.net.rxok.rx.ErrorBean;
import com.sf.fix.presenter.MessageListPresenter;

import java.util.ArrayList;
import java.util.List;

//消息中心
@Route(path = "/activity/messageListActivity")
public class MessageListActivity extends BaseActivity implements MessageListModel.MessageListView,
        XRecyclerView.LoadingListener, MessageListAdapter.OnItemClickListener, MessageListAdapter.OnAllSelectionClickListener, MessageListAdapter.OnNotAllSelectionClickListener {

    @BindView(R.id.head_back)
    ImageView headBack;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.head_right)
    ImageView headRight;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.message_list_recyclerview)
    XRecyclerView messageListRecyclerview;
    @BindView(R.id.icon_all_check)
    ImageView iconAllCheck;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.tv_already_read)
    TextView tvAlreadyRead;
    @BindView(R.id.arl_operate)
    RelativeLayout arlOperate;

    /**
     * Paging state sent with every list request; page goes back to 1 whenever the list is
     * reloaded, and onLoadMore asks for the next one.
     */
    private int page = 1;
    /**
     * Page size. A response holding exactly this many items sets isFlag so that load-more asks for
     * the next page: with 10, a reply of 10 allows another page, while a reply of 7 stops paging.
     */
    private int rows = 10;
    private MessageListAdapter messageListAdapter;

    /**
     * True when the last page came back full, meaning more pages may exist. It is only read by
     * onLoadMore.
     */
    private boolean isFlag;
    /**
     * List handed to the adapter. It is changed in place, and each change is followed by
     * notifyDataSetChanged.
     */
    private List<MessageModel.BeanListBean> beanListBeanList = new ArrayList<>();
    /**
     * True means the list is not in edit mode. Tapping tv_edit then enters edit mode, and item
     * taps open messages only while it is true.
     */
    private boolean isEdit = true;

    MessageListPresenter presenter;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_message_list;
    }

    @Override
    protected void initView() {
        headTitle.setText("消息中心");
        tvEdit.setVisibility(View.VISIBLE);
        arlOperate.setVisibility(View.GONE);
        presenter = new MessageListPresenter(this);
        // Asks for page 1 before the adapter is built. The result is appended by getMessageList.
        presenter.getMessageList(page, rows);
        messageListRecyclerview.setPullRefreshEnabled(true);
        messageListRecyclerview.setLoadingMoreEnabled(true);
        messageListRecyclerview.setLoadingListener(this);
        messageListAdapter = new MessageListAdapter(this, beanListBeanList);
        messageListAdapter.setOnItemClickListener(this);
        messageListAdapter.setOnAllSelectionClickListener(this);
        messageListAdapter.setOnNotAllSelectionClickListener(this);
        messageListRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        messageListRecyclerview.setAdapter(messageListAdapter);
        messageListRecyclerview.getDefaultRefreshHeaderView().setRefreshTimeVisible(true);
        // The load-more footer starts hidden.
        messageListRecyclerview.getDefaultFootView().setVisibility(View.INVISIBLE);
        // Fills the title with the unread count through the getMsgNoReadNum callback.
        presenter.getMsgNoReadNum();
    }

    @OnClick({R.id.head_back, R.id.tv_edit, R.id.icon_all_check, R.id.tv_delete, R.id.tv_already_read, R.id.tv_all_check})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_back:
                finish();
                break;
            case R.id.tv_all_check:
            case R.id.icon_all_check:
                // Select-all toggle. It ticks or unticks every loaded bean and fills or empties
                // the adapter's select list to match.
                if (!isAllCheckOut) {
                    for (int i = 0; i < beanListBeanList.size(); i++) {
                        beanListBeanList.get(i).setCheckOut(true);
                    }
                    messageListAdapter.notifyDataSetChanged();
                    messageListAdapter.getSelectBeanListBeanList().addAll(beanListBeanList);
                    iconAllCheck.setImageResource(R.mipmap.icon_check_out_red);
                    isAllCheckOut = true;
                } else {
                    for (int i = 0; i < beanListBeanList.size(); i++) {
                        beanListBeanList.get(i).setCheckOut(false);
                    }
                    messageListAdapter.notifyDataSetChanged();
                    messageListAdapter.getSelectBeanListBeanList().clear();
                    iconAllCheck.setImageResource(R.mipmap.icon_not_check_out);
                    isAllCheckOut = false;
                }
                break;
            case R.id.tv_already_read:
                // Nothing is sent when nothing is selected, but the all-check icon is still reset
                // below.
                if (messageListAdapter.getSelectBeanListBeanList().size() != 0) {
                    // When every loaded message is selected, status "3" is sent with no ids.
                    // Otherwise status "1" is sent with a comma-joined id list: selected ids 5 and
                    // 9 give "5,9".
                    if (messageListAdapter.getSelectBeanListBeanList().size() != beanListBeanList.size()) {
                        // msgIds is a shared buffer, so it is emptied before each list is built.
                        msgIds.setLength(0);
                        for (int i = 0; i < messageListAdapter.getSelectBeanListBeanList().size(); i++) {
                            // The last id gets no trailing comma.
                            if (i == messageListAdapter.getSelectBeanListBeanList().size() - 1) {
                                msgIds.append(messageListAdapter.getSelectBeanListBeanList().get(i).getMsgId());
                            } else {
                                msgIds.append(messageListAdapter.getSelectBeanListBeanList().get(i).getMsgId() + ",");
                            }
                        }
                        presenter.updateMsgStauts("1", msgIds.toString().trim());
                    } else {
                        presenter.updateMsgStauts("3", "");
                    }
                }
                iconAllCheck.setImageResource(R.mipmap.icon_not_check_out);

                break;
            case R.id.tv_delete:
                // Delete always sends status "2" with the explicit id list, even when every item
                // is selected.
                if (messageListAdapter.getSelectBeanListBeanList().size() != 0) {
                    msgIds.setLength(0);
                    for (int i = 0; i < messageListAdapter.getSelectBeanListBeanList().size(); i++) {
                        if (i == messageListAdapter.getSelectBeanListBeanList().size() - 1) {
                            msgIds.append(messageListAdapter.getSelectBeanListBeanList().get(i).getMsgId());
                        } else {
                            msgIds.append(messageListAdapter.getSelectBeanListBeanList().get(i).getMsgId() + ",");
                        }
                    }
                    presenter.updateMsgStauts("2", msgIds.toString().trim());
                }
                iconAllCheck.setImageResource(R.mipmap.icon_not_check_out);
                break;
            case R.id.tv_edit:
                // Entering edit mode sets the flag on every bean so that rows show selection, and
                // it reveals the operate bar. Leaving edit mode clears the flags, the ticks, the
                // select list and the all-check state, then hides the bar.
                if (isEdit) {
                    isEdit = false;
                    tvEdit.setText("取消");
                    for (int i = 0; i < beanListBeanList.size(); i++) {
                        beanListBeanList.get(i).setFlag(true);
                    }
                    messageListAdapter.notifyDataSetChanged();
                    arlOperate.setVisibility(View.VISIBLE);
                } else {
                    isEdit = true;
                    tvEdit.setText("编辑");
                    for (int i = 0; i < beanListBeanList.size(); i++) {
                        beanListBeanList.get(i).setFlag(false);
                    }
                    messageListAdapter.getSelectBeanListBeanList().clear();
                    for (int i = 0; i < beanListBeanList.size(); i++) {
                        beanListBeanList.get(i).setCheckOut(false);
                    }
                    iconAllCheck.setImageResource(R.mipmap.icon_not_check_out);
                    isAllCheckOut = false;
                    messageListAdapter.notifyDataSetChanged();
                    arlOperate.setVisibility(View.GONE);
                }
                break;
        }
    }

    @Override
    public void onRefresh() {
        // A refresh drops the loaded items and the selections and resets the all-check state
        // before asking for page 1 again.
        beanListBeanList.clear();
        messageListAdapter.getSelectBeanListBeanList().clear();
        onNotAllSelectionClick();
        messageListAdapter.notifyDataSetChanged();
        page = 1;
        presenter.getMessageList(page, rows);
        // The spinner is stopped right after the request is sent, not when the data arrives.
        messageListRecyclerview.refreshComplete();
    }

    @Override
    public void onLoadMore() {
        // The next page is asked only when the last one came back full.
        if (isFlag) {
            page++;
            presenter.getMessageList(page, rows);
        }
        // Stops the footer in both branches.
        messageListRecyclerview.loadMoreComplete();

    }

    @Override
    public void onLoadErrorInfo(ErrorBean errorBean) {

    }

    @Override
    public void getMessageList(MessageModel messageModel) {
        // New items are appended to what is already loaded. The page is not replaced.
        beanListBeanList.addAll(messageModel.getBeanList());
        if (messageModel.getBeanList().size() == rows) {
            isFlag = true;
        } else {
            isFlag = false;
        }
        messageListAdapter.notifyDataSetChanged();
    }

    @Override
    public void getMsgNoReadNum(String no) {
        // no is the unread count string from the presenter.
        headTitle.setText("消息中心(" + no + ")");
        tvEdit.setVisibility(View.VISIBLE);
    }

    /**
     * Reused buffer for the comma-joined message ids sent with status updates.
     */
    StringBuffer msgIds = new StringBuffer();

    @Override
    public void updateMsgStauts() {
        beanListBeanList.clear();
        messageListAdapter.notifyDataSetChanged();
        messageListAdapter.getSelectBeanListBeanList().clear();
        arlOperate.setVisibility(View.GONE);
        tvEdit.setText("编辑");
        isEdit = true;
        page = 1;
        presenter.getMessageList(page, rows);
        presenter.getMsgNoReadNum();
    }

    @Override
    public void onItemClick(MessageModel.BeanListBean beanListBean) {
        // Taps open a message only outside edit mode. The tapped message is marked read with
        // status "1", which triggers a reload through updateMsgStauts, and the app navigates to
        // the order list route.
        if (isEdit) {
            presenter.updateMsgStauts("1", beanListBean.getMsgId() + "");
            ARouter.getInstance().build("/activity/wxOrderListActivity").navigation();
        }
    }

    /**
     * Mirrors the all-check icon. It decides whether the next tap on all-check selects or clears
     * everything.
     */
    private boolean isAllCheckOut = false;

    @Override
    public void onAllSelectionClick() {
        iconAllCheck.setImageResource(R.mipmap.icon_check_out_red);
        isAllCheckOut = true;
    }

    @Override
    public void onNotAllSelectionClick() {
        iconAllCheck.setImageResource(R.mipmap.icon_not_check_out);
        isAllCheckOut = false;
    }
}
