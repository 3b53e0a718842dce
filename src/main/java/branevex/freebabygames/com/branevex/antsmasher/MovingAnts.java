package branevex.freebabygames.com.branevex.antsmasher;

import android.content.Context;
import android.graphics.Canvas;
import android.util.Log;

import branevex.freebabygames.com.branevex.MyMediaPlayer;
import branevex.freebabygames.com.branevex.R;

import java.util.Random;

/**
 * A group of moving ants
 */
public class MovingAnts {

	private int state;
	public static final int STATE_ALIVE = 0;
	public static final int STATE_DEAD = 1;

	private int x;
	MyMediaPlayer mediaPlayer;
	// The ants of the group
	private Ant[] ants;
	private int size;
	boolean isBugSoundOn = false;
	Random rand;

	/**
	 * Set up the ants
	 *
	 * @param c The context
	 * @param gwindow_height The window height passed to each ant
	 * @param numberOfParticles The number of ants
	 */
	public MovingAnts(Context c,	int gwindow_height, int numberOfParticles) {

		Log.d("dsds", "Explosion created at " + x);

		// Create an array of ants and create each ant
		rand = new Random();
		state = STATE_ALIVE;
		ants = new Ant[numberOfParticles];

		for (int i = 0; i < ants.length; i++) {
			ants[i] = new Ant(c,gwindow_height);
		}

		size = numberOfParticles;

		// One player is shared by the whole group.
		mediaPlayer = new MyMediaPlayer(c);
	}


	/**
	 * draw the ants
	 *
	 * @param canvas Canvas to draw onto
	 */
	public void startMovingAnts(Canvas canvas) {

		// Drawing comes before updating, so each frame shows positions from the previous update.
		for (int i = 0; i < ants.length; i++) {

			if (ants[i] != null && !ants[i].isDead()) {
				ants[i].draw(canvas);
			}
		}

		// update the ants
		updateMovingAnts();
	}

	/**
	 * Plays at most one running sound per call, however many ants are scared. The flag is cleared
	 * at the end so the next call can play again. Always returns false.
	 */
	public boolean warnBugs(float x,float y)
	{
		for (int i = 0; i < ants.length; i++) {

			if (ants[i] != null && !ants[i].isDead()) {
				
				if(ants[i].scareIfNear(x,y))
				{
					if(!isBugSoundOn)
						playRandomRunnningSound();
				}
				
			}
		}
		
		isBugSoundOn = false;
		return false;
	}
	
	public void playRandomRunnningSound()
	{
		isBugSoundOn = true;
		
		
		int rn = rand.nextInt(3);
		
		
		switch(rn)
		{
		case 0:
		mediaPlayer.playSound(R.raw.smile2);
		break;
		
		case 1:
		mediaPlayer.playSound(R.raw.smile3);
		break;
		
		case 2:
		mediaPlayer.playSound(R.raw.smile6);
		break;
		
		}
		

	}
	
	/**
	 * Update the ants
	 */
	public void updateMovingAnts() {

		for (int i = 0; i < ants.length; i++) {
			if (ants[i] != null && !ants[i].isDead()) {

				// update the ant
				ants[i].update();

			}
		}
	}

	public AntStatus isAntHit(float x,float y) {
		// Walks backwards because later ants are drawn on top, so the topmost ant under the touch
		// wins. No hit gives index -1.
		for (int i = ants.length-1; i >=0; i--) {
			if (ants[i] != null && ants[i].isAlive()) {

				// see if the touch at x and y hit this ant
				if(ants[i].isAntTouched(x, y,0))
				{
					return new AntStatus(i, true);
				}
			}
		}

		return new AntStatus(-1, false);
	}

	/**
	 * Indicate if the ants are still running
	 *
	 * @return <code>true</code> if the ants are running;
	 *         <code>false</code> otherwise
	 */
	public boolean isAlive() {
		return (state == STATE_ALIVE);
	}

	/**
	 * Indicate if the ants have been stopped
	 *
	 * @return <code>true</code> if the ants have been stopped;
	 *         <code>false</code> otherwise
	 */
	public boolean isDead() {
		return (state == STATE_DEAD);
	}

	/**
	 * Reset the "done" flag
	 */
	public void reset() {
		state = STATE_ALIVE;
	}
	
	/**
	 * checkDeadStatus() recycles each ant's bitmaps and respawns it, so only this group's state
	 * marks it stopped.
	 */
	public void stopMovingAnts()
	{
		for (int i = ants.length-1; i >=0; i--) {

			if (ants[i] != null ) {
				ants[i].checkDeadStatus();
			}
		}
		
		state = STATE_DEAD ;
	}


	/**
	 * antIndex must be a valid index, such as one from a hit reported by isAntHit(). An index
	 * of -1 would throw.
	 */
	public void removeAnt(int antIndex){
		if(ants[antIndex]!=null) {

			ants[antIndex].kill();

		}
	
	}

	/**
	 * Tries one random slot with no retry and returns false if that ant is not alive. The group
	 * needs at least one ant, or nextInt throws.
	 */
	public boolean killAntRandomly()
	{
		Ant ant = ants[rand.nextInt(ants.length)];
		if(ant != null && ant.isAlive())
		{
			ant.kill();
			return true;
		}
		else
		{
			return false;
		}
	}

	
}
