/*
 * Plain holder that pairs a vehicle's image resource id, a direction string and a sound resource
 * id; all three are set in the constructor and can be changed through setters.
 */
package branevex.freebabygames.com.branevex.vehiclesgame;

public class VehiclesList {
	int vehImg;
	 String vehDirection;
	int vehSound;

	public  VehiclesList(int vehImg, String vehDirection, int vehSound){
		this.vehImg = vehImg;
		this.vehDirection = vehDirection;
		this.vehSound = vehSound;
	}

	public int getVehImg() {
		return vehImg;
	}

	public void setVehImg(int vehImg) {
		this.vehImg = vehImg;
	}

	public String getVehDirection() {
		return vehDirection;
	}

	/**
	 * The argument is named vehTag, but it sets vehDirection.
	 */
	public void setVehDirection(String vehTag) {
		this.vehDirection = vehTag;
	}

	public int getVehSound() {
		return vehSound;
	}

	public void setVehSound(int vehSound) {
		this.vehSound = vehSound;
	}
}
