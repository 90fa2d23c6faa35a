/*
 * Shows a bottom popup where the user picks a day on a CalendarView and one of four time slots,
 * then sends "year-month-day slot-range" to a listener on commit. onCreate builds the slot list,
 * the adapter and the calendar. It then marks today's slots from the matching AvailableDateBean
 * and preselects a slot from the current time of day, and clearDisabledChoice drops that
 * preselection if its slot is disabled. Picking a day runs onSingleChoose, which clears the chosen
 * slot and re-marks the slots for that day. Tapping a slot runs onItemClick, which highlights it
 * and stores its text; the commit button reads selectDate and time.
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

import java.util.ArrayList;
import java.util.List;

/**
 * Listens both for slot taps from TimeStampNewAdapter and for day picks from the CalendarView;
 * onCreate registers it for both.
 */
public class SecondaryCalendarPopup extends BottomPopupView implements TimeStampNewAdapter.OnItemClickListener,
        OnSingleChooseListener {

    /**
     * Receives the commit string, so it must be set through the setter before commit is pressed
     * with a slot chosen.
     */
    OnSecondaryCalendarPopupClickListener onSecondaryCalendarPopupClickListener;

    private CalendarView calendarView;

    /**
     * Today as {year, month, day} from CalendarUtil, taken when the popup object is constructed,
     * not when it is shown.
     */
    private int[] cDate = CalendarUtil.getCurrentDate();

    /**
     * Days with per-period flags. It stays empty with the one-argument constructor, and then both
     * slot-marking loops do nothing.
     */
    private List<AvailableDateBean> availableDateBeanList = new ArrayList<>();

    /**
     * Day shown in the title and sent on commit, as {year, month, day}. It starts as the same
     * array object as cDate and is later replaced, never edited in place.
     */
    private int[] selectDate;

    /**
     * Slots in fixed order: morning, noon, afternoon, evening. The flag-to-index mapping in both
     * marking methods depends on this order.
     */
    private List<TimeStamp> timeStampList = new ArrayList<>();

    private TimeStampNewAdapter adapter;

    RecyclerView recyclerView;

    TextView title;

    /**
     * Label of the chosen slot. An empty string means no slot is chosen, and commit then shows a
     * toast instead of calling the listener.
     */
    private String time;

    public SecondaryCalendarPopup(@NonNull Context context) {
        super(context);
    }

    /**
     * Stores the given list reference; the popup only reads from it.
     */
    public SecondaryCalendarPopup(@NonNull Context context, List<AvailableDateBean> availableDateBeans) {
        super(context);
        this.availableDateBeanList = availableDateBeans;
    }

    @Override
    protected void onCreate() {
        super.onCreate();


        calendarView = findViewById(R.id.calendar);

        // Ranges are dotted year.month strings. The initial month and the single selected day are
        // built from cDate without zero padding.
        calendarView.setStartEndDate("2016.1", "2028.12")
                .setDisableStartEndDate("2016.10.10", "2028.10.10")
                .setInitDate(cDate[0] + "." + cDate[1])
                .setSingleDate(cDate[0] + "." + cDate[1] + "." + cDate[2])
                .init();
        findViewById(R.id.icon_close_popup).setOnClickListener(view -> {
            // Acts only when ClickUtils.checkedClick lets the click through; the commit button is
            // gated the same way.
            if (ClickUtils.checkedClick(view)) {
                dismiss();
            }
        });
        findViewById(R.id.tv_commit).setOnClickListener(view -> {
            if (ClickUtils.checkedClick(view)) {
                // time is never null here, because it starts as slot 0's label and is only ever
                // set to a slot label or the empty string.
                if (!"".equals(time)) {
                    // substring(3) drops the two-character period word and its space. For example,
                    // selectDate {Y, 5, 7} with "上午 9:00-12:00" gives "Y-5-7 9:00-12:00"; the
                    // numbers are not zero-padded.
                    onSecondaryCalendarPopupClickListener.onSecondaryCalendarClick(selectDate[0] + "-" + selectDate[1] + "-" + selectDate[2] + " " + time.substring(3, time.length()));
                    dismiss();
                } else {
                    Toast.makeText(getContext(), "请选择预约时间段～", Toast.LENGTH_SHORT).show();
                }
            }
        });

        ((WeekView) findViewById(R.id.weekview)).setBackgroundColor(getResources().getColor(R.color.bg_main));

        title = findViewById(R.id.title);

        // selectDate starts as the same array object as cDate; later code replaces it rather than
        // writing into it, so cDate keeps today.
        selectDate = cDate;

        // The title starts as the date alone, and the marking steps below append a slot label when
        // they preselect one.
        title.setText(selectDate[0] + "年" + selectDate[1] + "月" + selectDate[2] + "日 ");

        // The slots must exist before time, the adapter and the marking loops read them by index.
        initTimeStamps();
        // A default choice, so committing without a tap sends slot 0 unless a marking step changes
        // or clears time.
        time = timeStampList.get(0).getTime();
        adapter = new TimeStampNewAdapter(getContext(), timeStampList);
        adapter.setOnItemClickListener(this);

        recyclerView = findViewById(R.id.recyclerView);
        // Two columns, so the four slots form a 2 by 2 grid.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recyclerView.setAdapter(adapter);

        // Must run before clearDisabledChoice, which reads the enable flags and the preselected
        // time that this call sets.
        dealWithCalendarTimeUiFirst();
        clearDisabledChoice();

        // Registered only after title and adapter exist, because onSingleChoose uses both.
        calendarView.setOnSingleChooseListener(this);

    }

    /**
     * Marks the slots for today (cDate) from the first matching AvailableDateBean, then preselects
     * a slot from the current time of day. An entry matches when availableDate, split on "-",
     * gives year, month and day equal to cDate. Each entry therefore needs at least three numeric
     * parts, or parsing throws.
     */
    private void dealWithCalendarTimeUiFirst() {
        // With an empty list the loop never runs and the slots keep their initTimeStamps state.
        // With entries but no match, the else branch leaves every slot disabled.
        for (int i = 0; i < availableDateBeanList.size(); i++) {
            String[] single = availableDateBeanList.get(i).getAvailableDate().split("-");
            if (cDate[0] == Integer.valueOf(single[0]) && cDate[1] == Integer.valueOf(single[1]) && cDate[2] == Integer.valueOf(single[2])) {
                // When isAvailable() is false, the four period flags decide each slot; when it is
                // true, every slot is disabled in the else branch.
                if (!availableDateBeanList.get(i).isAvailable()) {
                    // Flag-to-slot mapping: morning is slot 0, noon is 1, afternoon is 2, evening
                    // is 3. Each slot gets either the normal look and enabled, or the greyed look
                    // and disabled.
                    if (availableDateBeanList.get(i).isMorningEnable()) {
                        timeStampList.get(0).setTextColor(getResources().getColor(R.color.tab_selection_text));
                        timeStampList.get(0).setBackground(getResources().getDrawable(R.drawable.home_pager_btn_bg));
                        timeStampList.get(0).setEnable(true);
                    } else {
                        timeStampList.get(0).setTextColor(getResources().getColor(R.color.item_pressed_color));
                        timeStampList.get(0).setBackground(getResources().getDrawable(R.drawable.time_stamp_selection_bg));
                        timeStampList.get(0).setEnable(false);
                    }
                    if (availableDateBeanList.get(i).isNoonEnable()) {
                        timeStampList.get(1).setTextColor(getResources().getColor(R.color.tab_selection_text));
                        timeStampList.get(1).setBackground(getResources().getDrawable(R.drawable.home_pager_btn_bg));
                        timeStampList.get(1).setEnable(true);
                    } else {
                        timeStampList.get(1).setTextColor(getResources().getColor(R.color.item_pressed_color));
                        timeStampList.get(1).setBackground(getResources().getDrawable(R.drawable.time_stamp_selection_bg));
                        timeStampList.get(1).setEnable(false);
                    }
                    if (availableDateBeanList.get(i).isAfterNoonEnable()) {
                        timeStampList.get(2).setTextColor(getResources().getColor(R.color.tab_selection_text));
                        timeStampList.get(2).setBackground(getResources().getDrawable(R.drawable.home_pager_btn_bg));
                        timeStampList.get(2).setEnable(true);
                    } else {
                        timeStampList.get(2).setTextColor(getResources().getColor(R.color.item_pressed_color));
                        timeStampList.get(2).setBackground(getResources().getDrawable(R.drawable.time_stamp_selection_bg));
                        timeStampList.get(2).setEnable(false);
                    }
                    if (availableDateBeanList.get(i).isEveningEnable()) {
                        timeStampList.get(3).setTextColor(getResources().getColor(R.color.tab_selection_text));
                        timeStampList.get(3).setBackground(getResources().getDrawable(R.drawable.home_pager_btn_bg));
                        timeStampList.get(3).setEnable(true);
                    } else {
                        timeStampList.get(3).setTextColor(getResources().getColor(R.color.item_pressed_color));
                        timeStampList.get(3).setBackground(getResources().getDrawable(R.drawable.time_stamp_selection_bg));
                        timeStampList.get(3).setEnable(false);
                    }
                    // Preselects the slot after the current period without checking its enable
                    // flag, as TimeUtils.belongCalendar judges the ranges. For example, at 10:30
                    // slot 1 "中午 12:00-14:00" is highlighted and stored in time.
                    // clearDisabledChoice undoes this later if that slot is disabled.
                    if (TimeUtils.belongCalendar("9:00", "12:00")) {
                        timeStampList.get(1).setTextColor(getResources().getColor(R.color.mainColor));
                        timeStampList.get(1).setBackground(getResources().getDrawable(R.drawable.quick_repair_re_bg));
                        title.setText(selectDate[0] + "年" + selectDate[1] + "月" + selectDate[2] + "日 " + timeStampList.get(1).getTime());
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
                        timeStampList.get(0).setTextColor(getResources().getColor(R.color.mainColor));
                        timeStampList.get(0).setBackground(getResources().getDrawable(R.drawable.quick_repair_re_bg));
                        title.setText(selectDate[0] + "年" + selectDate[1] + "月" + selectDate[2] + "日 " + timeStampList.get(0).getTime());
                    }
                }else{
                    // isAvailable() true disables every slot for this day.
                    for (int n = 0; n < timeStampList.size(); n++) {
                        timeStampList.get(n).setTextColor(getResources().getColor(R.color.item_pressed_color));
                        timeStampList.get(n).setBackground(getResources().getDrawable(R.drawable.time_stamp_selection_bg));
                        timeStampList.get(n).setEnable(false);
                    }
                }
                adapter.notifyDataSetChanged();
                // Only the first entry whose date matches is used; later entries with the same
                // date are ignored.
                break;
            } else {
                // Not the matching date: disable every slot until a match is found
                for (int n = 0; n < timeStampList.size(); n++) {
                    timeStampList.get(n).setTextColor(getResources().getColor(R.color.item_pressed_color));
                    timeStampList.get(n).setBackground(getResources().getDrawable(R.drawable.time_stamp_selection_bg));
                    timeStampList.get(n).setEnable(false);
                }
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Half a second after the call, moves the calendar to the date TimeUtils reports and makes it
     * selectDate with slot 0 chosen. The Handler is bound to the looper of the thread that called
     * it, the one running onCreate. Because the runnable runs after clearDisabledChoice, that
     * check never sees the time set here. It also replaces any day or slot the user picked during
     * the delay.
     */
    private void switchDate() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                calendarView.toSpecifyDate(Integer.valueOf(TimeUtils.getYear()), Integer.valueOf(TimeUtils.getMonth()), Integer.valueOf(TimeUtils.getDay()));
                selectDate = new int[]{Integer.valueOf(TimeUtils.getYear()), Integer.valueOf(TimeUtils.getMonth()), Integer.valueOf(TimeUtils.getDay())};
                title.setText(selectDate[0] + "年" + selectDate[1] + "月" + selectDate[2] + "日 " + timeStampList.get(0).getTime());
                time = timeStampList.get(0).getTime();
            }
        }, 500);
    }

    /**
     * Re-marks the slots for selectDate after a day is picked, with the same matching and
     * flag-to-slot mapping as dealWithCalendarTimeUiFirst. It never preselects a slot, so time
     * stays empty until onItemClick runs. On a matched day every slot is reset to the normal or
     * greyed look, which also removes an earlier highlight.
     */
    private void dealWithCalendarTimeUi(){
        for (int i = 0; i < availableDateBeanList.size(); i++) {
            String[] single = availableDateBeanList.get(i).getAvailableDate().split("-");
            if (selectDate[0] == Integer.valueOf(single[0]) && selectDate[1] == Integer.valueOf(single[1]) && selectDate[2] == Integer.valueOf(single[2])) {
                if (!availableDateBeanList.get(i).isAvailable()) {
                    if (availableDateBeanList.get(i).isMorningEnable()) {
                        timeStampList.get(0).setTextColor(getResources().getColor(R.color.tab_selection_text));
                        timeStampList.get(0).setBackground(getResources().getDrawable(R.drawable.home_pager_btn_bg));
                        timeStampList.get(0).setEnable(true);
                    } else {
                        timeStampList.get(0).setTextColor(getResources().getColor(R.color.item_pressed_color));
                        timeStampList.get(0).setBackground(getResources().getDrawable(R.drawable.time_stamp_selection_bg));
                        timeStampList.get(0).setEnable(false);
                    }
                    if (availableDateBeanList.get(i).isNoonEnable()) {
                        timeStampList.get(1).setTextColor(getResources().getColor(R.color.tab_selection_text));
                        timeStampList.get(1).setBackground(getResources().getDrawable(R.drawable.home_pager_btn_bg));
                        timeStampList.get(1).setEnable(true);
                    } else {
                        timeStampList.get(1).setTextColor(getResources().getColor(R.color.item_pressed_color));
                        timeStampList.get(1).setBackground(getResources().getDrawable(R.drawable.time_stamp_selection_bg));
                        timeStampList.get(1).setEnable(false);
                    }
                    if (availableDateBeanList.get(i).isAfterNoonEnable()) {
                        timeStampList.get(2).setTextColor(getResources().getColor(R.color.tab_selection_text));
                        timeStampList.get(2).setBackground(getResources().getDrawable(R.drawable.home_pager_btn_bg));
                        timeStampList.get(2).setEnable(true);
                    } else {
                        timeStampList.get(2).setTextColor(getResources().getColor(R.color.item_pressed_color));
                        timeStampList.get(2).setBackground(getResources().getDrawable(R.drawable.time_stamp_selection_bg));
                        timeStampList.get(2).setEnable(false);
                    }
                    if (availableDateBeanList.get(i).isEveningEnable()) {
                        timeStampList.get(3).setTextColor(getResources().getColor(R.color.tab_selection_text));
                        timeStampList.get(3).setBackground(getResources().getDrawable(R.drawable.home_pager_btn_bg));
                        timeStampList.get(3).setEnable(true);
                    } else {
                        timeStampList.get(3).setTextColor(getResources().getColor(R.color.item_pressed_color));
                        timeStampList.get(3).setBackground(getResources().getDrawable(R.drawable.time_stamp_selection_bg));
                        timeStampList.get(3).setEnable(false);
                    }
                }else {
                    for (int n = 0; n < timeStampList.size(); n++) {
                        timeStampList.get(n).setTextColor(getResources().getColor(R.color.item_pressed_color));
                        timeStampList.get(n).setBackground(getResources().getDrawable(R.drawable.time_stamp_selection_bg));
                        timeStampList.get(n).setEnable(false);
                    }
                }
                // The adapter must be notified because only the TimeStamp objects changed, not the
                // list.
                adapter.notifyDataSetChanged();
                // As in the first pass, the first matching entry wins.
                break;
            } else {
                // Not the matching date: disable every slot until a match is found
                for (int n = 0; n < timeStampList.size(); n++) {
                    timeStampList.get(n).setTextColor(getResources().getColor(R.color.item_pressed_color));
                    timeStampList.get(n).setBackground(getResources().getDrawable(R.drawable.time_stamp_selection_bg));
                    timeStampList.get(n).setEnable(false);
                }
                adapter.notifyDataSetChanged();
            }

        }

    }



    /**
     * Appends the four slots with the normal look; calling it again would add duplicates, and
     * onCreate calls it once.
     */
    private void initTimeStamps() {

        timeStampList.add(new TimeStamp("上午 9:00-12:00", getResources().getColor(R.color.tab_selection_text), getResources().getDrawable(R.drawable.home_pager_btn_bg),false,true));

        timeStampList.add(new TimeStamp("中午 12:00-14:00", getResources().getColor(R.color.tab_selection_text), getResources().getDrawable(R.drawable.home_pager_btn_bg),false,true));

        timeStampList.add(new TimeStamp("下午 14:00-18:00", getResources().getColor(R.color.tab_selection_text), getResources().getDrawable(R.drawable.home_pager_btn_bg),false,true));

        timeStampList.add(new TimeStamp("晚上 18:00-20:00", getResources().getColor(R.color.tab_selection_text), getResources().getDrawable(R.drawable.home_pager_btn_bg),false,true));

    }

    /**
     * Taps on disabled slots only show a toast. For an enabled slot, the loop highlights the
     * tapped one and resets every other enabled slot to the normal look, while disabled slots keep
     * their greyed look.
     */
    @Override
    public void onItemClick(View view, int position) {
        if (timeStampList.get(position).isEnable()) {
            for (int i = 0; i < timeStampList.size(); i++) {
                if (timeStampList.get(i).isEnable()) {
                    if (i == position) {
                        timeStampList.get(position).setTextColor(getResources().getColor(R.color.mainColor));
                        timeStampList.get(position).setBackground(getResources().getDrawable(R.drawable.quick_repair_re_bg));
                    } else {
                        timeStampList.get(i).setTextColor(getResources().getColor(R.color.tab_selection_text));
                        timeStampList.get(i).setBackground(getResources().getDrawable(R.drawable.home_pager_btn_bg));
                    }
                }
            }
            // The title and time are both set from the tapped slot, so commit sends exactly what
            // the title shows.
            title.setText(selectDate[0] + "年" + selectDate[1] + "月" + selectDate[2] + "日 " + timeStampList.get(position).getTime());
            time = timeStampList.get(position).getTime();
            adapter.notifyDataSetChanged();
        }else{
            Toast.makeText(getContext(), "当前时间段无效～", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * getSolar() is read as {year, month, day}. time is cleared so commit asks for a new slot on
     * the new day.
     */
    @Override
    public void onSingleChoose(View view, DateBean date) {
        selectDate = date.getSolar();
        title.setText(selectDate[0] + "年" + selectDate[1] + "月" + selectDate[2] + "日 ");
        time = "";
        dealWithCalendarTimeUi();
    }

    public interface OnSecondaryCalendarPopupClickListener {
        void onSecondaryCalendarClick(String time);
    }

    /**
     * Replaces any earlier listener; only one receives the commit string.
     */
    public void setOnSecondaryCalendarPopupClickListener(OnSecondaryCalendarPopupClickListener onSecondaryCalendarPopupClickListener) {
        this.onSecondaryCalendarPopupClickListener = onSecondaryCalendarPopupClickListener;
    }

    /**
     * Drops the current choice when its slot is disabled, so commit asks for a slot again.
     */
    private void clearDisabledChoice() {
        // Matches by slot label, so an empty time matches no slot and nothing changes. For
        // example, before 9:00 time holds slot 0's label; if the morning flag was false, slot 0 is
        // disabled, so time becomes empty and the title loses its slot.
        for (TimeStamp stamp : timeStampList) {
            if (!stamp.isEnable() && stamp.getTime().equals(time)) {
                stamp.setTextColor(getResources().getColor(R.color.item_pressed_color));
                stamp.setBackground(getResources().getDrawable(R.drawable.time_stamp_selection_bg));
                time = "";
                title.setText(selectDate[0] + "年" + selectDate[1] + "月" + selectDate[2] + "日 ");
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected int getImplLayoutId() {
        // Layout that XPopup inflates for this popup; every view looked up in onCreate must exist
        // in it.
        return R.layout.item_popup_calendar;
    }
}
