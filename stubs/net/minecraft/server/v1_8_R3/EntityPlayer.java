// Stand-in for the server's EntityPlayer: the ping it measured, in ms.
package net.minecraft.server.v1_8_R3;

public class EntityPlayer {

	public int ping;
}
