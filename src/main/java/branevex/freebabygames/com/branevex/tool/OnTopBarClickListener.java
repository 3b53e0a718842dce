/*
 * Callbacks for the shared top bar: an implementer handles the click of each button, plus a
 * separate long click on the settings button, and every method receives the tapped view.
 */
package branevex.freebabygames.com.branevex.tool;

import android.view.View;

/**
 * Clicks on the shared top bar that TopBarUtils.activityOnClick wires up.
 */
public interface OnTopBarClickListener {
    void onBtnSettingClick(View v);

    void onBtnSettingLongClick(View v);

    void onBtnCat1Click(View v);

    void onBtnCat2Click(View v);

    void onBtnCat3Click(View v);

    void onAnimGameClick(View v);

    void onAnimGameTwoClick(View v);

    void onNewGameAddClick(View v);

    void onBtnNetworkClick(View v);

    void onBtnBatteryClick(View v);
}
