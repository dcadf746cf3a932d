/*
 * Template search screen: a text field, a search action and a two-column grid of templates. Each
 * edit to the field restarts a one-second timer on a Handler, and when it fires search() runs; the
 * keyboard search action runs search() at once if the network is connected. search() rejects empty
 * input with a warning, otherwise hides the keyboard and asks the page loader to refresh. Tapping
 * a template in the grid sends result code 100 back to the caller and closes the screen, while the
 * back and search views both close it with no result set.
 */
package com.evritro.store.ui.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;

import com.evritro.store.R;
import com.evritro.store.data.rxjava.PageLoader;
import com.evritro.store.model.stall.ProductTemplateDetailsBean;
import com.evritro.store.ui.base.BaseTitleActivity;
import com.evritro.store.ui.home.adapter.TempletAdapter;
import com.evritro.store.utils.NetworkUtils;
import com.evritro.store.utils.ToastUtils;
import com.evritro.store.widget.statelayout.RootFrameLayout;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class TempleActivity extends BaseTitleActivity implements TempletAdapter.OnTempletClickListener {
    private final String className = getClass().getName();
    /**
     * The adapter is built over this list in onCreate, so the grid shows whatever this list holds.
     */
    List<ProductTemplateDetailsBean> templates = new ArrayList<>();

    @BindView(R.id.ib_back)
    ImageButton mIbBack;
    @BindView(R.id.et_product)
    EditText mEtProduct;
    @BindView(R.id.tv_search)
    TextView mTvSearch;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.ptrLayout)
    PtrFrameLayout mPtrFrame;
    @BindView(R.id.layout_root)
    RootFrameLayout mRootFrameLayout;

    /**
     * Only afterTextChanged acts; the other two callbacks are required by the interface and are
     * left empty.
     */
    private TextWatcher searchTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Removing the pending run restarts the delay on every edit, so a burst of typing
            // gives one search. Example: edits at 0 s and 0.5 s cancel the first post, and search
            // runs once at 1.5 s.
            if (searchRunnable != null) {
                searchHandler.removeCallbacks(searchRunnable);
            }

            // Search one second after the user stops typing
            if (!TextUtils.isEmpty(s.toString())) {
                searchHandler.postDelayed(searchRunnable, 1000);
            }
        }
    };

    private PageLoader<ProductTemplateDetailsBean> loader;

    /**
     * The no-argument Handler uses the Looper of the thread that creates the activity, which is
     * the main thread, so search() runs there and may touch views.
     */
    private Handler searchHandler = new Handler();
    /**
     * Although declared after the watcher, this field is read only when afterTextChanged runs,
     * after construction has finished, so the watcher never sees it unset.
     */
    private Runnable searchRunnable = new Runnable() {
        @Override
        public void run() {
            search();
        }
    };
    private TempletAdapter adapter;

    private void setupViews() {
    }

    private void search(){
        if (TextUtils.isEmpty(mEtProduct.getText().toString())) {
            ToastUtils.showWarning("请填写模板名称");
        } else {
            // Hides the keyboard before refreshing so the results are not covered by it.
            hideSoftInput(getCurrentFocus().getWindowToken());
            loader.refresh();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before the layout is inflated; ButterKnife.bind must follow
        // setContentView, since the views must exist before they can be bound.
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);

        // The watcher is attached only after bind, because mEtProduct is null before then.
        mEtProduct.addTextChangedListener(searchTextWatcher);
        mRv.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new TempletAdapter(templates);
        mRv.setAdapter(adapter);
        // Registers this activity so a tap in the grid reaches confirmClick.
        adapter.setOnStallClickListener(this);
        setupViews();
    }

    @OnClick({R.id.ib_back, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
            // Both ids fall through to finish() with no setResult call, so the caller receives the
            // default cancelled result.
            case R.id.tv_search:
                finish();
                break;
            default:
                break;
        }
    }

    @OnEditorAction(R.id.et_product)
    public boolean searchAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Returning true consumes the search action even when offline, so nothing happens then;
        // any other action returns false and keeps the field's default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (!NetworkUtils.isConnected()) {
                return true;
            }
            search();
            return true;
        }
        return false;
    }

    @Override
    public void confirmClick(int position) {
        // The position is ignored: the result always carries result code 100 and an empty bundle
        // under the key "bundle".
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        intent.putExtra("bundle", bundle);
        setResult(100,intent);//传回resultCode
        finish();
    }
}
