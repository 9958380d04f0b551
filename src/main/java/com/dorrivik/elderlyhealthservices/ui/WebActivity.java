/*
 * Detail screen that hosts a WebFra and picks what it shows from intent extras: a direct url, else
 * an agreement page built from an id, else raw HTML content. A non-empty title replaces the
 * default heading, and type 1 reveals an underlined text label.
 */
package com.dorrivik.elderlyhealthservices.ui;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.dorrivik.elderlyhealthservices.http.RetrofitClient;
import com.dorrivik.elderlyhealthservices.R;
import com.dorrivik.elderlyhealthservices.base.BaseActivity;
import com.dorrivik.elderlyhealthservices.databinding.ActivityWebBinding;

public class WebActivity extends BaseActivity<ActivityWebBinding> {
    private int type;

    @Override
    protected ActivityWebBinding getBinding() {
        return ActivityWebBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        baseBinding.title.setText("详情");
        type = getIntent().getIntExtra("type", 0);
        String title = getIntent().getStringExtra("title");
        String id = getIntent().getStringExtra("id");
        String url = getIntent().getStringExtra("url");

        String content = getIntent().getStringExtra("content");
        if (!TextUtils.isEmpty(title)) {
            baseBinding.title.setText(title);
        }
        // WebFra remembers the value if it is not yet attached and loads it from its own init.
        WebFra webFra = (WebFra) getSupportFragmentManager().findFragmentById(R.id.web_fra);
        // Only the first non-empty of url, id and content is used; id "7" becomes root() followed
        // by "/display/agreement?id=7".
        if (!TextUtils.isEmpty(url)) {
            webFra.setUrl(url);
        } else if (!TextUtils.isEmpty(id)) {
            webFra.setUrl(RetrofitClient.root() + "/display/agreement?id=" + id);
        } else if (!TextUtils.isEmpty(content)) {
            webFra.setContent(content);
        }

        if (type == 1) {
            binding.text.setVisibility(View.VISIBLE);
            binding.text.setText("诚信值明细");
            binding.text.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        }

    }


    @Override
    protected void getList() {

    }

    @Override
    public void initListener() {

    }
}
