/*
 * Builds the home screen and keeps its three image sections (top carousel, horizontal strip,
 * navigation grid) available before the network answers. On creation it first replays a JSON copy
 * of each section stored through FilePreferences, then asks HomePagePresenter for fresh pages.
 * Each success deletes the old downloaded images, starts new downloads into the app files
 * directory and stores the new list back under the same key. The presenter answers through the
 * HomePageView callbacks, which fill views created in init, so init must run before any callback
 * arrives. The screen also checks for a newer APK and installs it, lets the user switch server
 * environment, and routes taps to other screens through ARouter.
 */
package com.sf.fix.ui.home;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.fastjson.JSON;
import com.android.tu.loadingdialog.LoadingDailog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.maning.updatelibrary.InstallUtils;
import com.sf.fix.R;
import com.sf.fix.adapter.BannnerLoopDownAdapter;
import com.sf.fix.adapter.FixedButtonAdapter;
import com.sf.fix.adapter.HomeCommentAdapter;
import com.sf.fix.adapter.NavigationSeAdapter;
import com.sf.fix.adapter.NavigationSeDownAdapter;
import com.sf.fix.bean.DBData;
import com.sf.fix.bean.HomeCommentBean;
import com.sf.fix.bean.HomePage;
import com.sf.fix.bean.HomePageDownBean;
import com.sf.fix.bean.MobileMessage;
import com.sf.fix.model.HomePageModel;
import com.sf.fix.net.rxok.rx.ErrorBean;
import com.sf.fix.presenter.HomePagePresenter;
import com.sf.fix.util.Constants;
import com.sf.fix.util.PermissionUtils;
import com.sf.fix.util.UserManager;
import com.sf.fix.widget.AutoNestedScrollView;
import com.sf.fix.widget.DkRecyclerView;
import com.sf.fix.widget.dialog.PhonePopup;
import com.sf.fix.widget.dialog.SelectEnvironmentPopup;
import com.sf.fix.widget.dialog.UpdateVersionPopup;
import com.sf.fix.widget.hintview.LoopPagerAdapter;
import com.sf.fix.widget.hintview.RollPagerView;
import com.zyj.filepreferences.lib.FilePreferences;
import com.zyj.filepreferences.lib.FilePreferencesTask;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Serves as the presenter's view, the pull-to-refresh listener, the scroll listener that gates
 * that refresh, and the listener for the environment and update popups. All of these callbacks run
 * on one fragment instance and share its fields.
 */
public class HomeFragment extends Fragment implements HomePageModel.HomePageView,
        SwipeRefreshLayout.OnRefreshListener, AutoNestedScrollView.IScrollVerticalChangeListener,
        SelectEnvironmentPopup.OnDismissCommitListener, UpdateVersionPopup.OnDismissWithClickListener {
    /**
     * Bundle key under which onSaveInstanceState stores isHidden() and onCreate reads it back.
     */
    private static final String STATE_SAVE_IS_HIDDEN = "CCB_IS_HIDDEN";
    @BindView(R.id.icon_message)
    ImageView iconMessage;
    /**
     * This field is not annotated for binding; init assigns it with findViewById, as it does
     * svClassify, nameMobile, layoutHomePage, arlService and swipeContainer.
     */
    RelativeLayout arlTitle;
    @BindView(R.id.comments_recycler)
    DkRecyclerView commentsRecycler;
    @BindView(R.id.all_comments)
    LinearLayout allComments;
    @BindView(R.id.all_mobile_modify)
    LinearLayout allMobileModify;
    @BindView(R.id.all_report_repair)
    LinearLayout allReportRepair;
    @BindView(R.id.all_question)
    LinearLayout allQuestion;
    @BindView(R.id.all_scroll_items)
    LinearLayout allScrollItems;
    AutoNestedScrollView svClassify;
    @BindView(R.id.fixed_button_recyclerview)
    RecyclerView fixedButtonRecyclerView;
    TextView nameMobile;
    LinearLayout layoutHomePage;
    RelativeLayout arlService;
    /**
     * Shown in init and dismissed by whichever reports first: the landscape cache read or
     * queryPagesByParamSuccess. The user can also cancel it, including by touching outside.
     */
    LoadingDailog dialog;
    SwipeRefreshLayout swipeContainer;
    /**
     * Drawable resource ids that init appends and hands to FixedButtonAdapter for the two-column
     * grid of fixed buttons.
     */
    private ArrayList<Integer> imgUrlList = new ArrayList<>();
    private FixedButtonAdapter fixedButtonAdapter;
    /**
     * Ordered sub-adapters given to delegateAdapter. navigationSeAdapter is always first, and
     * navigationSeDownAdapter follows it only while stored navigation items are being shown.
     */
    private List<DelegateAdapter.Adapter> adapters;
    private DelegateAdapter delegateAdapter;
    private DkRecyclerView recyclerView;
    private View view;
    private ImageView iconCusumer;
    /**
     * Bound to the looper of the thread that creates the fragment; onRefresh uses it to delay the
     * reload by 300 ms.
     */
    private Handler handler = new Handler();
    /**
     * Backing list of navigationSeAdapter, cleared and refilled in place so the adapter keeps the
     * same reference.
     */
    private List<HomePage.DataBean> navigationSeList = new ArrayList<>();
    private String modelName;
    private VirtualLayoutManager layoutManager;
    private RecyclerView.RecycledViewPool viewPool;
    private RollPagerView rollPagerView;
    private HomePagePresenter homePagePresenter;
    private MobileMessage mobileMessage;
    NavigationSeAdapter navigationSeAdapter;
    /**
     * Each of these lists holds one entry per section item, pairing the server data with the local
     * path of its downloaded image. The same list is what asyncPUT stores and what cleanCache
     * walks to delete files.
     */
    private List<HomePageDownBean> topBannerHomePageDownBeanList = new ArrayList<>();
    private List<HomePageDownBean> landScapeBannerHomePageDownBeanList = new ArrayList<>();
    private List<HomePageDownBean> navigationSeHomePageDownBeanList = new ArrayList<>();
    NavigationSeDownAdapter navigationSeDownAdapter;

    Unbinder unbinder;
    private SelectEnvironmentPopup selectEnvironmentPopup;
    /**
     * Last version check result. getVersionCheck sets it before showing the update popup, so
     * onDismissWithClick can read its download URL.
     */
    private DBData dbData;
    //apk文件下载路径
    String apkDownloadPath;
    //下载状态  加载框
    ProgressDialog m_progressDlg;
    //下载回调
    private InstallUtils.DownloadCallBack downloadCallBack;


    /**
     * When the fragment is recreated from saved state, reapplies the hidden flag written by
     * onSaveInstanceState, so a fragment hidden with hide() stays hidden after the activity is
     * rebuilt. On a fresh start savedInstanceState is null and nothing happens.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 当Activity异常销毁时，自动保存Fragment状态如果savedInstanceState != null
        // 说明当前Fragment对象不是新对象，是数据恢复后重新创建出来的
        if (savedInstanceState != null) {
            // 恢复 Fragment使用show() hide()标志为隐藏或显示状态
            boolean isHidden = savedInstanceState.getBoolean(STATE_SAVE_IS_HIDDEN);
            // The transaction is committed on both branches, but it contains an operation only
            // when the flag says hidden.
            FragmentTransaction ft = getFragmentManager().beginTransaction();
            if (isHidden) {
                ft.hide(this);
                ft.commit();
            } else {
                ft.commit();
            }
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // 保存 Fragment隐藏或显示状态
        outState.putBoolean(STATE_SAVE_IS_HIDDEN, this.isHidden());
    }

    /**
     * ButterKnife binding has to happen before init, because init touches bound fields such as
     * allReportRepair and allQuestion. The Unbinder is released in onDestroyView.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_homepage, container, false);
        unbinder = ButterKnife.bind(this, view);
        init();
        return view;
    }

    /**
     * fragment初始化
     */
    private void init() {
        layoutHomePage = view.findViewById(R.id.layout_home_page);
        arlTitle = view.findViewById(R.id.arl_title);
        iconCusumer = view.findViewById(R.id.icon_cusumer);
        arlService = view.findViewById(R.id.arl_service);
        adapters = new LinkedList<>();
        // Created once per view and reused by the environment button; confirming a choice calls
        // onDismissCommit.
        selectEnvironmentPopup = new SelectEnvironmentPopup(getActivity());
        selectEnvironmentPopup.setOnDismissCommitListener(this);
        dialog = new LoadingDailog.Builder(getActivity())
                .setMessage("加载中...")
                .setCancelable(true)
                .setCancelOutside(true)
                .create();
        // Stays up until the stored landscape data is drawn or found absent, or until
        // queryPagesByParamSuccess runs.
        dialog.show();
        nameMobile = view.findViewById(R.id.name_mobile);
        // The device model is shown on screen and is also what checkTerminalFix is asked about.
        nameMobile.setText(Build.MODEL);
        modelName = Build.MODEL;
        // confirmModule must run first because it creates rollPagerView, recyclerView and
        // delegateAdapter, which the cache reads and the adapter setup below use.
        confirmModule();
        configRefreshLayout();
        // Reuses an existing presenter when the fragment instance outlives its view and init runs
        // again.
        if (homePagePresenter == null) {
            homePagePresenter = new HomePagePresenter(this);
        }
        // The three cache reads start before the network query so stored content can appear while
        // it runs. Their results arrive later on the main thread through callOnMainThread.
        asyncTopBannerGET();

        asncLandScapeBannerGet();
        asyncNavigationSeBannerGET();

        layoutHomePage.setVisibility(View.VISIBLE);
        arlTitle.setVisibility(View.VISIBLE);
        iconCusumer.setVisibility(View.GONE);
        arlService.setVisibility(View.VISIBLE);
        allReportRepair.setVisibility(View.VISIBLE);
        rollPagerView.setVisibility(View.VISIBLE);
        // Starts with the empty navigationSeList; queryPagesByParamSuccess fills it.
        navigationSeAdapter = new NavigationSeAdapter(navigationSeList, getActivity());
        adapters.add(navigationSeAdapter);
        delegateAdapter.setAdapters(adapters);
        // Results return through the matching callbacks below: sections, comments, model check and
        // version check.
        homePagePresenter.queryPagesByParam("H5", "PUBLISHVIEW", "APP_SECTION");
        homePagePresenter.getCommentsToShow();
        imgUrlList.add(R.mipmap.icon_one);
        imgUrlList.add(R.mipmap.icon_two);
        imgUrlList.add(R.mipmap.icon_three);
        imgUrlList.add(R.mipmap.icon_four);
        fixedButtonRecyclerView = view.findViewById(R.id.fixed_button_recyclerview);
        fixedButtonAdapter = new FixedButtonAdapter(getActivity(), imgUrlList);
        // Two columns, so the four fixed buttons form a 2 by 2 grid.
        fixedButtonRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        fixedButtonRecyclerView.setAdapter(fixedButtonAdapter);
        homePagePresenter.checkTerminalFix(modelName);
        homePagePresenter.getVersionCheck("Android", "com.sf.fix");
        // Runs before any update popup can be clicked, so downloadCallBack exists when
        // onDismissWithClick starts a download.
        initCallBack();
    }

    private void configRefreshLayout() {
        swipeContainer = view.findViewById(R.id.swipe_container);
        swipeContainer.setOnRefreshListener(this);
        // The pull must travel 150 pixels before onRefresh fires.
        swipeContainer.setDistanceToTriggerSync(150);
        svClassify = view.findViewById(R.id.sv_classify);
        // Scroll changes reach onVerticalChange, which allows the pull only at the top.
        svClassify.setScrollViewListener(this);
    }

    /**
     * Does nothing when view is null, so it relies on onCreateView having assigned view first.
     */
    private void confirmModule() {
        if (view != null) {
            rollPagerView = view.findViewById(R.id.rpv_view);
            recyclerView = view.findViewById(R.id.recyclerView);

            layoutManager = new VirtualLayoutManager(getActivity());
            // The RecyclerView does not scroll by itself; scroll position is tracked on svClassify
            // instead.
            layoutManager.setNoScrolling(true);
            recyclerView.setLayoutManager(layoutManager);

            viewPool = new RecyclerView.RecycledViewPool();
            recyclerView.setRecycledViewPool(viewPool);
            // Keeps up to 10 recycled holders for each of view types 0 to 4; any other type uses
            // the pool's default limit of 5.
            viewPool.setMaxRecycledViews(0, 10);
            viewPool.setMaxRecycledViews(1, 10);
            viewPool.setMaxRecycledViews(2, 10);
            viewPool.setMaxRecycledViews(3, 10);
            viewPool.setMaxRecycledViews(4, 10);

            // With false, the sub-adapters do not share view types, so DelegateAdapter assigns
            // each one its own.
            delegateAdapter = new DelegateAdapter(layoutManager, false);
            recyclerView.setAdapter(delegateAdapter);

        }

    }

    @Override
    public void onLoadErrorInfo(ErrorBean error) {
    }

    /**
     * Expects at least four sections: index 0 feeds the top carousel, 1 the horizontal strip and 3
     * the navigation grid, while index 2 is not read. A shorter list throws
     * IndexOutOfBoundsException. For each section the old files and stored key are dropped first,
     * then every item starts an image download and records its local path, and finally the new
     * list is stored.
     */
    @Override
    public void queryPagesByParamSuccess(List<HomePage> success) {
        dialog.dismiss();
        if (topBannerHomePageDownBeanList != null) {
            // Deleting before the loop matters because the new downloads reuse the same file
            // names. For example, section id 12 is written to <filesDir>/sf/top/12.jpg again.
            cleanCache(topBannerHomePageDownBeanList,"topBanner");
            topBannerHomePageDownBeanList.clear();
        }
        for (int i = 0; i < success.get(0).getData().size(); i++) {
            HomePageDownBean homePageDownBean = new HomePageDownBean();
            homePageDownBean.setDataBean(success.get(0).getData().get(i));
            // No callback is attached, and nothing here checks that the file arrived. The bean
            // simply records the target path, which asyncPUT then stores.
            InstallUtils.with(getActivity())
                    .setApkUrl(homePageDownBean.getDataBean().getSectionImgUrl())
                    .setApkPath(getActivity().getFilesDir().getAbsolutePath() + "/sf/top/" + homePageDownBean.getDataBean().getSectionId() + ".jpg")
                    .startDownload();
            homePageDownBean.setSectionImgDownUri(getActivity().getFilesDir().getAbsolutePath() + "/sf/top/" + homePageDownBean.getDataBean().getSectionId() + ".jpg");
            topBannerHomePageDownBeanList.add(homePageDownBean);
        }

        asyncPUT(topBannerHomePageDownBeanList, "topBanner");

        layoutHomePage.setVisibility(View.VISIBLE);
        arlTitle.setVisibility(View.VISIBLE);
        iconCusumer.setVisibility(View.GONE);
        arlService.setVisibility(View.VISIBLE);
        allReportRepair.setVisibility(View.VISIBLE);
        rollPagerView.setVisibility(View.VISIBLE);
        // The carousel is built from the server items themselves and replaces any adapter the
        // cached path installed.
        confirmTopBanners(success);
        if (navigationSeHomePageDownBeanList != null) {
            cleanCache(navigationSeHomePageDownBeanList,"navigationSe");
            navigationSeHomePageDownBeanList.clear();
            // Once fresh navigation data exists, the adapter for stored items is removed so the
            // grid is not shown twice. From then on navigationSeAdapter carries the items.
            if (navigationSeDownAdapter != null) {
                adapters.remove(navigationSeDownAdapter);
                navigationSeDownAdapter = null;
                delegateAdapter.setAdapters(adapters);
            }
        }
        for (int i = 0; i < success.get(3).getData().size(); i++) {
            HomePageDownBean homePageDownBean = new HomePageDownBean();
            homePageDownBean.setDataBean(success.get(3).getData().get(i));
            InstallUtils.with(getActivity())
                    .setApkUrl(homePageDownBean.getDataBean().getSectionImgUrl())
                    .setApkPath(getActivity().getFilesDir().getAbsolutePath() + "/sf/navigationSe/" + homePageDownBean.getDataBean().getSectionId() + ".jpg")
                    .startDownload();
            homePageDownBean.setSectionImgDownUri(getActivity().getFilesDir().getAbsolutePath() + "/sf/navigationSe/" + homePageDownBean.getDataBean().getSectionId() + ".jpg");
            navigationSeHomePageDownBeanList.add(homePageDownBean);
        }
        asyncPUT(navigationSeHomePageDownBeanList, "navigationSe");
        // Refilled in place so navigationSeAdapter sees the new items when notified.
        navigationSeList.clear();
        navigationSeList.addAll(success.get(3).getData());
        navigationSeAdapter.notifyDataSetChanged();
        allQuestion.setVisibility(View.VISIBLE);
        if (landScapeBannerHomePageDownBeanList != null) {
            cleanCache(landScapeBannerHomePageDownBeanList, "landScape");
            landScapeBannerHomePageDownBeanList.clear();
        }
        // The strip is rebuilt from scratch on each success. Each child shows the ic_fx
        // placeholder first and then the remote image loaded by Glide.
        allScrollItems.removeAllViews();
        for (int i = 0; i < success.get(1).getData().size(); i++) {
            HomePageDownBean homePageDownBean = new HomePageDownBean();
            homePageDownBean.setDataBean(success.get(1).getData().get(i));
            InstallUtils.with(getActivity())
                    .setApkUrl(homePageDownBean.getDataBean().getSectionImgUrl())
                    .setApkPath(getActivity().getFilesDir().getAbsolutePath() + "/sf/landScape/" + homePageDownBean.getDataBean().getSectionId() + ".jpg")
                    .startDownload();
            homePageDownBean.setSectionImgDownUri(getActivity().getFilesDir().getAbsolutePath() + "/sf/landScape/" + homePageDownBean.getDataBean().getSectionId() + ".jpg");
            landScapeBannerHomePageDownBeanList.add(homePageDownBean);

            View childView = LayoutInflater.from(getActivity()).inflate(R.layout.item_layout_imageview, allScrollItems, false);
            ImageView imageView = childView.findViewById(R.id.imageview);
            imageView.setImageResource(R.mipmap.ic_fx);
            Glide.with(getContext()).load(success.get(1).getData().get(i).getSectionImgUrl()).placeholder(R.mipmap.ic_fx)
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.RESULT)
                    .error(R.mipmap.ic_fx)
                    .into(imageView);
            // Copied into a final local so each click handler reads its own item.
            final int position = i;
            childView.setOnClickListener((View v) -> {
                String linkUrl = success.get(1).getData().get(position).getSectionLinkUrl();
                // Items without a link do nothing on tap; the others open the in-app web page with
                // the link trimmed of surrounding spaces.
                if (linkUrl == null) {
                    return;
                }
                ARouter.getInstance().build("/activity/homeWebViewActivity")
                        .withString("url", linkUrl.trim()).navigation();
            });
            allScrollItems.addView(childView);
        }
        asyncPUT(landScapeBannerHomePageDownBeanList, "landScape");
    }

    /**
     * Serializes the list with Gson and stores it under the given key: topBanner, navigationSe or
     * landScape. The three readers below parse the same JSON back into HomePageDownBean lists with
     * fastjson. The boolean write result is not used.
     */
    private void asyncPUT(List<HomePageDownBean> homePageDownBeanList, String topBanner) {
        new FilePreferencesTask(getActivity(), topBanner, new Gson().toJson(homePageDownBeanList)) {
            @Override
            protected void callOnMainThread(Object result) {
                boolean bResult = (boolean) result;
            }
        }.execute();
    }

    /**
     * Reads the stored top banner list; a missing or empty value leaves the carousel untouched.
     * Otherwise the parsed list replaces topBannerHomePageDownBeanList, so the next success
     * deletes exactly these files, and the carousel is built from the stored beans.
     */
    private void asyncTopBannerGET() {
        new FilePreferencesTask(getActivity(), "topBanner") {
            @Override
            protected Object callOnSubThread(Object result) {
                return result;
            }

            @Override
            protected void callOnMainThread(Object result) {
                if (result == null || "".equals(result)) return;
                List<HomePageDownBean> homePageDownBeanList = JSON.parseArray(String.valueOf(result), HomePageDownBean.class);
                topBannerHomePageDownBeanList = homePageDownBeanList;
                rollPagerView.setVisibility(View.VISIBLE);
                confirmTopBannersDown(homePageDownBeanList);

                layoutHomePage.setVisibility(View.VISIBLE);
                arlTitle.setVisibility(View.VISIBLE);
                iconCusumer.setVisibility(View.GONE);
                arlService.setVisibility(View.VISIBLE);
                allReportRepair.setVisibility(View.VISIBLE);
                allQuestion.setVisibility(View.VISIBLE);

            }
        }.execute();
    }

    /**
     * Unlike the other two readers, this one also dismisses the loading dialog on both exits. The
     * dialog closes once stored data is drawn or known to be absent.
     */
    private void asncLandScapeBannerGet() {
        new FilePreferencesTask(getActivity(), "landScape") {
            @Override
            protected Object callOnSubThread(Object result) {
                return result;
            }

            @Override
            protected void callOnMainThread(Object result) {
                if (result == null || "".equals(result)) {
                    dialog.dismiss();
                    return;
                }
                //转换为List Bean
                List<HomePageDownBean> homePageDownBeanList = JSON.parseArray(String.valueOf(result), HomePageDownBean.class);
                landScapeBannerHomePageDownBeanList = homePageDownBeanList;
                // Links come from the stored beans, so tapping works before the network answers.
                for (int i = 0; i < homePageDownBeanList.size(); i++) {
                    View childView = LayoutInflater.from(getActivity()).inflate(R.layout.item_layout_imageview, allScrollItems, false);
                    ImageView imageView = childView.findViewById(R.id.imageview);
                    Glide.with(getContext()).load(homePageDownBeanList.get(i).getDataBean().getSectionImgUrl())
                            .placeholder(R.mipmap.ic_fx).dontAnimate()
                            .diskCacheStrategy(DiskCacheStrategy.RESULT)
                            .error(R.mipmap.ic_fx).into(imageView);
                    final int position = i;
                    childView.setOnClickListener((View v) -> {
                        String linkUrl = homePageDownBeanList.get(position).getDataBean().getSectionLinkUrl();
                        if (linkUrl == null) {
                            return;
                        }
                        ARouter.getInstance().build("/activity/homeWebViewActivity")
                                .withString("url", linkUrl.trim()).navigation();
                    });
                    allScrollItems.addView(childView);
                }
                dialog.dismiss();
            }
        }.execute();
    }

    /**
     * Appends a second navigation adapter holding the stored items behind navigationSeAdapter;
     * queryPagesByParamSuccess removes it when fresh items arrive.
     */
    private void asyncNavigationSeBannerGET() {
        new FilePreferencesTask(getActivity(), "navigationSe") {
            @Override
            protected Object callOnSubThread(Object result) {
                return result;
            }

            @Override
            protected void callOnMainThread(Object result) {
                if (result == null || "".equals(result)) return;
                List<HomePageDownBean> homePageDownBeanList = JSON.parseArray(String.valueOf(result), HomePageDownBean.class);
                navigationSeHomePageDownBeanList = homePageDownBeanList;
                navigationSeDownAdapter = new NavigationSeDownAdapter(homePageDownBeanList, getActivity());
                adapters.add(navigationSeDownAdapter);
                delegateAdapter.setAdapters(adapters);
            }
        }.execute();
    }

    /**
     * Deletes every image file listed in downBeanList, ignoring the boolean from delete (for
     * instance when a download never completed). It then drops the stored JSON for the key. The
     * list itself is left intact, so callers clear it afterwards when needed.
     */
    public void cleanCache(List<HomePageDownBean> downBeanList, String topBanner) {
        for (int i = 0; i < downBeanList.size(); i++) {
            File file = new File(downBeanList.get(i).getSectionImgDownUri());
            file.delete();
        }
        FilePreferences.removeCache(getActivity(), topBanner);
    }

    /**
     * Stores the result for onDismissWithClick and shows the update popup only when versionNumber
     * is above 7. A forced update also ignores taps outside the popup; an optional one keeps
     * XPopup's default outside-touch behaviour.
     */
    @Override
    public void getVersionCheck(DBData success) {
        this.dbData = success;
        if (success.getVersionNumber()>7) {
            UpdateVersionPopup versionPopup = new UpdateVersionPopup(getActivity(),success.getVersionDisplay(),success.isForced());
            versionPopup.setOnDismissWithClickListener(this);
            if (success.isForced()) {
                new XPopup.Builder(getActivity()).popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                        .dismissOnTouchOutside(false)
                        .asCustom(versionPopup)
                        .show();
            } else {
                new XPopup.Builder(getActivity()).popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                        .asCustom(versionPopup)
                        .show();
            }

        }
    }

    @Override
    public void onDismissWithClick() {
        // Created here, before startDownload, because downloadCallBack.onStart shows it.
        m_progressDlg = new ProgressDialog(getActivity());
        m_progressDlg.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        // Without storage permission, only a request with code 100 is made and this method starts
        // no download.
        if (!PermissionUtils.isGrantSDCardReadPermission(getActivity())) {//是否有存储认证
            PermissionUtils.requestSDCardReadPermission(getActivity(), 100);
        } else {
            InstallUtils.with(getActivity())
                    //必须-下载地址
                    .setApkUrl(dbData.getDownloadUrl())
                    //非必须-下载保存的文件的完整路径
                    .setApkPath(Constants.APK_SAVE_PATH)
                    //非必须-下载回调
                    .setCallBack(downloadCallBack)
                    //开始下载
                    .startDownload();

        }
    }

    /**
     * 下载回调
     */
    private void initCallBack() {
        // Each method runs as the download proceeds. onStart shows the dialog, onLoading moves its
        // bar, and onComplete closes it before moving on to installation.
        downloadCallBack = new InstallUtils.DownloadCallBack() {
            @Override
            public void onStart() {
                //初始化进度框及样式
                m_progressDlg.setTitle("正在下载");
                m_progressDlg.setMessage("请稍候...");
                m_progressDlg.show();
                m_progressDlg.setCanceledOnTouchOutside(false);
            }

            @Override
            public void onComplete(String path) {
                m_progressDlg.dismiss();
                apkDownloadPath = path;
                // Before installing, checks whether the app may install packages from unknown
                // sources. If not, a dialog's settings button opens that permission page and
                // installs once permission is granted there.
                InstallUtils.checkInstallPermission(getActivity(), new InstallUtils.InstallPermissionCallBack() {
                    @Override
                    public void onGranted() {//已经允许安装未知来源应用，直接安装APK
                        installApk(apkDownloadPath);
                    }

                    @Override
                    public void onDenied() {//没有授权,自己去设置里面授权
                        AlertDialog dialog = new AlertDialog.Builder(getActivity())
                                .setTitle("温馨提示")
                                .setMessage("必须授权才能安装APK，请设置允许安装")
                                .setNegativeButton("取消", null)
                                .setPositiveButton("设置", (dialog1, which) ->
                                        InstallUtils.openInstallPermissionSetting(getActivity(), new InstallUtils.InstallPermissionCallBack() {
                                            @Override
                                            public void onGranted() {
                                                installApk(apkDownloadPath);
                                            }

                                            @Override
                                            public void onDenied() {
                                                Toast.makeText(getActivity(), "不允许安装咋搞？强制更新就退出应用程序吧！", Toast.LENGTH_SHORT).show();
                                            }
                                        }))
                                .create();
                        dialog.show();
                    }
                });
            }

            @Override
            public void onLoading(long total, long current) {
                // Multiplying as long before dividing avoids int overflow and keeps precision:
                // 2,500,000 of 10,000,000 gives 250,000,000 / 10,000,000 = 25.
                int percent = (int) (current * 100L / total);
                m_progressDlg.setProgress(percent);
            }

            @Override
            public void onFail(Exception e) {

            }

            @Override
            public void cancle() {

            }
        };
    }

    /**
     * 安装apk
     *
     * @param filePath 文件路径
     */
    final void installApk(String filePath) {
        // Hands the file to InstallUtils and only reports the outcome with a toast.
        InstallUtils.installAPK(getActivity(), filePath, new InstallUtils.InstallCallBack() {
            @Override
            public void onSuccess() {
                Toast.makeText(getActivity(), "正在安装程序", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFail(Exception e) {
                Toast.makeText(getActivity(), "安装失败", Toast.LENGTH_SHORT).show();
            }
        });
    }


    @Override
    public void checkTerminalFix(MobileMessage data) {
        // Kept for the immediate repair button; until this arrives mobileMessage is null and that
        // button falls back to model search.
        this.mobileMessage = data;

    }

    /**
     * Shows at most two comments in a two-column grid. With five comments only the first two are
     * passed, as subList(0, 2), a view backed by data. With none, the section's visibility is not
     * touched.
     */
    @Override
    public void getCommentsToShow(List<HomeCommentBean> data) {
        if (data.size() != 0) {
            allComments.setVisibility(View.VISIBLE);
            GridLayoutManager manager = new GridLayoutManager(getActivity(), 2);
            commentsRecycler.setLayoutManager(manager);
            if (data.size() > 2) {
                List<HomeCommentBean> commentBeanList = data.subList(0, 2);
                HomeCommentAdapter commentAdapter = new HomeCommentAdapter(getActivity(), commentBeanList);
                commentsRecycler.setAdapter(commentAdapter);
            } else {
                HomeCommentAdapter commentAdapter = new HomeCommentAdapter(getActivity(), data);
                commentsRecycler.setAdapter(commentAdapter);
            }
        }
    }

    private void confirmTopBanners(List<HomePage> hpContents) {
        // Rotates every 4000 ms; the new adapter replaces whatever the cached path installed.
        rollPagerView.setPlayDelay(4000);
        BannnerLoopAdapter bannnerLoopAdapter = new BannnerLoopAdapter(rollPagerView);
        bannnerLoopAdapter.setImgs(hpContents.get(0).getData());
        rollPagerView.setAdapter(bannnerLoopAdapter);
    }

    private void confirmTopBannersDown(List<HomePageDownBean> homePageDownBeanList) {
        rollPagerView.setPlayDelay(4000);
        // Same carousel setup, but fed from stored beans.
        BannnerLoopDownAdapter bannnerLoopAdapter = new BannnerLoopDownAdapter(getActivity(), rollPagerView);
        bannnerLoopAdapter.setImgs(homePageDownBeanList);
        rollPagerView.setAdapter(bannnerLoopAdapter);
    }

    /**
     * Loop pager adapter for the network carousel. getRealCount reports the item count, and
     * getView builds one ImageView per position that opens the item's link on tap.
     */
    class BannnerLoopAdapter extends LoopPagerAdapter {
        private List<HomePage.DataBean> dataBeanArrayList = new ArrayList<>();


        public BannnerLoopAdapter(RollPagerView viewPager) {
            super(viewPager);
        }

        public void setImgs(List<HomePage.DataBean> lists) {
            // Keeps the given list by reference and redraws.
            dataBeanArrayList = lists;
            notifyDataSetChanged();
        }

        @Override
        public View getView(ViewGroup container, final int position) {
            ImageView view = new ImageView(container.getContext());
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            android.view.ViewGroup.LayoutParams params = new android.view.ViewGroup.LayoutParams(
                    android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                    android.view.ViewGroup.LayoutParams.MATCH_PARENT);
            view.setLayoutParams(params);
            Glide.with(HomeFragment.this.getContext()).load(dataBeanArrayList.get(position).getSectionImgUrl()).placeholder(R.mipmap.ic_fx)
                    .dontAnimate()
                    .listener(new RequestListener<String, GlideDrawable>() {
                        @Override
                        public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                            return false;
                        }
                    })
                    .diskCacheStrategy(DiskCacheStrategy.RESULT)
                    .into(view);
            // Tags the view with its image URL.
            view.setTag(dataBeanArrayList.get(position).getSectionImgUrl());
            view.setOnClickListener((View v) -> {
                String linkUrl = dataBeanArrayList.get(position).getSectionLinkUrl();
                if (linkUrl == null) {
                    return;
                }
                ARouter.getInstance().build("/activity/homeWebViewActivity")
                        .withString("url", linkUrl.trim()).navigation();
            });
            return view;
        }

        @Override
        public int getRealCount() {
            return dataBeanArrayList.size();
        }
    }

    /**
     * Attaches an argument Bundle; nothing in this class reads the arguments back.
     */
    public static HomeFragment newInstance() {
        Bundle args = new Bundle();
        args.putString("", "");
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Several ids share a target. icon_cusumer and icon_service_mobile both show PhonePopup, and
     * icon_check_more and tv_check_more open one page built from Constants.BASE_URL, which follows
     * the environment chosen in onDismissCommit.
     */
    @OnClick({R.id.all_report_repair, R.id.icon_message, R.id.all_mobile_modify, R.id.icon_cusumer, R.id.icon_about_fx
            , R.id.icon_check_more, R.id.tv_immediate_repair, R.id.tv_check_more, R.id.icon_service_message,
            R.id.all_pad_modify, R.id.icon_service_mobile, R.id.all_more_comments})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.icon_about_fx://切换环境
            {
                new XPopup.Builder(getActivity()).autoOpenSoftInput(true)//设置是否自动打开输入法
                        .hasShadowBg(true)
                        .asCustom(selectEnvironmentPopup).show();
            }
            break;
            case R.id.icon_cusumer:
                new XPopup.Builder(getActivity()).popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                        .asCustom(new PhonePopup(getActivity())).show();
                break;
            case R.id.icon_service_message://客服
                // Logged-in users get their account name appended as the oid parameter of the chat
                // page address; others get the address without it.
                if (UserManager.unLogined()) {
                    ARouter.getInstance().build("/activity/homeWebViewActivity")
                            .withString("url", "https://www.v5kf.com/public/chat/chat?sid=YOUR_V5KF_SID&entry=5&ref=link&accountid=YOUR_V5KF_ACCOUNT_ID").navigation();
                } else {
                    ARouter.getInstance().build("/activity/homeWebViewActivity")
                            .withString("url", "https://www.v5kf.com/public/chat/chat?sid=YOUR_V5KF_SID&entry=5&ref=link&accountid=YOUR_V5KF_ACCOUNT_ID&oid=" + UserManager.getUserInfo().getAccountName())
                            .navigation();
                }
                break;
            case R.id.icon_message:
                //需要先登录
                if (UserManager.unLogined()) {
                    // Opens login and shows a toast; the message list opens only for a logged-in
                    // user.
                    ARouter.getInstance().build("/ui/activity/LoginActivity").navigation();
                    Toast.makeText(getActivity(), "用户未登录～", Toast.LENGTH_SHORT).show();
                } else {
                    ARouter.getInstance().build("/activity/messageListActivity").navigation();
                }
                break;
            case R.id.all_mobile_modify:
                ARouter.getInstance().build("/activity/modelSearchActivity")
                        .withString("type", "phone").withString("typeName", "手机")
                        .navigation();
                break;
            case R.id.all_pad_modify:
                ARouter.getInstance().build("/activity/modelSearchActivity")
                        .withString("type", "pad").withString("typeName", "平板")
                        .navigation();
                break;
            case R.id.all_report_repair:
                ARouter.getInstance().build("/activity/quickRepairActivity").navigation();
                break;
            case R.id.icon_check_more://看看更多，查看详情
            case R.id.tv_check_more:
                ARouter.getInstance().build("/activity/homeWebViewActivity")
                        .withString("url", Constants.BASE_URL + "view/micro_gather/fix_gather/fix_why_choose.html").navigation();
                break;
            case R.id.icon_service_mobile:
                new XPopup.Builder(getActivity()).popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                        .asCustom(new PhonePopup(getActivity())).show();
                break;
            case R.id.tv_immediate_repair:
                // A valid model check result opens the fault page with supportId, terminalName and
                // typeName in one bundle. Otherwise, including when no result has arrived, model
                // search opens with type phone and no typeName.
                if (mobileMessage != null && mobileMessage.isIsValid()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("supportId", mobileMessage.getSupportId());
                    bundle.putString("terminalName", mobileMessage.getTerminalName());
                    bundle.putString("typeName", "手机");
                    ARouter.getInstance().build("/activity/faultMessageActivity")
                            .withBundle("terminal", bundle).navigation();
                } else {
                    ARouter.getInstance().build("/activity/modelSearchActivity")
                            .withString("type", "phone").navigation();
                }
                break;
            case R.id.all_more_comments:
                ARouter.getInstance().build("/activity/wordMouthCommentActivity").navigation();
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Waits 300 ms, then stops the spinner and re-queries sections and comments. Results come
        // through the same callbacks as the first load, so the stored sections are replaced again.
        // The model and version checks are not repeated here.
        handler.postDelayed(() -> {
            swipeContainer.setRefreshing(false);
            homePagePresenter.queryPagesByParam("H5", "PUBLISHVIEW", "APP_SECTION");
            homePagePresenter.getCommentsToShow();
        }, 300);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings of the destroyed layout.
        unbinder.unbind();
    }

    /**
     * Choices 0, 1 and 2 each write a BASE_URL and GET_CLEAN_MAIN_URL pair to the ENVIRONMENT
     * preferences and to the Constants statics, so the change is live at once and also persisted.
     * Any other value leaves both untouched but still runs the reload. Afterwards every stored
     * section is dropped, user info is reset, and all four presenter queries run again.
     */
    @Override
    public void onDismissCommit(int DismissCommit) {
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("ENVIRONMENT", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();

        switch (DismissCommit) {
            case 0:
                edit.putString("BASE_URL", "http://staging.devhost.example/");
                edit.putString("GET_CLEAN_MAIN_URL", "http://staging.devhost.example/newMall/index.html#/activePage?acId=44");
                Constants.BASE_URL = "http://staging.devhost.example/";
                Constants.GET_CLEAN_MAIN_URL = "http://staging.devhost.example/newMall/index.html#/activePage?acId=44";

                break;

            case 1:
                edit.putString("BASE_URL", "https://uat.repairshop.example/");
                edit.putString("GET_CLEAN_MAIN_URL", "https://uat.repairshop.example/newMall/index.html#/activePage?acId=53");
                Constants.BASE_URL = "https://uat.repairshop.example/";
                Constants.GET_CLEAN_MAIN_URL = "https://uat.repairshop.example/newMall/index.html#/activePage?acId=53";
                break;

            case 2:
                edit.putString("BASE_URL", "https://www.repairshop.example/");
                edit.putString("GET_CLEAN_MAIN_URL", "https://m.repairshop.example/newMall/index.html#/activePage?acId=61&channelCode=DoorWash");
                Constants.BASE_URL = "https://www.repairshop.example/";
                Constants.GET_CLEAN_MAIN_URL = "https://m.repairshop.example/newMall/index.html#/activePage?acId=61&channelCode=DoorWash";
                break;
        }
        // commit writes synchronously, so the choice is on disk before the reload starts.
        edit.commit();

        // The lists are not cleared here; queryPagesByParamSuccess clears them later, and deleting
        // files already removed then just returns false.
        cleanCache(navigationSeHomePageDownBeanList, "navigationSe");
        cleanCache(topBannerHomePageDownBeanList, "topBanner");
        cleanCache(landScapeBannerHomePageDownBeanList, "landScape");


        // The strip is emptied now because it is refilled only when the next section query
        // succeeds.
        allScrollItems.removeAllViews();
        UserManager.resetUserInfo();
        homePagePresenter.queryPagesByParam("H5", "PUBLISHVIEW", "APP_SECTION");
        homePagePresenter.getCommentsToShow();
        homePagePresenter.checkTerminalFix(modelName);
        homePagePresenter.getVersionCheck("Android", "com.sf.fix");

    }

    @Override
    public void onVerticalChange(int scollY) {
        // The pull is enabled only while the scroll view is at its top (scrollY 0 or less).
        // Scrolled 40 pixels down, for example, a downward drag scrolls the content instead of
        // refreshing.
        if (scollY <= 0) {
            swipeContainer.setEnabled(true);
        } else {
            swipeContainer.setEnabled(false);
        }
    }
}
