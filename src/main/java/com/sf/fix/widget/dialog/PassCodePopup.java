/*
 * Bottom popup where the user gives the type and value of a lock screen password. It opens on a
 * choice screen with graph, number and no-password rows. Choosing graph or number swaps to an
 * entry screen with its own title, hint, commit button and back icon, and the close icon leads
 * from there back to the choice screen. isFlag records which screen is showing and decides what
 * the close icon does. The listener receives either the trimmed entered text or "无", and it must
 * be set before either of those views is tapped.
 */
package com.sf.fix.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.sf.fix.R;
import com.sf.fix.util.ClickUtils;

public class PassCodePopup extends BottomPopupView {


    ImageView iconClosePopup;
    TextView title;
    TextView tvCommit;
    ImageView iconPsw;
    ImageView iconSelection;
    RelativeLayout tvGraphPsw;
    RelativeLayout tvNumPsw;
    LinearLayout allGraphOrNumPsw;
    View viewGraph;
    View viewNum;
    View viewWhite;
    RelativeLayout arlNoPsw;
    EditText etPsw;
    /**
     * True while the entry screen is showing, and also after a dismiss from the choice screen;
     * false on the choice screen.
     */
    private boolean isFlag;
    private OnDissmissWithClickListener onDissmissWithClickListener;


    public PassCodePopup(@NonNull Context context) {
        super(context);

    }

    @Override
    protected void onCreate() {
        super.onCreate();
        iconClosePopup = findViewById(R.id.icon_close_popup);
        tvGraphPsw = findViewById(R.id.tv_graph_psw);
        tvNumPsw = findViewById(R.id.tv_num_psw);
        arlNoPsw = findViewById(R.id.arl_no_psw);
        title = findViewById(R.id.title);
        tvCommit = findViewById(R.id.tv_commit);
        // On the choice screen the commit view is hidden but keeps its space, while the entry row
        // is GONE until a type is picked.
        tvCommit.setVisibility(View.INVISIBLE);
        viewGraph=findViewById(R.id.view_graph);
        viewNum=findViewById(R.id.view_num);
        viewWhite=findViewById(R.id.view_white);
        allGraphOrNumPsw=findViewById(R.id.all_graph_or_num_psw);
        allGraphOrNumPsw.setVisibility(GONE);
        iconPsw=findViewById(R.id.icon_psw);
        etPsw = findViewById(R.id.et_psw);
        iconSelection=findViewById(R.id.icon_selection);
        iconClosePopup.setOnClickListener(view -> {
            if (ClickUtils.checkedClick(view)){
                // On the choice screen the tap dismisses the popup and then sets isFlag true, so
                // if this instance is shown again, the first close tap resets to the choice screen
                // instead of dismissing.
                if (!isFlag){
                    dismiss();
                    isFlag=true;
                }else{
                    // Undoes every change made by the two type handlers, restoring the close icon,
                    // title, choice rows, divider views and hidden entry row.
                    iconClosePopup.setImageResource(R.mipmap.icon_close_popup);
                    isFlag=false;
                    tvGraphPsw.setVisibility(View.VISIBLE);
                    tvNumPsw.setVisibility(View.VISIBLE);
                    arlNoPsw.setVisibility(View.VISIBLE);
                    tvCommit.setVisibility(View.INVISIBLE);
                    title.setText("锁屏密码");
                    viewGraph.setVisibility(View.VISIBLE);
                    viewNum.setVisibility(View.VISIBLE);
                    viewWhite.setVisibility(View.VISIBLE);
                    allGraphOrNumPsw.setVisibility(GONE);
                }

            }

        });

        tvGraphPsw.setOnClickListener(view -> {
            if (ClickUtils.checkedClick(view)){
                tvGraphPsw.setVisibility(View.GONE);
                tvNumPsw.setVisibility(View.GONE);
                arlNoPsw.setVisibility(View.GONE);
                title.setText("图形密码");
                tvCommit.setVisibility(View.VISIBLE);
                iconClosePopup.setImageResource(R.mipmap.top_back);
                // Makes the next close tap return to the choice screen instead of dismissing.
                isFlag=true;
                viewGraph.setVisibility(View.GONE);
                viewNum.setVisibility(View.VISIBLE);
                viewWhite.setVisibility(View.GONE);
                allGraphOrNumPsw.setVisibility(View.VISIBLE);
                iconPsw.setImageResource(R.mipmap.icon_graph_psw);
                etPsw.setHint("请输入屏幕解锁图形密码");
                // Clears any earlier entry so that switching between types starts from an empty
                // field.
                etPsw.setText("");
            }

        });

        tvNumPsw.setOnClickListener(view -> {
            if (ClickUtils.checkedClick(view)){
                tvGraphPsw.setVisibility(View.GONE);
                tvNumPsw.setVisibility(View.GONE);
                arlNoPsw.setVisibility(View.GONE);
                title.setText("数字密码");
                tvCommit.setVisibility(View.VISIBLE);
                iconClosePopup.setImageResource(R.mipmap.top_back);
                isFlag=true;
                viewGraph.setVisibility(View.GONE);
                viewNum.setVisibility(View.VISIBLE);
                viewWhite.setVisibility(View.GONE);
                allGraphOrNumPsw.setVisibility(View.VISIBLE);
                // Apart from this icon, the steps match the graph handler; only the title, icon
                // and hint differ.
                iconPsw.setImageResource(R.mipmap.icon_num_psw);
                etPsw.setHint("请输入屏幕解锁数字密码");
                etPsw.setText("");
            }

        });


        arlNoPsw.setOnClickListener(view -> {
            if (ClickUtils.checkedClick(view)){
                // The listener is told before the popup dismisses, and the selection icon is
                // changed as well.
                onDissmissWithClickListener.onDismissWithClick("无");
                iconSelection.setImageResource(R.mipmap.icon_selection_black);
                dismiss();

            }

        });


        tvCommit.setOnClickListener(view -> {
            if (ClickUtils.checkedClick(view)){
                // The trimmed text is sent as it is, so an empty field reaches the listener as an
                // empty string.
                onDissmissWithClickListener.onDismissWithClick(etPsw.getText().toString().trim());
                iconSelection.setImageResource(R.mipmap.icon_not_check_out);
                dismiss();

            }
        });


    }

    public void setOnDissmissWithClickListener(OnDissmissWithClickListener onDissmissWithClickListener) {
        this.onDissmissWithClickListener = onDissmissWithClickListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_passcode_popup;
    }


    public interface OnDissmissWithClickListener {
        /**
         * Called with the entered lock screen password, or "无" when there is none.
         *
         */
        void onDismissWithClick(String psw);
    }
}
