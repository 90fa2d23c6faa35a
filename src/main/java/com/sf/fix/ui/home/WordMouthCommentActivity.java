/*
 * Displays repair assessment comments in a pull-to-refresh, load-more XRecyclerView, 20 per page.
 * It opens a full-screen image preview when the adapter reports an image tap. initView builds the
 * list and adapter, attaches a WordMouthCommentPresenter and asks for page 1. The presenter
 * answers through getRepairAssessList and shows or hides the progress dialog through this view.
 * Refresh empties homeCommentBeanList and starts again at page 1, while load-more moves to the
 * next page only when the previous reply was full, as tracked by isFlag.
 */
package com.sf.fix.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.bean.ImageInfo;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.sf.fix.R;
import com.sf.fix.adapter.WordMouthCommentAdapter;
import com.sf.fix.api.wordmouthcomment.WordMouthCommentContract;
import com.sf.fix.api.wordmouthcomment.WordMouthCommentPresenter;
import com.sf.fix.base.BaseActivity;
import com.sf.fix.bean.secondary.SecondaryHomeCommentBean;
import com.sf.fix.widget.CustomDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 口碑评价
 */

@Route(path = "/activity/wordMouthCommentActivity")
public class WordMouthCommentActivity extends BaseActivity implements XRecyclerView.LoadingListener, WordMouthCommentAdapter.OnQueryBigImageClickListener, WordMouthCommentContract.View {

    @BindView(R.id.head_back)
    ImageView headBack;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.head_right)
    ImageView headRight;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.arl_common_title)
    RelativeLayout arlCommonTitle;
    @BindView(R.id.comments_recycler)
    XRecyclerView commentsRecycler;
    WordMouthCommentAdapter wordMouthCommentAdapter;
    private List<SecondaryHomeCommentBean.BeanListBean> homeCommentBeanList = new ArrayList<>();
    /**
     * Set when the last reply held exactly rows items; onLoadMore sends no request while it is
     * false.
     */
    private boolean isFlag;
    private int page = 1;
    /**
     * Page size. With 20, a reply of 20 items sets isFlag, and a reply of 12 ends paging.
     */
    private int rows = 20;
    private WordMouthCommentContract.Presenter presenter;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_word_mouth_comment;
    }

    @Override
    protected void initView() {
        headTitle.setText("口碑评价");
        commentsRecycler.setLayoutManager(new LinearLayoutManager(this));
        commentsRecycler.addItemDecoration(new CustomDividerItemDecoration(this, ContextCompat.getDrawable(this, R.drawable.item_diver), LinearLayoutManager.VERTICAL));//添加分割线
        wordMouthCommentAdapter = new WordMouthCommentAdapter(this, homeCommentBeanList);
        commentsRecycler.setAdapter(wordMouthCommentAdapter);
        wordMouthCommentAdapter.setOnQueryBigImageClickListener(this);
        commentsRecycler.setPullRefreshEnabled(true);
        commentsRecycler.setLoadingMoreEnabled(true);
        commentsRecycler.setLoadingListener(this);
        commentsRecycler.getDefaultRefreshHeaderView().setRefreshTimeVisible(true);
        // The default loading footer starts out hidden.
        commentsRecycler.getDefaultFootView().setVisibility(View.INVISIBLE);
        // attachView is called before getRepairAssessList, so the presenter already holds this
        // view when it issues the first request.
        presenter = new WordMouthCommentPresenter();
        presenter.attachView(this);
        presenter.getRepairAssessList(page, rows);
    }

    @OnClick({R.id.head_back})
    public void onClick(View view) {
        if (view.getId() == R.id.head_back) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        disposableClear();
    }

    @Override
    public void onRefresh() {//下拉刷新
        // Resets paging and empties the list before the request, so page 1 is appended to an empty
        // list.
        page = 1;
        homeCommentBeanList.clear();
        isFlag = false;
        wordMouthCommentAdapter.notifyDataSetChanged();
        presenter.getRepairAssessList(page, rows);
        commentsRecycler.refreshComplete();

    }

    @Override
    public void onLoadMore() {//加载更多
        // Without a full previous page no request is made and page stays the same;
        // loadMoreComplete is called in both cases.
        if (isFlag) {
            page += 1;
            presenter.getRepairAssessList(page, rows);
        }
        commentsRecycler.loadMoreComplete();
    }


    @Override
    public void onQueryBigImageClick(List<ImageInfo> imageInfoList, int position) {
        // Passes the tapped comment's image list to ImagePreview, opening it at the tapped
        // position.
        ImagePreview.getInstance()
                .setContext(this)
                .setIndex(position)
                .setImageInfoList(imageInfoList)
                .start();
    }

    @Override
    public void getRepairAssessList(List<SecondaryHomeCommentBean.BeanListBean> beanList) {
        // Appends the reply to the list the adapter was given; the isFlag test uses the size of
        // this reply, not the total.
        homeCommentBeanList.addAll(beanList);
        if (beanList.size() == rows) {
            isFlag = true;
        } else {
            isFlag = false;
        }
        wordMouthCommentAdapter.notifyDataSetChanged();

    }

    @Override
    public void showProgressDialog() {
        showDialog();
    }

    @Override
    public void hideProgressDialog() {
        dismissDialog();
    }

    @Override
    public void error(String message) {

    }
}
