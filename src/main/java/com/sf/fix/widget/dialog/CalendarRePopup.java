/*
 * Shows a bottom popup with a calendar and a two-column grid of time slots, and hands the chosen
 * date plus slot to an OnSelectionTimesListener as one string when the commit button is pressed.
 * onCreate builds the views, picks a starting date and slot and shows them in the title.
 * onSingleChoose reacts to a new date by rebuilding or restyling the slots, and operationChoice
 * decides whether a tapped slot may be picked and highlights it. These methods share
 * selectionDate, position, time and isItemClick, and they change the caller's timeStampList and
 * timeStampSelectedList in place. The listener must be set before a valid commit.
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
 * Acts as its own slot-click and date-choose listener, so both the adapter and the CalendarView
 * call back into this object.
 */
public class CalendarRePopup extends BottomPopupView implements TimeStampNewAdapter.OnItemClickListener, OnSingleChooseListener {

    TextView title;
    RecyclerView recyclerView;
    private Context context;
    /**
     * Set on each non-full tap in operationChoice and read only there, right after it is computed.
     */
    private boolean isUse;
    /**
     * Read once when the object is built, not when the popup is shown; onCreate reads indexes 0 to
     * 2 as year, month and day.
     */
    private int[] cDate = CalendarUtil.getCurrentDate();
    private CalendarView calendarView;
    /**
     * Year, month and day read at indexes 0 to 2 by the title, the commit string and every date
     * check. It may share its array with cDate or with the one from DateBean.getSolar.
     */
    private int[] selectionDate;
    private List<TimeStamp> timeStampList;
    private List<TimeStamp> timeStampSelectedList;
    private TimeStampNewAdapter adapter;
    private boolean isCrossBroder;
    /**
     * Starts true, becomes false when a date is tapped, and becomes true again only when a slot
     * passes operationChoice.
     */
    private boolean isItemClick = true;
    /**
     * False when the tapped date is on the same day as now, true otherwise; operationChoice uses
     * it to reset every non-full slot to the plain style before highlighting.
     */
    private boolean isChooseCrossBroder = false;
    private OnSelectionTimesListener onSelectionTimesListener;
    /**
     * Text of the slot last set as the selection; its length is the end index of the substring
     * taken on commit.
     */
    private String time;
    /**
     * Index into timeStampList of the selected slot, read on commit.
     */
    int position;
    private List<AvailableDateBean> availableDateBeanList;

    /**
     * With this constructor availableDateBeanList keeps its default null.
     */
    public CalendarRePopup(@NonNull Context context, List<TimeStamp> timeStampList, List<TimeStamp> timeStampSelectedList, boolean isCrossBroder) {
        super(context);
        this.context = context;
        this.timeStampList=timeStampList;
        this.timeStampSelectedList=timeStampSelectedList;
        this.isCrossBroder=isCrossBroder;
        this.availableDateBeanList= availableDateBeanList;
    }

    /**
     * The lists are kept by reference, so the clear and addAll calls below change the caller's
     * lists too.
     */
    public CalendarRePopup(@NonNull Context context, List<TimeStamp> timeStampList, List<TimeStamp> timeStampSelectedList, boolean isCrossBroder, List<AvailableDateBean> availableDateBeanList) {
        super(context);
        this.context = context;
        this.timeStampList=timeStampList;
        this.timeStampSelectedList=timeStampSelectedList;
        this.isCrossBroder=isCrossBroder;
        this.availableDateBeanList=availableDateBeanList;
    }


    @Override
    protected int getImplLayoutId() {
        // The layout must hold the calendar, close, commit, weekview, title and recyclerView ids,
        // since their lookups are used without null checks.
        return R.layout.item_popup_calendar;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        calendarView = findViewById(R.id.calendar);
                    // The date strings are year.month or year.month.day with no zero padding,
                    // built from cDate, so the calendar opens on the current month with today
                    // preselected.
                    calendarView.setStartEndDate("2016.1", "2028.12")
                            .setDisableStartEndDate("2016.10.10", "2028.10.10")
                            .setInitDate(cDate[0] + "." + cDate[1])
                            .setSingleDate(cDate[0] + "." + cDate[1] + "." + cDate[2])
                            .init();

        // Both buttons act only when ClickUtils.checkedClick(view) returns true.
        findViewById(R.id.icon_close_popup).setOnClickListener(view -> {
            if (ClickUtils.checkedClick(view)) {
                dismiss();
            }
        });

        findViewById(R.id.tv_commit).setOnClickListener(view -> {
            if (ClickUtils.checkedClick(view)) {
                // isItemClick is false between picking a date and picking a slot, so this check is
                // what blocks a commit without a chosen slot.
                if (!isItemClick || "请选择时间".equals(title.getText().toString().trim())){
                    Toast.makeText(getContext(), "请选择时间", Toast.LENGTH_SHORT).show();
                }else {
                    // Produces year-month-day, a space, then the slot text from index 3 up to the
                    // length of time. The slot texts built here start with a two-character label
                    // and a space, so index 3 is the first digit of the hour range; a slot ending
                    // in 14:00-18:00 gives just 14:00-18:00.
                    onSelectionTimesListener.onSelectionTimes(selectionDate[0] + "-" + selectionDate[1] + "-" + selectionDate[2] + " " + timeStampList.get(position).getTime().substring(3, time.length()));
                    dismiss();
                }
            }
        });
        // Default before the scan below; an empty timeStampList throws here.
        time=timeStampList.get(0).getTime();
        WeekView weekView=findViewById(R.id.weekview);
        weekView.setBackgroundColor(getResources().getColor(R.color.bg_main));
        // title is found only after the commit handler is attached, which works because that
        // handler reads it only when clicked.
        title =  findViewById(R.id.title);


        // In cross-border mode the date comes from the TimeUtils getters parsed as ints. Otherwise
        // selectionDate shares the cDate array.
        if (isCrossBroder){
            selectionDate=new int[]{Integer.valueOf(TimeUtils.getYear()), Integer.valueOf(TimeUtils.getMonth()), Integer.valueOf(TimeUtils.getDay())};

        }else {
            selectionDate=cDate;

        }

        // Every slot overwrites title, position and time: an enabled slot sets them to itself, a
        // disabled one resets them to slot 0, so only the last slot decides. With slots enabled,
        // disabled, enabled the pick is index 2; with enabled, enabled, disabled it is index 0.
        for (int i = 0; timeStampList.size() > i; i++) {
            if (timeStampList.get(i).isEnable()) {
                title.setText(selectionDate[0] + "年" + selectionDate[1] + "月" + selectionDate[2] + "日 " + timeStampList.get(i).getTime());
                position = i;
                time = timeStampList.get(i).getTime();

            } else {

                title.setText( selectionDate[0] + "年" + selectionDate[1] + "月" + selectionDate[2] + "日 " +  timeStampList.get( 0).getTime());
                position = 0;
                time = timeStampList.get(0).getTime();

            }

        }

        // The listeners are attached after the starting state is set, so the code above does not
        // trigger onSingleChoose or operationChoice.
        adapter=new TimeStampNewAdapter(getContext(),timeStampList);
        adapter.setOnItemClickListener(this);
        calendarView.setOnSingleChooseListener(this);

       // new Handler() binds to the looper of the calling thread; the calendar jumps to the
       // TimeUtils date 500 ms later, once the popup is up.
       if (isCrossBroder){
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    calendarView.toSpecifyDate(Integer.valueOf(TimeUtils.getYear()), Integer.valueOf(TimeUtils.getMonth()), Integer.valueOf(TimeUtils.getDay()));
                }
            },500);
        }
        recyclerView=findViewById(R.id.recyclerView);
        // Two columns, so the four slots built in initSelectStampList fill two rows.
        recyclerView.setLayoutManager(new GridLayoutManager(context,2));
        recyclerView.setAdapter(adapter);

    }

    //初始化跨界后的时间戳个数
    private void initSelectStampList() {
        // Called only from onSingleChoose after timeStampList was cleared, so the final addAll
        // leaves timeStampList holding exactly the entries of timeStampSelectedList.
        if (!isCrossBroder) {
            timeStampSelectedList.clear();
            // The branch is picked by where the current clock falls in TimeUtils.belongCalendar.
            // Each branch adds the same four slot texts in the same order, with earlier slots
            // built in the unavailable style and a false last argument. In the 14:00-18:00 branch,
            // for example, only the evening slot gets true and the mainColor style.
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

            // Clears the mainColor highlight set above, so no slot is shown as selected when the
            // list is handed back; the flags built above are kept.
            for (int i = 0; timeStampSelectedList.size() > i; i++) {
                if (timeStampSelectedList.get(i).getTextColor() == getContext().getResources().getColor(R.color.mainColor)) {
                    timeStampSelectedList.get(i).setBackground(getContext().getResources().getDrawable(R.drawable.home_pager_btn_bg));
                    timeStampSelectedList.get(i).setTextColor(getContext().getResources().getColor(R.color.tab_selection_text));
                }
            }

        }else {
            // In cross-border mode the caller's list is not rebuilt, only restyled, with every
            // entry getting the unavailable style.
            for (int i = 0; timeStampSelectedList.size() > i; i++) {
                timeStampSelectedList.get(i).setBackground(getContext().getResources().getDrawable(R.drawable.time_stamp_selection_bg));
                timeStampSelectedList.get(i).setTextColor(getContext().getResources().getColor(R.color.item_pressed_color));
            }
        }

        timeStampList.addAll(timeStampSelectedList);
    }


    public void setOnSelectionTimesListener(OnSelectionTimesListener onSelectionTimesListener) {
        this.onSelectionTimesListener=onSelectionTimesListener;
    }

    @Override
    public void onItemClick(View view, int position) {
        operationChoice(position);

    }


    @Override
    public void onSingleChoose(View view, DateBean dateBean) {
        // The prompt is replaced by the date text a few lines below. isItemClick false makes the
        // commit button refuse until a slot passes operationChoice.
        title.setText("请选择时间");
        isItemClick = false;
        // From here on selectionDate is the DateBean's solar array, not cDate.
        selectionDate = dateBean.getSolar();
        // The date in the year, month, day form that TimeUtils.TimeStampsToDate parses to
        // milliseconds for the checks below.
        String  time0 = dateBean.getSolar()[0] + "年" + selectionDate[1] + "月" + selectionDate[2] + "日";

        title.setText(time0);
        // A date on today gets a list rebuilt for the current clock. Any other date keeps its
        // slots and only restyles them, leaving their full and enabled flags alone.
        if (TimeUtils.isSameDay( TimeUtils.TimeStampsToDate(time0), System.currentTimeMillis())) {
            isChooseCrossBroder = false;

            timeStampList.clear();
            initSelectStampList();
            adapter.notifyDataSetChanged();

        } else {
            isChooseCrossBroder = true;

            for (int i = 0; timeStampList.size() > i; i++) {
                // The same comparison is made for every slot: a date parsing to later than now
                // gets the plain style, an earlier one the unavailable style.
                if (TimeUtils.TimeStampsToDate(time0)>System.currentTimeMillis()) {


                    timeStampList.get(i).setBackground(getContext().getResources().getDrawable(R.drawable.home_pager_btn_bg));
                    timeStampList.get(i).setTextColor(getContext().getResources().getColor(R.color.tab_selection_text));
                }else {
                    timeStampList.get(i).setBackground(getContext().getResources().getDrawable(R.drawable.time_stamp_selection_bg));
                    timeStampList.get(i).setTextColor(getContext().getResources().getColor(R.color.item_pressed_color));
                }
            }
            // A result of 1 from the fifteen-day check overrides the loop above with the
            // unavailable style on every slot. operationChoice rejects a tap in the same case.
            if (TimeUtils.JudgeSelectionTimeIsBeforeOrAfterCurrentTimeAfterFifteenDays(selectionDate[0] + "年" + selectionDate[1] + "月" + selectionDate[2] + "日") == 1) {

                for (int i = 0; timeStampList.size() > i; i++) {
                    timeStampList.get(i).setBackground(getContext().getResources().getDrawable(R.drawable.time_stamp_selection_bg));
                    timeStampList.get(i).setTextColor(getContext().getResources().getColor(R.color.item_pressed_color));
                }

            }
            // Needed because the slot objects were changed in place, which the adapter does not
            // detect by itself.
            adapter.notifyDataSetChanged();

        }
    }

    /**
     * A full slot is ignored with no message. Otherwise isUse is worked out from two TimeUtils
     * checks on selectionDate and from the slot's enabled flag. On success the slot becomes the
     * selection and the only one in mainColor.
     */
    public void operationChoice(int position){
        //获取该条目的对象
       TimeStamp timeStamp=timeStampList.get(position);
       if (!timeStamp.isFull()) {
           // Result 1 allows the slot unless the fifteen-day check also returns 1; result 2 allows
           // it only if the slot is enabled; result 0 rejects it. Any other value leaves isUse
           // from the previous tap.
           switch (TimeUtils.JudgeSelectionTimeIsBeforeOrAfterCurrentTime(selectionDate[0] + "年" + selectionDate[1] + "月" + selectionDate[2] + "日")) {
               case 1:
                   isUse = true;
                   switch (TimeUtils.JudgeSelectionTimeIsBeforeOrAfterCurrentTimeAfterFifteenDays(selectionDate[0] + "年" + selectionDate[1] + "月" + selectionDate[2] + "日")) {
                       case 1:
                           isUse = false;
                           break;
                       case 2:
                           isUse = true;
                           break;
                       case 0:
                           isUse = true;
                           break;
                   }
                   break;
               case 2:
                   if (!timeStamp.isEnable()) {
                       isUse = false;
                   } else {
                       isUse = true;
                   }
                   break;
               case 0:
                   isUse = false;
                   break;
           }
           // In cross-border mode a date on today's day is rejected whatever the switch decided.
           if (TimeUtils.isSameDay(TimeUtils.TimeStampsToDate(selectionDate[0] + "年" + selectionDate[1] + "月" + selectionDate[2] + "日"), System.currentTimeMillis()) && isCrossBroder) {
               isUse = false;

           }
           if (isUse) {
               isItemClick = true;
               time = timeStamp.getTime();
               title.setText(selectionDate[0] + "年" + selectionDate[1] + "月" + selectionDate[2] + "日 " + time);
               this.position=position;
               // Full slots keep their style. A non-full slot is reset to plain when the tapped
               // date was not today, loses any earlier mainColor highlight, and only the tapped
               // index is then highlighted.
               for (int i = 0; timeStampList.size() > i; i++) {
                   if (!timeStampList.get(i).isFull()){
                       if (isChooseCrossBroder) {

                           timeStampList.get(i).setBackground(getContext().getResources().getDrawable(R.drawable.home_pager_btn_bg));
                           timeStampList.get(i).setTextColor(getContext().getResources().getColor(R.color.tab_selection_text));
                       }
                       if (timeStampList.get(i).getTextColor() == getContext().getResources().getColor(R.color.mainColor)) {
                           timeStampList.get(i).setBackground(getContext().getResources().getDrawable(R.drawable.home_pager_btn_bg));
                           timeStampList.get(i).setTextColor(getContext().getResources().getColor(R.color.tab_selection_text));
                       }
                       if (position == i) {
                           timeStampList.get(position).setBackground(getContext().getResources().getDrawable(R.drawable.quick_repair_re_bg));
                           timeStampList.get(position).setTextColor(getContext().getResources().getColor(R.color.mainColor));
                       }
                   }
               }

               adapter.notifyDataSetChanged();
           } else {
               // A rejection keeps the earlier title, position, time and isItemClick, so a commit
               // after it still uses the last accepted slot or stays blocked.
               Toast.makeText(getContext(), "当前时间段无效～", Toast.LENGTH_SHORT).show();

           }
       }
    }

    /**
     * Receives year-month-day with no zero padding, a space, and the hour range of the chosen
     * slot.
     */
    public interface OnSelectionTimesListener{
        void onSelectionTimes(String selectionTime);
    }
}
