/*
 * Loads a page of repair reviews for an attached view and prepares each review's pictures for an
 * image viewer before handing the list over. HttpResultFunc maps the response to its data on the
 * IO thread. The main-thread subscriber then builds an ImageInfo list for each review from its
 * three image fields, calls the view and hides the progress dialog. Failures in the request or in
 * preparing the list both end in the view's error callback. detachView cancels the shared
 * CompositeSubscription.
 */
package com.sf.fix.api.wordmouthcomment;

import androidx.annotation.NonNull;

import cc.shinichi.library.bean.ImageInfo;

import com.sf.fix.bean.secondary.SecondaryHomeCommentBean;
import com.sf.fix.domain.rxjava.HttpResultFunc;
import com.sf.fix.util.Constants;
import com.sf.fix.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public class WordMouthCommentPresenter implements WordMouthCommentContract.Presenter {

    private WordMouthCommentContract.View mView;
    private WordMouthCommentApi wordMouthCommentApi;
    private CompositeSubscription mSets;


    public WordMouthCommentPresenter() {
        wordMouthCommentApi = WordMouthCommentApi.getInstance();
        mSets = new CompositeSubscription();
    }

    @Override
    public void getRepairAssessList(int page, int rows) {
        if (mView != null) {
            mView.showProgressDialog();
        }
        Subscription rxSubscription = wordMouthCommentApi.getRepairAssessList(page,rows)
                .map(new HttpResultFunc<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(beanBean -> {

                    // Any failure here, such as a null bean list, is printed and reported to the
                    // view, and the progress dialog is hidden.
                    try {
                        List<SecondaryHomeCommentBean.BeanListBean> beanListBeans = beanBean.getBeanList();
                        for (int i = 0; i < beanListBeans.size(); i++) {
                            // Each review gets a fresh list, so no two items share image entries,
                            // and a review with no valid image gets an empty list rather than
                            // null.
                            List<ImageInfo> imageInfoList = new ArrayList<>();
                            // The three image fields are checked in order and only valid paths are
                            // added. For example, a review with images one and three set but image
                            // two blank gets a two-entry list: one, then three.
                            if (StringUtil.isValid(beanListBeans.get(i).getSiteImgOne()) ) {
                                ImageInfo imageInfo = new ImageInfo();
                                // Each path is prefixed with BASE_URL, so a path "a.jpg" becomes
                                // BASE_URL + "a.jpg", and that one URL serves as both the original
                                // and the thumbnail.
                                imageInfo.setOriginUrl(Constants.BASE_URL + beanListBeans.get(i).getSiteImgOne());
                                imageInfo.setThumbnailUrl(Constants.BASE_URL + beanListBeans.get(i).getSiteImgOne());
                                imageInfoList.add(imageInfo);
                            }
                            if (StringUtil.isValid(beanListBeans.get(i).getSiteImgTwo())) {
                                ImageInfo imageInfo = new ImageInfo();
                                imageInfo.setOriginUrl(Constants.BASE_URL + beanListBeans.get(i).getSiteImgTwo());
                                imageInfo.setThumbnailUrl(Constants.BASE_URL + beanListBeans.get(i).getSiteImgTwo());
                                imageInfoList.add(imageInfo);
                            }
                            if (StringUtil.isValid(beanListBeans.get(i).getSiteImgThree())) {
                                ImageInfo imageInfo = new ImageInfo();
                                imageInfo.setOriginUrl(Constants.BASE_URL + beanListBeans.get(i).getSiteImgThree());
                                imageInfo.setThumbnailUrl(Constants.BASE_URL + beanListBeans.get(i).getSiteImgThree());
                                imageInfoList.add(imageInfo);
                            }
                            // The list is set on the review item itself, so the view receives the
                            // same beans with their images attached.
                            beanListBeans.get(i).setImageInfoList(imageInfoList);
                        }
                        // The view is checked only after the loop, so the image lists are built
                        // even when the view has already been detached.
                        if (mView != null) {
                            mView.getRepairAssessList(beanListBeans);
                            mView.hideProgressDialog();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        if (mView != null) {
                            mView.error(e.getMessage());
                            mView.hideProgressDialog();
                        }
                    }
                }, throwable -> {
                    if (mView != null) {
                        mView.error(throwable.getMessage());
                        mView.hideProgressDialog();
                    }
                });
        mSets.add(rxSubscription);
    }

    @Override
    public void attachView(@NonNull WordMouthCommentContract.View view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        if (mView != null) {
            mView = null;
        }
        if (mSets != null) {
            if (!mSets.isUnsubscribed()) {
                mSets.unsubscribe();
                mSets = null;
            }
        }
    }
}
