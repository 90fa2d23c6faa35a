/*
 * Lets the user create a new service address or edit an existing one. It uses the region and place
 * pickers, address fields and addressChosen() check inherited from AddressFormActivity. initView
 * picks the mode from whether the intent carries an address bean; in edit mode the presenter loads
 * the stored record, and queryAddressById fills the form and inherited fields from it. Saving
 * checks the inputs, then calls the create or the update request. Every successful save or delete
 * answers RESULT_OK and closes the screen, while presenter errors leave the form open as it was.
 */
package com.sf.fix.ui.home;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sf.fix.R;
import com.sf.fix.bean.AddressByCityCode;
import com.sf.fix.bean.UserAddress;
import com.sf.fix.bean.UserAddressDefault;
import com.sf.fix.model.NewCreateAddressModel;
import com.sf.fix.net.rxok.rx.ErrorBean;
import com.sf.fix.presenter.NewCreateAddressPresenter;
import com.sf.fix.util.StringUtil;

/**
 * 新建地址 / 编辑地址. Started for a result by ServiceAddressActivity; edit mode comes with the extra
 * "title" and the bundle "address" holding the address ("BeanListBean"). Save and delete answer
 * RESULT_OK.
 */
@Route(path = "/activity/newCreateAddressActivity")
public class NewCreateAddressActivity extends AddressFormActivity implements NewCreateAddressModel.NewCreateAddressView {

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
    @BindView(R.id.arl_address_message)
    LinearLayout arlAddressMessage;
    @BindView(R.id.arl_address_cify)
    RelativeLayout arlAddressCify;
    @BindView(R.id.arl_address_country)
    RelativeLayout arlAddressCountry;
    @BindView(R.id.tv_zone)
    TextView tvZone;
    @BindView(R.id.tv_address_country)
    TextView tvAddressCountry;
    @BindView(R.id.icon_selectoin)
    ImageView iconSelection;
    @BindView(R.id.et_contact_name)
    EditText etContactName;
    @BindView(R.id.et_phone_number)
    EditText etPhoneNumber;
    @BindView(R.id.et_house_number)
    EditText etHouseNumber;
    @BindView(R.id.arl_delete_address)
    LinearLayout arlDeleteAddress;

    /**
     * Address type sent with every save, the same type ServiceAddressActivity lists.
     */
    private static final int ADDRESS_TYPE = 6;

    private NewCreateAddressPresenter newCreateAddressPresenter;
    /**
     * The address being edited; null when a new one is created.
     */
    private UserAddress.BeanListBean beanListBean;

    /**
     * Kept as the server's string flag: "1" means default, and anything else is read as "0". It is
     * toggled locally and only sent with the next save.
     */
    private String isTheDefault = "0";

    @Override
    protected int setLayoutId() {
        return R.layout.activity_new_create_address;
    }

    @Override
    protected void initView() {
        // Created first, since edit mode calls it a few lines below.
        newCreateAddressPresenter = new NewCreateAddressPresenter(this);
        String title = getIntent().getStringExtra("title");
        Bundle bundle = getIntent().getBundleExtra("address");
        if (bundle != null) {
            beanListBean = (UserAddress.BeanListBean) bundle.getSerializable("BeanListBean");
        }
        // The mode follows the bean, not the title: an intent with a title but no bundle still
        // opens as 新建地址.
        if (beanListBean != null) {
            headTitle.setText(title);
            arlDeleteAddress.setVisibility(View.VISIBLE);
            // A null or unexpected flag, such as "2", counts as not default.
            isTheDefault = "1".equals(beanListBean.getIsTheDefault()) ? "1" : "0";
            // Only the encrypted id is taken from the list item; the form is filled when the full
            // record comes back in queryAddressById.
            newCreateAddressPresenter.queryAddressById(beanListBean.getEncryptId());
        } else {
            headTitle.setText("新建地址");
            arlDeleteAddress.setVisibility(View.GONE);
        }
        // Runs in both modes; in edit mode the icon shows the list item's flag before the full
        // record arrives.
        showDefault();
    }

    private void showDefault() {
        if ("1".equals(isTheDefault)) {
            iconSelection.setImageResource(R.mipmap.icon_check_out_red);
        } else {
            iconSelection.setImageResource(R.mipmap.icon_not_check_out);
        }
    }

    @OnClick({R.id.head_back, R.id.arl_address_cify, R.id.arl_address_country, R.id.arl_delete_address, R.id.arl_selection, R.id.tv_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_back:
                finish();
                break;
            case R.id.arl_address_cify:
                pickRegion(0);
                break;
            case R.id.arl_address_country:
                pickPlace();
                break;
            case R.id.arl_selection:
                // Flips "1" to "0" and anything else to "1", then redraws the icon; nothing is
                // sent until save.
                isTheDefault = "1".equals(isTheDefault) ? "0" : "1";
                showDefault();
                break;
            case R.id.arl_delete_address:
                // This row is visible only in edit mode, where beanListBean was set in initView.
                newCreateAddressPresenter.deleteAddressById(beanListBean.getEncryptId());
                break;
            case R.id.tv_save:
                saveAddress();
                break;
        }
    }

    /**
     * Checks run in order and stop at the first failure: an empty contact name, then a phone
     * number whose trimmed length isn't exactly 11, then addressChosen(). A 10-character number
     * therefore toasts 手机号格式不正确～.
     */
    private void saveAddress() {
        String userName = etContactName.getText().toString().trim();
        String mobile = etPhoneNumber.getText().toString().trim();
        String houseNumber = etHouseNumber.getText().toString().trim();
        if (userName.length() == 0) {
            Toast.makeText(this, "联系人不能为空～", Toast.LENGTH_SHORT).show();
            return;
        }
        if (mobile.length() != 11) {
            Toast.makeText(this, "手机号格式不正确～", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!addressChosen()) {
            return;
        }
        // Names are joined without separators and codes with commas; for example, provinceCode 10,
        // cityCode 1001 and countryCode 100101 give "10,1001,100101".
        String userAddress = provice + city + country;
        String userAddressCodes = provinceCode + "," + cityCode + "," + countryCode;
        if (beanListBean == null) {
            newCreateAddressPresenter.saveOrUpdateAddress(ADDRESS_TYPE, bankName, cityCode, countryCode,
                    detailAddress, houseNumber, isTheDefault, mobile, provinceCode, userAddress,
                    userAddressCodes, userName, latitude, longitude);
        } else {
            // The update call passes the list item's plain id as a string, while the lookup and
            // delete use the encrypted id.
            newCreateAddressPresenter.saveOrUpdateAddressRE(ADDRESS_TYPE, bankName, cityCode, countryCode,
                    detailAddress, houseNumber, isTheDefault, mobile, provinceCode, userAddress,
                    userAddressCodes, userName, String.valueOf(beanListBean.getId()), latitude, longitude);
        }
    }

    @Override
    public void getAddressByCode(AddressByCityCode list) {

    }

    /**
     * 编辑地址: fills the form with the stored address.
     */
    @Override
    public void queryAddressById(UserAddressDefault.BeanListBean address) {
        etContactName.setText(address.getUserName());
        etPhoneNumber.setText(address.getMobile());
        etHouseNumber.setText(address.getHouseNumber());
        provice = address.getCustomerProvince();
        city = address.getCustomerCity();
        country = address.getCustomerCounty();
        // A code that fails StringUtil.isValid leaves the inherited field untouched.
        // Integer.valueOf needs a decimal string here; a non-numeric one throws
        // NumberFormatException.
        if (StringUtil.isValid(address.getProvinceCode())) {
            provinceCode = Integer.valueOf(address.getProvinceCode());
        }
        if (StringUtil.isValid(address.getCityCode())) {
            cityCode = Integer.valueOf(address.getCityCode());
        }
        if (StringUtil.isValid(address.getCountyCode())) {
            countryCode = Integer.valueOf(address.getCountyCode());
        }
        tvZone.setText(provice + city + country);
        // Place, coordinates and codes are copied into the inherited fields, so a later save
        // without re-picking resends the stored values.
        detailAddress = address.getDetailAddress();
        tvAddressCountry.setText(detailAddress);
        latitude = address.getLatitude();
        longitude = address.getLongitude();
    }

    @Override
    public void saveOrUpdateAddress(Object userInfo) {
        // Create, update and delete all end the same way, so the starting screen learns only that
        // something changed, not what.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void deleteAddressById(Object userInfo) {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void saveOrUpdateAddressRE(Object userInfo) {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onLoadErrorInfo(ErrorBean errorBean) {

    }
}
