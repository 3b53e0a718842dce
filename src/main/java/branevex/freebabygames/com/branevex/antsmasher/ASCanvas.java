/*
 * A View that runs an ant-smashing game: MovingAnts crawls and draws the ants, touches or random
 * CPU kills remove them, and kills are counted and reported to one listener. An endlessly
 * repeating ValueAnimator invalidates the view on each update, so every onDraw advances the ants
 * and any milestone text. Window size, ant size and hit flags are shared through TempData statics.
 * The first startCrawlAnimation defers creation of MovingAnts to the next onDraw, and later calls
 * go through restart.
 */
package branevex.freebabygames.com.branevex.antsmasher;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

public class ASCanvas extends View {
	
	// For Game
	public boolean begin = false;
	int totalAnts;
	private int topHeight, topWidth;
	Paint paint;
	private MovingAnts movingAnts;
	public boolean isFirstTime = false;
	private int kills = 0;
	public boolean isCPURunning = false;

	private Context context;

	private antEventChangeListener eventChangeListener;

	public ASCanvas(Context context, int totalAnts) {
		super(context);

		this.context = context;
		this.totalAnts = totalAnts;

		movingAnts = null;

		paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setColor(-1);// white
		paint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/ARLRDBD.TTF"));
		

		// calculateSize must run before the text size is set, because it fills
		// TempData.GWINDOW_WIDTH; at width 1080 the size becomes 270.
		calculateSize(context);
		paint.setTextSize(TempData.GWINDOW_WIDTH / 4);
		paint.setTextAlign(Paint.Align.CENTER);
		setAnimator();

	}

	/**
	 * Builds the animator only once; each update over its repeating 10-second cycle calls
	 * invalidate, which keeps onDraw running.
	 */
	private void setAnimator(){
		if (animator == null) {
			animator = ValueAnimator.ofInt(0, 10);
			animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
				@Override
				public void onAnimationUpdate(ValueAnimator animation) {
					if (((Integer) animation.getAnimatedValue()) <= 10) {
						invalidate();
					}
				}
			});
			animator.setDuration(10000);
			animator.setRepeatCount(ValueAnimator.INFINITE);

		}
	}

	/**
	 * Replaces the display-metric sizes with the view's real size, but border, textSize and
	 * textLimit keep the values calculateSize derived.
	 */
	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);

		TempData.GWINDOW_WIDTH = w;
		TempData.GWINDOW_HEIGHT = h;

		TempData.ANT_SIZE = TempData.GWINDOW_WIDTH / 4;

		topHeight = h;
		topWidth = w;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		// Starting here means the first frame after startCrawlAnimation creates the ants with
		// topHeight already known.
		if (isFirstTime)
			startAnimation();

		if (begin) {
			// Once every ant is dead the animator is cancelled so no further frames are requested.
			if (movingAnts.isDead()) {
				if (animator != null) {
					animator.removeAllListeners();
					animator.cancel();
				}
				TempData.isItHit = false;
			}

			if (movingAnts != null && movingAnts.isAlive()) {
				movingAnts.startMovingAnts(canvas);

				// The kill count grows by border per frame up to textLimit, then shrinks to zero
				// and resets; at width 800 it goes 80 to 200 in 12 frames, then down to 0 in 20.
				if (isTextAnimOn) {
					if (isTextIncreasing) {
						if (textSize < textLimit) {
							textSize = textSize + border;

							paint.setTextSize(textSize);
							drawTextCentered(currentKills + "", TempData.GWINDOW_WIDTH / 2,
									TempData.GWINDOW_HEIGHT / 2, paint, canvas);
						} else {
							isTextIncreasing = false;
						}

					} else {
						if (textSize > 0) {
							textSize = textSize - border;

							paint.setTextSize(textSize);
							drawTextCentered(currentKills + "", TempData.GWINDOW_WIDTH / 2,
									TempData.GWINDOW_HEIGHT / 2, paint, canvas);
						} else {
							isTextAnimOn = false;
							isTextIncreasing = false;
							textSize = TempData.GWINDOW_WIDTH / 10;
						}
					}
				}
			}
		}

	}

	public void startAnimation() {
		if (movingAnts == null || movingAnts.isDead()) {
			movingAnts = new MovingAnts(context, topHeight, totalAnts);
			begin = true;
		} else {
			movingAnts.reset();
		}
		isFirstTime = false;
		animator.start();
	}

	public void smashIt() {
		TempData.isItHit = true;
	}

	public void killAnt(int antIndex) {
		if (movingAnts != null)
			movingAnts.removeAnt(antIndex);
	}

	/**
	 * Counts a kill only when MovingAnts reports that it removed an ant.
	 */
	public void killRandomly() {
		if (movingAnts != null) {
			if (movingAnts.killAntRandomly()) {
				smashIt();
				kills++;
				onKill();
			}
		}
	}

	/**
	 * Taps count only while TempData.isExplosionDead is set; a hit removes that ant, reports the
	 * kill and warns the other bugs near the tap point.
	 */
	public boolean isAntSmashed(float x, float y) {
		if (TempData.isExplosionDead) {
			if (movingAnts != null && movingAnts.isAlive()) {
				AntStatus hitAntStat = movingAnts.isAntHit(x, y);

				if (hitAntStat.isItHit()) {
					if (context != null) {

						smashIt();
						kills++;
						killAnt(hitAntStat.getIndexNo());
						onKill();
						movingAnts.warnBugs(x, y);
					}
					return true;
				}
			}
		}
		return false;
	}

	public void startCrawlAnimation() {
		if (movingAnts == null) {
			isFirstTime = true;
			invalidate();
		} else {
			restart();
		}

	}

	/**
	 * Requires movingAnts to exist; it resets the per-round kills but not bugKills.
	 */
	public void restart() {
		kills = 0;
		movingAnts.reset();
		if (animator == null) {
			animator = ValueAnimator.ofInt(0, 10);
			animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
				@Override
				public void onAnimationUpdate(ValueAnimator animation) {
					if (((Integer) animation.getAnimatedValue()) <= 10) {
						invalidate();
					}
				}
			});
			animator.setDuration(10000);
			animator.setRepeatCount(ValueAnimator.INFINITE);
		}

		animator.start();
	}

	public boolean isGameFinished() {
		// Requires movingAnts to exist, so call it only after the first round has started.
		if (movingAnts.isDead())
			return true;
		else
			return false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// While the CPU plays, touches are ignored; the first finger arrives as ACTION_DOWN, later
		// fingers as ACTION_POINTER_DOWN at their action index.
		if (!isCPURunning) {
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				isAntSmashed(event.getX(), event.getY());
			} else if (event.getActionMasked() == MotionEvent.ACTION_POINTER_DOWN) {
				isAntSmashed(event.getX(event.getActionIndex()), event.getY(event.getActionIndex()));
			}
		}
		return true;
	}

	public void stopAnimation() {
		if (movingAnts != null)
			movingAnts.stopMovingAnts();

		if (animator != null) {
			animator.removeAllListeners();
			animator.cancel();
		}
	}

	public int getKills() {
		return kills;
	}

	public void addAntEventChangeListener(antEventChangeListener eventChangeListener) {

		this.eventChangeListener = eventChangeListener;

	}

	ValueAnimator animator;

	/**
	 * bugKills is never reset, so the every-20 milestone counts across restarts, unlike kills.
	 */
	private int bugKills = 0;
	private int currentKills = 0;

	boolean isTextAnimOn = false;
	boolean isTextIncreasing = false;
	int border = 0;
	int textSize = 0;
	int textLimit = 0;

	public interface antEventChangeListener {
		public void onKill();

	}

	/**
	 * A milestone reached while the text animation still runs is skipped; for example, the 20th
	 * kill while idle shows 20.
	 */
	public void onKill() {

		bugKills++;

		// Every 20th kill shows the kill count as a growing and shrinking text
		if (!isTextAnimOn && bugKills % 20 == 0) {
			currentKills = bugKills;
			isTextAnimOn = true;
			isTextIncreasing = true;
		}

		if (eventChangeListener != null)
			eventChangeListener.onKill();

	}

	public void killAnts() {
		if (movingAnts != null)
			movingAnts.stopMovingAnts();

	}

	private void drawTextCentered(String text, int dx, int dy, Paint p, Canvas cn) {
		// ascent is negative, so subtracting half of descent plus ascent lowers the baseline until
		// the glyphs are centred vertically on dy.
		cn.drawText(text, dx, (int) (dy - ((p.descent() + p.ascent()) / 2)), p);
	}

	/**
	 * A null context leaves all sizes unchanged; at width 1080, border is 13, textSize 108 and
	 * textLimit 270.
	 */
	public void calculateSize(Context ct) {
		if (ct != null) {
			DisplayMetrics metrics = new DisplayMetrics();
			((WindowManager) ct.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay()
					.getMetrics(metrics);
			TempData.GWINDOW_WIDTH = metrics.widthPixels;
			TempData.GWINDOW_HEIGHT = metrics.heightPixels;
			TempData.ANT_SIZE = TempData.GWINDOW_WIDTH / 4;

			topHeight = TempData.GWINDOW_HEIGHT;
			topWidth = TempData.GWINDOW_WIDTH;
			border = TempData.GWINDOW_WIDTH / 80;
			textSize = TempData.GWINDOW_WIDTH / 10;
			textLimit = TempData.GWINDOW_WIDTH / 4;
		}
	}
}
