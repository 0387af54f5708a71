/*
 * Robolectric tests of MainActivity's sound board, which tap views by id and then inspect the
 * players the taps created. Before each test, every media source is given playable info, every
 * MediaPlayer built is recorded in creation order, and a fresh activity is built. Each check reads
 * a player's raw resource, looping flag and state, or an ImageView's drawable resource. Call order
 * matters: last() is the most recently created player, so any tap that builds a player changes
 * what later calls to last() return.
 */
package com.dalnorex.bola;

import static com.dalnorex.bola.StartTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowMediaPlayer.State.END;
import static org.robolectric.shadows.ShadowMediaPlayer.State.STARTED;

import android.media.MediaPlayer;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;

import java.util.ArrayList;
import java.util.List;

/** The sound board: discs, pads, rooms, stop and back. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Filled by the create listener in creation order. JUnit makes a new instance for each test,
     * so the list starts empty every time.
     */
    private final List<MediaPlayer> players = new ArrayList<>();
    private ActivityController<MainActivity> controller;
    private MainActivity board;

    @Before
    public void openBoard() {
        // Every source reports a 1000 ms duration and 0 ms preparation delay, so the board's raw
        // resources can be prepared and started under the shadow.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new MediaInfo(1000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        // setup() runs the activity through create, start and resume, so views can be clicked at
        // once.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        board = controller.get();
    }

    private void tap(int id) {
        board.findViewById(id).performClick();
    }

    /**
     * Throws IndexOutOfBoundsException if no player has been created yet.
     */
    private MediaPlayer last() {
        return players.get(players.size() - 1);
    }

    private static int sound(MediaPlayer player) {
        return shadowOf(player).getSourceResId();
    }

    private static ShadowMediaPlayer.State state(MediaPlayer player) {
        return shadowOf(player).getState();
    }

    /**
     * The resource id the ImageView's current drawable came from, used to read a button's on/off
     * icon.
     */
    private int icon(int id) {
        return shadowOf(((ImageView) board.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /**
     * Looks up a raw resource by name at run time so the room loop can build names; returns 0 if
     * none matches.
     */
    private int raw(String name) {
        return board.getResources().getIdentifier(name, "raw", board.getPackageName());
    }

    /**
     * Trace: the first base1 tap builds one looping sala1base1 player and sets icon base2. A
     * second tap ends it without building another (size stays 1) and restores icon base. Tapping
     * base3 while base2 plays ends base2's player.
     */
    @Test
    public void discStartsLoopingBaseTogglesOffAndSwitches() {
        tap(R.id.base1);
        MediaPlayer first = last();
        assertEquals(R.raw.sala1base1, sound(first));
        assertTrue(first.isLooping());
        assertEquals(STARTED, state(first));
        assertEquals(R.drawable.base2, icon(R.id.base1));

        tap(R.id.base1);
        assertEquals(END, state(first));
        assertEquals(1, players.size());
        assertEquals(R.drawable.base, icon(R.id.base1));

        tap(R.id.base2);
        MediaPlayer second = last();
        tap(R.id.base3);
        assertEquals(END, state(second));
        assertEquals(R.raw.sala1base3, sound(last()));
        assertEquals(STARTED, state(last()));
        assertEquals(R.drawable.base, icon(R.id.base2));
        assertEquals(R.drawable.base2, icon(R.id.base3));
    }

    /**
     * Pads play once, not looping, and a new pad ends the previous pad, while the base player, a
     * separate player, keeps running.
     */
    @Test
    public void newPadCutsTheLastWhileBaseLoops() {
        tap(R.id.base1);
        MediaPlayer base = last();
        tap(R.id.ponto1);
        MediaPlayer pad = last();
        assertEquals(R.raw.sala1pad1, sound(pad));
        assertFalse(pad.isLooping());
        tap(R.id.ponto12);
        assertEquals(END, state(pad));
        assertEquals(R.raw.sala1pad12, sound(last()));
        assertEquals(STARTED, state(last()));
        assertEquals(STARTED, state(base));
    }

    @Test
    public void roomChoosesLaterSoundsAndIcons() {
        int[] rooms = {R.id.vaisala1, R.id.vaisala2, R.id.vaisala3};
        // Row n gives the expected icons after choosing room n+1: that room shows its ativo icon,
        // the others their parado icon.
        int[][] icons = {
                {R.drawable.umativo, R.drawable.doisparado, R.drawable.tresparado},
                {R.drawable.umparado, R.drawable.doisativo, R.drawable.tresparado},
                {R.drawable.umparado, R.drawable.doisparado, R.drawable.tresativo}};
        for (int room = 1; room <= 3; room++) {
            tap(R.id.base2);
            // Changing room while base2 plays is expected to stop it, so its icon returns to base.
            tap(rooms[room - 1]);
            assertEquals(R.drawable.base, icon(R.id.base2));
            for (int i = 0; i < 3; i++) {
                assertEquals(icons[room - 1][i], icon(rooms[i]));
            }
            // Stop before the next base2 tap, so that tap starts a player from a stopped board.
            tap(R.id.stop);
            tap(R.id.base2);
            // For example, room 2 expects the resource named sala2base2, and the ponto7 tap below
            // expects sala2pad7.
            assertEquals(raw("sala" + room + "base2"), sound(last()));
            tap(R.id.ponto7);
            assertEquals(raw("sala" + room + "pad7"), sound(last()));
            tap(R.id.stop);
        }
    }

    /**
     * Stop must end both the base and the pad player; a second stop with nothing playing must not
     * throw, and a base tap afterwards must still start.
     */
    @Test
    public void stopReleasesBothPlayersAndRepeatsHarmlessly() {
        tap(R.id.base3);
        MediaPlayer base = last();
        tap(R.id.ponto4);
        tap(R.id.stop);
        assertEquals(END, state(base));
        assertEquals(END, state(last()));
        assertEquals(R.drawable.base, icon(R.id.base3));
        tap(R.id.stop);
        tap(R.id.base3);
        assertEquals(STARTED, state(last()));
    }

    /**
     * The volta button ends both players and then starts Menu.
     */
    @Test
    public void voltaReleasesBothPlayersAndOpensMenu() {
        tap(R.id.base1);
        MediaPlayer base = last();
        tap(R.id.ponto2);
        tap(R.id.volta);
        assertEquals(END, state(base));
        assertEquals(END, state(last()));
        assertEquals(Menu.class.getName(), next(board));
    }

    /**
     * recreate() destroys the activity; players.get(1) is the ponto5 pad, since the base2 player
     * is index 0.
     */
    @Test
    public void leavingByRotationOrSystemBackReleasesBothPlayers() {
        tap(R.id.base2);
        MediaPlayer base = last();
        tap(R.id.ponto5);
        controller.recreate();
        assertEquals(END, state(base));
        assertEquals(END, state(players.get(1)));

        // recreate() replaces the activity instance, so the new one must be fetched before
        // tapping.
        board = controller.get();
        tap(R.id.base1);
        board.onBackPressed();
        // Back plus a full pause, stop and destroy must end the base1 player started on the new
        // instance.
        controller.pause().stop().destroy();
        assertEquals(END, state(last()));
    }
}
