/*
 * Exercises two helper classes directly under Robolectric, with no app screen in between. The
 * notification test configures a NotificationHelper, posts notification 7, reads it back from the
 * shadowed NotificationManager along with its channel, then cancels it. The popup test builds the
 * popup around a hand-made layout whose children get the ids R.id.ch and R.id.g4, clicks them, and
 * steps the paused main looper in virtual time to reach the timed dismissal. The two tests share
 * no state.
 */
package com.veltenex.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veltenex.search.app.custom.popup.AutoDismissPopup;
import com.veltenex.search.app.util.NotificationHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** Issue 2 item 7: the two library parts that nothing in the app calls. */
@RunWith(RobolectricTestRunner.class)
public class LibraryPartsTest {

    @Test
    public void notificationIsShownWithChannelTitleAndText() {
        // Every value is set before show(7); the checks below read the notification posted under
        // id 7.
        Application app = RuntimeEnvironment.getApplication();
        NotificationHelper helper = new NotificationHelper(app);
        helper.setChannelId("downloads");
        helper.setSmallIcon(R.mipmap.b);
        helper.setChannelName("Downloads");
        helper.setContentText("File saved");
        helper.show(7);

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification shown = shadowOf(manager).getNotification(7);
        assertNotNull(shown);
        assertEquals("downloads", shown.getChannelId());
        // No separate title is set, so the expected title here is the channel name passed to
        // setChannelName.
        assertEquals("Downloads", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("File saved", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // Nothing else in the test creates a channel, so this one must have been registered with
        // the given id and name when show ran.
        NotificationChannel channel = manager.getNotificationChannel("downloads");
        assertNotNull(channel);
        assertEquals("Downloads", channel.getName().toString());

        // Cancelling the same id 7 leaves the shadowed manager with no notifications at all.
        helper.cancel(7);
        assertEquals(0, shadowOf(manager).size());
    }

    @Test
    public void popupActionCallsListenerAndClosesItselfAfterThreeSeconds() {
        // setup() drives the activity through to resumed, so its decor view can serve as the
        // popup's anchor.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout content = new LinearLayout(activity);
        ImageView close = new ImageView(activity);
        close.setId(R.id.ch);
        TextView action = new TextView(activity);
        action.setId(R.id.g4);
        content.addView(close);
        content.addView(action);
        AutoDismissPopup popup = new AutoDismissPopup(activity, content);
        // A one-element array lets the lambda count calls while the local reference stays
        // effectively final.
        int[] calls = {0};
        popup.setActionListener(() -> calls[0]++);
        android.view.View anchor = activity.getWindow().getDecorView();
        Looper main = Looper.getMainLooper();

        // First round: a click on the action view must call the listener exactly once and close
        // the popup.
        popup.showAsDropDown(anchor, 0, 0);
        assertTrue(popup.isShowing());
        action.performClick();
        assertEquals(1, calls[0]);
        assertFalse(popup.isShowing());

        popup.showAsDropDown(anchor, 0, 0);
        // Robolectric's main looper is paused, so idleFor advances a virtual clock: after 2900 ms
        // the popup still shows, and after another 200 ms (3100 ms in all) it has closed.
        shadowOf(main).idleFor(Duration.ofMillis(2900));
        assertTrue(popup.isShowing());
        shadowOf(main).idleFor(Duration.ofMillis(200));
        assertFalse(popup.isShowing());

        // Third round: the close view dismisses the popup without calling the listener, so the
        // count stays at 1.
        popup.showAsDropDown(anchor, 0, 0);
        close.performClick();
        assertFalse(popup.isShowing());
        assertEquals(1, calls[0]);
    }
}
