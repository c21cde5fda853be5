package com.garretix.demo;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.raltelor.sdk.connector.HhyjChannelSDK;
import com.raltelor.sdk.connector.activitycallback.ApplicationHooks;
import com.raltelor.sdk.connector.core.BaseComponent;
import com.raltelor.sdk.connector.core.events.EventDispatcher;
import com.raltelor.sdk.connector.db.DbManager;
import com.raltelor.sdk.connector.utils.NetConfig;

import org.junit.Test;
import org.junit.runner.notification.Failure;
import org.junit.runner.notification.RunListener;
import org.junit.runner.notification.RunNotifier;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import rx.Scheduler;
import rx.functions.Func1;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;
import stubserver.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: does the host's part of running the demo, with Robolectric as the Android host. Starts the stand-in
 * server, points {@code NetConfig.serverUrl} (and the inner network's {@code insideServerUrl}) at it, boots the app
 * from the manifest (DemoApplication), launches MainActivity or the activity named by the first argument
 * ({@code Name?key=value&key=int:5} gives extras), then performs one step per further argument and prints the screen
 * after each:
 * <ul>
 * <li>{@code id_name} clicks the view of that id ({@code id_name#2}: the third one shown), {@code @text} the view
 * showing that text;</li>
 * <li>{@code id_name=text} types the text into it;</li>
 * <li>{@code ~text} taps the link of that text on the web page shown;</li>
 * <li>{@code >Name?key=value} the host opens that activity by its Intent, on top;</li>
 * <li>{@code BACK} presses back;</li>
 * <li>{@code SCROLL} scrolls each list shown to its last item, {@code WAIT} lets a second pass.</li>
 * </ul>
 * Each page a WebView is asked to load is reported loaded to its clients (Robolectric's WebView loads nothing).
 * Each activity started is followed (results handed back when it finishes). The application is created lazily, so
 * that the server runs before DemoApplication's init; tests do the same ({@code @LazyApplication(LazyLoad.ON)},
 * {@link #startServer()} in {@code @Before}) and may drive the app through {@link #launch} and {@link #step}.
 */
@LazyApplication(LazyApplication.LazyLoad.ON)
public class DemoStart {
    /**
     * Shared with the tests through server(); null once stopped.
     */
    private static StandInServer server;
    /**
     * One thread for all RxJava io work, so drainRequests can wait on it with a single empty task.
     */
    private static final ExecutorService io = Executors.newSingleThreadExecutor();

    /**
     * The activities open, oldest first; the last one is on top.
     */
    private final List<Screen> stack = new ArrayList<>();
    /**
     * Toast count at the last screen print; a higher count marks the latest toast "(new)".
     */
    private int toastsSeen;

    /**
     * requestCode is -1 for activities not started for a result. stopped records whether stop()
     * has run, so closing the screen does not stop it twice.
     */
    private static final class Screen {
        final ActivityController<? extends Activity> controller;
        final int requestCode;
        boolean stopped;

        Screen(ActivityController<? extends Activity> controller, int requestCode) {
            this.controller = controller;
            this.requestCode = requestCode;
        }
    }

    public static void main(String[] args) {
        // the runner loads its own copy of this class: the arguments go over as a property
        System.setProperty("demostart.args", String.join("\n", args));
        // An array, so the anonymous listener can set it.
        final boolean[] failed = {false};
        RunNotifier notifier = new RunNotifier();
        notifier.addListener(new RunListener() {
            @Override
            public void testFailure(Failure failure) {
                failed[0] = true;
                System.out.println("FAILED: " + failure.getTrace());
            }
        });
        try {
            new RobolectricTestRunner(DemoStart.class).run(notifier);
        } catch (Exception e) {
            e.printStackTrace();
            failed[0] = true;
        }
        // Exit code 1 if the test failed or the runner threw.
        System.exit(failed[0] ? 1 : 0);
    }

    @Test
    public void start() throws Exception {
        String joined = System.getProperty("demostart.args", "");
        // An empty property means no arguments.
        List<String> args = joined.isEmpty() ? Collections.<String>emptyList() : Arrays.asList(joined.split("\n"));
        startServer();
        try {
            launch(args.isEmpty() ? "" : args.get(0));
            System.out.println(screen("start " + (args.isEmpty() ? "" : args.get(0))));
            // From index min(1, size), so an empty list gives an empty subList instead of failing.
            for (String step : args.subList(Math.min(1, args.size()), args.size())) {
                // Once every activity is closed (BACK on the last one), the remaining steps are
                // skipped.
                if (top() == null) {
                    break;
                }
                step(step);
                System.out.println(screen(step));
            }
        } finally {
            // The server stops even when a step throws.
            stopServer();
        }
    }

    // ---- helpers for the start and the tests

    /**
     * Starts the stand-in server and points the SDK at it. The SDK's singletons keep the first Application (one a
     * process on a device), its database and the host's listeners; each test boots a new one, so they let go of the
     * old first; the event thread, which may still be retrying an event of the old server's, stops with it. The outer
     * network is 127.0.0.1, the inner one localhost, both the stand-in server. RxJava's io work goes to one thread that
     * the start can wait on.
     */
    public static StandInServer startServer() throws Exception {
        // getDeclaredField needs the class that declares the field, which is why BaseComponent is
        // named for DbManager and ApplicationHooks below. shutdownNow interrupts a thread still
        // retrying, and the wait gives it up to 10 seconds to end.
        ExecutorService events = (ExecutorService) field(EventDispatcher.class, "executor").get(EventDispatcher.getInstance());
        if (events != null) {
            events.shutdownNow();
            events.awaitTermination(10, TimeUnit.SECONDS);
            field(EventDispatcher.class, "executor").set(EventDispatcher.getInstance(), null);
            ((AtomicBoolean) field(EventDispatcher.class, "offline").get(EventDispatcher.getInstance())).set(false);
        }
        // Cleared before the new Application boots, so it is taken as the first one again.
        field(BaseComponent.class, "application").set(DbManager.getInstance(), null);
        field(DbManager.class, "database").set(DbManager.getInstance(), null);
        field(BaseComponent.class, "application").set(ApplicationHooks.getInstance(), null);
        field(ApplicationHooks.class, "started").set(ApplicationHooks.getInstance(), false);
        server = StandInServer.start();
        NetConfig.serverUrl = server.getUrl();
        NetConfig.insideServerUrl = server.getUrl().replace("127.0.0.1", "localhost");
        NetConfig.insideNet = false;
        // Listeners the previous test's host registered get no events from this run.
        field(HhyjChannelSDK.class, "clickEventListener").set(null, null);
        field(HhyjChannelSDK.class, "dataEventListener").set(null, null);
        AlibcTrade.siteUrl = server.getUrl() + "/taobao";
        // Every io scheduler becomes one on the single io thread, so io work runs in order.
        RxJavaHooks.setOnIOScheduler(new Func1<Scheduler, Scheduler>() {
            @Override
            public Scheduler call(Scheduler scheduler) {
                return Schedulers.from(io);
            }
        });
        return server;
    }

    public static Field field(Class<?> cls, String name) throws NoSuchFieldException {
        Field field = cls.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    public static StandInServer server() {
        return server;
    }

    public static void stopServer() {
        if (server != null) {
            server.stop();
            server = null;
        }
    }

    /**
     * Runs the main looper until the requests sent have been answered and their answers handled, and nothing more
     * is asked (the clock moves on as the waiting does).
     */
    public static void waitIdle() throws InterruptedException {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // At most 100 rounds, each moving the clock 100 ms.
        for (int round = 0; round < 100; round++) {
            // Answers counted before the round; the round repeats while new answers arrive or the
            // looper still has work.
            long answered = server == null ? 0 : server.answered();
            // Sent first, so their posted answers are handled in this round's idle.
            drainRequests();
            looper.idleFor(100, TimeUnit.MILLISECONDS);
            WindowManagerGlobal global = WindowManagerGlobal.getInstance();
            // Robolectric draws no frames; computeScroll on each window stands in for that.
            for (String name : global.getViewRootNames()) {
                frame(global.getRootView(name));
            }
            // Finished loads can send requests of their own, which the second drain below picks
            // up.
            finishPageLoads();
            if (server != null) {
                server.awaitIdle(100);
            }
            drainRequests();
            // Settled only when no new answer came and the looper has nothing due.
            if ((server == null || server.answered() == answered) && looper.isIdle()) {
                break;
            }
        }
        // Runs what is left even when all 100 rounds were used.
        looper.idle();
    }

    /**
     * A list that is found is not searched inside, so lists nested in a shown list are left out.
     * Children of a hidden view are never shown, so nothing under it is found.
     */
    private static List<android.support.v7.widget.RecyclerView> lists(View view, List<android.support.v7.widget.RecyclerView> found) {
        if (view.isShown() && view instanceof android.support.v7.widget.RecyclerView) {
            found.add((android.support.v7.widget.RecyclerView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                lists(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }

    /** Scrolls the list to its last item and lets it come to rest there, as a fling does. */
    public static void scrollToEnd(android.support.v7.widget.RecyclerView list) throws InterruptedException {
        // From the top first, so the jump to the end always changes the position.
        list.scrollToPosition(0);
        waitIdle();
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        waitIdle();
        // A 1-pixel smooth scroll followed by stopScroll moves the scroll state to settling, then
        // idle, as the end of a fling does.
        list.smoothScrollBy(0, 1);
        list.stopScroll();
        waitIdle();
    }

    /**
     * Waits until the SDK's threads that ask the server (its request thread, the Taobao order page reader, RxJava's
     * io scheduler, here one thread) have sent everything queued so far (their answers are then posted).
     */
    private static void drainRequests() {
        try {
            // Each worker runs its tasks in order on one thread. An empty task finishing therefore
            // means everything queued before it has run. Waits up to 10 seconds each.
            for (ExecutorService worker : Arrays.asList(io,
                    (ExecutorService) field(com.raltelor.sdk.connector.net.HttpRequester.class, "executor").get(null),
                    (ExecutorService) field(com.raltelor.sdk.connector.activitycallback.HhyjWebViewClient.class, "reader").get(null))) {
                worker.submit(new Runnable() {
                    @Override
                    public void run() {
                    }
                }).get(10, TimeUnit.SECONDS);
            }
        } catch (Exception e) {
            // Reflection, timeout and interrupt failures all become unchecked.
            throw new IllegalStateException(e);
        }
    }

    /** What drawing a frame does besides drawing: lets the views that scroll smoothly move on (pagers, lists). */
    private static void frame(View view) {
        view.computeScroll();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                frame(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** Launches the activity named (simple or full name; "" = MainActivity), optionally {@code ?key=value&...}. */
    public Activity launch(String name) throws Exception {
        // Only the first '?' splits. For example, "Detail?id=int:5&name=a" gives an int extra id=5
        // and a string extra name="a".
        String[] parts = name.split("\\?", 2);
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(context, activityClass(parts[0].isEmpty() ? "MainActivity" : parts[0]));
        if (parts.length > 1) {
            for (String pair : parts[1].split("&")) {
                // Each pair needs an '='. A value after "int:" must parse as an int.
                String[] kv = pair.split("=", 2);
                if (kv[1].startsWith("int:")) {
                    intent.putExtra(kv[0], Integer.parseInt(kv[1].substring(4)));
                } else {
                    intent.putExtra(kv[0], kv[1]);
                }
            }
        }
        // requestCode -1: nothing is handed back when it finishes. setup() takes it through
        // create, start and resume.
        stack.add(new Screen(Robolectric.buildActivity(activityClass(intent), intent).setup(), -1));
        waitIdle();
        // Picks up activities started while it was being created.
        follow();
        return top();
    }

    /** Performs one step (see the class comment), waits for the answers, follows the activities started. */
    public Activity step(String step) throws Exception {
        if ("BACK".equals(step)) {
            // Back goes to the latest dialog if it is still showing, otherwise to the top
            // activity.
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                dialog.onBackPressed();
            } else {
                top().onBackPressed();
            }
        } else if ("SCROLL".equals(step)) {
            // Only lists in the top activity's own window, scrolled one after another.
            for (android.support.v7.widget.RecyclerView list : lists(top().getWindow().getDecorView(), new ArrayList<android.support.v7.widget.RecyclerView>())) {
                scrollToEnd(list);
            }
        } else if ("WAIT".equals(step)) {
            // Moves the clock one second. No requests are drained here; waitIdle below does that.
            shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        } else if (step.startsWith(">")) {
            // The launch has already waited and followed, so its result is returned directly.
            return launch(step.substring(1));
        } else if (step.startsWith("~")) {
            followLink(step.substring(1));
        } else if (step.startsWith("@")) {
            // The whole shown text must match exactly; the first match is clicked.
            click(find(top(), null, step.substring(1), 0));
        } else {
            // Only the first '=' splits, so "field=a=b" types "a=b". The '#' index applies to the
            // id name: "item#2" is the third item shown.
            String[] typed = step.split("=", 2);
            String[] indexed = typed[0].split("#", 2);
            View view = find(top(), indexed[0], null, indexed.length > 1 ? Integer.parseInt(indexed[1]) : 0);
            if (typed.length > 1) {
                ((TextView) view).setText(typed[1]);
            } else {
                click(view);
            }
        }
        waitIdle();
        follow();
        return top();
    }

    /** The activity on top, or null once all are closed. */
    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).controller.get();
    }

    /** The shown texts of the activity and of the windows it opened (dialogs, pop-ups), one line each. */
    public static String screenText(Activity activity) {
        StringBuilder sb = new StringBuilder();
        for (View root : windows(activity)) {
            // The activity's own window gets no header. Another root is labelled a dialog when its
            // class is DecorView, otherwise a pop-up.
            sb.append(root == activity.getWindow().getDecorView() ? ""
                    : "DecorView".equals(root.getClass().getSimpleName()) ? "  -- dialog\n" : "  -- pop-up\n");
            texts(root, sb);
        }
        return sb.toString();
    }

    // ---- the screen

    private String screen(String step) {
        StringBuilder sb = new StringBuilder("\n=== ").append(step).append('\n');
        Activity top = top();
        if (top == null) {
            return sb.append("(no activity left)\n").toString();
        }
        sb.append("activity: ").append(top.getClass().getName()).append('\n');
        sb.append(screenText(top));
        List<String> taps = new ArrayList<>();
        for (View root : windows(top)) {
            taps(root, taps);
        }
        sb.append("taps: ").append(String.join(" ", taps)).append('\n');
        // The latest toast is printed on every screen once any has been shown; "(new)" only when
        // the count grew.
        if (ShadowToast.shownToastCount() > 0) {
            sb.append("toast: ").append(toastText(ShadowToast.getLatestToast()))
                    .append(ShadowToast.shownToastCount() > toastsSeen ? " (new)" : "").append('\n');
            toastsSeen = ShadowToast.shownToastCount();
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            sb.append("dialog: ").append(dialog.getClass().getName()).append('\n');
        }
        return sb.toString();
    }

    private static String toastText(Toast toast) {
        // A toast with a custom view has no text of its own, so the texts in its view are joined.
        String text = ShadowToast.getTextOfLatestToast();
        if (text == null && toast.getView() != null) {
            StringBuilder sb = new StringBuilder();
            allTexts(toast.getView(), sb);
            text = sb.toString().trim();
        }
        return text;
    }

    private static void allTexts(View view, StringBuilder sb) {
        if (view instanceof TextView) {
            sb.append(((TextView) view).getText()).append(' ');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                allTexts(((ViewGroup) view).getChildAt(i), sb);
            }
        }
    }

    private static void texts(View view, StringBuilder sb) {
        // A WebView needs only to be shown. Other views must also lie within the window's width
        // (see shown).
        if (view instanceof WebView ? !view.isShown() : !shown(view)) {
            return;
        }
        if (view instanceof WebView) {
            sb.append("  ").append(label(view)).append("web page: ").append(shadowOf((WebView) view).getLastLoadedUrl()).append('\n');
        } else if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Empty TextViews are skipped. EditTexts stay listed even when empty, so fields to
            // type into are visible.
            if (text.length() > 0 || view instanceof EditText) {
                // Newlines are flattened, so each view stays on one line.
                sb.append("  ").append(label(view)).append(text.toString().replace('\n', ' ')).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), sb);
            }
        }
    }

    private static void taps(View view, List<String> taps) {
        if (!shown(view)) {
            return;
        }
        String name = idName(view);
        // Only views with an id name. Each name is listed once, in the step syntax: an EditText
        // gets a trailing '=' to show typing.
        if (name != null && (view.hasOnClickListeners() || view instanceof EditText) && !taps.contains(name)) {
            taps.add(view instanceof EditText ? name + "=" : name);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                taps(((ViewGroup) view).getChildAt(i), taps);
            }
        }
    }

    /** Shown, and not off to the side of its window (a page of a ViewPager other than the current one). */
    private static boolean shown(View view) {
        int[] location = new int[2];
        view.getLocationInWindow(location);
        // Window 1080 wide: a pager page at x=1080 is out. One at x=-1080 and 1080 wide ends at 0,
        // so it is out too.
        return view.isShown() && location[0] < view.getRootView().getWidth() && location[0] + view.getWidth() > 0;
    }

    private static String label(View view) {
        String name = idName(view);
        return name == null ? "" : "[" + name + "] ";
    }

    private static String idName(View view) {
        // Views without an id, and ids with no resource entry (the lookup throws), have no name.
        if (view.getId() == View.NO_ID) {
            return null;
        }
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The activity's window, then the windows it opened, in the order they were opened. */
    private static List<View> windows(Activity activity) {
        List<View> windows = new ArrayList<>();
        windows.add(activity.getWindow().getDecorView());
        WindowManagerGlobal global = WindowManagerGlobal.getInstance();
        for (String name : global.getViewRootNames()) {
            View root = global.getRootView(name);
            // Windows of other activities are left out. Dialog and pop-up contexts are unwrapped
            // to find their activity.
            if (root != null && root != windows.get(0) && activityOf(root.getContext()) == activity) {
                windows.add(root);
            }
        }
        return windows;
    }

    // ---- the WebView engine's part (Robolectric's WebView loads nothing)

    private static final Map<WebView, String> loadedPages = new WeakHashMap<>();

    /** Each page a shown WebView was asked to load has loaded: its clients are told, once a load. */
    private static void finishPageLoads() {
        WindowManagerGlobal global = WindowManagerGlobal.getInstance();
        for (String name : global.getViewRootNames()) {
            View root = global.getRootView(name);
            if (root != null) {
                finishPageLoads(root);
            }
        }
    }

    private static void finishPageLoads(View view) {
        if (view instanceof WebView) {
            WebView webView = (WebView) view;
            String url = shadowOf(webView).getLastLoadedUrl();
            // Reported only when the URL differs from the last one reported for this WebView. The
            // map is weak, so WebViews that are gone drop out.
            if (url != null && !url.equals(loadedPages.get(webView))) {
                loadedPages.put(webView, url);
                WebChromeClient chrome = shadowOf(webView).getWebChromeClient();
                if (chrome != null) {
                    // Progress reaches 100 before onPageFinished, as at the end of a real load.
                    chrome.onProgressChanged(webView, 100);
                }
                WebViewClient client = shadowOf(webView).getWebViewClient();
                if (client != null) {
                    client.onPageFinished(webView, url);
                }
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                finishPageLoads(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** Taps the link of that text on the web page shown: the page it leads to (after redirects) is loaded. */
    private void followLink(String text) throws IOException {
        WebView webView = null;
        // A later window overrides an earlier one, so the topmost window with a WebView wins;
        // within it, the first WebView found.
        for (View root : windows(top())) {
            List<View> found = new ArrayList<>();
            findWebViews(root, found);
            if (!found.isEmpty()) {
                webView = (WebView) found.get(0);
            }
        }
        if (webView == null) {
            throw new IllegalArgumentException("no web page shown on " + top().getClass().getName());
        }
        URL page = new URL(shadowOf(webView).getLastLoadedUrl());
        // The anchor must be exactly <a href="...">text</a>, with no other attributes. The text is
        // matched literally.
        Matcher link = Pattern.compile("<a href=\"([^\"]*)\">" + Pattern.quote(text) + "</a>").matcher(read(page));
        if (!link.find()) {
            throw new IllegalArgumentException("no link \"" + text + "\" on " + page);
        }
        // A relative href resolves against the page. Redirects are followed, and after reading,
        // getURL() is the final address.
        HttpURLConnection connection = (HttpURLConnection) new URL(page, link.group(1)).openConnection();
        read(connection);
        // Forgotten, so the new load is reported even if it is the same URL.
        loadedPages.remove(webView);
        webView.loadUrl(connection.getURL().toString());
    }

    private static void findWebViews(View view, List<View> found) {
        if (view instanceof WebView && view.isShown()) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                findWebViews(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }

    private static String read(URL url) throws IOException {
        return read((HttpURLConnection) url.openConnection());
    }

    private static String read(HttpURLConnection connection) throws IOException {
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            // Decoded as UTF-8 whatever charset the answer declares.
            return out.toString("UTF-8");
        }
    }

    private static Activity activityOf(Context context) {
        // Unwraps until an Activity is found or the context is no longer a wrapper; null if no
        // activity is found.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    // ---- the steps

    /** The index-th shown view with this id name (or showing this text), topmost window first. */
    private static View find(Activity activity, String idName, String text, int index) {
        List<View> found = new ArrayList<>();
        List<View> windows = windows(activity);
        // Topmost window first. The index counts across all windows in that order.
        Collections.reverse(windows);
        for (View root : windows) {
            find(root, idName, text, found);
        }
        if (found.size() <= index) {
            throw new IllegalArgumentException("nothing shown is " + (idName != null ? "[" + idName + "]" : "\"" + text + "\"")
                    + (index > 0 ? " #" + index : "") + " on " + activity.getClass().getName());
        }
        return found.get(index);
    }

    private static void find(View view, String idName, String text, List<View> found) {
        if (!shown(view)) {
            return;
        }
        // Matches by id name or, without one, by exact TextView text. Children of a match are
        // still searched.
        if (idName != null ? idName.equals(idName(view))
                : view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                find(((ViewGroup) view).getChildAt(i), idName, text, found);
            }
        }
    }

    /** Clicks the view, or the nearest of its parents that listens for clicks (an item of a list: the item). */
    private static void click(View view) {
        // Walks up the parents. If the view is a child of an AdapterView, it gets an item click at
        // its position. If the root is reached without a listener, the view's own performClick
        // runs.
        for (View v = view; ; v = (View) v.getParent()) {
            if (v.hasOnClickListeners()) {
                v.performClick();
                return;
            }
            if (v.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) v.getParent();
                int position = list.getPositionForView(v);
                list.performItemClick(v, position, list.getItemIdAtPosition(position));
                return;
            }
            if (!(v.getParent() instanceof View)) {
                view.performClick();
                return;
            }
        }
    }

    // ---- following the activities

    /** Builds each activity started, and closes the finished ones, handing their results back. */
    private void follow() throws Exception {
        // Repeats until a pass neither opens nor closes anything. Closing one activity can start
        // another, and the reverse.
        boolean changed = true;
        while (changed) {
            changed = false;
            ShadowActivity.IntentForResult started;
            // A plain startActivity is also recorded here, with request code -1. The matching
            // entry is taken off the plain list too, so the two lists stay in step.
            while (top() != null && (started = shadowOf(top()).getNextStartedActivityForResult()) != null) {
                shadowOf(top()).getNextStartedActivity();
                Class<? extends Activity> cls = activityClass(started.intent);
                if (cls == null) {
                    // No component, another package, or a class not found: printed and skipped.
                    System.out.println("(handed to the system: " + started.intent + ")");
                    continue;
                }
                Screen below = stack.get(stack.size() - 1);
                // As on a device: the activity below is paused, the new one created and resumed,
                // then the one below stopped.
                below.controller.pause();
                stack.add(new Screen(Robolectric.buildActivity(cls, started.intent).setup(), started.requestCode));
                below.controller.stop();
                below.stopped = true;
                waitIdle();
                changed = true;
            }
            // From the top down; removing index i leaves the lower indices valid.
            for (int i = stack.size() - 1; i >= 0; i--) {
                Screen screen = stack.get(i);
                if (!screen.controller.get().isFinishing()) {
                    continue;
                }
                boolean wasTop = i == stack.size() - 1;
                stack.remove(i);
                if (wasTop) {
                    // Only the top one was resumed, so only it needs pausing.
                    screen.controller.pause();
                }
                // A result goes back only to the activity directly below, and only if the finished
                // one was started for a result.
                if (i > 0 && screen.requestCode >= 0) {
                    ShadowActivity finished = shadowOf(screen.controller.get());
                    shadowOf(stack.get(i - 1).controller.get())
                            .callOnActivityResult(screen.requestCode, finished.getResultCode(), finished.getResultIntent());
                }
                if (wasTop && !stack.isEmpty()) {
                    Screen below = stack.get(stack.size() - 1);
                    below.controller.restart().resume();
                    below.stopped = false;
                }
                // Activities below the top were stopped when they were covered.
                if (!screen.stopped) {
                    screen.controller.stop();
                }
                screen.controller.destroy();
                waitIdle();
                changed = true;
            }
        }
    }

    /** The activity class of the app that the intent names, or null (an intent for the outside). */
    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        if (intent.getComponent() == null
                || !RuntimeEnvironment.getApplication().getPackageName().equals(intent.getComponent().getPackageName())) {
            return null;
        }
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    /** An activity of the manifest by its simple or full class name. */
    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(String name) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ActivityInfo[] activities = context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        for (ActivityInfo info : activities) {
            // "MainActivity" matches any manifest entry ending in ".MainActivity"; the first match
            // in the manifest wins.
            if (info.name.equals(name) || info.name.endsWith("." + name)) {
                return (Class<? extends Activity>) Class.forName(info.name);
            }
        }
        // Not in the manifest.
        throw new IllegalArgumentException("no activity " + name + " in the manifest");
    }
}
