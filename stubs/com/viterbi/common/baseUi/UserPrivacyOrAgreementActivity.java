// Stand-in for the maker's framework (com.viterbi.common, not served): UserPrivacyOrAgreementActivity.
// Shows the user agreement or the privacy policy, as the "type" extra (PRIVACY name) says, with the
// app and company names from the extras and the text passed as "app_terms" / "app_privacy".
package com.viterbi.common.baseUi;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class UserPrivacyOrAgreementActivity extends AppCompatActivity {

    public enum PRIVACY {
        agreement, privacy
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        boolean isPrivacy = PRIVACY.privacy.name().equals(extras.getString("type"));
        String appName = extras.getString("replayAppName", "");
        String company = extras.getString("replayCompanyName", "");
        Object content = extras.get(isPrivacy ? "app_privacy" : "app_terms");
        String title = isPrivacy ? "隐私政策" : "用户协议";
        setTitle(title);

        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        TextView titleView = new TextView(this);
        titleView.setText(title);
        titleView.setTextSize(18);
        titleView.setTextColor(Color.BLACK);
        titleView.setPadding(pad, pad, pad, pad);
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        root.addView(titleView);

        StringBuilder text = new StringBuilder();
        text.append("《").append(appName).append("》").append(title).append("\n\n");
        if (company.length() > 0) {
            text.append("运营方：").append(company).append("\n\n");
        }
        if (isPrivacy && extras.get("channelType") != null) {
            text.append("渠道：").append(extras.get("channelType")).append("\n\n");
        }
        if (content != null) {
            text.append(content);
        }
        TextView body = new TextView(this);
        body.setText(text);
        body.setTextSize(14);
        body.setTextColor(Color.DKGRAY);
        body.setPadding(pad, 0, pad, pad);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(body);
        root.addView(scroll, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
    }
}
