/*
 * Lists every fragment type that can be passed in for injection, with one inject overload per
 * type. ActivityComponentImpl implements this interface, and its builder's build() returns it, so
 * callers see only these methods.
 */
package com.evritro.store.di.component;

import com.evritro.store.ui.home.fragment.CenterFragment;
import com.evritro.store.ui.home.fragment.OrderFragment;
import com.evritro.store.ui.home.fragment.StallFragment;
import com.evritro.store.ui.home.fragment.TempleCateFragment;
import com.evritro.store.ui.home.fragment.TempleFragment;
import com.evritro.store.ui.home.fragment.order.fragment.OrderAdvanceFragment;
import com.evritro.store.ui.home.fragment.order.fragment.OrderAdvanceSubFragment;
import com.evritro.store.ui.home.fragment.order.fragment.OrderAfterSaleFragment;
import com.evritro.store.ui.home.fragment.order.fragment.OrderNewFragment;
import com.evritro.store.ui.home.fragment.order.fragment.OrderSenderFragment;
import com.evritro.store.ui.home.fragment.order.fragment.aftersale.OrderAfterSaleApplyFrament;
import com.evritro.store.ui.home.fragment.order.fragment.aftersale.OrderAfterSaleAuditFrament;
import com.evritro.store.ui.home.fragment.order.fragment.aftersale.OrderAfterSaleResultFrament;
import com.evritro.store.ui.home.fragment.order.fragment.sub.OrderCanceledFrament;
import com.evritro.store.ui.home.fragment.order.fragment.sub.OrderCompletedFrament;
import com.evritro.store.ui.home.fragment.order.fragment.sub.OrderUnderwayFragment;
import com.evritro.store.ui.person.fragment.BluetoothPrintFragment;
import com.evritro.store.ui.person.fragment.ProfitLevelOneFragment;
import com.evritro.store.ui.person.fragment.ProfitLevelTwoFragment;
import com.evritro.store.ui.person.fragment.UserEvalFragment;
import com.evritro.store.ui.person.fragment.YunPrintFragment;
import com.evritro.store.ui.person.fragment.account.NewPhoneFragment;
import com.evritro.store.ui.person.fragment.account.OldPhoneFragment;
import com.evritro.store.ui.person.fragment.statistics.StatisticsSubFragment;

import dagger.Component;

@Component
public interface FragmentComponent {

  /**
   * The overload is chosen by the argument's static type at compile time, so a fragment held in a
   * plain Fragment variable must be cast first, and a subclass of a listed type is injected as
   * that type.
   */
  void inject(CenterFragment fragment);

  void inject(StallFragment fragment);

  void inject(UserEvalFragment fragment);

  void inject(OldPhoneFragment fragment);

  void inject(NewPhoneFragment fragment);

  /**
   * Every type from here through OrderAfterSaleFragment receives OrderApi in
   * ActivityComponentImpl.
   */
  void inject(OrderNewFragment fragment);

  void inject(OrderSenderFragment fragment);

  void inject(OrderAdvanceSubFragment fragment);

  void inject(OrderUnderwayFragment fragment);

  void inject(OrderCanceledFrament frament);

  void inject(OrderCompletedFrament frament);

  void inject(OrderFragment fragment);

  void inject(OrderAfterSaleApplyFrament frament);

  void inject(OrderAfterSaleAuditFrament frament);

  void inject(OrderAfterSaleResultFrament frament);

  void inject(OrderAdvanceFragment fragment);

  void inject(OrderAfterSaleFragment fragment);

  /**
   * StatisticsSubFragment and the two ProfitLevel fragments are declared here, but the
   * implementation handles them with a no-op injector, so calling inject on them changes nothing.
   */
  void inject(StatisticsSubFragment fragment);

  void inject(TempleCateFragment fragment);

  void inject(TempleFragment fragment);

  void inject(ProfitLevelOneFragment fragment);

  void inject(ProfitLevelTwoFragment fragment);

  /**
   * The two print fragments share one PrinterApi provider in the implementation.
   */
  void inject(BluetoothPrintFragment fragment);

  void inject(YunPrintFragment fragment);
}
