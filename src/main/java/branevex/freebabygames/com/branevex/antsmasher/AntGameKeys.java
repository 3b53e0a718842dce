/*
 * Three parallel tables of drawable ids, one entry per bug kind, indexed by an ant's antNo (0 to
 * 5): a first walk frame, a crawl frame and a smashed frame. Ant.rotateAnt uses one index for all
 * three, so they must keep the same length and order.
 */
package branevex.freebabygames.com.branevex.antsmasher;

import branevex.freebabygames.com.branevex.R;

public interface AntGameKeys {

    public static final int [] bugsFrameOne = {

    R.drawable.as_bug1,R.drawable.as_bug2,R.drawable.as_bug3,R.drawable.as_bug4,
    R.drawable.as_bug5,R.drawable.as_bug6};

    public static final int [] bugsFrameTwo = {

            R.drawable.as_bug1_crawl,R.drawable.as_bug2_crawl,R.drawable.as_bug3_crawl,R.drawable.as_bug4_crawl,
            R.drawable.as_bug5_crawl,R.drawable.as_bug6_crawl};

    public static final int [] bugsFrameThree = {

            R.drawable.as_bug1_smash,R.drawable.as_bug2_smash,R.drawable.as_bug3_smash,R.drawable.as_bug4_smash,
            R.drawable.as_bug5_smash,R.drawable.as_bug6_smash};
}
