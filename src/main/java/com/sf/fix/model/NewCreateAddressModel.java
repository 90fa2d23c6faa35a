/*
 * View and presenter contract with five requests, each answered by a same-named view callback;
 * only getAddressByCode and queryAddressById deliver typed beans, and the other three deliver an
 * untyped Object.
 */
package com.sf.fix.model;

import com.sf.fix.bean.AddressByCityCode;
import com.sf.fix.bean.UserAddressDefault;
import com.sf.fix.net.rxok.mvp.BasePresenter;
import com.sf.fix.net.rxok.mvp.BaseView;

public interface  NewCreateAddressModel{

    interface NewCreateAddressView extends BaseView<Presenter> {
        void getAddressByCode(AddressByCityCode list);
        void queryAddressById(UserAddressDefault.BeanListBean list);
        void saveOrUpdateAddress(Object userInfo);
        void deleteAddressById(Object userInfo);
        void saveOrUpdateAddressRE(Object userInfo);

    }

    interface Presenter extends BasePresenter{
        void getAddressByCode(String proCode, String cityCode);
        void queryAddressById(String id);
        /**
         * Fourteen positional arguments; proCode, cityCode and isDefault are ints, while
         * getAddressByCode takes its codes as Strings.
         */
        void saveOrUpdateAddress(int id, String proName, int proCode, int cityCode, String cityName,
                                 String dist, String addreType, String userId, int isDefault,
                                 String addre, String street, String editAddreType, String closetType,
                                 String userName);
        /**
         * Fifteen arguments: saveOrUpdateAddress's list with proPhone inserted before userName
         * rather than appended. Both are Strings, so a call adapted by adding a trailing argument
         * would misplace the phone.
         */
        void saveOrUpdateAddressRE(int id, String proName, int proCode, int cityCode, String cityName,
                                   String dist, String addreType, String userId, int isDefault,
                                   String addre, String street, String editAddreType, String closetType,
                                   String proPhone,String userName);
        void deleteAddressById(String id);
    }
}
