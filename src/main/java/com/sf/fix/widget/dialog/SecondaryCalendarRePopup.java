/*
 * Shows a bottom popup where the user picks a date on a calendar and then one of four fixed time
 * slots, and reports the chosen date and slot range to a listener on commit. Availability comes
 * from the AvailableDateBean list. The initial load or a date tap asks an outside listener for the
 * periods of the matching entry, and the two refresh callbacks then restyle the four TimeStamp
 * items and redraw the grid. selectDate, time and timeStampList are shared by every handler.
 * Listeners are called without null checks, so each must be set before the event that uses it.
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
import com.sf.fix.listener.OnNoticeUpdateRecyclerListListener;
import com.sf.fix.ui.home.FixOrderDetailsActivity;
import com.sf.fix.util.TimeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 *  日历二改弹窗
 */
public class SecondaryCalendarRePopup extends BottomPopupView implements View.OnClickListener, TimeStampNewAdapter.OnItemClickListener, OnNoticeUpdateRecyclerListListener, OnSingleChooseListener {

    /**
     * Grid adapter over timeStampList. Every restyle changes the list items in place and then
     * calls notifyDataSetChanged on this adapter, so it must exist before any refresh callback
     * arrives.
     */
    private TimeStampNewAdapter adapter;
    RecyclerView recyclerView;

    /**
     * Currently chosen date as {year, month, day}. It starts as the very same array as cDate and
     * is replaced by the calendar's solar array on a tap, or by switchDate.
     */
    private int[] selectDate;

    TextView title;
    /**
     * Date at construction time as {year, month, day}. onNoticeUpdateRecyclerListFirst always
     * matches against this, not against selectDate.
     */
    private int[] cDate = CalendarUtil.getCurrentDate();

    /**
     * Days the popup can match. Each entry's getAvailableDate() is split on "-" and its first
     * three parts are parsed as integers and compared with the chosen date, so the text must read
     * year-month-day.
     */
    private List<AvailableDateBean> availableDateBeanList = new ArrayList<>();
    private CalendarView calendarView;

    /**
     * Holds exactly four slots once initTimeStamps runs, in the order morning, noon, afternoon,
     * evening. The refresh methods address them by index 0 to 3 and pair them with
     * isMorningEnable, isNoonEnable, isAfterNoonEnable and isEveningEnable.
     */
    private List<TimeStamp> timeStampList = new ArrayList<>();

    public SecondaryCalendarRePopup(@NonNull Context context) {
        super(context);
    }

    /**
     * Stores the caller's list itself, not a copy, so changes the caller later makes to it are
     * seen by every lookup here.
     */
    public SecondaryCalendarRePopup(@NonNull Context context, List<AvailableDateBean> availableDate) {
        super(context);
        this.availableDateBeanList = availableDate;
    }

    @Override
    protected void onCreate() {
        // Right after this, the context is cast to FixOrderDetailsActivity, so the popup can only
        // be shown from that activity. It registers itself there, so that activity can call
        // onNoticeUpdateRecyclerList and onNoticeUpdateRecyclerListFirst.
        super.onCreate();
        ((FixOrderDetailsActivity) SecondaryCalendarRePopup.this.getContext()).setOnNoticeUpdateRecyclerListListener(this);

        // 注册
        findViewById(R.id.icon_close_popup).setOnClickListener(this);
        findViewById(R.id.tv_commit).setOnClickListener(this);

        // The calendar opens on the current month with today preselected, built from cDate as
        // "year.month" and "year.month.day" strings.
        calendarView = findViewById(R.id.calendar);

        //日历
        calendarView.setStartEndDate("2016.1", "2028.12")
                .setDisableStartEndDate("2016.10.10", "2028.10.10")
                .setInitDate(cDate[0] + "." + cDate[1])
                .setSingleDate(cDate[0] + "." + cDate[1] + "." + cDate[2])
                .init();
        ((WeekView)findViewById(R.id.weekview)).setBackgroundColor(getResources().getColor(R.color.bg_main));

        // The title shows the chosen date as year年month月day日 and, once a slot is chosen, the slot
        // label after it.
        title = findViewById(R.id.title);
        // selectDate and cDate name one array until selectDate is reassigned, so writing into its
        // elements would change cDate too.
        selectDate = cDate;
        title.setText(selectDate[0] + "年" + selectDate[1] + "月" + selectDate[2] + "日 ");

        // Runs before the adapter is built, so the grid shows all four slots from the start,
        // greyed and disabled.
        initTimeStamps();

        //数据源加载
        adapter = new TimeStampNewAdapter(getContext(), timeStampList);
        adapter.setOnItemClickListener(this);
        recyclerView = findViewById(R.id.recyclerView);
        // Two columns, so the four slots form a two-by-two grid.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recyclerView.setAdapter(adapter);

        // Hands the first entry of the date list to the first-period listener. The list must hold
        // at least one entry and the listener must be set before the popup is created.
        onGetAvailTimePeriodFirstListener.onGetAvailTimePeriodFirst(availableDateBeanList.get(0));

        // 设置点击
        calendarView.setOnSingleChooseListener(this);
    }

    @Override
    protected int getImplLayoutId() {
        // Layout inflated by the popup base class. It must contain every id looked up in onCreate.
        return R.layout.item_popup_calendar;
    }


    /**
     * Full label of the chosen slot, such as "上午 9:00-12:00", or null when none is chosen. onClick
     * refuses to commit while it is null or empty.
     */
    private String time;

    /**
     * Must be set before a date tap or switchDate runs, as both call it directly.
     */
    public void setOnGetAvailTimePeriodListener(OnGetAvailTimePeriodListener onGetAvailTimePeriodListener) {
        this.onGetAvailTimePeriodListener = onGetAvailTimePeriodListener;
    }

    private OnGetAvailTimePeriodListener onGetAvailTimePeriodListener;

    /**
     * Restyles the four slots for selectDate from the matching date entry. It walks the list in
     * order: every non-matching entry before the match greys and disables all slots, then the
     * match sets each slot itself and stops the loop. If no entry matches, all four slots end up
     * disabled.
     */
    @Override
    public void onNoticeUpdateRecyclerList() {

        for (int i = 0; i < availableDateBeanList.size(); i++) {
            String[] split1 = availableDateBeanList.get(i).getAvailableDate().split("-");
            if ((selectDate[0] == Integer.valueOf(split1[0]))
                    && (selectDate[1] == Integer.valueOf(split1[1]))
                    && (selectDate[2] == Integer.valueOf(split1[2]))) {
                // When isAvailable() returns true, every slot is greyed and disabled. Only when it
                // returns false are the four per-slot flags read.
                if (availableDateBeanList.get(i).isAvailable()){
                    for (int j = 0; j < timeStampList.size(); j++) {
                        timeStampList.get(j).setTextColor(getResources().getColor(R.color.item_pressed_color));
                        timeStampList.get(j).setBackground(getResources().getDrawable(R.drawable.time_stamp_selection_bg));
                        timeStampList.get(j).setEnable(false);
                    }
                } else {

                    // Enabled slots get the normal style and disabled ones the grey style. Nothing
                    // is highlighted here and time is not changed, so a label picked earlier stays
                    // what commit would send.
                    if (availableDateBeanList.get(i).isMorningEnable()){
                        timeStampList.get(0).setTextColor(getResources().getColor(R.color.tab_selection_text));
                        timeStampList.get(0).setBackground(getResources().getDrawable(R.drawable.home_pager_btn_bg));
                        timeStampList.get(0).setEnable(true);
                    } else {
                        timeStampList.get(0).setTextColor(getResources().getColor(R.color.item_pressed_color));
                        timeStampList.get(0).setBackground(getResources().getDrawable(R.drawable.time_stamp_selection_bg));
                        timeStampList.get(0).setEnable(false);
                    }

                    if (availableDateBeanList.get(i).isNoonEnable()){
                        timeStampList.get(1).setTextColor(getResources().getColor(R.color.tab_selection_text));
                        timeStampList.get(1).setBackground(getResources().getDrawable(R.drawable.home_pager_btn_bg));
                        timeStampList.get(1).setEnable(true);
                    } else {
                        timeStampList.get(1).setTextColor(getResources().getColor(R.color.item_pressed_color));
                        timeStampList.get(1).setBackground(getResources().getDrawable(R.drawable.time_stamp_selection_bg));
                        timeStampList.get(1).setEnable(false);
                    }

                    if (availableDateBeanList.get(i).isAfterNoonEnable()){
                        timeStampList.get(2).setTextColor(getResources().getColor(R.color.tab_selection_text));
                        timeStampList.get(2).setBackground(getResources().getDrawable(R.drawable.home_pager_btn_bg));
                        timeStampList.get(2).setEnable(true);
                    } else {
                        timeStampList.get(2).setTextColor(getResources().getColor(R.color.item_pressed_color));
                        timeStampList.get(2).setBackground(getResources().getDrawable(R.drawable.time_stamp_selection_bg));
                        timeStampList.get(2).setEnable(false);
                    }

                    if (availableDateBeanList.get(i).isEveningEnable()){
                        timeStampList.get(3).setTextColor(getResources().getColor(R.color.tab_selection_text));
                        timeStampList.get(3).setBackground(getResources().getDrawable(R.drawable.home_pager_btn_bg));
                        timeStampList.get(3).setEnable(true);
                    } else {
                        timeStampList.get(3).setTextColor(getResources().getColor(R.color.item_pressed_color));
                        timeStampList.get(3).setBackground(getResources().getDrawable(R.drawable.time_stamp_selection_bg));
                        timeStampList.get(3).setEnable(false);
                    }
                }
                // One redraw after all four slots are set, then break, so later entries cannot
                // grey them again.
                adapter.notifyDataSetChanged();
                break;
            } else {
                // Greys every slot for a non-matching entry. This runs once per entry passed over,
                // so with three non-matching entries before the match the grid is redrawn three
                // times.
                for (int j = 0; j < timeStampList.size(); j++) {
                    timeStampList.get(j).setTextColor(getResources().getColor(R.color.item_pressed_color));
                    timeStampList.get(j).setBackground(getResources().getDrawable(R.drawable.time_stamp_selection_bg));
                    timeStampList.get(j).setEnable(false);
                }

                adapter.notifyDataSetChanged();
            }
        }
    }


    /**
     * Same lookup as onNoticeUpdateRecyclerList, but against cDate, the date at creation, and it
     * also preselects a slot by time of day.
     */
    @Override
    public void onNoticeUpdateRecyclerListFirst() {
        for (int i = 0; i < availableDateBeanList.size(); i++) {
            String[] split1 = availableDateBeanList.get(i).getAvailableDate().split("-");
            if ((cDate[0] == Integer.valueOf(split1[0]))
                    && (cDate[1] == Integer.valueOf(split1[1]))
                    && (cDate[2] == Integer.valueOf(split1[2]))) {
                if (availableDateBeanList.get(i).isAvailable()){
                    for (int j = 0; j < timeStampList.size(); j++) {
                        timeStampList.get(j).setTextColor(getResources().getColor(R.color.item_pressed_color));
                        timeStampList.get(j).setBackground(getResources().getDrawable(R.drawable.time_stamp_selection_bg));
                        timeStampList.get(j).setEnable(false);
                    }
                } else {
                    if (availableDateBeanList.get(i).isMorningEnable()){
                        timeStampList.get(0).setTextColor(getResources().getColor(R.color.tab_selection_text));
                        timeStampList.get(0).setBackground(getResources().getDrawable(R.drawable.home_pager_btn_bg));
                        timeStampList.get(0).setEnable(true);
                    } else {
                        timeStampList.get(0).setTextColor(getResources().getColor(R.color.item_pressed_color));
                        timeStampList.get(0).setBackground(getResources().getDrawable(R.drawable.time_stamp_selection_bg));
                        timeStampList.get(0).setEnable(false);
                    }

                    if (availableDateBeanList.get(i).isNoonEnable()){
                        timeStampList.get(1).setTextColor(getResources().getColor(R.color.tab_selection_text));
                        timeStampList.get(1).setBackground(getResources().getDrawable(R.drawable.home_pager_btn_bg));
                        timeStampList.get(1).setEnable(true);
                    } else {
                        timeStampList.get(1).setTextColor(getResources().getColor(R.color.item_pressed_color));
                        timeStampList.get(1).setBackground(getResources().getDrawable(R.drawable.time_stamp_selection_bg));
                        timeStampList.get(1).setEnable(false);
                    }

                    if (availableDateBeanList.get(i).isAfterNoonEnable()){
                        timeStampList.get(2).setTextColor(getResources().getColor(R.color.tab_selection_text));
                        timeStampList.get(2).setBackground(getResources().getDrawable(R.drawable.home_pager_btn_bg));
                        timeStampList.get(2).setEnable(true);
                    } else {
                        timeStampList.get(2).setTextColor(getResources().getColor(R.color.item_pressed_color));
                        timeStampList.get(2).setBackground(getResources().getDrawable(R.drawable.time_stamp_selection_bg));
                        timeStampList.get(2).setEnable(false);
                    }

                    if (availableDateBeanList.get(i).isEveningEnable()){
                        timeStampList.get(3).setTextColor(getResources().getColor(R.color.tab_selection_text));
                        timeStampList.get(3).setBackground(getResources().getDrawable(R.drawable.home_pager_btn_bg));
                        timeStampList.get(3).setEnable(true);
                    } else {
                        timeStampList.get(3).setTextColor(getResources().getColor(R.color.item_pressed_color));
                        timeStampList.get(3).setBackground(getResources().getDrawable(R.drawable.time_stamp_selection_bg));
                        timeStampList.get(3).setEnable(false);
                    }

                    // The checks run in order and the first range belongCalendar accepts wins. In
                    // 9:00–12:00 slot 1 (noon) is highlighted, in 12:00–14:00 slot 2, and in
                    // 14:00–18:00 slot 3, so the highlighted slot is the one after the range
                    // tested. The highlight changes only colour and background, not the enabled
                    // flag set above.
                    if (TimeUtils.belongCalendar("9:00", "12:00")) {
                        timeStampList.get(1).setTextColor(getResources().getColor(R.color.mainColor));
                        timeStampList.get(1).setBackground(getResources().getDrawable(R.drawable.quick_repair_re_bg));
                        // Uses selectDate, which here still equals cDate unless a tap or
                        // switchDate has already replaced it.
                        title.setText(selectDate[0] + "年" + selectDate[1] + "月" + selectDate[2] + "日 " + timeStampList.get(1).getTime());
                        // Setting time lets the preselected slot be committed without a tap.
                        time = timeStampList.get(1).getTime();
                    } else if (TimeUtils.belongCalendar("12:00", "14:00")) {
                        timeStampList.get(2).setTextColor(getResources().getColor(R.color.mainColor));
                        timeStampList.get(2).setBackground(getResources().getDrawable(R.drawable.quick_repair_re_bg));
                        title.setText(selectDate[0] + "年" + selectDate[1] + "月" + selectDate[2] + "日 " + timeStampList.get(2).getTime());
                        time = timeStampList.get(2).getTime();
                    } else if (TimeUtils.belongCalendar("14:00", "18:00")) {
                        timeStampList.get(3).setTextColor(getResources().getColor(R.color.mainColor));
                        timeStampList.get(3).setBackground(getResources().getDrawable(R.drawable.quick_repair_re_bg));
                        title.setText(selectDate[0] + "年" + selectDate[1] + "月" + selectDate[2] + "日 " + timeStampList.get(3).getTime());
                        time = timeStampList.get(3).getTime();
                    } else if (TimeUtils.belongCalendar("18:00", "20:00")) {
                        // From 18:00 to 24:00, all four slots are enabled whatever the flags said
                        // and slot 0 is highlighted. switchDate then moves the calendar and the
                        // selection to the date from TimeUtils.
                        timeStampList.get(0).setTextColor(getResources().getColor(R.color.mainColor));
                        timeStampList.get(0).setBackground(getResources().getDrawable(R.drawable.quick_repair_re_bg));
                        timeStampList.get(0).setEnable(true);
                        timeStampList.get(1).setTextColor(getResources().getColor(R.color.tab_selection_text));
                        timeStampList.get(1).setBackground(getResources().getDrawable(R.drawable.home_pager_btn_bg));
                        timeStampList.get(1).setEnable(true);
                        timeStampList.get(2).setTextColor(getResources().getColor(R.color.tab_selection_text));
                        timeStampList.get(2).setBackground(getResources().getDrawable(R.drawable.home_pager_btn_bg));
                        timeStampList.get(2).setEnable(true);
                        timeStampList.get(3).setTextColor(getResources().getColor(R.color.tab_selection_text));
                        timeStampList.get(3).setBackground(getResources().getDrawable(R.drawable.home_pager_btn_bg));
                        timeStampList.get(3).setEnable(true);

                        // time is not set in this branch; switchDate sets it to slot 0 after its
                        // delay.
                        switchDate();
                    } else if (TimeUtils.belongCalendar("20:00", "24:00")) {
                        timeStampList.get(0).setTextColor(getResources().getColor(R.color.mainColor));
                        timeStampList.get(0).setBackground(getResources().getDrawable(R.drawable.quick_repair_re_bg));
                        timeStampList.get(0).setEnable(true);
                        timeStampList.get(1).setTextColor(getResources().getColor(R.color.tab_selection_text));
                        timeStampList.get(1).setBackground(getResources().getDrawable(R.drawable.home_pager_btn_bg));
                        timeStampList.get(1).setEnable(true);
                        timeStampList.get(2).setTextColor(getResources().getColor(R.color.tab_selection_text));
                        timeStampList.get(2).setBackground(getResources().getDrawable(R.drawable.home_pager_btn_bg));
                        timeStampList.get(2).setEnable(true);
                        timeStampList.get(3).setTextColor(getResources().getColor(R.color.tab_selection_text));
                        timeStampList.get(3).setBackground(getResources().getDrawable(R.drawable.home_pager_btn_bg));
                        timeStampList.get(3).setEnable(true);

                        switchDate();
                    } else {
                        // When no range is accepted, slot 0 (morning) is highlighted and becomes
                        // the chosen slot.
                        timeStampList.get(0).setTextColor(getResources().getColor(R.color.mainColor));
                        timeStampList.get(0).setBackground(getResources().getDrawable(R.drawable.quick_repair_re_bg));

                        title.setText(selectDate[0] + "年" + selectDate[1] + "月" + selectDate[2] + "日 " + timeStampList.get(0).getTime());
                        time = timeStampList.get(0).getTime();
                    }
                }
                // One redraw for the matched entry, then break, so later entries cannot overwrite
                // the preselection.
                adapter.notifyDataSetChanged();
                break;
            } else {
                for (int j = 0; j < timeStampList.size(); j++) {
                    timeStampList.get(j).setTextColor(getResources().getColor(R.color.item_pressed_color));
                    timeStampList.get(j).setBackground(getResources().getDrawable(R.drawable.time_stamp_selection_bg));
                    timeStampList.get(j).setEnable(false);
                }

                adapter.notifyDataSetChanged();
            }
        }
    }




    /**
     * After 500 ms, run through a Handler on the calling thread's Looper, it moves the calendar to
     * the date from TimeUtils.getYear, getMonth and getDay. It then makes that date the selection
     * with slot 0 chosen and asks the period listener about entry 1 of the date list, which must
     * therefore hold at least two entries.
     */
    private void switchDate() {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The three strings are parsed with Integer.valueOf, so they must be plain decimal
                // numbers.
                calendarView.toSpecifyDate(Integer.valueOf(TimeUtils.getYear()), Integer.valueOf(TimeUtils.getMonth()), Integer.valueOf(TimeUtils.getDay()));
                selectDate = new int[]{Integer.valueOf(TimeUtils.getYear()), Integer.valueOf(TimeUtils.getMonth()), Integer.valueOf(TimeUtils.getDay())};
                title.setText(selectDate[0] + "年" + selectDate[1] + "月" + selectDate[2] + "日 " + timeStampList.get(0).getTime());
                time = timeStampList.get(0).getTime();
                // Entry 1 is taken by position, without comparing its date to the new selectDate.
                onGetAvailTimePeriodListener.onGetAvailTimePeriod(availableDateBeanList.get(1));
            }
        }, 500);
    }

    /**
     * Runs when the user taps a day. It stores the tapped date and, if an entry matches, asks the
     * period listener about that entry. The slots themselves are restyled only when
     * onNoticeUpdateRecyclerList runs.
     */
    @Override
    public void onSingleChoose(View view, DateBean date) {
        // getSolar() supplies {year, month, day} in the order the comparisons below read it.
        selectDate = date.getSolar();
        title.setText(selectDate[0] + "年" + selectDate[1] + "月" + selectDate[2] + "日 ");

        // time is cleared here, so a slot picked on an earlier date must be picked again for the
        // new date.
        time = null;
        for (int i = 0; i < availableDateBeanList.size(); i++) {
            String[] split1 = availableDateBeanList.get(i).getAvailableDate().split("-");
            if ((selectDate[0] == Integer.valueOf(split1[0]))
                    && (selectDate[1] == Integer.valueOf(split1[1]))
                    && (selectDate[2] == Integer.valueOf(split1[2]))) {
                onGetAvailTimePeriodListener.onGetAvailTimePeriod(availableDateBeanList.get(i));
                break;
            } else {
                // As in the refresh methods, each non-matching entry passed over greys all slots,
                // so a date absent from the list leaves every slot disabled.
                for (int j = 0; j < timeStampList.size(); j++) {
                    timeStampList.get(j).setTextColor(getResources().getColor(R.color.item_pressed_color));
                    timeStampList.get(j).setBackground(getResources().getDrawable(R.drawable.time_stamp_selection_bg));
                    timeStampList.get(j).setEnable(false);
                }

                adapter.notifyDataSetChanged();
            }
        }
    }

    public void setOnGetAvailTimePeriodFirstListener(OnGetAvailTimePeriodFirstListener onGetAvailTimePeriodFirstListener) {
        this.onGetAvailTimePeriodFirstListener = onGetAvailTimePeriodFirstListener;
    }

    public OnGetAvailTimePeriodFirstListener onGetAvailTimePeriodFirstListener;

    /**
     * Called once from onCreate with the first date entry.
     */
    public interface OnGetAvailTimePeriodFirstListener {
        void onGetAvailTimePeriodFirst(AvailableDateBean time);
    }

    /**
     * Called on a date tap with the matching entry, and from switchDate with entry 1.
     */
    public interface OnGetAvailTimePeriodListener {
        void onGetAvailTimePeriod(AvailableDateBean time);
    }

    /**
     * 初始化数据
     */
    private void initTimeStamps() {
        // Each label starts with a two-character period name and a space, which onClick strips
        // with substring(3), so changing the label format changes the committed text.
        timeStampList.add(new TimeStamp("上午 9:00-12:00", getResources().getColor(R.color.item_pressed_color), getResources().getDrawable(R.drawable.time_stamp_selection_bg), false, false));
        timeStampList.add(new TimeStamp("中午 12:00-14:00", getResources().getColor(R.color.item_pressed_color), getResources().getDrawable(R.drawable.time_stamp_selection_bg), false, false));
        timeStampList.add(new TimeStamp("下午 14:00-18:00", getResources().getColor(R.color.item_pressed_color), getResources().getDrawable(R.drawable.time_stamp_selection_bg), false, false));
        timeStampList.add(new TimeStamp("晚上 18:00-20:00", getResources().getColor(R.color.item_pressed_color), getResources().getDrawable(R.drawable.time_stamp_selection_bg), false, false));
    }

    /**
     * The close icon only dismisses; the commit button needs a chosen slot.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.icon_close_popup:
                dismiss();

                break;
            case R.id.tv_commit:
                if (time != null && !"".equals(time)) {
                    // There is no break here. If the list holds the same date twice, the listener
                    // is called once per copy. If no entry matches, it is not called, but the
                    // popup is still dismissed.
                    for (int i = 0; i < availableDateBeanList.size(); i++) {
                        String[] split1 = availableDateBeanList.get(i).getAvailableDate().split("-");
                        if ((selectDate[0] == Integer.valueOf(split1[0]))
                                && (selectDate[1] == Integer.valueOf(split1[1]))
                                && (selectDate[2] == Integer.valueOf(split1[2]))) {
                            // Builds "year-month-day range" with month and day not zero-padded, so
                            // month 3 gives "3". substring(3) turns "上午 9:00-12:00" into
                            // "9:00-12:00".
                            onSecondaryCalendarPopupClickListener.onSecondaryCalendarReClick(selectDate[0] + "-" + selectDate[1] + "-" + selectDate[2] + " " + time.substring(3, time.length()));
                        }
                    }

                    dismiss();
                } else {
                    Toast.makeText(getContext(), "请选择预约时间段～", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * A tap on an enabled slot highlights it and returns the other enabled slots to the normal
     * style, while disabled slots keep their grey style. A tap on a disabled slot only shows a
     * toast and leaves time unchanged.
     */
    @Override
    public void onItemClick(View view, int position) {
        if (timeStampList.get(position).isEnable()){
            for (int i = 0; i < timeStampList.size(); i++) {
                if (timeStampList.get(i).isEnable()){
                    if (i == position) {
                        timeStampList.get(position).setTextColor(getResources().getColor(R.color.mainColor));
                        timeStampList.get(position).setBackground(getResources().getDrawable(R.drawable.quick_repair_re_bg));
                    } else {
                        timeStampList.get(i).setTextColor(getResources().getColor(R.color.tab_selection_text));
                        timeStampList.get(i).setBackground(getResources().getDrawable(R.drawable.home_pager_btn_bg));
                    }
                }
            }

            title.setText(selectDate[0] + "年" + selectDate[1] + "月" + selectDate[2] + "日 " + timeStampList.get(position).getTime());
            // time keeps the full label; the period prefix is removed only on commit.
            time = timeStampList.get(position).getTime();
            adapter.notifyDataSetChanged();
        } else {
            Toast.makeText(getContext(), "当前时间段无效～", Toast.LENGTH_SHORT).show();
        }
    }

    public void setOnSecondaryCalendarPopupClickListener(OnSecondaryCalendarPopupClickListener onSecondaryCalendarPopupClickListener) {
        this.onSecondaryCalendarPopupClickListener = onSecondaryCalendarPopupClickListener;
    }

    /**
     * Receives the committed string and must be set before the commit button is pressed.
     */
    OnSecondaryCalendarPopupClickListener onSecondaryCalendarPopupClickListener;

    public interface OnSecondaryCalendarPopupClickListener {
        void onSecondaryCalendarReClick(String time);
    }
}
