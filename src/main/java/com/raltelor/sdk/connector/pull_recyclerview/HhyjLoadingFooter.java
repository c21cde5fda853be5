/*
 * Footer view whose setState shows at most one of three lazily inflated child views (loading, end
 * of list, network error) and none in the Normal state. The state starts at Normal. Each child
 * view is inflated from its ViewStub the first time its state is set.
 */
package com.raltelor.sdk.connector.pull_recyclerview;

import android.content.Context;
import android.view.View;
import android.view.ViewStub;
import android.widget.RelativeLayout;

import com.raltelor.sdk.connector.R;

/**
 * 列表底部的加载更多布局：加载中、已到底、网络错误
 */
public class HhyjLoadingFooter extends RelativeLayout {

    private State state = State.Normal;
    private View loadingView;
    private View endView;
    private View networkErrorView;

    public HhyjLoadingFooter(Context context) {
        super(context);
        inflate(context, R.layout.hhyj_common_list_footer, this);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public State getState() {
        return state;
    }

    public void setState(State status) {
        // Setting the current state again changes nothing, so repeated calls cost nothing.
        if (state == status) {
            return;
        }
        state = status;
        // Views not yet inflated are still null and are skipped when hiding.
        if (loadingView != null) {
            loadingView.setVisibility(GONE);
        }
        if (endView != null) {
            endView.setVisibility(GONE);
        }
        if (networkErrorView != null) {
            networkErrorView.setVisibility(GONE);
        }
        switch (status) {
            case Loading:
                if (loadingView == null) {
                    // A ViewStub can be inflated only once and leaves the tree afterwards, so the
                    // inflated view is kept in a field and reused.
                    loadingView = ((ViewStub) findViewById(R.id.loading_viewstub)).inflate();
                }
                loadingView.setVisibility(VISIBLE);
                break;
            case TheEnd:
                if (endView == null) {
                    endView = ((ViewStub) findViewById(R.id.end_viewstub)).inflate();
                }
                endView.setVisibility(VISIBLE);
                break;
            case NetWorkError:
                if (networkErrorView == null) {
                    networkErrorView = ((ViewStub) findViewById(R.id.network_error_viewstub)).inflate();
                }
                networkErrorView.setVisibility(VISIBLE);
                break;
            default:
                break;
        }
    }

    public enum State {
        Normal/**正常*/, TheEnd/**加载到最底了*/, Loading/**加载中..*/, NetWorkError/**网络异常*/
    }
}
