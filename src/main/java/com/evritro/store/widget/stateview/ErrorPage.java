/*
 * Error page for a StateView: it inflates view_error and keeps its message TextView once created.
 * Each time it is shown, it picks the message string from the state code. btn_reload becomes the
 * view whose click the StateView turns into a retry.
 */
package com.evritro.store.widget.stateview;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.evritro.store.R;

public class ErrorPage extends StateView.ViewLayout {

    private TextView errorText;

    public ErrorPage() {
        super(R.layout.view_error);
    }

    @Override
    public void onViewCreated(View root) {
        super.onViewCreated(root);
        errorText = (TextView) root.findViewById(R.id.tv_text);

    }

    @Override
    public void onStateShown(int state) {
        super.onStateShown(state);
        // -5：无网络，-4：请求错误
        if (state == -5) {
            errorText.setText(errorText.getContext().getResources().getString(R.string.net_error_msg));
        } else if (state == -4) {
            errorText.setText(errorText.getContext().getResources().getString(R.string.data_error_msg));
        }
    }

    @Nullable
    @Override
    public View findRetryView(View root) {
        return root.findViewById(R.id.btn_reload);
    }
}
