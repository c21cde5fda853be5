/*
 * Demo screen that drives HhyjChannelSDK. A login dialog stores a user id and an optional phone in
 * the SDK and sets isLogin, and a logout control clears them. Radio buttons set the detail,
 * custom-dialog and network flags. Tapping the goods view registers a click-event callback with
 * the SDK, sets ad and category ids, and starts GoodsNewActivity with the detail and dialog flags
 * as extras. The rebate entry opens HhyjMyRebateActivity only while isLogin is true. A five-tab
 * bottom bar is kept in step through setSelected, which both tab clicks and SDK callbacks call.
 */
package com.garretix.demo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.raltelor.sdk.connector.HhyjChannelSDK;
import com.raltelor.sdk.connector.activity.HhyjMyRebateActivity;
import com.raltelor.sdk.connector.listener.CallBackMark;
import com.raltelor.sdk.connector.listener.HhyjOnClickEventListence;

import java.util.regex.Pattern;

public class MainActivity extends AppCompatActivity {
    private TextView tv_textview, tv_fanli, tv_dialog, tv_refresh;
    private TextView goods_view;
    private EditText et_user_id;
    private ImageView image;
    private static final String Tag = "MainActivity";
    /**
     * Set true only by a successful confirm in the login dialog and set false again by logout. It
     * gates the rebate entry and starts false for each new activity instance.
     */
    private boolean isLogin = false;
    private boolean opendetail = false;//是否详情页
    private boolean isSelfDialog = false;//是否使用自定义弹窗
    private boolean isInsideNet = false;//是否走内部网络
    /**
     * Three pairs of radio buttons; CheckedChangeListener maps each pair onto one of the three
     * boolean flags above.
     */
    private RadioButton taobao, detail, noselfdialog, selfdialog, inside, outside;
    /**
     * Parallel arrays: entry i of vBottomTabs is the tab container and entry i of vTextViews is
     * its label, so both must keep the same order and length (five here).
     */
    private View[] vBottomTabs;
    private TextView[] vTextViews;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A default user id and name are registered with the SDK before any login; a later login
        // overwrites them and logout removes them.
        HhyjChannelSDK.getInstance().setUserInfo("321", "佚名");
        Log.i(Tag, "-----onCreate----->");
        setContentView(R.layout.activity_main);
        tv_textview = findViewById(R.id.tv_textview);
        tv_fanli = findViewById(R.id.tv_fanli);
        et_user_id = findViewById(R.id.et_user_id);
        tv_dialog = findViewById(R.id.tv_dialog);
        tv_refresh = findViewById(R.id.tv_refresh);
        goods_view = findViewById(R.id.goods_view);
        image = findViewById(R.id.image);
        taobao = findViewById(R.id.taobao);
        detail = findViewById(R.id.detail);

        noselfdialog = findViewById(R.id.noselfdialog);
        selfdialog = findViewById(R.id.selfdialog);

        inside = findViewById(R.id.inside);
        outside = findViewById(R.id.outside);
        vBottomTabs = new View[]{findViewById(R.id.bottom_tab_bar_index), findViewById(R.id.bottom_tab_bar_mall),
                findViewById(R.id.bottom_tab_bar_find), findViewById(R.id.bottom_tab_bar_xiaoxi), findViewById(R.id.bottom_tab_bar_me)};
        vTextViews = new TextView[]{findViewById(R.id.tv_tab_bar_index), findViewById(R.id.tv_tab_bar_mall),
                findViewById(R.id.tv_tab_bar_find), findViewById(R.id.tv_tab_bar_xiaoxi),
                findViewById(R.id.tv_tab_bar_me)};
        // Tab 0 is highlighted directly here rather than through setSelected, so no toast is shown
        // at startup.
        vBottomTabs[0].setSelected(true);
        vTextViews[0].setTextColor(getResources().getColor(R.color.mainColor));
        for (int i = 0; i < vBottomTabs.length; i++) {
            // Copied into a final local so each anonymous listener captures its own tab index
            // rather than the loop variable.
            final int index = i;
            vBottomTabs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setSelected(index);
                }
            });
        }

        taobao.setOnCheckedChangeListener(new CheckedChangeListener());
        detail.setOnCheckedChangeListener(new CheckedChangeListener());
        selfdialog.setOnCheckedChangeListener(new CheckedChangeListener());
        noselfdialog.setOnCheckedChangeListener(new CheckedChangeListener());

        inside.setOnCheckedChangeListener(new CheckedChangeListener());
        outside.setOnCheckedChangeListener(new CheckedChangeListener());

        goods_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback is registered on each tap, before the intent is started. FIRST to
                // FIFTH switch this screen's bottom bar to tabs 0 to 4, while HOME, SHARE and
                // GOLOGIN only show a toast.
                HhyjChannelSDK.getInstance().setOnClickEventListence(new HhyjOnClickEventListence<CallBackMark>() {
                    @Override
                    public void ClickEvent(Context context, CallBackMark type) {
                        switch (type) {
                            case FIRST:
                                Toast.makeText(MainActivity.this, "学做菜", Toast.LENGTH_SHORT).show();
                                setSelected(0);
                                break;
                            case SECOND:
                                Toast.makeText(MainActivity.this, "商城", Toast.LENGTH_SHORT).show();
                                setSelected(1);
                                break;
                            case THIRD:
                                Toast.makeText(MainActivity.this, "社区", Toast.LENGTH_SHORT).show();
                                setSelected(2);
                                break;
                            case FOURTH:
                                Toast.makeText(MainActivity.this, "消息", Toast.LENGTH_SHORT).show();
                                setSelected(3);
                                break;
                            case FIFTH:
                                Toast.makeText(MainActivity.this, "我的", Toast.LENGTH_SHORT).show();
                                setSelected(4);
                                break;
                            case HOME:
                                Toast.makeText(MainActivity.this, "主页", Toast.LENGTH_SHORT).show();
                                break;
                            case SHARE:
                                Toast.makeText(MainActivity.this, "分享", Toast.LENGTH_SHORT).show();
                                break;
                            case GOLOGIN:
                                Toast.makeText(MainActivity.this, "去登录", Toast.LENGTH_SHORT).show();
                                break;
                            default:
                                break;
                        }
                    }
                });
                // Ad and category ids are pushed into the SDK singleton before the goods screen
                // starts; MainGoodsNewActivity sets the same ad id but a different category.
                HhyjChannelSDK.getInstance().setAdId("57766976");
                HhyjChannelSDK.getInstance().setCateId("1");
                Intent intent = new Intent(MainActivity.this, GoodsNewActivity.class);
                // The current radio choices travel as extras under the keys "opendetail" and
                // "selfdialog", the same keys MainGoodsNewActivity reads in initConfig.
                intent.putExtra("opendetail", opendetail);
                intent.putExtra("selfdialog", isSelfDialog);
                startActivity(intent);
            }
        });

        tv_fanli.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a login only a toast is shown and nothing is registered with the SDK.
                if (isLogin) {
                    HhyjChannelSDK.getInstance().setOnClickEventListence(new HhyjOnClickEventListence<CallBackMark>() {
                        @Override
                        public void ClickEvent(Context context, CallBackMark type) {
                            switch (type) {
                                case HOME:
                                    Toast.makeText(MainActivity.this, "主页", Toast.LENGTH_SHORT).show();
                                    break;
                                case GOLOGIN:
                                    Toast.makeText(MainActivity.this, "去登录", Toast.LENGTH_SHORT).show();
                                    break;
                                case BINDPHONE:
                                    Toast.makeText(MainActivity.this, "绑定手机", Toast.LENGTH_SHORT).show();
                                    break;
                                default:
                                    break;
                            }
                        }
                    });
                    // A second listener, typed on Intent, receives data from the SDK; it only
                    // checks for a goods_name extra.
                    HhyjChannelSDK.getInstance().setHhyjOnClickDataListence(new HhyjOnClickEventListence<Intent>() {
                        @Override
                        public void ClickEvent(Context context, Intent data) {
                            if (data != null && data.hasExtra("goods_name")) {
                            }
                        }
                    });
                    // layout_id 0 and this activity's canonical name travel with the bind-phone
                    // type and title; MainGoodsNewActivity puts the same three string keys into
                    // its fragment arguments.
                    Intent intent = new Intent(MainActivity.this, HhyjMyRebateActivity.class);
                    intent.putExtra("layout_id", 0);
                    intent.putExtra("canonical_name", MainActivity.class.getCanonicalName());
                    intent.putExtra("type", "bind");
                    intent.putExtra("title", "绑定手机号");
                    startActivity(intent);
                } else {
                    Toast.makeText(MainActivity.this, "您好，您好请您先登录！", Toast.LENGTH_SHORT).show();
                }
            }
        });

        tv_refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is built on every tap. The confirm listener keeps a reference to it
                // so it can dismiss it, but only after a valid login.
                final XinDaoDialog xinDaoDialog = new XinDaoDialog(MainActivity.this);
                xinDaoDialog.setDialogContent("hahahaah");
                xinDaoDialog.setPositiveButton("确认", new XinDaoDialog.OnClickListener() {
                    @Override
                    public void onClick(String userId, String phone) {
                        // An empty user id is rejected. An empty phone is accepted without
                        // checking, but a non-empty one must pass checkPhone. Example: id "42"
                        // with phone "" logs in, while id "42" with phone "12ab" is refused and
                        // the dialog stays open.
                        if (userId.length() < 1) {
                            Toast.makeText(MainActivity.this, "您好，请您先输入登录Id！", Toast.LENGTH_SHORT).show();
                        } else {
                            if (phone.length() > 0 && !checkPhone(phone)) {
                                Toast.makeText(MainActivity.this, "您好，请您输入正确格式的手机号！", Toast.LENGTH_SHORT).show();
                            } else {
                                // On success the local flag, the button text and the SDK's user id
                                // and phone are all updated before the dialog closes.
                                isLogin = true;
                                tv_refresh.setText("已登录");
                                HhyjChannelSDK.getInstance().setUserInfo(userId, "佚名");
                                HhyjChannelSDK.getInstance().setPhone(phone);
                                xinDaoDialog.dismiss();
                                Toast.makeText(MainActivity.this, "登录成功", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
                xinDaoDialog.setNegativeButton("取消", new XinDaoDialog.OnClickListener() {
                    @Override
                    public void onClick(String userId, String phone) {
                    }
                });
                xinDaoDialog.show();
            }
        });

        tv_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logout clears the SDK's user info and the local flag, so the rebate entry is
                // blocked again until the next login.
                HhyjChannelSDK.getInstance().removeUserInfo();
                isLogin = false;
                Toast.makeText(MainActivity.this, "登出成功", Toast.LENGTH_SHORT).show();
                tv_refresh.setText("登录");
            }
        });

        tv_textview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

    }

    /**
     * Shows the tab's toast via checkBottomBar, then highlights the tab at position and greys
     * every other one. A position outside 0 to 4 gets no toast and leaves all five tabs
     * unselected.
     */
    public void setSelected(int position) {
        checkBottomBar(position);
        for (int i = 0; i < vBottomTabs.length; i++) {
            if (i == position) {
                vBottomTabs[i].setSelected(true);
                vTextViews[i].setTextColor(getResources().getColor(R.color.mainColor));
            } else {
                vBottomTabs[i].setSelected(false);
                vTextViews[i].setTextColor(getResources().getColor(R.color.gray_999));
            }
        }

    }


    /**
     * Handles all six radio buttons by view id. Only the checked event changes a flag, so the
     * unchecked event fired for the other button of a pair cannot undo the choice.
     */
    class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            switch (buttonView.getId()) {
                case R.id.taobao:
                    if (isChecked) {
                        opendetail = false;
                    }
                    break;
                case R.id.detail:
                    if (isChecked) {
                        opendetail = true;
                    }
                    break;
                case R.id.selfdialog:
                    if (isChecked) {
                        isSelfDialog = true;
                    }
                    break;
                case R.id.noselfdialog:
                    if (isChecked) {
                        isSelfDialog = false;
                    }
                    break;
                // Unlike the other two pairs, which only change local flags, the outside and
                // inside pair also pushes the choice into the SDK.
                case R.id.outside:
                    //外部连接
                    if (isChecked) {
                        isInsideNet = false;
                        HhyjChannelSDK.getInstance().setInsideNet(false);

                    }
                    break;
                case R.id.inside:
                    //内部连接
                    if (isChecked) {
                        isInsideNet = true;
                        HhyjChannelSDK.getInstance().setInsideNet(true);
                    }
                    break;
            }
        }

    }


    /**
     * 判断是否为正确格式的手机号
     */

    public boolean checkPhone(String phone) {
        // Allows an optional prefix of '+' and two digits, or up to four digits, each optionally
        // followed by one whitespace, then 7 to 14 digits; matches() requires the whole string to
        // fit. Example: "13800138000" matches with an empty prefix and "+86 13800138000" matches,
        // while "138-0013-8000" fails on the hyphens.
        Pattern p = Pattern.compile("(\\+\\d{2}\\s{0,1}|\\d{0,4}\\s{0,1})\\d{7,14}");
        // Null, empty, and strings shorter than 7 characters are rejected before the regex is run.
        if (TextUtils.isEmpty(phone) || phone.length() < 7) {
            return false;
        } else {
            return p.matcher(phone).matches();
        }
    }

    /**
     * Shows the label of tab 0 to 4 as a toast; any other position shows nothing.
     */
    public void checkBottomBar(int position) {
        switch (position) {
            case 0:
                Toast.makeText(MainActivity.this, "学做菜", Toast.LENGTH_SHORT).show();
                break;
            case 1:
                Toast.makeText(MainActivity.this, "商城", Toast.LENGTH_SHORT).show();
                break;
            case 2:
                Toast.makeText(MainActivity.this, "社区", Toast.LENGTH_SHORT).show();
                break;
            case 3:
                Toast.makeText(MainActivity.this, "消息", Toast.LENGTH_SHORT).show();
                break;
            case 4:
                Toast.makeText(MainActivity.this, "我的", Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }
    }


}
