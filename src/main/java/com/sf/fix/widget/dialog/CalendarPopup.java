/*
 * Bottom-sheet picker for a day and a time slot: a CalendarView picks the day and a two-column
 * RecyclerView of TimeStamp entries picks the slot. The commit button passes a "year-month-day
 * slot" string to an OnSelectionTimesListener. onCreate sets up the calendar, picks a default slot
 * and title, and registers this class as the calendar's single-choose listener and the adapter's
 * item-click listener. Choosing a day (onSingleChoose) restyles or rebuilds timeStampList, and
 * clicking a slot (operationChoice) checks it against the chosen day and moves the highlight. Both
 * callbacks share selectionDate, position, time and isItemClick, and a commit is accepted only
 * after a slot click that follows the latest day choice.
 */
package com.sf.fix.widget.dialog;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BottomPopupView;
import com.othershe.calendarview.bean.DateBean;
import com.othershe.calendarview.listener.OnSingleChooseListener;
import com.othershe.calendarview.utils.CalendarUtil;
import com.othershe.calendarview.weiget.CalendarView;
import com.othershe.calendarview.weiget.WeekView;
import com.sf.fix.R;
import com.sf.fix.adapter.TimeStampNewAdapter;
import com.sf.fix.bean.AvailableDateBean;
import com.sf.fix.bean.TimeStamp;
import com.sf.fix.util.ClickUtils;
import com.sf.fix.util.TimeUtils;

import java.util.List;

/**
 * Acts as its own listener for slot clicks and calendar day choices, so all selection state lives
 * in the fields below.
 */
public class CalendarPopup extends BottomPopupView implements TimeStampNewAdapter.OnItemClickListener, OnSingleChooseListener {
    TextView title;
    /**
     * Today's date as {year, month, day}, read once when the popup is constructed; indexes 0, 1
     * and 2 are joined with 年, 月 and 日 throughout.
     */
    private int[] cDate = CalendarUtil.getCurrentDate();
    private CalendarView calendarView;
    private Context context;
    private List<TimeStamp> timeStampList;
    private List<TimeStamp> timeStampSelectedList;
    private int[] selectionDate;
    private TimeStampNewAdapter adapter;
    /**
     * Index into timeStampList of the slot used on commit, set by the default pass in onCreate and
     * by each accepted click in operationChoice.
     */
    int position;
    /**
     * Result of the last check in operationChoice; it is not reset between clicks, so a check
     * result outside 0, 1 and 2 keeps the previous value.
     */
    private boolean isUse;
    private String time;
    /**
     * Starts true so the default slot chosen in onCreate can be committed without any click; a day
     * choice sets it false and an accepted slot click sets it back to true.
     */
    private boolean isItemClick = true;
    /**
     * True while the chosen day is not today; operationChoice then resets every non-full slot to
     * the plain style before highlighting the clicked one.
     */
    private boolean isChooseCrossBroder;
    /**
     * 是否是跨境购
     */
    private boolean isCrossBroder = false;
    RecyclerView recyclerView;

    private List<AvailableDateBean> availableDateBeanList;

    /**
     * The lists are stored by reference and later cleared and refilled in place, so the caller's
     * lists change too; timeStampList must be non-empty because onCreate reads element 0.
     */
    public CalendarPopup(@NonNull Context context, List<TimeStamp> timeStampList, List<TimeStamp> timeStampSelectedList, boolean isCrossBroder) {
        super(context);
        this.context = context;
        this.timeStampList = timeStampList;
        this.timeStampSelectedList = timeStampSelectedList;
        this.isCrossBroder = isCrossBroder;
        this.availableDateBeanList = availableDateBeanList;
    }

    /**
     * Same as the four-argument constructor, but it also keeps availableDateBeanList.
     */
    public CalendarPopup(@NonNull Context context, List<TimeStamp> timeStampList, List<TimeStamp> timeStampSelectedList, boolean isCrossBroder, List<AvailableDateBean> availableDateBeanList) {
        super(context);
        this.context = context;
        this.timeStampList = timeStampList;
        this.timeStampSelectedList = timeStampSelectedList;
        this.isCrossBroder = isCrossBroder;
        this.availableDateBeanList = availableDateBeanList;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        calendarView = findViewById(R.id.calendar);
        // The calendar shows months from 2016.1 to 2028.12, opens on the current month and
        // preselects today from cDate.
        calendarView.setStartEndDate("2016.1", "2028.12")
                .setDisableStartEndDate("2016.10.10", "2028.10.10")
                .setInitDate(cDate[0] + "." + cDate[1])
                .setSingleDate(cDate[0] + "." + cDate[1] + "." + cDate[2])
                .init();
        findViewById(R.id.icon_close_popup).setOnClickListener(view -> {
            if (ClickUtils.checkedClick(view)) {
                dismiss();
            }
        });
        findViewById(R.id.tv_commit).setOnClickListener(view -> {
            if (ClickUtils.checkedClick(view)) {
                // isItemClick is false only after a date was picked and before a slot was
                // accepted, so this check is what stops a commit without a time slot.
                if (!isItemClick || "请选择时间".equals(title.getText().toString().trim())) {
                    Toast.makeText(this.getContext(), "请选择时间", Toast.LENGTH_SHORT).show();
                } else {
                    // Skipping three characters drops the period word and space from a label such
                    // as "上午 9:00-12:00", leaving "9:00-12:00"; the date parts are not
                    // zero-padded, so month 7 and day 3 give "-7-3". The listener has no null
                    // check, so it must be set before the commit button is pressed.
                    onSelectionTimesListener.onSelectionTimes(selectionDate[0] + "-" + selectionDate[1] + "-" + selectionDate[2] + " " + timeStampList.get(position).getTime().substring(3, time.length()));
                    dismiss();
                }
            }
        });
        // Fallback label before the enabled-slot pass below overwrites it.
        time = timeStampList.get(0).getTime();
        WeekView weekview = findViewById(R.id.weekview);
        weekview.setBackgroundColor(getResources().getColor(R.color.bg_main));
        title = findViewById(R.id.title);
        // For cross-border orders the starting day comes from TimeUtils rather than cDate;
        // otherwise selectionDate shares the cDate array until a day is chosen.
        if (isCrossBroder) {
            selectionDate = new int[]{Integer.valueOf(TimeUtils.getYear()), Integer.valueOf(TimeUtils.getMonth()), Integer.valueOf(TimeUtils.getDay())};
        } else {
            selectionDate = cDate;
        }
        // Each pass overwrites title, position and time, so only the last entry decides: if it is
        // enabled it becomes the default, otherwise index 0 does. For example, enabled flags
        // {true, false, false, true} end on index 3, and {true, true, false, false} end on index
        // 0.
        for (int i = 0; i < timeStampList.size(); i++) {
            if (timeStampList.get(i).isEnable()) {
                title.setText(selectionDate[0] + "年" + selectionDate[1] + "月" + selectionDate[2] + "日 " + timeStampList.get(i).getTime());
                position = i;
                time = timeStampList.get(i).getTime();
            } else {
                title.setText(selectionDate[0] + "年" + selectionDate[1] + "月" + selectionDate[2] + "日 " + timeStampList.get(0).getTime());
                position = 0;
                time = timeStampList.get(0).getTime();
            }
        }
        adapter = new TimeStampNewAdapter(this.getContext(), timeStampList);
        adapter.setOnItemClickListener(this);
        // Both listeners are registered only after the adapter exists, because onSingleChoose and
        // operationChoice call adapter.notifyDataSetChanged.
        calendarView.setOnSingleChooseListener(this);
        if (isCrossBroder) {
            // Runs on the looper of the thread running onCreate, 500 ms after setup, and moves the
            // calendar to the TimeUtils date used for selectionDate above.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    calendarView.toSpecifyDate(Integer.valueOf(TimeUtils.getYear()), Integer.valueOf(TimeUtils.getMonth()), Integer.valueOf(TimeUtils.getDay()));
                }
            }, 500);

        }
        recyclerView = findViewById(R.id.recyclerView);
        // Two slots per row.
        GridLayoutManager mLayoutManager = new GridLayoutManager(context, 2);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(adapter);
    }

    /**
     * 初始化时间段
     */
    private void initSelectStampList() {
        // Rebuilds the four fixed slots for today. The first window that TimeUtils.belongCalendar
        // matches picks a preset in which slots after that window get true as the last constructor
        // argument and earlier ones get false. From 18:00 on, only the morning slot gets true, and
        // when no window matches, all four do.
        if (!isCrossBroder) {
            // 先清空集合
            timeStampSelectedList.clear();
            if (TimeUtils.belongCalendar("9:00", "12:00")) {
                timeStampSelectedList.add(new TimeStamp("上午 9:00-12:00", getResources().getColor(R.color.item_pressed_color), getResources().getDrawable(R.drawable.time_stamp_selection_bg), false, false));
                timeStampSelectedList.add(new TimeStamp("中午 12:00-14:00", getResources().getColor(R.color.mainColor), getResources().getDrawable(R.drawable.quick_repair_re_bg), false, true));
                timeStampSelectedList.add(new TimeStamp("下午 14:00-18:00", getResources().getColor(R.color.tab_selection_text), getResources().getDrawable(R.drawable.home_pager_btn_bg), false, true));
                timeStampSelectedList.add(new TimeStamp("晚上 18:00-20:00", getResources().getColor(R.color.tab_selection_text), getResources().getDrawable(R.drawable.home_pager_btn_bg), false, true));
            } else if (TimeUtils.belongCalendar("12:00", "14:00")) {
                timeStampSelectedList.add(new TimeStamp("上午 9:00-12:00", getResources().getColor(R.color.item_pressed_color), getResources().getDrawable(R.drawable.time_stamp_selection_bg), false, false));
                timeStampSelectedList.add(new TimeStamp("中午 12:00-14:00", getResources().getColor(R.color.item_pressed_color), getResources().getDrawable(R.drawable.time_stamp_selection_bg), false, false));
                timeStampSelectedList.add(new TimeStamp("下午 14:00-18:00", getResources().getColor(R.color.mainColor), getResources().getDrawable(R.drawable.quick_repair_re_bg), false, true));
                timeStampSelectedList.add(new TimeStamp("晚上 18:00-20:00", getResources().getColor(R.color.tab_selection_text), getResources().getDrawable(R.drawable.home_pager_btn_bg), false, true));
            } else if (TimeUtils.belongCalendar("14:00", "18:00")) {
                timeStampSelectedList.add(new TimeStamp("上午 9:00-12:00", getResources().getColor(R.color.item_pressed_color), getResources().getDrawable(R.drawable.time_stamp_selection_bg), false, false));
                timeStampSelectedList.add(new TimeStamp("中午 12:00-14:00", getResources().getColor(R.color.item_pressed_color), getResources().getDrawable(R.drawable.time_stamp_selection_bg), false, false));
                timeStampSelectedList.add(new TimeStamp("下午 14:00-18:00", getResources().getColor(R.color.item_pressed_color), getResources().getDrawable(R.drawable.time_stamp_selection_bg), false, false));
                timeStampSelectedList.add(new TimeStamp("晚上 18:00-20:00", getResources().getColor(R.color.mainColor), getResources().getDrawable(R.drawable.quick_repair_re_bg), false, true));
            } else if (TimeUtils.belongCalendar("18:00", "20:00")) {
                timeStampSelectedList.add(new TimeStamp("上午 9:00-12:00", getResources().getColor(R.color.mainColor), getResources().getDrawable(R.drawable.quick_repair_re_bg), false, true));
                timeStampSelectedList.add(new TimeStamp("中午 12:00-14:00", getResources().getColor(R.color.tab_selection_text), getResources().getDrawable(R.drawable.home_pager_btn_bg), false, false));
                timeStampSelectedList.add(new TimeStamp("下午 14:00-18:00", getResources().getColor(R.color.tab_selection_text), getResources().getDrawable(R.drawable.home_pager_btn_bg), false, false));
                timeStampSelectedList.add(new TimeStamp("晚上 18:00-20:00", getResources().getColor(R.color.tab_selection_text), getResources().getDrawable(R.drawable.home_pager_btn_bg), false, false));
            } else if (TimeUtils.belongCalendar("20:00", "24:00")) {
                timeStampSelectedList.add(new TimeStamp("上午 9:00-12:00", getResources().getColor(R.color.mainColor), getResources().getDrawable(R.drawable.quick_repair_re_bg), false, true));
                timeStampSelectedList.add(new TimeStamp("中午 12:00-14:00", getResources().getColor(R.color.tab_selection_text), getResources().getDrawable(R.drawable.home_pager_btn_bg), false, false));
                timeStampSelectedList.add(new TimeStamp("下午 14:00-18:00", getResources().getColor(R.color.tab_selection_text), getResources().getDrawable(R.drawable.home_pager_btn_bg), false, false));
                timeStampSelectedList.add(new TimeStamp("晚上 18:00-20:00", getResources().getColor(R.color.tab_selection_text), getResources().getDrawable(R.drawable.home_pager_btn_bg), false, false));
            } else {
                timeStampSelectedList.add(new TimeStamp("上午 9:00-12:00", getResources().getColor(R.color.mainColor), getResources().getDrawable(R.drawable.quick_repair_re_bg), false, true));
                timeStampSelectedList.add(new TimeStamp("中午 12:00-14:00", getResources().getColor(R.color.tab_selection_text), getResources().getDrawable(R.drawable.home_pager_btn_bg), false, true));
                timeStampSelectedList.add(new TimeStamp("下午 14:00-18:00", getResources().getColor(R.color.tab_selection_text), getResources().getDrawable(R.drawable.home_pager_btn_bg), false, true));
                timeStampSelectedList.add(new TimeStamp("晚上 18:00-20:00", getResources().getColor(R.color.tab_selection_text), getResources().getDrawable(R.drawable.home_pager_btn_bg), false, true));
            }

            // The mainColor text colour is how the code marks the highlighted slot, so this pass
            // turns any preset highlight back into the plain style and nothing is selected after a
            // rebuild.
            for (int i = 0; i < timeStampSelectedList.size(); i++) {
                if (timeStampSelectedList.get(i).getTextColor() == getContext().getResources().getColor(R.color.mainColor)) {
                    timeStampSelectedList.get(i).setBackground(getContext().getResources().getDrawable(R.drawable.home_pager_btn_bg));
                    timeStampSelectedList.get(i).setTextColor(getContext().getResources().getColor(R.color.tab_selection_text));
                }
            }
        } else {
            // In the cross-border case the list is not rebuilt; every entry already in
            // timeStampSelectedList gets the greyed style, so no slot looks available for today.
            for (int i = 0; i < timeStampSelectedList.size(); i++) {
                timeStampSelectedList.get(i).setBackground(getContext().getResources().getDrawable(R.drawable.time_stamp_selection_bg));
                timeStampSelectedList.get(i).setTextColor(getContext().getResources().getColor(R.color.item_pressed_color));
            }
        }
        // Appends rather than replaces, so the caller must clear timeStampList first, as
        // onSingleChoose does.
        timeStampList.addAll(timeStampSelectedList);
    }

    @Override
    protected int getImplLayoutId() {
        // Layout inflated as the popup's content; it must contain the calendar, weekview, title,
        // recyclerView, icon_close_popup and tv_commit views looked up in onCreate.
        return R.layout.item_popup_calendar;
    }

    public interface OnSelectionTimesListener {
        /**
         * Receives the string built by the commit handler, for example a date such as "Y-M-D"
         * followed by a slot range such as "9:00-12:00".
         */
        void onSelectionTimes(String time);
    }

    private OnSelectionTimesListener onSelectionTimesListener;

    public void setOnSelectionTimesListener(OnSelectionTimesListener onSelectionTimesListener) {
        this.onSelectionTimesListener = onSelectionTimesListener;
    }

    @Override
    public void onItemClick(View view, int position) {
        // The position argument is the adapter position of the clicked slot; the field of the same
        // name changes only if operationChoice accepts the click.
        operationChoice(position);
    }

    @Override
    public void onSingleChoose(View view, DateBean date) {
        // Setting the title twice leaves only the plain date, which no longer equals the prompt
        // text; the commit check relies on isItemClick, cleared below, to force a slot choice.
        title.setText("请选择时间");
        isItemClick = false;
        // From here selectionDate holds the calendar's solar date array, which every later check
        // and the commit string read.
        selectionDate = date.getSolar();
        String chossenTime = date.getSolar()[0] + "年" + date.getSolar()[1] + "月" + date.getSolar()[2] + "日";
        title.setText(chossenTime);
        // 判断是否是当前日期
        if (TimeUtils.isSameDay(TimeUtils.TimeStampsToDate(chossenTime), System.currentTimeMillis())) {
            isChooseCrossBroder = false;
            // 先清空集合
            timeStampList.clear();
            // 创建集合
            initSelectStampList();
            adapter.notifyDataSetChanged();
        } else {
            // 不是当前日期
            isChooseCrossBroder = true;
            for (int i = 0; i < timeStampList.size(); i++) {
                // The chosen date does not change inside the loop, so every entry gets the same
                // style: plain when the parsed date is after now, greyed otherwise.
                if (TimeUtils.TimeStampsToDate(chossenTime) > System.currentTimeMillis()) {
                    timeStampList.get(i).setBackground(getContext().getResources().getDrawable(R.drawable.home_pager_btn_bg));
                    timeStampList.get(i).setTextColor(getContext().getResources().getColor(R.color.tab_selection_text));
                } else {
                    timeStampList.get(i).setBackground(getContext().getResources().getDrawable(R.drawable.time_stamp_selection_bg));
                    timeStampList.get(i).setTextColor(getContext().getResources().getColor(R.color.item_pressed_color));
                }
            }
            // A result of 1 from this check greys every entry, overriding the plain style set just
            // above.
            int beforeJudgeStatus = TimeUtils.JudgeSelectionTimeIsBeforeOrAfterCurrentTimeAfterFifteenDays(selectionDate[0] + "年" + selectionDate[1] + "月" + selectionDate[2] + "日");
            if (beforeJudgeStatus == 1) {
                for (int i = 0; i < timeStampList.size(); i++) {
                    timeStampList.get(i).setBackground(getContext().getResources().getDrawable(R.drawable.time_stamp_selection_bg));
                    timeStampList.get(i).setTextColor(getContext().getResources().getColor(R.color.item_pressed_color));
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Full slots are ignored with no toast. Otherwise the result for the chosen date sets isUse: 0
     * rejects, 2 follows the slot's enable flag, and 1 runs the second check, where only its
     * result 1 rejects. A cross-border order on today's date is always rejected afterwards.
     */
    public void operationChoice(int position) {
        if (!timeStampList.get(position).isFull()) {
            switch (TimeUtils.JudgeSelectionTimeIsBeforeOrAfterCurrentTime(selectionDate[0] + "年" + selectionDate[1] + "月" + selectionDate[2] + "日")) {
                case 0:
                    isUse = false;
                    break;
                case 1:
                    isUse = true;
                    switch (TimeUtils.JudgeSelectionTimeIsBeforeOrAfterCurrentTimeAfterFifteenDays(selectionDate[0] + "年" + selectionDate[1] + "月" + selectionDate[2] + "日")) {
                        case 0:
                            isUse = true;
                            break;
                        case 1:
                            isUse = false;
                            break;
                        case 2:
                            isUse = true;
                            break;
                    }
                    break;
                case 2:
                    if (!timeStampList.get(position).isEnable()) {
                        isUse = false;
                    } else {
                        isUse = true;
                    }
                    break;
            }
            // This runs after the switch, so it overrides every case above for cross-border
            // orders.
            if (TimeUtils.isSameDay(TimeUtils.TimeStampsToDate(selectionDate[0] + "年" + selectionDate[1] + "月" + selectionDate[2] + "日"), System.currentTimeMillis()) && isCrossBroder) {
                isUse = false;
            }
            if (!isUse) {
                Toast.makeText(this.getContext(), "当前时间段无效～", Toast.LENGTH_SHORT).show();
            } else {
                // Accepting a click updates title, time, position and isItemClick together; the
                // commit handler needs all four to agree.
                isItemClick = true;
                time = timeStampList.get(position).getTime();
                title.setText(selectionDate[0] + "年" + selectionDate[1] + "月" + selectionDate[2] + "日 " + time);
                this.position = position;

                // Only non-full entries are restyled, so full slots keep their look. Any old
                // highlight (mainColor text) is cleared before the clicked slot gets
                // quick_repair_re_bg and mainColor, leaving exactly one highlighted slot among the
                // non-full entries.
                for (int i = 0; i < timeStampList.size(); i++) {
                    if (!timeStampList.get(i).isFull()) {
                        // 如果点的不是用一天情况下改变没有时间段时颜色
                        if (isChooseCrossBroder) {
                            timeStampList.get(i).setBackground(getContext().getResources().getDrawable(R.drawable.home_pager_btn_bg));
                            timeStampList.get(i).setTextColor(getContext().getResources().getColor(R.color.tab_selection_text));
                        }
                        // 判断是否有已选时间
                        if (timeStampList.get(i).getTextColor() == getContext().getResources().getColor(R.color.mainColor)) {
                            timeStampList.get(i).setBackground(getContext().getResources().getDrawable(R.drawable.home_pager_btn_bg));
                            timeStampList.get(i).setTextColor(getContext().getResources().getColor(R.color.tab_selection_text));
                        }
                        // 选择选中时间
                        if (position == i) {
                            timeStampList.get(position).setBackground(getContext().getResources().getDrawable(R.drawable.quick_repair_re_bg));
                            timeStampList.get(position).setTextColor(getContext().getResources().getColor(R.color.mainColor));
                        }
                    }
                }
                adapter.notifyDataSetChanged();
            }
        }
    }
}
