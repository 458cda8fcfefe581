/*
 * A plain mutable cell record with public fields; the copy constructor copies each field, and
 * GridObject reads across, down and region and writes visible.
 */
package games.lite.board;

import java.io.Serializable;

public class Square implements Serializable {
	public int across;
	public int down;
	public int region;
	public int value;
	public int index;
	public Boolean visible;
	public int userValue;
	
	public Square() {
		
	}
	
	public Square(Square square) {
		this.across = square.across;
		this.down = square.down;
		this.region = square.region;
		this.value = square.value;
		this.index = square.index;
		this.visible = square.visible;
		this.userValue = square.userValue;
	}
}
