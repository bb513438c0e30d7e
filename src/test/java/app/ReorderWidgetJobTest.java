package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.XmlResourceParser;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.dunkinbrands.otgo.R;
import com.quadadex.sdk.reorderWidget.adapters.OrderWidgetService;
import com.quadadex.sdk.reorderWidget.providers.ReOrderWidgetProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAppWidgetManager;

/**
 * The reorder widget as the home screen runs it: a signed-in user has placed an order (on the
 * backend); the widget the user placed gets its update from Android, loads the user's recent orders
 * from the backend and shows them through its own list service; a tap on an order asks the widget
 * (its pending intent template) to review that order.
 */
@RunWith(RobolectricTestRunner.class)
public class ReorderWidgetJobTest {
    private AppScreens ui;

    @Before
    public void startBackend() {
        ui = new AppScreens();
    }

    @After
    public void stopBackend() {
        ui.stop();
    }

    @Test
    public void placedWidgetListsTheRecentOrderAndATapReviewsIt() throws Exception {
        String email = AppScreens.registerUser("1");
        ui.addGiftCard(email, "6006490000000001", "11112222");
        String orderId = ui.placeOrderFor(email, "6006490000000001", "[{\"menuItemId\":1001,\"quantity\":2}]");
        ui.signIn(email);

        // The manifest's widget provider, with its provider info and the layout it starts with.
        ComponentName provider = new ComponentName(ui.app, ReOrderWidgetProvider.class);
        ActivityInfo receiver = ui.app.getPackageManager().getReceiverInfo(provider, PackageManager.GET_META_DATA);
        XmlResourceParser info = receiver.loadXmlMetaData(ui.app.getPackageManager(), AppWidgetManager.META_DATA_APPWIDGET_PROVIDER);
        assertNotNull("no appwidget-provider meta-data", info);
        while (info.next() != XmlResourceParser.START_TAG) { }
        assertEquals("appwidget-provider", info.getName());
        assertEquals(R.layout.appwidget_order_widget,
                info.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "initialLayout", 0));

        // The user places the widget; Android binds it and sends the provider its update.
        AppWidgetManager manager = AppWidgetManager.getInstance(ui.app);
        ShadowAppWidgetManager widgets = shadowOf(manager);
        int widgetId = 1;
        widgets.bindAppWidgetId(widgetId, provider);
        ui.app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(provider)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] {widgetId}));

        // The widget loads the recent orders from the backend and shows its list of them.
        String recent = ui.app.getString(R.string.header_recent_orders);
        View widget = AppScreens.await(() -> {
            View v = widgets.getViewFor(widgetId);
            return v != null && recent.equals(AppScreens.shownText(v, R.id.order_widget_header_title))
                    && v.findViewById(R.id.order_widget_list).getVisibility() == View.VISIBLE ? v : null;
        }, "the widget never showed the recent orders");

        // The list's rows come from the widget's own RemoteViews service, as the host binds it.
        RemoteViewsService service = Robolectric.setupService(OrderWidgetService.class);
        RemoteViewsService.RemoteViewsFactory factory = service.onGetViewFactory(new Intent(ui.app, OrderWidgetService.class));
        factory.onCreate();
        factory.onDataSetChanged();
        assertEquals(1, factory.getCount());
        assertEquals(Long.parseLong(orderId), factory.getItemId(0));
        RemoteViews row = factory.getViewAt(0);
        row.addFlags(RemoteViews.FLAG_WIDGET_IS_COLLECTION_CHILD);
        ListView list = widget.findViewById(R.id.order_widget_list);
        View rowView = row.apply(ui.app, list);
        assertEquals("Hot Coffee x2", AppScreens.shownText(rowView, R.id.order_contents_text));
        assertEquals("2", AppScreens.shownText(rowView, R.id.noOfOrderCount));
        assertEquals("1 Main Street, Boston, 02108", AppScreens.shownText(rowView, R.id.store_name_text));

        // The host puts the row into the widget's list; a tap on the order: the row's fill-in (its
        // order id) on the list's pending intent template reaches the provider, which reviews it.
        list.setAdapter(new BaseAdapter() {
            @Override public int getCount() { return 1; }
            @Override public Object getItem(int position) { return row; }
            @Override public long getItemId(int position) { return factory.getItemId(position); }
            @Override public View getView(int position, View convertView, ViewGroup parent) { return rowView; }
        });
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1200);
        assertEquals(list, rowView.getParent());
        assertTrue(rowView.findViewById(R.id.order_widget_item_layout).performClick());
        AppScreens.settle();
        java.util.List<Intent> sent = shadowOf(ui.app).getBroadcastIntents();
        Intent tap = sent.get(sent.size() - 1);
        assertEquals(ReOrderWidgetProvider.WIDGET_ACTION, tap.getAction());
        assertEquals(provider, tap.getComponent());
        assertEquals(orderId, tap.getStringExtra("item_id"));
        assertEquals("order_verify", tap.getStringExtra("order_status"));
        String review = ui.app.getString(R.string.header_review_order);
        AppScreens.await(() -> review.equals(AppScreens.shownText(widgets.getViewFor(widgetId), R.id.order_widget_header_title))
                ? Boolean.TRUE : null, "the tap did not open the order's review");
    }
}
