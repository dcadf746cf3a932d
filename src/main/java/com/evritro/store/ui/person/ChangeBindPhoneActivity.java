/*
 * First step of rebinding the shop's phone number. It shows an OldPhoneFragment in the container
 * and passes it the currently bound number from the "Phone" extra, with spaces removed. While the
 * activity lives, it also listens for ChangePhoneEvent and switches the title to the
 * change-binding text on each non-null event.
 */
package com.evritro.store.ui.person;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.ButterKnife;

import com.evritro.store.R;
import com.evritro.store.account.GlobalConfig;
import com.evritro.store.data.rxjava.ApiObserver;
import com.evritro.store.data.rxjava.LifeCycle;
import com.evritro.store.model.event.personal.ChangePhoneEvent;
import com.evritro.store.ui.base.BaseTitleActivity;
import com.evritro.store.ui.misc.Navigator;
import com.evritro.store.ui.misc.RxBus;
import com.evritro.store.ui.person.fragment.account.OldPhoneFragment;
import com.evritro.store.utils.PhoneUtils;

import javax.inject.Inject;

/**
 * 换绑手机（第一个界面：验证原绑定手机）
 */
public class ChangeBindPhoneActivity extends BaseTitleActivity {
  @Inject
  Navigator navigator;
  private String currentPhone;
  private String oldPhone;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_change_phone);
    ButterKnife.bind(this);
    getActivityGraph().inject(this);
    getActionBarLayout().setVisibility(View.VISIBLE);
    getBackButton().setVisibility(View.VISIBLE);
    getTitleView().setText("验证原绑定手机号");
    currentPhone = GlobalConfig.getUserId();
    //商户原绑定手机号
    oldPhone = getIntent().getStringExtra("Phone");
    //原绑定手机号传给验证界面
    Bundle b1 = new Bundle();
    // Spaces are stripped before the number reaches the fragment under the same "Phone" key.
    b1.putString("Phone", PhoneUtils.removeSpaces(oldPhone));
    OldPhoneFragment fragment = new OldPhoneFragment();
    fragment.setArguments(b1);
    // The fragment fills fl_container from this point on.
    getSupportFragmentManager().beginTransaction().add(R.id.fl_container, fragment).commit();

    RxBus.observe(ChangePhoneEvent.class).compose(bindLife(LifeCycle.DESTROY))
      .subscribe(new ApiObserver() {
        @Override public void onNext(Object o) {
          onPhoneChanged((ChangePhoneEvent) o);
        }

        public void onPhoneChanged(ChangePhoneEvent event) {
          super.onNext(event);
          if (event != null) {
            // The title starts as the verify-old-number text; a change event replaces it with the
            // change-binding string resource.
            getTitleView().setText(R.string.account_change_bind_phone);
          }
        }
      });
  }
}
