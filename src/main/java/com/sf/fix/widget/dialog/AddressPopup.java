/*
 * Bottom popup for choosing a three-level address, stored here as provice, city and country, with
 * one RecyclerView per level under a row of header TextViews and underline views. Each level comes
 * from the same getAddress.do request, with addressType 0, 1 or 2 and parentId set to the chosen
 * parent's code (0 at the top). Picking an item stores its code and name, advances the headers
 * and, 100 ms later, swaps in and fetches the next list; a third-level pick reports everything
 * through OnDismissWithOnClick and dismisses. Header taps step back and clear the lists below,
 * because every fetch appends.
 */
package com.sf.fix.widget.dialog;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.sf.fix.R;
import com.sf.fix.adapter.CityAddressAdapter;
import com.sf.fix.adapter.CountryAddressAdapter;
import com.sf.fix.adapter.ProviceAddressAdapter;
import com.sf.fix.bean.CityAddress;
import com.sf.fix.bean.CountryAddress;
import com.sf.fix.bean.ProviceAddress;
import com.sf.fix.net.RxOkHttp;
import com.sf.fix.net.rxok.rx.ErrorBean;
import com.sf.fix.net.rxok.rx.ResultSubscriber;
import com.sf.fix.util.ClickUtils;
import com.sf.fix.util.Constants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 地址选择
 */
public class AddressPopup extends BottomPopupView implements ProviceAddressAdapter.OnAddressItemClickListener, CityAddressAdapter.OnCityItemClickListener, CountryAddressAdapter.OnCountryItemClickListener {
    private Context context;
    private TextView tvAddressProvice;//省
    private TextView tvAddressCity;//市
    private TextView tvAddressCountry;//区
    /**
     * Underline bars under the three headers; the active level's bar is mainColor and the others
     * are white.
     */
    private View viewAddressProvice;
    private View viewAddressCity;
    private View viewAddressCountry;

    /**
     * Must be set before the close icon or a third-level item is tapped, because both call it
     * without a null check.
     */
    private OnDismissWithOnClick onDismissWithOnClick;


    RecyclerView addressProviceRecyclerView;
    private ProviceAddressAdapter addressAdapter;
    /**
     * Backs addressAdapter; getProviceAddress appends to it, and it is loaded only once, from
     * initViews.
     */
    private List<ProviceAddress.AddressBean> addressProviceBeanList = new ArrayList<>();

    RecyclerView addressCityRecyclerView;
    private CityAddressAdapter cityAddressAdapter;
    /**
     * Backs cityAddressAdapter; getCityAddress appends to it, so dealWithProvinceOnClick empties
     * it before another province can be picked.
     */
    private List<CityAddress.AddressBean> addressCityBeanList = new ArrayList<>();

    RecyclerView addressCountryRecyclerView;
    private CountryAddressAdapter countryAddressAdapter;
    /**
     * Backs countryAddressAdapter and is appended to by getCountryAddress; the city and province
     * header handlers both empty it.
     */
    private List<CountryAddress.AddressBean> addressCountryList = new ArrayList<>();
    private StringBuffer selectResult;//选中结果
    /**
     * Selected names: empty with the one-argument constructor and possibly null with the other.
     * They set the header texts and decide which fetched item is marked shown.
     */
    private String provice = "";
    private String city = "";
    private String country = "";
    /**
     * Codes of the chosen items, parsed from getCityCode; in a full prefill, provinceCode and
     * cityCode become the parentId of the city and third-level requests.
     */
    private int provinceCode, cityCode, countryCode;
    /**
     * Sent as the type field of every address request.
     */
    private int fixType;
    /**
     * Gates the three header tap handlers; it starts true and every assignment in this class sets
     * it true.
     */
    private boolean isFlag = true;

    /**
     * Created without a looper argument, so it posts to the looper of the thread that constructs
     * the popup; the delayed list swaps run there.
     */
    private Handler handler = new Handler();

    /**
     * Names stay empty and codes stay 0, so initViews takes its else branch and loads only the
     * first level.
     */
    public AddressPopup(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Prefills an earlier selection; when all three names are non-empty, initViews opens directly
     * on the third list.
     */
    public AddressPopup(@NonNull Context context, String provice, String city, String country, int provinceCode, int cityCode, int countryCode, int fixType) {
        super(context);
        this.provice = provice;
        this.city = city;
        this.country = country;
        this.provinceCode = provinceCode;
        this.cityCode = cityCode;
        this.countryCode = countryCode;
        this.fixType = fixType;
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_address_popup;
    }

    @Override
    protected void onCreate() {
        // Views are looked up once, here, when the popup is created.
        super.onCreate();
        initViews();
    }


    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    public void setOnDismissWithOnClick(OnDismissWithOnClick onDismissWithOnClick) {
        this.onDismissWithOnClick = onDismissWithOnClick;
    }

    public interface OnDismissWithOnClick {
        /**
         * Receives selectResult as text, then the code and name of each level in order: provice,
         * city, country.
         */
        void dismissWith(String selectAddress, int provinceCode, String provice, int cityCode, String city, int countryCode, String country);
    }

    private void initViews() {
        selectResult = new StringBuffer();
        selectResult.append("");
        tvAddressProvice = findViewById(R.id.tv_address_provice);
        // The first header and its underline start in mainColor to mark the first level as active;
        // header texts are prefilled only for non-null names.
        tvAddressProvice.setTextColor(getContext().getResources().getColor(R.color.mainColor));
        if (provice != null) {
            tvAddressProvice.setText(provice);
        }
        tvAddressCity = findViewById(R.id.tv_address_city);
        if (city != null) {
            tvAddressCity.setText(city);
        }
        tvAddressCountry = findViewById(R.id.tv_address_country);
        if (country != null) {
            tvAddressCountry.setText(country);
        }
        viewAddressProvice = findViewById(R.id.view_address_provice);
        viewAddressProvice.setBackgroundColor(getContext().getResources().getColor(R.color.mainColor));
        viewAddressCity = findViewById(R.id.view_address_city);
        viewAddressCity.setBackgroundColor(getContext().getResources().getColor(R.color.white));
        viewAddressCountry = findViewById(R.id.view_address_country);
        viewAddressCountry.setBackgroundColor(getContext().getResources().getColor(R.color.white));


        // Reports the current selection, which may be incomplete; unlike a third-level pick, this
        // path does not call dismiss() itself.
        findViewById(R.id.icon_close_popup).setOnClickListener(view -> {
            if (ClickUtils.checkedClick(view)) {
                onDismissWithOnClick.dismissWith(selectResult.toString(), provinceCode, provice, cityCode, city, countryCode, country);
            }
        });
        addressProviceRecyclerView = findViewById(R.id.address_provice_recyclerview);
        addressAdapter = new ProviceAddressAdapter(getContext(), addressProviceBeanList);
        addressProviceRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        addressProviceRecyclerView.setAdapter(addressAdapter);
        addressAdapter.setOnAddressItemClickListener(this);  // 接口回调

        addressCityRecyclerView = findViewById(R.id.address_city_recyclerview);
        cityAddressAdapter = new CityAddressAdapter(getContext(), addressCityBeanList);
        addressCityRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        addressCityRecyclerView.setAdapter(cityAddressAdapter);
        cityAddressAdapter.setOnCityItemClickListener(this);

        addressCountryRecyclerView = findViewById(R.id.address_country_recyclerview);
        countryAddressAdapter = new CountryAddressAdapter(getContext(), addressCountryList);
        addressCountryRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        addressCountryRecyclerView.setAdapter(countryAddressAdapter);
        countryAddressAdapter.setOnCountryItemClickListener(this);

        // The headers act as tabs: tapping one returns to that level's list, subject to isFlag.
        tvAddressProvice.setOnClickListener(view -> {
            if (ClickUtils.checkedClick(view)) {
                dealWithProvinceOnClick();
            }
        });
        tvAddressCity.setOnClickListener(view -> {
            if (ClickUtils.checkedClick(view)) {
                dealWithCityOnClick();
            }
        });
        tvAddressCountry.setOnClickListener(view -> {
            if (ClickUtils.checkedClick(view)) {
                dealWithCountryOnClick();
            }
        });


        // All three names must be present and non-empty to enter this branch.
        if (provice != null && provice.length() > 0 && city != null && city.length() > 0 && country != null && country.length() > 0) {
            // With a full prefill, all three levels load at once. For example, provinceCode 11 and
            // cityCode 1101 send addressType and parentId pairs (0, 0), (1, 11) and (2, 1101).
            // Only the third list is shown, with its header and underline in mainColor, and each
            // list marks the item whose name matches the saved name.
            getProviceAddress(0, 0, fixType);
            getCityAddress(1, provinceCode, fixType);
            getCountryAddress(2, cityCode, fixType);
            addressProviceRecyclerView.setVisibility(View.GONE);
            addressCityRecyclerView.setVisibility(View.GONE);
            addressCountryRecyclerView.setVisibility(View.VISIBLE);
            viewAddressProvice.setBackgroundColor(getContext().getResources().getColor(R.color.white));
            viewAddressCity.setBackgroundColor(getContext().getResources().getColor(R.color.white));
            viewAddressCountry.setBackgroundColor(getContext().getResources().getColor(R.color.mainColor));
            tvAddressProvice.setTextColor(getContext().getResources().getColor(R.color.text_main));
            tvAddressCity.setTextColor(getContext().getResources().getColor(R.color.text_main));
            tvAddressCountry.setTextColor(getContext().getResources().getColor(R.color.mainColor));
            tvAddressProvice.setVisibility(View.VISIBLE);
            tvAddressCity.setVisibility(View.VISIBLE);
            tvAddressCountry.setVisibility(View.VISIBLE);
            tvAddressCountry.setText(country);
            isFlag = true;
        } else {
            // Otherwise only the first level loads; a partial prefill still shows its names in the
            // headers set above.
            getProviceAddress(0, 0, fixType);
        }

    }

    /**
     * Shows the third list as it was last loaded, without clearing or fetching, and repaints its
     * header with the saved country name.
     */
    private void dealWithCountryOnClick() {
        if (isFlag) {
            addressProviceRecyclerView.setVisibility(View.GONE);
            addressCityRecyclerView.setVisibility(View.GONE);
            addressCountryRecyclerView.setVisibility(View.VISIBLE);
            viewAddressProvice.setBackgroundColor(getContext().getResources().getColor(R.color.white));
            viewAddressCity.setBackgroundColor(getContext().getResources().getColor(R.color.white));
            viewAddressCountry.setBackgroundColor(getContext().getResources().getColor(R.color.mainColor));
            tvAddressProvice.setTextColor(getContext().getResources().getColor(R.color.text_main));
            tvAddressCity.setTextColor(getContext().getResources().getColor(R.color.text_main));
            tvAddressCountry.setTextColor(getContext().getResources().getColor(R.color.mainColor));
            tvAddressCountry.setText(country);
            tvAddressProvice.setVisibility(View.VISIBLE);
            tvAddressCity.setVisibility(View.VISIBLE);
            tvAddressCountry.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the city list and hides the third header. The third list is emptied even when isFlag
     * is false, so the next city pick does not append to old entries.
     */
    private void dealWithCityOnClick() {
        if (isFlag) {
            addressProviceRecyclerView.setVisibility(View.GONE);
            addressCityRecyclerView.setVisibility(View.VISIBLE);
            addressCountryRecyclerView.setVisibility(View.GONE);
            viewAddressProvice.setBackgroundColor(getContext().getResources().getColor(R.color.white));
            viewAddressCity.setBackgroundColor(getContext().getResources().getColor(R.color.mainColor));
            viewAddressCountry.setBackgroundColor(getContext().getResources().getColor(R.color.white));
            tvAddressProvice.setTextColor(getContext().getResources().getColor(R.color.text_main));
            tvAddressCity.setTextColor(getContext().getResources().getColor(R.color.mainColor));
            tvAddressCity.setText(city);
            tvAddressCountry.setTextColor(getContext().getResources().getColor(R.color.text_main));
            tvAddressProvice.setVisibility(View.VISIBLE);
            tvAddressCity.setVisibility(View.VISIBLE);
            tvAddressCountry.setVisibility(View.INVISIBLE);
        }

        addressCountryList.clear();
        countryAddressAdapter.notifyDataSetChanged();
    }

    /**
     * Returns to the first level, hides the lower headers and empties both lower lists, so the
     * next province and city picks fetch into empty lists.
     */
    private void dealWithProvinceOnClick() {
        if (isFlag) {
            addressProviceRecyclerView.setVisibility(View.VISIBLE);
            addressCityRecyclerView.setVisibility(View.GONE);
            addressCountryRecyclerView.setVisibility(View.GONE);
            viewAddressProvice.setBackgroundColor(getContext().getResources().getColor(R.color.mainColor));
            viewAddressCity.setBackgroundColor(getContext().getResources().getColor(R.color.white));
            viewAddressCountry.setBackgroundColor(getContext().getResources().getColor(R.color.white));
            tvAddressProvice.setTextColor(getContext().getResources().getColor(R.color.mainColor));
            tvAddressProvice.setText(provice);
            tvAddressCity.setTextColor(getContext().getResources().getColor(R.color.text_main));
            tvAddressCountry.setTextColor(getContext().getResources().getColor(R.color.text_main));
            tvAddressProvice.setVisibility(View.VISIBLE);
            tvAddressCity.setVisibility(View.INVISIBLE);
            tvAddressCountry.setVisibility(View.INVISIBLE);

            addressCityBeanList.clear();
            cityAddressAdapter.notifyDataSetChanged();
            addressCountryList.clear();
            countryAddressAdapter.notifyDataSetChanged();
        }
    }


    @Override
    protected int getMaxHeight() {

        // Caps the popup at 85% of the window height; for example, a 2000 px window gives 1700 px.
        return (int) (XPopupUtils.getWindowHeight(getContext())  *.85f);
    }

    /**
     * Loads the first list. The request runs on a new thread and onData runs on the main thread,
     * where the response's string form is parsed, appended and matched against provice. onError is
     * empty, so a failed request leaves the list as it was.
     */
    public void getProviceAddress(int addressType, int parentId, int type) {

        Map<String, Object> m = new HashMap<>();
        m.put("addressType", addressType);
        m.put("parentId", parentId);
        m.put("type", type);

        RxOkHttp.postRxOkHttp(Constants.BASE_URL + "front/smallProgram/getAddress.do", m)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object data) {
                        ProviceAddress addressBean = JSON.parseObject(String.valueOf(data), ProviceAddress.class);
                        addressProviceBeanList.addAll(addressBean.getAddress());

                        // With provice null, the show flags stay as parsed; otherwise only entries
                        // whose name equals provice are marked and all others are cleared.
                        if (null != provice) {
                            for (int j = 0; j < addressProviceBeanList.size(); j++) {
                                if (provice.equals(addressProviceBeanList.get(j).getAddrName())) {
                                    addressProviceBeanList.get(j).setShow(true);
                                } else {
                                    addressProviceBeanList.get(j).setShow(false);
                                }
                            }
                        }

                        addressAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {

                    }
                });
    }

    /**
     * Same request and handling as getProviceAddress, feeding the city list and matching entries
     * against city.
     */
    public void getCityAddress(int addressType, int parentId, int type) {

        Map<String, Object> m = new HashMap<>();
        m.put("addressType", addressType);
        m.put("parentId", parentId);
        m.put("type", type);

        RxOkHttp.postRxOkHttp( Constants.BASE_URL + "front/smallProgram/getAddress.do", m)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object data) {
                        CityAddress addressBean = JSON.parseObject(String.valueOf(data), CityAddress.class);
                        addressCityBeanList.addAll(addressBean.getAddress());

                        if (null != city) {
                            for (int i = 0; i < addressCityBeanList.size(); i++) {
                                if (city.equals(addressCityBeanList.get(i).getAddrName())) {
                                    addressCityBeanList.get(i).setShow(true);
                                } else {
                                    addressCityBeanList.get(i).setShow(false);
                                }
                            }
                        }

                        cityAddressAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {

                    }
                });
    }

    /**
     * Same pattern again for the third level, feeding addressCountryList and matching entries
     * against country.
     */
    public void getCountryAddress(int addressType, int parentId, int type) {

        Map<String, Object> m = new HashMap<>();
        m.put("addressType", addressType);
        m.put("parentId", parentId);
        m.put("type", type);

        RxOkHttp.postRxOkHttp(Constants.BASE_URL + "front/smallProgram/getAddress.do", m)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object data) {
                        CountryAddress addressBean = JSON.parseObject(String.valueOf(data), CountryAddress.class);
                        addressCountryList.addAll(addressBean.getAddress());

                        if (null != country) {
                            for (int i = 0; i < addressCountryList.size(); i++) {
                                if (country.equals(addressCountryList.get(i).getAddrName())) {
                                    addressCountryList.get(i).setShow(true);
                                } else {
                                    addressCountryList.get(i).setShow(false);
                                }
                            }
                        }

                        countryAddressAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {

                    }
                });
    }

    @Override
    public void onAddressItemClick(int position) {
        // This code is also sent as the parentId of the city request below.
        provinceCode = Integer.valueOf(addressProviceBeanList.get(position).getCityCode());
        // Single selection: only the tapped position is marked shown.
        for (int i = 0; i < addressProviceBeanList.size(); i++) {
            if (i == position) {
                addressProviceBeanList.get(i).setShow(true);
            } else {
                addressProviceBeanList.get(i).setShow(false);
            }
        }
        addressAdapter.notifyDataSetChanged();

        if (provice == null || provice.length() == 0) {
            provice = addressProviceBeanList.get(position).getAddrName();
        } else {
            provice = addressProviceBeanList.get(position).getAddrName();
        }

        // The first header now shows the chosen name in text_main, and the city header shows a
        // placeholder prompt in mainColor, which moves the active marker to the second level.
        tvAddressProvice.setText(provice);
        tvAddressProvice.setTextColor(getContext().getResources().getColor(R.color.text_main));
        viewAddressProvice.setBackgroundColor(getContext().getResources().getColor(R.color.white));
        viewAddressCity.setBackgroundColor(getContext().getResources().getColor(R.color.mainColor));
        tvAddressCity.setVisibility(View.VISIBLE);
        tvAddressCity.setTextColor(getContext().getResources().getColor(R.color.mainColor));
        tvAddressCity.setText("请选择");


        // After 100 ms on handler, the lists swap and the tapped province's cities are requested;
        // position is read from the list again at that time. The city list needs no clearing here,
        // because the province list is visible only on first load or after dealWithProvinceOnClick
        // has emptied it.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                addressProviceRecyclerView.setVisibility(View.GONE);
                addressCityRecyclerView.setVisibility(View.VISIBLE);
                getCityAddress(1, Integer.valueOf(addressProviceBeanList.get(position).getCityCode()),fixType);
            }
        }, 100);
    }

    @Override
    public void onCityItemClick(View view, int position) {
        // Same steps as onAddressItemClick, one level down: cityCode becomes the parentId of the
        // third-level request.
        cityCode = Integer.valueOf(addressCityBeanList.get(position).getCityCode());

        for (int i = 0; i < addressCityBeanList.size(); i++) {
            if (i == position) {
                addressCityBeanList.get(i).setShow(true);
            } else {
                addressCityBeanList.get(i).setShow(false);
            }
        }
        cityAddressAdapter.notifyDataSetChanged();

        if (city == null || city.length() == 0) {
            city = addressCityBeanList.get(position).getAddrName();
        } else {
            city = addressCityBeanList.get(position).getAddrName();
        }


        tvAddressCity.setText(city);
        tvAddressCity.setTextColor(getContext().getResources().getColor(R.color.text_main));
        viewAddressCity.setBackgroundColor(getContext().getResources().getColor(R.color.white));
        // The active marker moves to the third header, which shows a placeholder prompt until an
        // item is picked.
        viewAddressCountry.setBackgroundColor(getContext().getResources().getColor(R.color.mainColor));
        tvAddressCountry.setVisibility(View.VISIBLE);
        tvAddressCountry.setTextColor(getContext().getResources().getColor(R.color.mainColor));
        tvAddressCountry.setText("请选择");

        // The third list is empty at this point: it starts empty, and returning to the city list
        // goes through dealWithCityOnClick or dealWithProvinceOnClick, which both clear it.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                addressCityRecyclerView.setVisibility(View.GONE);
                addressCountryRecyclerView.setVisibility(View.VISIBLE);
                getCountryAddress(2, Integer.valueOf(addressCityBeanList.get(position).getCityCode()),fixType);
            }
        }, 100);


    }


    @Override
    public void onCountryItemClick(View view, int position) {
        // Final level: records the code and name, then reports all three levels before dismissing.
        countryCode = Integer.valueOf(addressCountryList.get(position).getCityCode());

        for (int i = 0; i < addressCountryList.size(); i++) {
            if (i == position) {
                addressCountryList.get(i).setShow(true);
            } else {
                addressCountryList.get(i).setShow(false);
            }
        }
        countryAddressAdapter.notifyDataSetChanged();

        if (country == null || country.length() == 0) {
            country = addressCountryList.get(position).getAddrName();
        } else {
            country = addressCountryList.get(position).getAddrName();
        }

        tvAddressCountry.setText(country);
        tvAddressCountry.setTextColor(getContext().getResources().getColor(R.color.mainColor));
        viewAddressCountry.setBackgroundColor(getContext().getResources().getColor(R.color.mainColor));

        isFlag = true;
        // The listener runs before dismiss(), while the popup is still showing.
        onDismissWithOnClick.dismissWith(selectResult.toString(), provinceCode, provice, cityCode, city, countryCode, country);
        dismiss();
    }

}
