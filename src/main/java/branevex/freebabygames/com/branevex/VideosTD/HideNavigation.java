package branevex.freebabygames.com.branevex.VideosTD;

import branevex.freebabygames.com.branevex.tool.RemoveBackButton;

/**
 * The name the video screens use for RemoveBackButton: hideBackButtonBar hides the system bars.
 */
public abstract class HideNavigation extends RemoveBackButton {
}
