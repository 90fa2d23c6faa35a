/*
 * A mutable holder for one repair-service order record: shop and customer location, device
 * details, fault and repair method, payment state, coupon and discount data, client-side and
 * engineer-side prices, and after-sales flags. Each private field has a matching getter and setter
 * that read or write it directly, with no validation, conversion or derived values. No constructor
 * is declared, so the implicit no-argument one leaves object and string fields null, numeric
 * fields zero and the boolean false until a setter runs. Instances carry no shared or static
 * state, and the setters may be called in any order.
 */
package com.sf.fix.bean;

/**
 * Because there is no constructor and every setter takes any value, a new instance is only as
 * complete as the setters its creator chooses to call; getters on untouched fields return the Java
 * default for the field's type rather than an error.
 */
public class CleanOrderDetail {
	/**
	 * The province, city and county codes are typed as Object, so any value type can be stored and
	 * a reader must cast or convert before comparing codes; nothing here links them to
	 * customerProvince, customerCity or customerCounty further down.
	 */
	private Object provinceCode; /* 省编码*/
	private Object cityCode; /* 市编码*/
	private Object countyCode; /* 县编码*/
	private Object shopAddress; /* 门店地址*/
	private Object contactNumber; /* 门店联系电话*/
	/**
	 * Stored as Object and returned unchanged, so its runtime type is whatever the last setUseId
	 * call supplied, or null if it was never called.
	 */
	private Object useId; /* 上分分配维修数据ID*/
	/**
	 * Held as free text with no check on allowed values; an unset instance reports null here,
	 * which a caller cannot tell apart from an explicit null.
	 */
	private String wechatPay; /* 微信支付状态 */
	/**
	 * A double, so a decimal amount such as 0.1 is kept as the nearest binary value, and sums of
	 * several amounts may not equal the decimal total exactly; unset reads as 0.0.
	 */
	private double amountPaid; /* 已支付金额 */
	/**
	 * The two times use different widths: this one is a long, while lastPayTime is an int whose
	 * largest value is 2147483647, so a long passed to setLastPayTime must be narrowed by the
	 * caller, and a plain cast keeps only the low 32 bits.
	 */
	private long lastUpdateTime; /* 最后更新时间*/
	private int lastPayTime; /* 最后支付时间*/
	private String serviceType; /* 维修服务单类型 */
	private String goodsPic; /* 商品图片 */
	/**
	 * Unit price and quantity are kept separately; no total is computed from them here, so a
	 * caller wanting sellPrice times goodsNum, for example 99.5 times 2 giving 199.0, has to do
	 * the multiplication itself.
	 */
	private double sellPrice; /* 维修服务单价格*/
	private int goodsNum; /* 维修服务单数量 */
	private Object id; /* ID */
	/**
	 * The plain, encrypted and RSA bill numbers are three independent strings; setting billNo does
	 * not update encryptBillNo or rsaBillNo, so any producer must fill each one it needs.
	 */
	private String billNo; /* 维修服务单编号 */
	private Object billCreateTime; /* 创建时间 */
	/**
	 * The status text is an Object while billStatusId is an int; the two are not kept in step, and
	 * an unset billStatusId reads as 0 even when billStatus has a value.
	 */
	private Object billStatus; /* 维修服务单状态 */
	private int billStatusId; /* 维修服务单状态ID */
	private Object userCreateNo; /* 用户创建编号 */
	private Object dataSource; /* 数据来源 */
	private Object sysFlag; /* 系统标识 */
	private String fixType; /* 维修类型 */
	/**
	 * Dates in this class use several types: buyDate, billCreateTime and changeTime are Object,
	 * creationTime is a String and creationDay and lastUpdateTime are long, so readers must know
	 * which form each field was written in.
	 */
	private Object buyDate; /* 购机日期 */
	private Object imei; /* IMEI号 */
	private String terminalColor; /* 终端颜色 */
	private String brandName; /* 终端品牌 */
	private Object brandId; /* 品牌ID */
	private String terminalType; /*产品类型*/
	private Object terminalId; /*终端ID*/
	private Object anotherName; /*别名*/
	private String faultDetail; /*故障描述*/
	private Object fixWayName; /*维修方式名称*/
	private Object fixWayCode; /*维修方式编码*/
	private String fixAboutFee; /*维修相关费用*/
	private String customerName; /*客户姓名*/
	private String customerMobile; /*客户手机号码*/
	private String customerProvince; /*客户省*/
	private String customerCity; /*客户市*/
	private String customerCounty; /*客户县*/
	private String detailAddress; /*详细地址*/
	/**
	 * The update fields sit beside customerName, customerMobile and detailAddress but are separate
	 * storage; writing one of them leaves the original customer value untouched, and the reverse
	 * also holds.
	 */
	private Object updateCustomerName; /*修改客户姓名*/
	private Object updateCustomerMobile; /*修改客户手机号码*/
	private Object updateDetailAddress; /*修改详细地址*/
	private Object invoiceFlag; /*发票标识*/
	private Object invoiceTitle; /*发票抬头*/
	private Object partnerName; /*合作商名称*/
	private Object updatePeople; /*更新人*/
	private Object changeTime; /*更新时间*/
	private Object terminalStatus; /*终端状态*/
	/**
	 * Typed as Object, unlike the int billStatusId, so a comparison between old and current status
	 * requires the caller to convert this value first.
	 */
	private Object oldBillStatusId; /*旧维修服务单状态ID*/
	private Object busiType; /*业务类型*/
	private Object promotionAccount; /*推广人帐号*/
	private String creationTime; /*创建时间*/
	private long creationDay; /*创建日*/
	private String enablePay; /*是否可支付*/
	/**
	 * Coupon amount is an int while discountPrice is a String and amountPaid a double; combining
	 * them needs parsing and widening by the caller, and a non-numeric discountPrice string is
	 * stored without complaint.
	 */
	private int cashCouponPrice; /* 优惠券金额 */
	private String encryptBillNo; /* 加密账单号 */
	private String rsaBillNo; /* RSA账单号 */
	private String payMethod; /* 支付方式 */
	private String discountPrice; /* 优惠后金额 */
	private Object cityManagerRemark; /* 城市经理备注 */
	private Object enginnerRemark; /* 工程师备注 */
	private Object fixFlag; /* 维修标识*/
	private Object fixFailReason; /* 维修失败原因 */
	private Object reservee; /* 预约人 */
	private Object dispatchedWorker; /* 绩效工程师工号 */
	/**
	 * The client and engineer price groups are all held as Object and none is derived from another
	 * here; totalPriceClient and totalPriceEnginner are not recomputed when their component prices
	 * change.
	 */
	private Object faultYhPriceClient; /* 故障费用（客户）*/
	private Object servicePriceClient; /* 服务价格（客户）*/
	private Object outerStatusCode; /* 外部系统状态码 */
	private Object rebackMoney; /* 退款金额 */
	private Object faultYhPriceEnginner; /* 故障费用（工程师）*/
	private Object jxYhPriceEnginner; /* 绩效优惠金额（工程师） */
	private Object servicePriceEnginner; /* 服务价格（工程师）*/
	private Object totalPriceEnginner; /*总价格（工程师）*/ 
	private Object reserveMark; /*预约标记 */ 
	private Object actualRebackMoney; /*实际退款金额 */ 
	/**
	 * Unlike its neighbours this price is a primitive double, so an unset instance reports 0.0,
	 * which cannot be told apart from a real price of zero.
	 */
	private double repairFinalPrice; /*维修最终价格 */ 
	private Object jxYhPriceClient; /* 绩效优惠金额（客户） */
	private Object totalPriceClient; /*总价格 */ 
	private Object versionCalcuteClient; /*C端版本号*/ 
	private Object partsName; /*配件名称*/ 
	private Object partsCode; /*配件编码*/ 
	/**
	 * Both fault-model fields keep the whole comma-separated list as a single value; splitting,
	 * trimming or deduplicating entries is left to whoever reads them.
	 */
	private Object faultModelIdsEngineer; /*故障模式名称(多个,逗号隔开)*/ 
	private Object faultModelIdsClient; /*故障模式标识(多个,逗号隔开)*/ 
	private String colorId; /*颜色*/ 
	private Object versionNo; /*版本号*/ 
	private String terminalInfoId; /*终端ID */ 
	private Object minUseCouPrice; /*最小使用优惠重金额*/ 
	/**
	 * An int, so only whole amounts fit; a fractional price must be rounded or truncated by the
	 * caller before setCooperPrice, since a cast from double drops the fraction, turning 19.9 into
	 * 19.
	 */
	private int cooperPrice; /*协议价格*/ 
	private String isShowCoupon; /*是否显示优惠卷*/ 
	/**
	 * A primitive double with no other handling here; it reads as 0.0 until set.
	 */
	private double jsPrice;
	private String jhFlag; /*激活标识*/ 
	/**
	 * Although the existing note describes Y and N values, the field is an Object and the setter
	 * accepts any value, including null or other strings.
	 */
	private Object isPromotion; /*是否是促销订单（Y:促销另议，N:非促销）*/ 
	private Object couponDetailId; /*卡券id*/ 
	/**
	 * The String ids sit beside the Object brandId and terminalId; setting one form never updates
	 * the other, so both may disagree.
	 */
	private String brandIdStr; /*品牌id*/ 
	private String terminalIdStr; /*型号id*/ 
	private Object smallFaultStr; /*小故障名称*/ 
	/**
	 * The after-sales markers are Object values with no fixed type, so a reader must check what
	 * was stored before treating any of them as a flag or status code.
	 */
	private Object isHaveAfterSalesOrder; /*是否有售后单*/ 
	private Object isAfterSales; /*是否是售后单*/ 
	private Object isApplyRejected; /*售后单撤销标识*/ 
	private Object afterSalesOrderStatus; /*售后单状态*/
	/**
	 * A primitive boolean, so an instance whose setter was never called reports false, the same as
	 * an order explicitly marked as not a refund.
	 */
	private boolean isRefund; /*是否是退款订单*/
	private Object sharingActivityId;
	private Object bargainActivityId; /*砍价*/
	private Object orderId;
    /**
     * No range check is applied, so values other than 0 and 1 can be stored; an unset instance
     * reads as 0, the first kind named in the existing note.
     */
    private int convertType; /* 0硬折扣 1活动折扣*/
    /**
     * The two values are primitive doubles read as 0.0 when unset, unlike most other price fields
     * here, which are Object and read as null.
     */
    private double abpriceClient;
    private double abpriceEnginner;
	/**
	 * Each getter from here on returns its field's current reference or value directly, and each
	 * setter overwrites the field with its argument; there is no defensive copy, null check or
	 * notification.
	 */
	public Object getProvinceCode() {
		return provinceCode;
	}
	public void setProvinceCode(Object provinceCode) {
		this.provinceCode = provinceCode;
	}
	public Object getCityCode() {
		return cityCode;
	}
	public void setCityCode(Object cityCode) {
		this.cityCode = cityCode;
	}
	public Object getCountyCode() {
		return countyCode;
	}
	public void setCountyCode(Object countyCode) {
		this.countyCode = countyCode;
	}
	public Object getShopAddress() {
		return shopAddress;
	}
	public void setShopAddress(Object shopAddress) {
		this.shopAddress = shopAddress;
	}
	public Object getContactNumber() {
		return contactNumber;
	}
	public void setContactNumber(Object contactNumber) {
		this.contactNumber = contactNumber;
	}
	public Object getUseId() {
		return useId;
	}
	public void setUseId(Object useId) {
		this.useId = useId;
	}
	public String getWechatPay() {
		return wechatPay;
	}
	public void setWechatPay(String wechatPay) {
		this.wechatPay = wechatPay;
	}
	public double getAmountPaid() {
		return amountPaid;
	}
	public void setAmountPaid(double amountPaid) {
		this.amountPaid = amountPaid;
	}
	public long getLastUpdateTime() {
		return lastUpdateTime;
	}
	public void setLastUpdateTime(long lastUpdateTime) {
		this.lastUpdateTime = lastUpdateTime;
	}
	/**
	 * Returns the int width, so readers that expect a long time value receive it widened from
	 * whatever 32-bit value was stored.
	 */
	public int getLastPayTime() {
		return lastPayTime;
	}
	public void setLastPayTime(int lastPayTime) {
		this.lastPayTime = lastPayTime;
	}
	public String getServiceType() {
		return serviceType;
	}
	public void setServiceType(String serviceType) {
		this.serviceType = serviceType;
	}
	public String getGoodsPic() {
		return goodsPic;
	}
	public void setGoodsPic(String goodsPic) {
		this.goodsPic = goodsPic;
	}
	public double getSellPrice() {
		return sellPrice;
	}
	public void setSellPrice(double sellPrice) {
		this.sellPrice = sellPrice;
	}
	public int getGoodsNum() {
		return goodsNum;
	}
	public void setGoodsNum(int goodsNum) {
		this.goodsNum = goodsNum;
	}
	public Object getId() {
		return id;
	}
	public void setId(Object id) {
		this.id = id;
	}
	public String getBillNo() {
		return billNo;
	}
	public void setBillNo(String billNo) {
		this.billNo = billNo;
	}
	public Object getBillCreateTime() {
		return billCreateTime;
	}
	public void setBillCreateTime(Object billCreateTime) {
		this.billCreateTime = billCreateTime;
	}
	public Object getBillStatus() {
		return billStatus;
	}
	public void setBillStatus(Object billStatus) {
		this.billStatus = billStatus;
	}
	/**
	 * Returns 0 for an order whose status id was never set, so callers cannot use 0 to detect a
	 * missing status unless 0 is never a real id.
	 */
	public int getBillStatusId() {
		return billStatusId;
	}
	public void setBillStatusId(int billStatusId) {
		this.billStatusId = billStatusId;
	}
	public Object getUserCreateNo() {
		return userCreateNo;
	}
	public void setUserCreateNo(Object userCreateNo) {
		this.userCreateNo = userCreateNo;
	}
	public Object getDataSource() {
		return dataSource;
	}
	public void setDataSource(Object dataSource) {
		this.dataSource = dataSource;
	}
	public Object getSysFlag() {
		return sysFlag;
	}
	public void setSysFlag(Object sysFlag) {
		this.sysFlag = sysFlag;
	}
	public String getFixType() {
		return fixType;
	}
	public void setFixType(String fixType) {
		this.fixType = fixType;
	}
	public Object getBuyDate() {
		return buyDate;
	}
	public void setBuyDate(Object buyDate) {
		this.buyDate = buyDate;
	}
	public Object getImei() {
		return imei;
	}
	public void setImei(Object imei) {
		this.imei = imei;
	}
	public String getTerminalColor() {
		return terminalColor;
	}
	public void setTerminalColor(String terminalColor) {
		this.terminalColor = terminalColor;
	}
	public String getBrandName() {
		return brandName;
	}
	public void setBrandName(String brandName) {
		this.brandName = brandName;
	}
	public Object getBrandId() {
		return brandId;
	}
	public void setBrandId(Object brandId) {
		this.brandId = brandId;
	}
	public String getTerminalType() {
		return terminalType;
	}
	public void setTerminalType(String terminalType) {
		this.terminalType = terminalType;
	}
	public Object getTerminalId() {
		return terminalId;
	}
	public void setTerminalId(Object terminalId) {
		this.terminalId = terminalId;
	}
	public Object getAnotherName() {
		return anotherName;
	}
	public void setAnotherName(Object anotherName) {
		this.anotherName = anotherName;
	}
	public String getFaultDetail() {
		return faultDetail;
	}
	public void setFaultDetail(String faultDetail) {
		this.faultDetail = faultDetail;
	}
	public Object getFixWayName() {
		return fixWayName;
	}
	public void setFixWayName(Object fixWayName) {
		this.fixWayName = fixWayName;
	}
	public Object getFixWayCode() {
		return fixWayCode;
	}
	public void setFixWayCode(Object fixWayCode) {
		this.fixWayCode = fixWayCode;
	}
	public String getFixAboutFee() {
		return fixAboutFee;
	}
	public void setFixAboutFee(String fixAboutFee) {
		this.fixAboutFee = fixAboutFee;
	}
	public String getCustomerName() {
		return customerName;
	}
	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}
	public String getCustomerMobile() {
		return customerMobile;
	}
	public void setCustomerMobile(String customerMobile) {
		this.customerMobile = customerMobile;
	}
	public String getCustomerProvince() {
		return customerProvince;
	}
	public void setCustomerProvince(String customerProvince) {
		this.customerProvince = customerProvince;
	}
	public String getCustomerCity() {
		return customerCity;
	}
	public void setCustomerCity(String customerCity) {
		this.customerCity = customerCity;
	}
	public String getCustomerCounty() {
		return customerCounty;
	}
	public void setCustomerCounty(String customerCounty) {
		this.customerCounty = customerCounty;
	}
	public String getDetailAddress() {
		return detailAddress;
	}
	public void setDetailAddress(String detailAddress) {
		this.detailAddress = detailAddress;
	}
	public Object getUpdateCustomerName() {
		return updateCustomerName;
	}
	public void setUpdateCustomerName(Object updateCustomerName) {
		this.updateCustomerName = updateCustomerName;
	}
	public Object getUpdateCustomerMobile() {
		return updateCustomerMobile;
	}
	public void setUpdateCustomerMobile(Object updateCustomerMobile) {
		this.updateCustomerMobile = updateCustomerMobile;
	}
	public Object getUpdateDetailAddress() {
		return updateDetailAddress;
	}
	public void setUpdateDetailAddress(Object updateDetailAddress) {
		this.updateDetailAddress = updateDetailAddress;
	}
	public Object getInvoiceFlag() {
		return invoiceFlag;
	}
	public void setInvoiceFlag(Object invoiceFlag) {
		this.invoiceFlag = invoiceFlag;
	}
	public Object getInvoiceTitle() {
		return invoiceTitle;
	}
	public void setInvoiceTitle(Object invoiceTitle) {
		this.invoiceTitle = invoiceTitle;
	}
	public Object getPartnerName() {
		return partnerName;
	}
	public void setPartnerName(Object partnerName) {
		this.partnerName = partnerName;
	}
	public Object getUpdatePeople() {
		return updatePeople;
	}
	public void setUpdatePeople(Object updatePeople) {
		this.updatePeople = updatePeople;
	}
	public Object getChangeTime() {
		return changeTime;
	}
	public void setChangeTime(Object changeTime) {
		this.changeTime = changeTime;
	}
	public Object getTerminalStatus() {
		return terminalStatus;
	}
	public void setTerminalStatus(Object terminalStatus) {
		this.terminalStatus = terminalStatus;
	}
	public Object getOldBillStatusId() {
		return oldBillStatusId;
	}
	public void setOldBillStatusId(Object oldBillStatusId) {
		this.oldBillStatusId = oldBillStatusId;
	}
	public Object getBusiType() {
		return busiType;
	}
	public void setBusiType(Object busiType) {
		this.busiType = busiType;
	}
	public Object getPromotionAccount() {
		return promotionAccount;
	}
	public void setPromotionAccount(Object promotionAccount) {
		this.promotionAccount = promotionAccount;
	}
	public String getCreationTime() {
		return creationTime;
	}
	public void setCreationTime(String creationTime) {
		this.creationTime = creationTime;
	}
	public long getCreationDay() {
		return creationDay;
	}
	public void setCreationDay(long creationDay) {
		this.creationDay = creationDay;
	}
	public String getEnablePay() {
		return enablePay;
	}
	public void setEnablePay(String enablePay) {
		this.enablePay = enablePay;
	}
	public int getCashCouponPrice() {
		return cashCouponPrice;
	}
	public void setCashCouponPrice(int cashCouponPrice) {
		this.cashCouponPrice = cashCouponPrice;
	}
	public String getEncryptBillNo() {
		return encryptBillNo;
	}
	public void setEncryptBillNo(String encryptBillNo) {
		this.encryptBillNo = encryptBillNo;
	}
	public String getRsaBillNo() {
		return rsaBillNo;
	}
	public void setRsaBillNo(String rsaBillNo) {
		this.rsaBillNo = rsaBillNo;
	}
	public String getPayMethod() {
		return payMethod;
	}
	public void setPayMethod(String payMethod) {
		this.payMethod = payMethod;
	}
	/**
	 * Returns the stored text unchanged, so numeric use requires parsing, which throws
	 * NumberFormatException if the text is not a number.
	 */
	public String getDiscountPrice() {
		return discountPrice;
	}
	public void setDiscountPrice(String discountPrice) {
		this.discountPrice = discountPrice;
	}
	public Object getCityManagerRemark() {
		return cityManagerRemark;
	}
	public void setCityManagerRemark(Object cityManagerRemark) {
		this.cityManagerRemark = cityManagerRemark;
	}
	public Object getEnginnerRemark() {
		return enginnerRemark;
	}
	public void setEnginnerRemark(Object enginnerRemark) {
		this.enginnerRemark = enginnerRemark;
	}
	public Object getFixFlag() {
		return fixFlag;
	}
	public void setFixFlag(Object fixFlag) {
		this.fixFlag = fixFlag;
	}
	public Object getFixFailReason() {
		return fixFailReason;
	}
	public void setFixFailReason(Object fixFailReason) {
		this.fixFailReason = fixFailReason;
	}
	public Object getReservee() {
		return reservee;
	}
	public void setReservee(Object reservee) {
		this.reservee = reservee;
	}
	public Object getDispatchedWorker() {
		return dispatchedWorker;
	}
	public void setDispatchedWorker(Object dispatchedWorker) {
		this.dispatchedWorker = dispatchedWorker;
	}
	public Object getFaultYhPriceClient() {
		return faultYhPriceClient;
	}
	public void setFaultYhPriceClient(Object faultYhPriceClient) {
		this.faultYhPriceClient = faultYhPriceClient;
	}
	public Object getServicePriceClient() {
		return servicePriceClient;
	}
	public void setServicePriceClient(Object servicePriceClient) {
		this.servicePriceClient = servicePriceClient;
	}
	public Object getOuterStatusCode() {
		return outerStatusCode;
	}
	public void setOuterStatusCode(Object outerStatusCode) {
		this.outerStatusCode = outerStatusCode;
	}
	public Object getRebackMoney() {
		return rebackMoney;
	}
	public void setRebackMoney(Object rebackMoney) {
		this.rebackMoney = rebackMoney;
	}
	public Object getFaultYhPriceEnginner() {
		return faultYhPriceEnginner;
	}
	public void setFaultYhPriceEnginner(Object faultYhPriceEnginner) {
		this.faultYhPriceEnginner = faultYhPriceEnginner;
	}
	public Object getJxYhPriceEnginner() {
		return jxYhPriceEnginner;
	}
	public void setJxYhPriceEnginner(Object jxYhPriceEnginner) {
		this.jxYhPriceEnginner = jxYhPriceEnginner;
	}
	public Object getServicePriceEnginner() {
		return servicePriceEnginner;
	}
	public void setServicePriceEnginner(Object servicePriceEnginner) {
		this.servicePriceEnginner = servicePriceEnginner;
	}
	public Object getTotalPriceEnginner() {
		return totalPriceEnginner;
	}
	public void setTotalPriceEnginner(Object totalPriceEnginner) {
		this.totalPriceEnginner = totalPriceEnginner;
	}
	public Object getReserveMark() {
		return reserveMark;
	}
	public void setReserveMark(Object reserveMark) {
		this.reserveMark = reserveMark;
	}
	public Object getActualRebackMoney() {
		return actualRebackMoney;
	}
	public void setActualRebackMoney(Object actualRebackMoney) {
		this.actualRebackMoney = actualRebackMoney;
	}
	public double getRepairFinalPrice() {
		return repairFinalPrice;
	}
	public void setRepairFinalPrice(double repairFinalPrice) {
		this.repairFinalPrice = repairFinalPrice;
	}
	public Object getJxYhPriceClient() {
		return jxYhPriceClient;
	}
	public void setJxYhPriceClient(Object jxYhPriceClient) {
		this.jxYhPriceClient = jxYhPriceClient;
	}
	public Object getTotalPriceClient() {
		return totalPriceClient;
	}
	public void setTotalPriceClient(Object totalPriceClient) {
		this.totalPriceClient = totalPriceClient;
	}
	public Object getVersionCalcuteClient() {
		return versionCalcuteClient;
	}
	public void setVersionCalcuteClient(Object versionCalcuteClient) {
		this.versionCalcuteClient = versionCalcuteClient;
	}
	/**
	 * The parts getters and setters appear in a different order than their fields; order has no
	 * effect on bean property lookup.
	 */
	public Object getPartsCode() {
		return partsCode;
	}
	public void setPartsCode(Object partsCode) {
		this.partsCode = partsCode;
	}
	public Object getPartsName() {
		return partsName;
	}
	public void setPartsName(Object partsName) {
		this.partsName = partsName;
	}
	/**
	 * Returns the stored comma-separated value as an Object, with no split into individual
	 * identifiers.
	 */
	public Object getFaultModelIdsClient() {
		return faultModelIdsClient;
	}
	public void setFaultModelIdsClient(Object faultModelIdsClient) {
		this.faultModelIdsClient = faultModelIdsClient;
	}
	public Object getFaultModelIdsEngineer() {
		return faultModelIdsEngineer;
	}
	public void setFaultModelIdsEngineer(Object faultModelIdsEngineer) {
		this.faultModelIdsEngineer = faultModelIdsEngineer;
	}
	public String getColorId() {
		return colorId;
	}
	public void setColorId(String colorId) {
		this.colorId = colorId;
	}
	public Object getVersionNo() {
		return versionNo;
	}
	public void setVersionNo(Object versionNo) {
		this.versionNo = versionNo;
	}
	public String getTerminalInfoId() {
		return terminalInfoId;
	}
	public void setTerminalInfoId(String terminalInfoId) {
		this.terminalInfoId = terminalInfoId;
	}
	public Object getMinUseCouPrice() {
		return minUseCouPrice;
	}
	public void setMinUseCouPrice(Object minUseCouPrice) {
		this.minUseCouPrice = minUseCouPrice;
	}
	public int getCooperPrice() {
		return cooperPrice;
	}
	public void setCooperPrice(int cooperPrice) {
		this.cooperPrice = cooperPrice;
	}
	public String getIsShowCoupon() {
		return isShowCoupon;
	}
	public void setIsShowCoupon(String isShowCoupon) {
		this.isShowCoupon = isShowCoupon;
	}
	public double getJsPrice() {
		return jsPrice;
	}
	public void setJsPrice(double jsPrice) {
		this.jsPrice = jsPrice;
	}
	public String getJhFlag() {
		return jhFlag;
	}
	public void setJhFlag(String jhFlag) {
		this.jhFlag = jhFlag;
	}
	public Object getIsPromotion() {
		return isPromotion;
	}
	public void setIsPromotion(Object isPromotion) {
		this.isPromotion = isPromotion;
	}
	public Object getCouponDetailId() {
		return couponDetailId;
	}
	public void setCouponDetailId(Object couponDetailId) {
		this.couponDetailId = couponDetailId;
	}
	public String getBrandIdStr() {
		return brandIdStr;
	}
	public void setBrandIdStr(String brandIdStr) {
		this.brandIdStr = brandIdStr;
	}
	public String getTerminalIdStr() {
		return terminalIdStr;
	}
	public void setTerminalIdStr(String terminalIdStr) {
		this.terminalIdStr = terminalIdStr;
	}
	public Object getSmallFaultStr() {
		return smallFaultStr;
	}
	public void setSmallFaultStr(Object smallFaultStr) {
		this.smallFaultStr = smallFaultStr;
	}
	public Object getIsHaveAfterSalesOrder() {
		return isHaveAfterSalesOrder;
	}
	public void setIsHaveAfterSalesOrder(Object isHaveAfterSalesOrder) {
		this.isHaveAfterSalesOrder = isHaveAfterSalesOrder;
	}
	public Object getIsAfterSales() {
		return isAfterSales;
	}
	public void setIsAfterSales(Object isAfterSales) {
		this.isAfterSales = isAfterSales;
	}
	public Object getIsApplyRejected() {
		return isApplyRejected;
	}
	public void setIsApplyRejected(Object isApplyRejected) {
		this.isApplyRejected = isApplyRejected;
	}
	public Object getAfterSalesOrderStatus() {
		return afterSalesOrderStatus;
	}
	public void setAfterSalesOrderStatus(Object afterSalesOrderStatus) {
		this.afterSalesOrderStatus = afterSalesOrderStatus;
	}
	/**
	 * The getter uses the is prefix for a boolean, so JavaBeans introspection removes one is and
	 * derives a property named isRefund, matching the field name, for any mapper that binds by
	 * property name.
	 */
	public boolean isIsRefund() {
		return isRefund;
	}
	public void setIsRefund(boolean isRefund) {
		this.isRefund = isRefund;
	}
	public Object getSharingActivityId() {
		return sharingActivityId;
	}
	public void setSharingActivityId(Object sharingActivityId) {
		this.sharingActivityId = sharingActivityId;
	}
	public Object getBargainActivityId() {
		return bargainActivityId;
	}
	public void setBargainActivityId(Object bargainActivityId) {
		this.bargainActivityId = bargainActivityId;
	}
	public Object getOrderId() {
		return orderId;
	}
	public void setOrderId(Object orderId) {
		this.orderId = orderId;
	}
	/**
	 * Returns whatever int was last stored, with no mapping to a discount kind; interpreting the
	 * number is left to the caller.
	 */
	public int getConvertType() {
		return convertType;
	}
	/**
	 * Accepts any int, including negative numbers, and stores it directly.
	 */
	public void setConvertType(int convertType) {
		this.convertType = convertType;
	}
	public double getAbpriceClient() {
		return abpriceClient;
	}
	public void setAbpriceClient(double abpriceClient) {
		this.abpriceClient = abpriceClient;
	}
	public double getAbpriceEnginner() {
		return abpriceEnginner;
	}
	/**
	 * Like the other setters, stores the given double as passed, including NaN or infinity, with
	 * no rounding.
	 */
	public void setAbpriceEnginner(double abpriceEnginner) {
		this.abpriceEnginner = abpriceEnginner;
	}
}
