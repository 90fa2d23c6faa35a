/*
 * Describes one terminal: for each of four upgrade kinds it keeps an id string and a support
 * boolean, plus name, nickname, supportId, a validity flag and brand. The id strings and support
 * flags are set independently, and nothing here derives one from the other.
 */
package com.sf.fix.bean;

public class MobileMessage {
    private String boardUpIdStr;       //主板升级
    private String memoryUpIdStr;      //内存升级
    private String screenUpIdStr;      //屏幕升级
    private String batteryUpIdStr;      //电池升级
    /**
     * Primitive booleans, so every support flag and isValid reads false until set.
     */
    private boolean isSupportBoard;       //主板升级
    private boolean isSupportMemoryUp;      //内存升级
    private boolean isSupportScreen;      //屏幕升级
    private boolean isSupportBattery;      //电池升级
    private String terminalName;      //名称
    private String terminalNickName;      //别名
    private String supportId;
    private boolean isValid;
    private String brandName;


    /**
     * Accessors keep the field's is prefix, giving names such as isIsSupportMemoryUp and
     * setIsSupportMemoryUp. Bean introspection therefore reports a property named
     * isSupportMemoryUp, and renaming these methods changes that property name.
     */
    public boolean isIsSupportMemoryUp() {
        return isSupportMemoryUp;
    }

    public void setIsSupportMemoryUp(boolean isSupportMemoryUp) {
        this.isSupportMemoryUp = isSupportMemoryUp;
    }

    public boolean isIsSupportBattery() {
        return isSupportBattery;
    }

    public void setIsSupportBattery(boolean isSupportBattery) {
        this.isSupportBattery = isSupportBattery;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    /**
     * Returns the raw id string, which this class neither parses nor checks against
     * isSupportBoard.
     */
    public String getBoardUpIdStr() {
        return boardUpIdStr;
    }

    public void setBoardUpIdStr(String boardUpIdStr) {
        this.boardUpIdStr = boardUpIdStr;
    }

    /**
     * The same isIs pattern applies here, so the bean property is isValid, not valid.
     */
    public boolean isIsValid() {
        return isValid;
    }

    public void setIsValid(boolean isValid) {
        this.isValid = isValid;
    }

    public String getTerminalNickName() {
        return terminalNickName;
    }

    public void setTerminalNickName(String terminalNickName) {
        this.terminalNickName = terminalNickName;
    }

    public String getScreenUpIdStr() {
        return screenUpIdStr;
    }

    public void setScreenUpIdStr(String screenUpIdStr) {
        this.screenUpIdStr = screenUpIdStr;
    }

    public String getTerminalName() {
        return terminalName;
    }

    public void setTerminalName(String terminalName) {
        this.terminalName = terminalName;
    }

    public boolean isIsSupportBoard() {
        return isSupportBoard;
    }

    public void setIsSupportBoard(boolean isSupportBoard) {
        this.isSupportBoard = isSupportBoard;
    }

    public String getMemoryUpIdStr() {
        return memoryUpIdStr;
    }

    public void setMemoryUpIdStr(String memoryUpIdStr) {
        this.memoryUpIdStr = memoryUpIdStr;
    }

    public boolean isIsSupportScreen() {
        return isSupportScreen;
    }

    public void setIsSupportScreen(boolean isSupportScreen) {
        this.isSupportScreen = isSupportScreen;
    }

    /**
     * supportId is a plain String, and this class does not link it to the four upgrade id strings.
     */
    public String getSupportId() {
        return supportId;
    }

    public void setSupportId(String supportId) {
        this.supportId = supportId;
    }

    public String getBatteryUpIdStr() {
        return batteryUpIdStr;
    }

    public void setBatteryUpIdStr(String batteryUpIdStr) {
        this.batteryUpIdStr = batteryUpIdStr;
    }
}
