/*
 * Drives the app's phone features end to end under Robolectric: the contact grid, adding a contact
 * through the photo and recorder dialog, calling, incoming calls, the messaging screen and the
 * image picker's crop. Each test starts the app through AppDriver and moves between screens by
 * reading the intent the current activity started, then launching that activity by hand. Sounds
 * are checked through the players list, which setUp fills with every MediaPlayer shadow created.
 * Time-based steps are advanced by idling the main looper, and saved contacts are read back from
 * SharedPreference.
 */
package branevex.freebabygames.com.branevex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import branevex.freebabygames.com.branevex.contact.ImagePickerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhoneTest {
    /**
     * Filled by the create listener in setUp in creation order, so a test can check both which raw
     * sounds were asked for and in what order; tests clear it before a step to look at only that
     * step's sounds.
     */
    private final List<ShadowMediaPlayer> players = new ArrayList<>();
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Each player the app makes is kept to see which sounds it asked for. With no media info
        // registered the players don't go on to play.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
    }

    /**
     * True when any player created so far has rawId as its source resource; neither order nor
     * actual playback is checked.
     */
    private boolean played(int rawId) {
        for (ShadowMediaPlayer p : players) {
            if (p.getSourceResId() == rawId) return true;
        }
        return false;
    }

    /**
     * Runs main-looper tasks due within ms, which is how the tests step through delayed sounds,
     * replies and dialog changes without real waiting.
     */
    private static void idle(long ms) {
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    /**
     * setup() creates, starts and resumes the activity with the given intent, and the instance is
     * returned so its views can be used at once.
     */
    private static <T extends Activity> T launch(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * getNextStartedActivity consumes the intent, so a second follow for the same start finds
     * nothing and fails the assertNotNull.
     */
    private static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from, next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return launch(type, next);
    }

    /**
     * Uses the latest dialog shown anywhere in the app, and asserts it is still showing so lookups
     * after it closes fail here instead of handing back a view from a dismissed dialog.
     */
    private static View dialogView(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog.findViewById(id);
    }

    /**
     * Set by seedContacts; openContacts clicks through it, so each test that opens the contact
     * list calls seedContacts first.
     */
    private MainActivity main;

    /** The main screen, which stores the built-in contacts and the "+" entry on first start. */
    private void seedContacts() {
        main = (MainActivity) AppDriver.startApp();
    }

    /**
     * The 100 ms idle lets work the list posts on start run before any tile is read.
     */
    private ContactListActivity openContacts() {
        AppDriver.click(main, R.id.btnContactList);
        ContactListActivity contacts = (ContactListActivity) AppDriver.follow(main);
        idle(100);
        return contacts;
    }

    /**
     * Each tile lookup comes through here, so the grid is handed to AppDriver.layOutAll before any
     * position is read.
     */
    private static RecyclerView grid(Activity contacts) {
        return AppDriver.layOutAll(contacts.findViewById(R.id.listView1));
    }

    /**
     * Scrolls first because a RecyclerView only keeps holders for laid-out positions; without it a
     * far position such as 40 in the full-list test would give a null holder.
     */
    private static View tile(Activity contacts, int position) {
        RecyclerView grid = grid(contacts);
        grid.scrollToPosition(position);
        RecyclerView.ViewHolder holder = grid.findViewHolderForAdapterPosition(position);
        assertNotNull("no tile at " + position, holder);
        return holder.itemView;
    }

    /**
     * A 400×300 solid red PNG in the app's files directory, returned later as the gallery result;
     * the fixed name means each call overwrites the last file.
     */
    private File pictureFile() throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        File file = new File(app.getFilesDir(), "gallery_pick.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** The "+" tile → photo from the gallery → recording → name and number → saved. */
    private void addContact(ContactListActivity contacts, String name, String number) throws Exception {
        // Granted up front so the gallery, camera and recorder steps in the dialog are not stopped
        // by permission requests.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.RECORD_AUDIO);
        // The "+" tile is the last adapter item; with 5 built-ins the count is 6 and the "+" sits
        // at position 5.
        int plus = grid(contacts).getAdapter().getItemCount() - 1;
        tile(contacts, plus).performClick();
        idle(100);

        // Save-photo dialog with no photo yet: tap the camera area, then choose the gallery.
        assertEquals(View.INVISIBLE, dialogView(R.id.save).getVisibility());
        dialogView(R.id.contact_cam).performClick();
        // Lets the delayed work from the camera-area click run before the gallery icon is tapped.
        idle(600);
        dialogView(R.id.iv_gal).performClick();
        // The gallery choice starts ImagePickerActivity for a result; this same intent is used
        // again below as the request when the picker's result is handed back to the contact list.
        Intent pickerIntent = shadowOf(contacts).getNextStartedActivityForResult().intent;
        assertEquals(ImagePickerActivity.REQUEST_GALLERY_IMAGE, pickerIntent.getIntExtra("image_picker_option", -1));
        ImagePickerActivity picker = launch(ImagePickerActivity.class, pickerIntent);
        Intent galleryIntent = shadowOf(picker).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, galleryIntent.getAction());
        // The picker gets the red PNG's file URI as the gallery answer; it must then finish with
        // RESULT_OK, and its result intent is passed to the contact list as the picker's reply.
        shadowOf(picker).receiveResult(galleryIntent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(pictureFile())));
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        shadowOf(contacts).receiveResult(pickerIntent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        idle(100);

        // The dialog now shows the photo and its save button; save opens the recorder.
        assertEquals(View.VISIBLE, dialogView(R.id.save).getVisibility());
        dialogView(R.id.save).performClick();
        idle(100);
        assertEquals(View.INVISIBLE, dialogView(R.id.save).getVisibility());
        dialogView(R.id.recorder).performClick();
        // Eleven seconds of looper time let the recording run to its end; the assertion after it
        // expects save to be back once it has.
        idle(11_000);
        assertEquals(View.VISIBLE, dialogView(R.id.save).getVisibility());
        dialogView(R.id.save).performClick();
        idle(100);

        ((EditText) dialogView(R.id.name)).setText(name);
        ((EditText) dialogView(R.id.number)).setText(number);
        // This third save stores the contact under the typed name and number, which stored() then
        // finds.
        dialogView(R.id.save).performClick();
        idle(100);
    }

    /**
     * Reads the list fresh from SharedPreference and returns the first person with exactly that
     * name, or null; a null result is how deletion is confirmed.
     */
    private ContactListPerson stored(String name) {
        for (ContactListPerson p : new SharedPreference(app).getArrayList()) {
            if (name.equals(p.getPersonName())) return p;
        }
        return null;
    }

    @Test
    public void contactsShowBuiltInsAndPlus_addSaveReopenDelete() throws Exception {
        seedContacts();
        ContactListActivity contacts = openContacts();
        // aList holds the built-in contacts plus the trailing "+" entry, hence the minus one.
        int builtIns = MainActivity.aList.size() - 1;
        assertEquals(builtIns + 1, grid(contacts).getAdapter().getItemCount());
        // The last position, builtIns, is the "+" tile, and it is expected to report
        // ITEM_TYPE_ITEM.
        assertEquals(ContactListActivity.ITEM_TYPE_ITEM, grid(contacts).getAdapter().getItemViewType(builtIns));
        assertEquals("123", ((TextView) tile(contacts, 0).findViewById(R.id.number)).getText().toString());

        addContact(contacts, "Granny", "4321");
        ContactListPerson granny = stored("Granny");
        assertNotNull(granny);
        assertEquals(4321, granny.getPersonNumber());
        assertEquals("custom_contact", granny.getCustomContact());
        assertTrue(new File(granny.getImageString()).length() > 0);
        // The new contact takes the "+" slot, so its recording path carries index builtIns; with 5
        // built-ins the path contains "/record_5_".
        assertTrue(granny.getRecordPath().contains("/record_" + builtIns + "_"));

        // Reopened, the new contact is still there with a new "+" after it.
        contacts.finish();
        ContactListActivity again = openContacts();
        assertEquals(builtIns + 2, grid(again).getAdapter().getItemCount());
        View grannyTile = tile(again, builtIns);
        assertEquals("4321", ((TextView) grannyTile.findViewById(R.id.number)).getText().toString());
        assertEquals(View.VISIBLE, grannyTile.findViewById(R.id.delete).getVisibility());

        // Calling her rings before the pickup, and then her recording plays.
        grannyTile.findViewById(R.id.person).performClick();
        // Cleared after the tap so the list holds only the call screen's sounds.
        players.clear();
        launch(CallingActivity.class, shadowOf(again).getNextStartedActivity());
        idle(5_000);
        List<Integer> sounds = new ArrayList<>();
        for (ShadowMediaPlayer p : players) sounds.add(p.getSourceResId());
        // indexOf gives -1 for ring sounds that were not created, so the max is the position of
        // the one that was.
        int ring = Math.max(Math.max(sounds.indexOf(R.raw.ring1), sounds.indexOf(R.raw.ring2)),
                Math.max(sounds.indexOf(R.raw.ring3), sounds.indexOf(R.raw.ring4)));
        // The ring must come after at least one earlier sound (index above 0) and before pickup.
        assertTrue(ring > 0 && ring < sounds.indexOf(R.raw.pickup));
        // Exactly two players must follow pickup; with pickup at index 2 the list holds 4 in all.
        assertEquals(sounds.indexOf(R.raw.pickup) + 2, sounds.size());

        // Delete asks first: "no" keeps it, "yes" removes it.
        grannyTile.findViewById(R.id.delete).performClick();
        dialogView(R.id.no).performClick();
        assertNotNull(stored("Granny"));
        // Looked up again instead of reusing grannyTile so the click reaches whichever view now
        // holds that position after the first dialog.
        tile(again, builtIns).findViewById(R.id.delete).performClick();
        dialogView(R.id.yes).performClick();
        idle(100);
        assertEquals(null, stored("Granny"));
        // The grid is back to the built-ins and a single "+".
        assertEquals(builtIns + 1, grid(again).getAdapter().getItemCount());
    }

    @Test
    public void fullStoredListGetsThePlusBackWhenAContactIsDeleted() {
        seedContacts();
        // A list filled in an earlier run: 41 entries, the last ones recorded contacts, no "+".
        SharedPreference prefs = new SharedPreference(app);
        ArrayList<ContactListPerson> full = prefs.getArrayList();
        // Drops the stored "+" entry, then pads with recorded "Kid" entries up to 41; with 5
        // built-ins that adds 36, each named and pathed by its index.
        full.remove(full.size() - 1);
        while (full.size() < 41) {
            full.add(new ContactListPerson("Kid " + full.size(), 111, R.drawable.plus, 0, 113, "custom_contact", 0,
                    "/pic_" + full.size() + ".png", "/record_" + full.size() + ".mp3"));
        }
        prefs.saveArrayList(full);
        ContactListActivity contacts = openContacts();
        // A stored list of 41 is shown as 41 tiles with no "+" added.
        assertEquals(41, grid(contacts).getAdapter().getItemCount());

        tile(contacts, 40).findViewById(R.id.delete).performClick();
        dialogView(R.id.yes).performClick();
        idle(100);
        // After one delete the count stays 41: 40 contacts and a "+" again at position 40.
        assertEquals(41, grid(contacts).getAdapter().getItemCount());
        assertEquals(ContactListActivity.ITEM_TYPE_ITEM, grid(contacts).getAdapter().getItemViewType(40));
    }

    @Test
    public void tappingContactCallsIt_callingShowsNameRingsAnimatesAndHangsUpBack() {
        seedContacts();
        ContactListActivity contacts = openContacts();
        // Tapping position 1 starts CallingActivity with position 1 and "activity" "0", the value
        // that later sends hangup back to the contact list.
        tile(contacts, 1).findViewById(R.id.person).performClick();
        Intent call = shadowOf(contacts).getNextStartedActivity();
        assertEquals(CallingActivity.class.getName(), call.getComponent().getClassName());
        assertEquals(1, call.getIntExtra("position", -1));
        assertEquals("0", call.getStringExtra("activity"));

        CallingActivity calling = launch(CallingActivity.class, call);
        // The name is checked against the entry at MyStatic.randomPersonCallingIndex, read after
        // launch so it matches the value the call screen uses.
        assertEquals(MainActivity.aList.get(MyStatic.randomPersonCallingIndex).getPersonName(),
                ((TextView) calling.findViewById(R.id.calling_person_name)).getText().toString());
        ImageView picture = calling.findViewById(R.id.btnCallingPerson);
        assertNotNull(picture.getDrawable());
        assertNotNull(picture.getAnimation());
        assertTrue(played(R.raw.dial));
        // 5.5 seconds of looper time cover the ring, the pickup and the first message sound m1.
        idle(5_500);
        assertTrue(played(R.raw.ring1) || played(R.raw.ring2) || played(R.raw.ring3) || played(R.raw.ring4));
        assertTrue(played(R.raw.pickup));
        assertTrue(played(R.raw.m1));

        // Hanging up finishes the screen, plays hangup and, for "activity" "0", starts the contact
        // list.
        calling.findViewById(R.id.btnCallCut).performClick();
        assertTrue(calling.isFinishing());
        assertTrue(played(R.raw.hangup));
        assertEquals(ContactListActivity.class.getName(), shadowOf(calling).getNextStartedActivity().getComponent().getClassName());

        // From the keypad ("activity" 1) hanging up goes back to the main screen.
        CallingActivity fromKeypad = launch(CallingActivity.class,
                new Intent(app, CallingActivity.class).putExtra("activity", "1"));
        fromKeypad.findViewById(R.id.btnCallCut).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(fromKeypad).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void incomingCallRings_answerLeadsToCall_declineGoesBack() {
        // A local main is used instead of the field, since this test never opens the contact list.
        Activity main = AppDriver.startApp();
        AppDriver.click(main, R.id.btnLottieAnim);
        CallComingActivity coming = (CallComingActivity) AppDriver.follow(main);
        // ring1 is created as soon as the incoming screen starts, before any looper idling.
        assertTrue(played(R.raw.ring1));
        coming.findViewById(R.id.btnCallPick).performClick();
        assertTrue(coming.isFinishing());
        CallingActivity calling = follow(coming, CallingActivity.class);
        assertEquals(MainActivity.aList.get(MyStatic.randomPersonCallingIndex).getPersonName(),
                ((TextView) calling.findViewById(R.id.calling_person_name)).getText().toString());

        // A second incoming screen, launched directly, checks that declining finishes it and
        // starts the main screen.
        CallComingActivity declined = launch(CallComingActivity.class, new Intent(app, CallComingActivity.class));
        declined.findViewById(R.id.btnCallCut).performClick();
        assertTrue(declined.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(declined).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void messagesInEachCategoryGetDelayedRepliesWithSounds() {
        seedContacts();
        ContactListActivity contacts = openContacts();
        contacts.findViewById(R.id.new_msg).performClick();
        MessagingActivity chat = follow(contacts, MessagingActivity.class);
        // Lets the chat's first message appear.
        idle(500);
        assertEquals(View.VISIBLE, chat.findViewById(R.id.message_1).getVisibility());

        // Expected sound for the first smiley in each of the five categories, indexed by cat;
        // next_cat moves on after each round.
        int[] sounds = {R.raw.smile1, R.raw.smile7, R.raw.v_train, R.raw.anim_frog, R.raw.m1};
        for (int cat = 0; cat < 5; cat++) {
            players.clear();
            chat.findViewById(R.id.smiley_1).performClick();
            assertTrue("category " + cat, played(sounds[cat]));
            // Counted after the tap, so players created during the 600 ms idle are the reply's.
            int before = players.size();
            idle(600);
            assertTrue("reply in category " + cat, players.size() > before);
            chat.findViewById(R.id.next_cat).performClick();
        }
        // Four slots are full: the newest message is last, sent by the child (baby face).
        assertEquals(View.VISIBLE, chat.findViewById(R.id.message_4).getVisibility());
        players.clear();
        chat.findViewById(R.id.child_4).performClick();
        assertTrue(players.size() > 0);

        // A new chat from the receiver icon, left at once and come back to: its first message
        // comes, and the icon starts another chat.
        chat.findViewById(R.id.msg_icon).performClick();
        // AppDriver.leaveAndReturn takes the chat away and back, with 500 passed to it, while the
        // new chat's first message is still pending.
        AppDriver.leaveAndReturn(chat, 500);
        idle(500);
        assertEquals(View.VISIBLE, chat.findViewById(R.id.message_1).getVisibility());
        assertEquals(View.INVISIBLE, chat.findViewById(R.id.message_2).getVisibility());
        // One smiley fills slot 2 of the new chat; tapping the icon again starts another chat and
        // hides slot 2.
        chat.findViewById(R.id.smiley_1).performClick();
        assertEquals(View.VISIBLE, chat.findViewById(R.id.message_2).getVisibility());
        chat.findViewById(R.id.msg_icon).performClick();
        assertEquals(View.INVISIBLE, chat.findViewById(R.id.message_2).getVisibility());
    }

    @Test
    public void cameraPickIsCroppedToTheRatioAndScaledDown() throws Exception {
        // Camera option 0 with a locked 1:1 ratio and a limit of 100 on both width and height.
        Intent intent = new Intent(app, ImagePickerActivity.class)
                .putExtra("image_picker_option", 0).putExtra("lock_aspect_ratio", true)
                .putExtra("aspect_ratio_x", 1).putExtra("aspect_ratio_Y", 1)
                .putExtra("set_bitmap_max_width_height", true).putExtra("max_width", 100).putExtra("max_height", 100);
        ImagePickerActivity picker = launch(ImagePickerActivity.class, intent);
        Intent camera = shadowOf(picker).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Bitmap thumbnail = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888);
        // The camera answers with a 320×240 bitmap under "data"; a 1:1 crop of it is at most
        // 240×240, and fitting that within 100×100 gives 100×100, the size the saved file must
        // decode to.
        shadowOf(picker).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", thumbnail));
        // The picker's result carries the saved image's file URI under "path", read from disk to
        // check its size.
        Uri path = shadowOf(picker).getResultIntent().getParcelableExtra("path");
        Bitmap saved;
        try (java.io.FileInputStream in = new java.io.FileInputStream(path.getPath())) {
            saved = android.graphics.BitmapFactory.decodeStream(in);
        }
        assertEquals(100, saved.getWidth());
        assertEquals(100, saved.getHeight());

        ImagePickerActivity cancelled = launch(ImagePickerActivity.class, intent);
        // A cancelled camera result makes the picker finish with RESULT_CANCELED.
        shadowOf(cancelled).receiveResult(shadowOf(cancelled).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertEquals(Activity.RESULT_CANCELED, shadowOf(cancelled).getResultCode());
        assertTrue(cancelled.isFinishing());
    }
}
