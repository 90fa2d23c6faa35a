/*
 * Runs the order-rating screen, where the user picks one to five stars, chooses service tags,
 * writes text and attaches images, then submits everything through CommentServicePresenter; it can
 * also share a promotional page to WeChat. A star tap asks the presenter for a tag set, and the
 * presenter's findEvaluate callback rebuilds both the recycler list and the chip row and clears
 * earlier selections, so tags must be chosen after the stars. Chosen tags collect in
 * evaluateCommentServiceMessageList, from chip taps for four or five stars or from the adapter's
 * agree and disagree callbacks for one to three, and are flattened into one string on submit.
 * Camera, gallery and emoji picks each end as a Base64 string in base64ImgList, which the picture
 * grid shows and the submit call sends.
 */
package com.sf.fix.ui.home;

import Decoder.BASE64Encoder;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lxj.xpopup.XPopup;
import com.sf.fix.R;
import com.sf.fix.adapter.CommentServiceAdapter;
import com.sf.fix.adapter.MessagePicAdapter;
import com.sf.fix.async.ImageLoadToBase64StringTask;
import com.sf.fix.base.BaseActivity;
import com.sf.fix.bean.CommentServiceMessage;
import com.sf.fix.bean.CommentServiceSuccess;
import com.sf.fix.bean.WxOrderMessage;
import com.sf.fix.model.CommentServiceModel;
import com.sf.fix.net.rxok.rx.ErrorBean;
import com.sf.fix.presenter.CommentServicePresenter;
import com.sf.fix.util.Constants;
import com.sf.fix.widget.AutoNextLineLinearLayout;
import com.sf.fix.widget.CustomGridView;
import com.sf.fix.widget.dialog.ShareWechatPopup;
import com.sf.fix.widget.dialog.UploadImgPopup;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * ARouter starts this screen by this path. Callers must put a WxOrderMessage.BeanListBean under
 * "orderMessage", because initView and encapsulatesWxMediaMessage both cast that extra and call
 * methods on it.
 */
@Route(path = "/activity/commentServiceActivity")
public class CommentServiceActivity extends BaseActivity implements CommentServiceModel.CommentServiceView,
        CommentServiceAdapter.OnAgreementClickListener, CommentServiceAdapter.OnNotAgreementClickListener,
        ShareWechatPopup.OnShareFriendClickListener, ShareWechatPopup.OnShareFriendCircleClickListener,
        UploadImgPopup.OnIconEmojiClickListener, UploadImgPopup.OnTakePictureOrOpenGalleryClickListener,
        UploadImgPopup.OnSelectionEmojiClickListener,
        ImageLoadToBase64StringTask.OnGetImageLoadBase64Listener, MessagePicAdapter.OnDeleteImageClickListener, MessagePicAdapter.OnAddImageClickListener {

    @BindView(R.id.arl_common_title)
    RelativeLayout arlCommonTitle;
    @BindView(R.id.head_back)
    ImageView headBack;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.head_right)
    ImageView headRight;
    @BindView(R.id.service_comment_recycler)
    RecyclerView serviceCommentRecycler;
    @BindView(R.id.all_service_comment)
    AutoNextLineLinearLayout allServiceComment;
    @BindView(R.id.edit_content)
    EditText editContent;
    @BindView(R.id.feedback_gv)
    CustomGridView feedbackGv;
    @BindView(R.id.icon_star_one)
    ImageView iconStarOne;
    @BindView(R.id.icon_star_two)
    ImageView iconStarTwo;
    @BindView(R.id.icon_star_three)
    ImageView iconStarThree;
    @BindView(R.id.icon_star_four)
    ImageView iconStarFour;
    @BindView(R.id.icon_star_five)
    ImageView iconStarFive;
    @BindView(R.id.tv_star)
    TextView tvStar;
    @BindView(R.id.tv_edit)
    TextView tvEdit;


    /**
     * The default of 5 means a submit with no star tap sends a five-star rating. It matches the
     * findEvaluate("1") request in initView, which is the same request the four- and five-star
     * taps make.
     */
    private int starLevel = 5;
    /**
     * Reused for every submit and emptied with setLength(0) first, so tags from an earlier
     * attempt, such as one stopped by the empty-text check, are not appended twice.
     */
    private StringBuffer content = new StringBuffer();
    /**
     * The recycler adapter is built holding this exact list, so findEvaluate changes it in place
     * rather than assigning a new list.
     */
    private List<CommentServiceMessage> commentServiceMessageList = new ArrayList<>();
    CommentServicePresenter commentServicePresenter;
    CommentServiceAdapter commentServiceAdapter;
    private String billNo;
    ShareWechatPopup shareWechatPopup;
    /**
     * Together with REQUEST_CODE_CHOOSE, this tells onActivityResult whether the result came from
     * the camera or from the gallery.
     */
    public int REQUEST_CODE_TAKE = 101;
    public int REQUEST_CODE_CHOOSE = 202;
    //图片的存储路径
    File outputFile;
    //已选中的评价标签
    private List<CommentServiceMessage> evaluateCommentServiceMessageList = new ArrayList<>();
    //微信
    private IWXAPI api;
    /**
     * Passed to both createWXAPI and registerApp in initIWXAPI.
     */
    public String APP_ID = "YOUR_WECHAT_APP_ID";
    //发送图片gv mes 适配器
    MessagePicAdapter messagePicAdapter;
    /**
     * Shared with MessagePicAdapter. Camera, gallery and emoji results are appended here, and
     * onDeleteImageClick removes entries by grid position.
     */
    private List<String> base64ImgList = new ArrayList<>();

    /**
     * One popup instance serves the whole screen; it is shown from onAddImageClick and dismissed
     * after each image is added.
     */
    UploadImgPopup uploadImgPopup;
    //防止重复请求
    private boolean isUpLoad;


    @Override
    protected int setLayoutId() {
        return R.layout.activity_comment;
    }

    @Override
    protected void initView() {
        headTitle.setText("评价");
        commentServicePresenter = new CommentServicePresenter(this);
        // Asks for the tag set that fits the default five stars; the result comes back in
        // findEvaluate.
        commentServicePresenter.findEvaluate("1");
        commentServiceAdapter = new CommentServiceAdapter(this, commentServiceMessageList);
        commentServiceAdapter.setOnAgreementClickListener(this);
        commentServiceAdapter.setOnNotAgreementClickListener(this);
        serviceCommentRecycler.setLayoutManager(new LinearLayoutManager(this));
        serviceCommentRecycler.setAdapter(commentServiceAdapter);

        // If the extra is missing, getSerializableExtra returns null and the next line throws. The
        // encrypted bill number is kept for the submit call.
        WxOrderMessage.BeanListBean wxOrderMessage = (WxOrderMessage.BeanListBean) getIntent().getSerializableExtra("orderMessage");
        billNo = wxOrderMessage.getEncryptBillNo();

        // The popup's two listeners call back into onShareFriendClick and
        // onShareFriendCircleClick.
        shareWechatPopup = new ShareWechatPopup(this);
        shareWechatPopup.setOnShareFriendClickListener(this);
        shareWechatPopup.setOnShareFriendCircleClickListener(this);

        //初始化微信分享
        initIWXAPI();

        //拍照和选择相册
        uploadImgPopup = new UploadImgPopup(this);

        uploadImgPopup.setOnIconEmojiClickListener(this);
        uploadImgPopup.setOnTakePictureOrOpenGalleryClickListener(this);
        uploadImgPopup.setOnSelectionEmojiClickListener(this);

        // The adapter holds the same base64ImgList, so after any change to that list a
        // notifyDataSetChanged is enough to refresh the grid.
        messagePicAdapter = new MessagePicAdapter(this, base64ImgList);
        feedbackGv.setAdapter(messagePicAdapter);

        messagePicAdapter.setOnDeleteImageClickListener(this);
        messagePicAdapter.setOnAddImageClickListener(this);
    }


    @OnClick({R.id.head_back, R.id.tv_tell_friends, R.id.tv_comment_service_commit, R.id.icon_star_one, R.id.icon_star_two, R.id.icon_star_three, R.id.icon_star_four, R.id.icon_star_five})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_back:
                // -1 is the value of Activity.RESULT_OK.
                setResult(-1);
                finish();
                break;
            case R.id.icon_star_one:
                // Each star case stores the level, lights stars up to the tapped one and greys the
                // rest, and switches the visible tag area. One to three stars show the recycler,
                // where each tag gets satisfied and unsatisfied buttons, and request tag set "0".
                this.starLevel = 1;

                /**
                 * 一星:  非常差:   见serviceCommentRecycler
                 */
                iconStarOne.setImageResource(R.mipmap.star_one);
                iconStarTwo.setImageResource(R.mipmap.icon_star_gray);
                iconStarThree.setImageResource(R.mipmap.icon_star_gray);
                iconStarFour.setImageResource(R.mipmap.icon_star_gray);
                iconStarFive.setImageResource(R.mipmap.icon_star_gray);

                tvStar.setText("非常差");
                serviceCommentRecycler.setVisibility(View.VISIBLE);
                allServiceComment.setVisibility(View.GONE);
                // The new tag set comes back through findEvaluate, which also empties the
                // chosen-tag list. Moving between, say, two and three stars therefore drops tags
                // already picked.
                commentServicePresenter.findEvaluate("0");

                break;
            case R.id.icon_star_two:
                this.starLevel = 2;

                /**
                 * 二星:  很差:     见serviceCommentRecycler
                 */
                iconStarOne.setImageResource(R.mipmap.star_one);
                iconStarTwo.setImageResource(R.mipmap.star_two);
                iconStarThree.setImageResource(R.mipmap.icon_star_gray);
                iconStarFour.setImageResource(R.mipmap.icon_star_gray);
                iconStarFive.setImageResource(R.mipmap.icon_star_gray);

                tvStar.setText("很差");
                serviceCommentRecycler.setVisibility(View.VISIBLE);
                allServiceComment.setVisibility(View.GONE);
                commentServicePresenter.findEvaluate("0");


                break;
            case R.id.icon_star_three:
                this.starLevel = 3;

                /**
                 * 三星:  一般:     见serviceCommentRecycler
                 */
                iconStarOne.setImageResource(R.mipmap.star_one);
                iconStarTwo.setImageResource(R.mipmap.star_two);
                iconStarThree.setImageResource(R.mipmap.star_three);
                iconStarFour.setImageResource(R.mipmap.icon_star_gray);
                iconStarFive.setImageResource(R.mipmap.icon_star_gray);

                tvStar.setText("一般");
                serviceCommentRecycler.setVisibility(View.VISIBLE);
                allServiceComment.setVisibility(View.GONE);
                commentServicePresenter.findEvaluate("0");

                break;
            case R.id.icon_star_four:
                // Four and five stars hide the recycler, show the chip row in allServiceComment,
                // and request tag set "1".
                this.starLevel = 4;
                /**
                 * 四星:  很好:     见allServiceComment
                 */
                iconStarOne.setImageResource(R.mipmap.star_one);
                iconStarTwo.setImageResource(R.mipmap.star_two);
                iconStarThree.setImageResource(R.mipmap.star_three);
                iconStarFour.setImageResource(R.mipmap.star_four);
                iconStarFive.setImageResource(R.mipmap.icon_star_gray);

                tvStar.setText("很好");
                serviceCommentRecycler.setVisibility(View.GONE);
                allServiceComment.setVisibility(View.VISIBLE);
                commentServicePresenter.findEvaluate("1");

                break;
            case R.id.icon_star_five:
                this.starLevel = 5;
                /**
                 * 五星:  超赞:     见allServiceComment
                 */
                iconStarOne.setImageResource(R.mipmap.star_one);
                iconStarTwo.setImageResource(R.mipmap.star_two);
                iconStarThree.setImageResource(R.mipmap.star_three);
                iconStarFour.setImageResource(R.mipmap.star_four);
                iconStarFive.setImageResource(R.mipmap.star_five);

                tvStar.setText("超赞");
                serviceCommentRecycler.setVisibility(View.GONE);
                allServiceComment.setVisibility(View.VISIBLE);
                commentServicePresenter.findEvaluate("1");

                break;

            case R.id.tv_comment_service_commit:
                // The chosen-tag string is built from the current star level. Its format depends
                // on which tag area the level uses.
                content.setLength(0);
                switch (starLevel) {
                    case 1:
                    case 2:
                    case 3:
                        // Each entry becomes "name;满意," when isSatisfaction is 0, or "name;不满意,"
                        // when it is 1. For example, tag A satisfied and tag B unsatisfied give
                        // "A;满意,B;不满意,", with the trailing comma kept.
                        for (int i = 0; i < evaluateCommentServiceMessageList.size(); i++) {
                            if (evaluateCommentServiceMessageList.get(i).getIsSatisfaction() == 0) {
                                content.append(evaluateCommentServiceMessageList.get(i).getCommonName() + ";" + "满意" + ",");
                            }
                            if (evaluateCommentServiceMessageList.get(i).getIsSatisfaction() == 1) {
                                content.append(evaluateCommentServiceMessageList.get(i).getCommonName() + ";" + "不满意" + ",");
                            }
                        }
                        break;
                    case 4:
                    case 5:
                        // Chip tags carry no satisfaction value, so picking A and B gives "A,B,".
                        for (int i = 0; i < evaluateCommentServiceMessageList.size(); i++) {
                            content.append(evaluateCommentServiceMessageList.get(i).getCommonName() + ",");
                        }
                        break;
                    default:
                        break;
                }

                // The feedback text is required. If it is blank after trimming, a toast is shown
                // and nothing is sent; the chosen tags and images stay as they are.
                if ("".equals(editContent.getText().toString().trim())) {
                    Toast.makeText(this, "请和大家分享您的感受！", Toast.LENGTH_LONG).show();
                    return;
                }


                // The images go as their Base64 strings and the text goes trimmed. A successful
                // response arrives in evaluateSuccess, and a failure arrives in onLoadErrorInfo.
                commentServicePresenter.evaluateSuccess(billNo, content.toString(), this.starLevel, base64ImgList, editContent.getText().toString().trim());
                break;

            case R.id.tv_tell_friends:
                // Opens the share popup; picking a target there calls one of the two share methods
                // below.
                new XPopup.Builder(this).hasShadowBg(true).autoOpenSoftInput(true).asCustom(shareWechatPopup).show();
                break;

            default:
                break;
        }
    }


    /**
     * Presenter callback with a new tag set. It resets every item's colours to unselected, refills
     * the recycler list, and rebuilds the chip row from the same items.
     */
    @Override
    public void findEvaluate(List<CommentServiceMessage> list) {
        // Chip colours (background and text) for the unselected state.
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setBackground(getResources().getDrawable(R.drawable.service_comment_bg));
            list.get(i).setTextColor(getResources().getColor(R.color.input_second));
        }
        // The satisfied and unsatisfied buttons in the recycler start unselected. onAgreementClick
        // and onNotAgreementClick later compare these stored colours to mainColor to decide
        // whether a tag is chosen.
        for (int i = 0; i < list.size(); i++) {
            //满意按钮初始颜色
            list.get(i).setBackgroundRe(getResources().getDrawable(R.drawable.order_re_gz_bg));
            list.get(i).setTextReColor(getResources().getColor(R.color.input_second));
            //不满意按钮初始颜色
            list.get(i).setBackgroundNotRe(getResources().getDrawable(R.drawable.order_re_gz_bg));
            list.get(i).setTextNotReColor(getResources().getColor(R.color.input_second));
        }

        // The list is changed in place because the adapter holds this reference; the second notify
        // shows the new rows.
        commentServiceMessageList.clear();
        commentServiceAdapter.notifyDataSetChanged();
        commentServiceMessageList.addAll(list);
        commentServiceAdapter.notifyDataSetChanged();

        // Both the old chips and the old selections are removed, so nothing chosen under the
        // previous tag set carries over.
        allServiceComment.removeAllViews();
        evaluateCommentServiceMessageList.clear();
        for (int i = 0; i < list.size(); i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.item_comment_service_re, allServiceComment, false);

            /*  评价标签动态添加  */
            TextView tv_comment_service = view.findViewById(R.id.tv_comment_service);
            tv_comment_service.setBackground(list.get(i).getBackground());
            tv_comment_service.setTextColor(list.get(i).getTextColor());
            tv_comment_service.setText(list.get(i).getCommonName());
            // Captured separately on each pass, so each chip's listener toggles its own item and
            // its own view.
            CommentServiceMessage commentServiceMessage = list.get(i);

            view.setOnClickListener(__ -> {
                        // A tap on a chosen tag unselects it: the first entry with the same
                        // commonName is removed, and the item and its view return to the grey
                        // style.
                        if (commentServiceMessage.isEvaluate()) {

                            /*删除已选中的评价标签*/
                            for (int j = 0; j < evaluateCommentServiceMessageList.size(); j++) {
                                if (evaluateCommentServiceMessageList.get(j).getCommonName().equals(commentServiceMessage.getCommonName())) {
                                    evaluateCommentServiceMessageList.remove(j);
                                    break;
                                }
                            }

                            commentServiceMessage.setEvaluate(false);
                            commentServiceMessage.setBackground(getResources().getDrawable(R.drawable.service_comment_bg));
                            commentServiceMessage.setTextColor(getResources().getColor(R.color.input_second));
                            view.findViewById(R.id.tv_comment_service).setBackground(commentServiceMessage.getBackground());
                            ((TextView) view.findViewById(R.id.tv_comment_service)).setTextColor(commentServiceMessage.getTextColor());
                        } else {

                            // A tap on an unchosen tag marks it chosen, switches it to the
                            // highlighted background and mainColor text, and appends it to the
                            // chosen-tag list.
                            commentServiceMessage.setEvaluate(true);
                            commentServiceMessage.setBackground(getResources().getDrawable(R.drawable.service_comment_re_bg));
                            commentServiceMessage.setTextColor(getResources().getColor(R.color.mainColor));
                            view.findViewById(R.id.tv_comment_service).setBackground(commentServiceMessage.getBackground());
                            ((TextView) view.findViewById(R.id.tv_comment_service)).setTextColor(commentServiceMessage.getTextColor());

                            /*添加选中的评价标签*/
                            evaluateCommentServiceMessageList.add(commentServiceMessage);

                        }
                    }
            );
            allServiceComment.addView(view);
        }
    }

    @Override
    public void evaluateSuccess(CommentServiceSuccess commentServiceSuccess) {
        // Opens the result screen and passes it the server's response. This activity is not
        // finished here.
        ARouter.getInstance().build("/activity/commentSuccessResultActivity")
                .withSerializable("commentServiceSuccess", commentServiceSuccess).navigation();

    }

    /**
     * 查询表情
     */
    @Override
    public void queryExpressionSuccess(List<String> queryExpressionmessages) {
        // Passes the emoji list fetched by onIconEmojiClick to the image popup so it can show
        // them.
        uploadImgPopup.getQueryExpress(queryExpressionmessages);
    }

    /**
     * Any existing entry with the same commonName is removed first, so a tag is never listed
     * twice. The tag is then added back as satisfied (0) only if its stored satisfied or
     * unsatisfied text colour equals mainColor; otherwise it stays out of the list.
     */
    @Override
    public void onAgreementClick(CommentServiceMessage commentServiceMessage) {
        for (int j = 0; j < evaluateCommentServiceMessageList.size(); j++) {
            if (commentServiceMessage.getCommonName().equals(evaluateCommentServiceMessageList.get(j).getCommonName())) {
                evaluateCommentServiceMessageList.remove(j);
                break;
            }
        }

        /*按钮处于选中颜色时记录为满意*/
        if (commentServiceMessage.getTextReColor() == getResources().getColor(R.color.mainColor) || commentServiceMessage.getTextNotReColor() == getResources().getColor(R.color.mainColor)) {
            commentServiceMessage.setIsSatisfaction(0);
            evaluateCommentServiceMessageList.add(commentServiceMessage);
        }

    }

    /**
     * Works the same way as onAgreementClick, except that a tag added back is marked unsatisfied
     * (1), which the submit step writes as "不满意".
     */
    @Override
    public void onNotAgreementClick(CommentServiceMessage commentServiceMessage) {
        for (int j = 0; j < evaluateCommentServiceMessageList.size(); j++) {
            if (commentServiceMessage.getCommonName().equals(evaluateCommentServiceMessageList.get(j).getCommonName())) {
                evaluateCommentServiceMessageList.remove(j);
                break;
            }
        }


        if (commentServiceMessage.getTextReColor() == getResources().getColor(R.color.mainColor) || commentServiceMessage.getTextNotReColor() == getResources().getColor(R.color.mainColor)) {
            commentServiceMessage.setIsSatisfaction(1);
            evaluateCommentServiceMessageList.add(commentServiceMessage);
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Sets the same result code as the header back button.
        setResult(-1);
        finish();
    }

    @Override
    public void onLoadErrorInfo(ErrorBean errorBean) {
        // Shows any presenter error as a short toast; the screen state is left unchanged.
        Toast.makeText(this, errorBean.getErrMessage(), Toast.LENGTH_SHORT).show();
    }


    /**
     * 初始化微信分享 api
     */
    public void initIWXAPI() {
        // Called once from initView. Both share methods then send through this api instance.
        api = WXAPIFactory.createWXAPI(this, APP_ID);
        api.registerApp(APP_ID);
    }


    /**
     * 封装微信分享信息
     */
    public WXMediaMessage encapsulatesWxMediaMessage() {
        //初始化一个WXWebpageObject对象
        WXWebpageObject webpage = new WXWebpageObject();

        // Reads the order from the intent again; its encrypted id becomes the orderId query
        // parameter of a page under Constants.BASE_URL.
        WxOrderMessage.BeanListBean wxOrderMessage = (WxOrderMessage.BeanListBean) getIntent().getSerializableExtra("orderMessage");

        webpage.webpageUrl = Constants.BASE_URL + "view/micro_gather/fix_gather/fix_SharePage.html?orderId=" + wxOrderMessage.getEncryptId();

        //用WXWebpageObject对象初始化一个WXMediaMessage对象
        WXMediaMessage mediaMessage = new WXMediaMessage(webpage);

        mediaMessage.title = "戳我领取399的新人券吧！";                        //分享标题

        mediaMessage.description = "更多优质的手机维修，家电清洗服务等你来哦.";     //分享内容

        // The decoded app icon is recycled inside bmpToByteArray once it has been encoded, so it
        // must not be used after that call.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_app);   //分享图片

        mediaMessage.thumbData = bmpToByteArray(bitmap, true);


        return mediaMessage;
    }

    //构造一个唯一标识
    private String buildTransaction(final String type) {
        // With type "webpage" the result is "webpage" followed by the current time in
        // milliseconds; a null type gives the milliseconds alone.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + String.valueOf(System.currentTimeMillis());
    }

    private byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {

        ByteArrayOutputStream output = new ByteArrayOutputStream();

        // PNG is lossless, so the quality value of 100 has no effect here.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);

        if (needRecycle) {

            // Recycling happens after compress has written every byte into output, so the returned
            // array does not depend on the bitmap.
            bmp.recycle();
        }

        byte[] result = output.toByteArray();

        try {

            output.close();

        } catch (Exception e) {

            e.printStackTrace();
        }

        return result;
    }

    /**
     * 分享给好友
     */
    @Override
    public void onShareFriendClick() {
        //构造一个Req
        SendMessageToWX.Req request = new SendMessageToWX.Req();
        // Sends to a single WeChat chat (WXSceneSession), using the same message that
        // onShareFriendCircleClick builds.
        request.transaction = buildTransaction("webpage");
        request.message = encapsulatesWxMediaMessage();
        request.scene = SendMessageToWX.Req.WXSceneSession;
        //调用api接口发送数据到微信
        api.sendReq(request);
    }

    /**
     * 分享朋友圈
     */
    @Override
    public void onShareFriendCircleClick() {
        //构造一个Req
        SendMessageToWX.Req request = new SendMessageToWX.Req();

        request.transaction = buildTransaction("webpage");
        request.message = encapsulatesWxMediaMessage();
        // The only difference from onShareFriendClick: this scene posts to the WeChat timeline.
        request.scene = SendMessageToWX.Req.WXSceneTimeline;
        //调用api接口发送数据到微信
        api.sendReq(request);
    }

    /**
     * 1.emoji表情
     */

    @Override
    public void onIconEmojiClick() {
        // The emoji list arrives later through queryExpressionSuccess.
        commentServicePresenter.queryExpression();

    }


    /**
     * 使用BASE64编码
     *
     * @param file 需要编码的本地文件
     * @return 返回编码结果
     */
    public String encodeBase64File(File file) {
        // The buffer is sized from the file length, cast to int, and filled by one read call. If
        // an exception is thrown it is printed, and whatever the buffer holds is still encoded.
        byte[] buffer = new byte[(int) file.length()];
        try {
            FileInputStream inputFile = new FileInputStream(file);
            inputFile.read(buffer);
            inputFile.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        BASE64Encoder encoder = new BASE64Encoder();
        return encoder.encode(buffer);
    }

    /**
     * 图片压缩
     */
    public Bitmap getBitmapFormUri(Uri uri) throws Exception {
        // Decoding runs twice. The first pass reads only the dimensions, to choose a sample size;
        // the second decodes pixels at that size.
        InputStream input = getContentResolver().openInputStream(uri);


        BitmapFactory.Options onlyBoundsOptions = new BitmapFactory.Options();
        onlyBoundsOptions.inJustDecodeBounds = true;
        onlyBoundsOptions.inDither = true;//optional
        onlyBoundsOptions.inPreferredConfig = Bitmap.Config.RGB_565;//optional
        BitmapFactory.decodeStream(input, null, onlyBoundsOptions);
        input.close();


        int originalWidth = onlyBoundsOptions.outWidth;
        int originalHeight = onlyBoundsOptions.outHeight;
        // -1 means the bounds pass could not read a size, and null is returned. The callers in
        // onActivityResult then throw on compress, and their catch prints the error.
        if ((originalWidth == -1) || (originalHeight == -1))
            return null;


        //图片分辨率以480x800为标准
        float hh = 800f;//这里设置高度为800f
        float ww = 480f;//这里设置宽度为480f
        //缩放比。由于是固定比例缩放，只用高或者宽其中一个数据进行计算即可
        int be = 1;//be=1表示不缩放
        // Only the longer side is compared, against 480 for wide images or 800 for tall ones. A
        // 3000x2000 image gives 3000/480 = 6.25, truncated to 6; a 1000x3200 image gives 3200/800
        // = 4. A square image matches neither branch and stays at 1.
        if (originalWidth > originalHeight && originalWidth > ww) {//如果宽度大的话根据宽度固定大小缩放
            be = (int) (originalWidth / ww);
        } else if (originalWidth < originalHeight && originalHeight > hh) {//如果高度高的话根据高度固定大小缩放
            be = (int) (originalHeight / hh);
        }
        if (be <= 0){
            be = 1;
        }

        //比例压缩
        BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
        bitmapOptions.inSampleSize = be;//设置缩放比例
        bitmapOptions.inDither = true;//optional
        bitmapOptions.inPreferredConfig = Bitmap.Config.RGB_565;//optional
        // The first stream was used up and closed by the bounds pass, so a fresh one is opened for
        // the real decode.
        input = getContentResolver().openInputStream(uri);
        Bitmap bitmap = BitmapFactory.decodeStream(input, null, bitmapOptions);
        input.close();


        //压缩好比例大小后再进行质量压缩
        return compressImage(bitmap);
    }


    public Bitmap compressImage(final Bitmap bitmap) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        // The limit is in KB, computed by integer division of the byte count by 1024.
        int maxSize = 100;
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);
        // Quality drops by 10 each round while the output is over 100 KB. The first re-encode
        // still uses 100, and the loop stops after the encode at quality 10 even if the result is
        // still too large.
        while ((outputStream.toByteArray().length / 1024) > maxSize) {
            // basically regulated the size of the image manually
            outputStream.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);
            quality -= 10;
            if (quality <= 0) {
                break;
            }
        }

        // Returns a bitmap decoded from the last JPEG bytes, so the quality loss is kept in its
        // pixels.
        return BitmapFactory.decodeStream(new ByteArrayInputStream(outputStream
                .toByteArray()), null, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Gallery result. The picked image Uri comes from data.getData().
        if (requestCode == REQUEST_CODE_CHOOSE) {
            Uri selectedImage = null;
            if (data != null) {
                String outputImagePath = getExternalCacheDir().getPath();
                selectedImage =data.getData();
                // When the result carries no Uri, the code falls back to "sfddja.png" in the
                // external cache, the same file the camera path writes.
                if (selectedImage == null) {
                    File outputImage = new File(outputImagePath, "sfddja.png");
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        selectedImage = FileProvider.getUriForFile(this, "com.sf.fix.fileprovider", outputImage);
                    } else {
                        selectedImage = Uri.fromFile(outputImage);
                    }
                }
                try {
                    // Scales and quality-compresses the image, writes it as JPEG at quality 60 to
                    // "sfddjc.png" in external storage, reads that file back as Base64, and
                    // appends the string to the grid. Any failure is only printed.
                    Bitmap originalBitmap = getBitmapFormUri(selectedImage);
                    File file = new File(Environment.getExternalStorageDirectory().getPath(), "sfddjc.png");
                    BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
                    originalBitmap.compress(Bitmap.CompressFormat.JPEG, 60, bos);
                    bos.flush();
                    bos.close();
                    String imgStr = encodeBase64File(file);
                    base64ImgList.add(imgStr);
                    messagePicAdapter.notifyDataSetChanged();
                    feedbackGv.setVisibility(View.VISIBLE);
                    uploadImgPopup.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


        } else if (requestCode == REQUEST_CODE_TAKE) {
            try {
                // outputFile is set by createMediaFileUri, so this branch depends on takePicture
                // having started the request from this activity instance.
                Bitmap originalBitmap = getBitmapFormUri(Uri.fromFile(outputFile));

                File file = new File(Environment.getExternalStorageDirectory().getPath(), "sfddjc.png");
                BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
                originalBitmap.compress(Bitmap.CompressFormat.JPEG, 60, bos);
                bos.flush();
                bos.close();
                String imgStr = encodeBase64File(file);
                base64ImgList.add(imgStr);
                messagePicAdapter.notifyDataSetChanged();
                feedbackGv.setVisibility(View.VISIBLE);
                uploadImgPopup.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }


        }


    }


    /**
     * 2.拍照
     */

    @Override
    public void takePicture() {
        // Called by the image popup; the photo comes back in onActivityResult under
        // REQUEST_CODE_TAKE.
        takepicture(REQUEST_CODE_TAKE);
    }
    /*調用系統相機*/

    private void takepicture(final int requestCode) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        //將拍照結果保存至photo_file的Uri中，不保留在相冊中
        intent.putExtra(MediaStore.EXTRA_OUTPUT, createMediaFileUri());
        startActivityForResult(intent, requestCode);
    }

    private Uri createMediaFileUri() {
        // The file name is fixed, so each photo replaces the previous one. Deleting and recreating
        // the file leaves an empty file for the camera to fill.
        outputFile = new File(getExternalCacheDir(), "sfddja.png");

        try {
            /*如果该文件存在，则删除它，重新创建*/
            if (outputFile.exists()) {
                outputFile.delete();
            }
            outputFile.createNewFile();
        } catch (Exception e) {
            e.printStackTrace();
        }

        //将File对象转换为Uri并返回
        Uri photoFileUri = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            photoFileUri = FileProvider.getUriForFile(this, "com.sf.fix.fileprovider", outputFile);
        } else {
            photoFileUri = Uri.fromFile(outputFile);
        }

        return photoFileUri;
    }

    /**
     * 3.打开图库
     */
    @Override
    public void openGallery() {
        // Called by the image popup; the picked image comes back in onActivityResult under
        // REQUEST_CODE_CHOOSE.
        opengallery(REQUEST_CODE_CHOOSE);
    }


    /*打开图库*/
    private void opengallery(final int requestCode) {
        // Picks from the shared image collection, limited to image MIME types.
        Intent openAlbumIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        openAlbumIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(openAlbumIntent, requestCode);
    }

    @Override
    public void getSelectEmojiUrl(String emotionStr) {
        // isUpLoad lets only one emoji conversion run at a time; taps made while one is running
        // are ignored.
        if (!isUpLoad) {
            isUpLoad = true;
            ImageLoadToBase64StringTask imageLoadToBase64StringTask = new ImageLoadToBase64StringTask(emotionStr);
            imageLoadToBase64StringTask.setOnGetImageLoadBase64Listener(this);
            imageLoadToBase64StringTask.execute();
        }
    }


    @Override
    public void onGetImageLoadBase64String(String imageLoadBase64String) {
        // Clearing the flag here lets the next emoji tap start a new conversion. The converted
        // string is then added like a camera or gallery image.
        isUpLoad = false;
        base64ImgList.add(imageLoadBase64String);
        messagePicAdapter.notifyDataSetChanged();
        feedbackGv.setVisibility(View.VISIBLE);
        uploadImgPopup.dismiss();
    }

    /**
     * 删除发送图片
     */
    @Override
    public void onDeleteImageClick(int position) {

        // position indexes base64ImgList directly, and the adapter reads the same list.
        base64ImgList.remove(position);
        messagePicAdapter.notifyDataSetChanged();
    }

    @Override
    public void onAddImageClick() {
        // Opens the camera, gallery and emoji popup; the soft keyboard is kept closed because the
        // popup has no text input.
        new XPopup.Builder(this).autoOpenSoftInput(false).hasShadowBg(true).asCustom(uploadImgPopup).show();
    }
}
