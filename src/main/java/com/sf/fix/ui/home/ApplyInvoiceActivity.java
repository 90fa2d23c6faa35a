/*
 * Collects the invoice header, tax number, email and phone for one order and submits an electronic
 * invoice request through ApplyInvoicePresenter. The order arrives as a serialized
 * CancelOrderDetail extra, which supplies the bill number shown, the prefilled phone and the
 * encrypted bill number that is sent. headType switches the form between personal and company
 * headers, and showHeadType redraws the toggle and the tax-number row after each change. A
 * successful request closes the screen with a result; a failed one shows the server message.
 */
package com.sf.fix.ui.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sf.fix.R;
import com.sf.fix.base.BaseActivity;
import com.sf.fix.bean.CancelOrderDetail;
import com.sf.fix.model.ApplyInvoiceModel;
import com.sf.fix.net.rxok.rx.ErrorBean;
import com.sf.fix.presenter.ApplyInvoicePresenter;
import com.sf.fix.util.UserManager;

/**
 * 发票申请: asks for an electronic invoice of the order. Opened for a result (303) by the order
 * details, which reload on RESULT_OK.
 */
@Route(path = "/activity/applyInvoiceActivity")
public class ApplyInvoiceActivity extends BaseActivity implements ApplyInvoiceModel.ApplyInvoiceView, View.OnClickListener {

    ImageView headBack;
    TextView headTitle;
    TextView tvBillNo;
    TextView tvHeadPersonal;
    TextView tvHeadCompany;
    EditText etCompanyName;
    LinearLayout allTaxNum;
    EditText etTaxNum;
    EditText etEmail;
    EditText etPhone;
    TextView tvCommit;

    /**
     * 发票类型: 电子发票
     */
    private static final String INVOICE_TYPE_ELECTRONIC = "1";
    /**
     * 抬头类型: "1" 个人, "2" 单位
     */
    private String headType = "1";

    private ApplyInvoicePresenter applyInvoicePresenter;
    private CancelOrderDetail cancelOrderDetail;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_apply_invoice;
    }

    @Override
    protected void initView() {
        headBack = findViewById(R.id.head_back);
        headTitle = findViewById(R.id.head_title);
        tvBillNo = findViewById(R.id.tv_billno);
        tvHeadPersonal = findViewById(R.id.tv_head_personal);
        tvHeadCompany = findViewById(R.id.tv_head_company);
        etCompanyName = findViewById(R.id.et_company_name);
        allTaxNum = findViewById(R.id.all_tax_num);
        etTaxNum = findViewById(R.id.et_tax_num);
        etEmail = findViewById(R.id.et_email);
        etPhone = findViewById(R.id.et_phone);
        tvCommit = findViewById(R.id.tv_commit);
        headBack.setOnClickListener(this);
        tvHeadPersonal.setOnClickListener(this);
        tvHeadCompany.setOnClickListener(this);
        tvCommit.setOnClickListener(this);
        headTitle.setText("申请发票");

        // initView needs the "cancelOrderDetail" extra, because the bill number, the phone and the
        // later submit all come from it.
        cancelOrderDetail = (CancelOrderDetail) getIntent().getSerializableExtra("cancelOrderDetail");
        tvBillNo.setText("订单编号：" + cancelOrderDetail.getBillNo());
        etPhone.setText(cancelOrderDetail.getCustomerMobile());
        applyInvoicePresenter = new ApplyInvoicePresenter(this);
        // Called once here so the form opens in the personal layout that matches the default
        // headType.
        showHeadType();
    }

    private void showHeadType() {
        // Any headType other than "1" is drawn as the company layout.
        if ("1".equals(headType)) {
            tvHeadPersonal.setTextColor(getResources().getColor(R.color.mainColor));
            tvHeadCompany.setTextColor(getResources().getColor(R.color.text_second));
            etCompanyName.setHint(R.string.sb_invoice_head_personal_hint);
            // The tax row is hidden for personal headers, and commit also ignores its text in that
            // case.
            allTaxNum.setVisibility(View.GONE);
        } else {
            tvHeadPersonal.setTextColor(getResources().getColor(R.color.text_second));
            tvHeadCompany.setTextColor(getResources().getColor(R.color.mainColor));
            etCompanyName.setHint(R.string.sb_invoice_head_company_hint);
            allTaxNum.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_back:
                finish();
                break;
            case R.id.tv_head_personal:
                headType = "1";
                showHeadType();
                break;
            case R.id.tv_head_company:
                headType = "2";
                showHeadType();
                break;
            case R.id.tv_commit:
                commit();
                break;
        }
    }

    private void commit() {
        // Every field is trimmed, so input made only of spaces counts as empty.
        String companyName = etCompanyName.getText().toString().trim();
        String taxNum = etTaxNum.getText().toString().trim();
        String email = etEmail.getText().toString().trim();
        String phone = etPhone.getText().toString().trim();
        if (companyName.length() == 0) {
            Toast.makeText(this, "发票抬头不能为空～", Toast.LENGTH_SHORT).show();
            return;
        }
        // The tax number is required only for company headers.
        if ("2".equals(headType) && taxNum.length() == 0) {
            Toast.makeText(this, "税号不能为空～", Toast.LENGTH_SHORT).show();
            return;
        }
        // The email check is only whether it contains "@", e.g. "a@b" passes and "ab" fails.
        if (!email.contains("@")) {
            Toast.makeText(this, "邮箱格式不正确～", Toast.LENGTH_SHORT).show();
            return;
        }
        // A personal header always sends an empty tax number, even if text was typed before
        // switching away from company.
        applyInvoicePresenter.electronicInvoice(cancelOrderDetail.getEncryptBillNo(), INVOICE_TYPE_ELECTRONIC, headType,
                companyName, "2".equals(headType) ? taxNum : "", email, phone);
    }

    @Override
    public void electronicInvoice(Object userInfo) {
        Toast.makeText(this, "发票申请成功", Toast.LENGTH_SHORT).show();
        // The result is set before finish so that the caller receives it.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onLoadErrorInfo(ErrorBean errorBean) {
        // Code 99 clears the stored user and opens login with the message shown for longer; this
        // form is not finished and stays behind the login screen.
        if (errorBean.getErrCode() == 99) {
            UserManager.resetUserInfo();
            Toast.makeText(this, errorBean.getErrMessage(), Toast.LENGTH_LONG).show();
            ARouter.getInstance().build("/ui/activity/LoginActivity").navigation();
        } else {
            Toast.makeText(this, errorBean.getErrMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
