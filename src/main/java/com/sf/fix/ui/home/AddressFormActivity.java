/*
 * Holds the address state that the forms asking for an address share: the chosen province, city
 * and district with their codes, and the picked place with its detail text and coordinates.
 * pickRegion opens AddressPopup, and its dismissWith callback stores the region. pickPlace needs
 * that city and opens the place search. The search's reply in onActivityResult fills the place
 * fields. Subclasses read the protected fields and call addressChosen before they submit.
 */
package com.sf.fix.ui.home;

import android.content.Intent;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.services.help.Tip;
import com.lxj.xpopup.XPopup;
import com.sf.fix.R;
import com.sf.fix.base.BaseActivity;
import com.sf.fix.util.StringUtil;
import com.sf.fix.widget.dialog.AddressPopup;

/**
 * Base of the forms that take an address (NewCreateAddressActivity, QuickRepairActivity): the
 * region from AddressPopup into tv_zone, then the place picked on AddAddressActivity into
 * tv_address_country.
 */
public abstract class AddressFormActivity extends BaseActivity implements AddressPopup.OnDismissWithOnClick {

    /**
     * AddAddressActivity answers with this result code and the picked "ExtraTip".
     */
    private static final int ADD_ADDRESS_LOCATION = 101;

    /**
     * Region names and codes as AddressPopup last returned them; they are passed back into the
     * popup so it reopens on the current choice.
     */
    protected String provice, city, country;
    protected int provinceCode, cityCode, countryCode;
    protected String bankName;//地址名称
    protected String detailAddress;//详细地址
    /**
     * Coordinates are kept as text; they stay null, or keep their previous value, when the picked
     * place has no point.
     */
    protected String latitude, longitude;

    /**
     * Opens the region picker on the current region; fixType is handed to AddressPopup.
     */
    protected void pickRegion(int fixType) {
        hideInputKeyWord();
        AddressPopup addressPopup = new AddressPopup(this, provice, city, country, provinceCode, cityCode, countryCode, fixType);
        addressPopup.setOnDismissWithOnClick(this);
        new XPopup.Builder(this)
                .autoOpenSoftInput(false)
                .moveUpToKeyboard(false)
                .hasShadowBg(true)
                .asCustom(addressPopup)
                .show();
    }

    /**
     * Opens the place search in the chosen city.
     */
    protected void pickPlace() {
        // The place search is scoped by city name, so it is refused until a region has been
        // picked.
        if (!StringUtil.isValid(city)) {
            Toast.makeText(this, "请先选择所在地区", Toast.LENGTH_SHORT).show();
            return;
        }
        ARouter.getInstance().build("/activity/addAddressActivity")
                .withString("selectResult", city)
                .navigation(this, ADD_ADDRESS_LOCATION);
    }

    /**
     * Whether region and place are chosen; tells the user what is missing.
     */
    protected boolean addressChosen() {
        // The district is checked rather than the city, so a region counts as chosen only once all
        // three levels are set; the place is checked through detailAddress.
        if (!StringUtil.isValid(country)) {
            Toast.makeText(this, "请选择所在地区～", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (!StringUtil.isValid(detailAddress)) {
            Toast.makeText(this, "请选择详细地址～", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * 省市区选择结果
     */
    @Override
    public void dismissWith(String selectAddress, int provinceCode, String provice, int cityCode, String city, int countryCode, String country) {
        // All six values are stored even when country is empty, but the zone label is only
        // rewritten when a district came back, so a partial choice leaves the old label on screen.
        this.provinceCode = provinceCode;
        this.provice = provice;
        this.cityCode = cityCode;
        this.city = city;
        this.countryCode = countryCode;
        this.country = country;
        if (StringUtil.isValid(country)) {
            ((TextView) findViewById(R.id.tv_zone)).setText(provice + city + country);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and the result code must equal ADD_ADDRESS_LOCATION; a cancelled
        // search returns another result code and leaves every field unchanged.
        if (requestCode == ADD_ADDRESS_LOCATION && resultCode == ADD_ADDRESS_LOCATION) {
            Tip tip = data.getParcelableExtra("ExtraTip");
            bankName = tip.getName();
            // When the tip has no address its name is used instead, e.g. a tip named "X" with an
            // empty address gives detailAddress "X".
            detailAddress = StringUtil.isValid(tip.getAddress()) ? tip.getAddress() : tip.getName();
            if (tip.getPoint() != null) {
                latitude = String.valueOf(tip.getPoint().getLatitude());
                longitude = String.valueOf(tip.getPoint().getLongitude());
            }
            ((TextView) findViewById(R.id.tv_address_country)).setText(tip.getName());
        }
    }
}
