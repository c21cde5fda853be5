package com.zalratra.sdk.presenter;

import com.garretix.demo.DemoStart;
import com.raltelor.sdk.connector.utils.NetConfig;
import com.zalratra.sdk.api.ApiFactory;
import com.zalratra.sdk.api.CategoryApi;
import com.zalratra.sdk.entity.request.HhyjReqCategory;
import com.zalratra.sdk.entity.response.HhyjRspMainPageHeadControlResponse;
import com.zalratra.sdk.ui.ListDataView;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import rx.Observable;

import static org.junit.Assert.assertEquals;

/** The category presenter (CategoryApi through ApiFactory and RepositoryImpl): success, empty and error. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ListPresenterTest {
    /**
     * The view's calls in order, as words, so one string checks both which calls were made and
     * their order.
     */
    private final StringBuilder calls = new StringBuilder();
    private Object shown;

    private final ListDataView view = new ListDataView() {
        public void showLoading() { calls.append("loading "); }
        public void emptyData(Object model) { calls.append("empty "); }
        public void hideLoading() { calls.append("hide "); }
        public void showFailError() { calls.append("fail "); }
        public void toViewData(Object data) { calls.append("data "); shown = data; }
    };

    @Before
    public void setUp() throws Exception {
        DemoStart.startServer();
    }

    @After
    public void tearDown() {
        DemoStart.stopServer();
    }

    private String load(Observable observable) throws Exception {
        // Cleared so each load is checked on its own when a test loads twice.
        calls.setLength(0);
        ListPresenter presenter = new ListPresenter(observable);
        presenter.setView(view);
        presenter.loadPage(1);
        // The request completes off the test thread, so the looper runs until idle before the
        // calls are read.
        DemoStart.waitIdle();
        return calls.toString().trim();
    }

    private static Observable categories() {
        HhyjReqCategory request = new HhyjReqCategory();
        request.setCateId("9999");
        request.setAppId("app-ourapp1");
        return ApiFactory.create(CategoryApi.class).requestCategory(request);
    }

    @Test
    public void categoriesShown() throws Exception {
        assertEquals("loading hide data", load(categories()));
        HhyjRspMainPageHeadControlResponse.DataEntity.CategoryListEntity list =
                ((HhyjRspMainPageHeadControlResponse) shown).getData().getCategoryList();
        assertEquals("美食", list.getRspCategoryList().get(2).getCategoryName());
        assertEquals("11", list.getPageControl().getOpenCategoryId());
    }

    @Test
    public void noCategoriesIsEmpty() throws Exception {
        // An empty category_list hides the loading and then reports empty, never data.
        DemoStart.server().data().put("category_list", new JSONArray());
        assertEquals("loading hide empty", load(categories()));
    }

    @Test
    public void failureOrUnknownAnswerIsAnError() throws Exception {
        // A failing request reports fail without hide.
        NetConfig.serverUrl = DemoStart.server().getUrl() + "/gone";
        assertEquals("loading fail", load(categories()));
        // An answer of an unexpected type hides the loading first and then reports fail.
        assertEquals("loading hide fail", load(Observable.just("no entity")));
    }
}
