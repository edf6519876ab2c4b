/*
 * Value pairing an int exception type with a zbki, compared, hashed and printed field by field.
 */
package vision.text.vkp;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbki;

public final class VkpStatus
{
	public final zbki remoteException;

	public final int exceptionType;

	public VkpStatus(int i, zbki aerrstatus) {
		exceptionType = i;
		remoteException = aerrstatus;
	}

	@Override
    public final boolean equals(Object other)
	{
		if(other != this) {
			if(!(other instanceof VkpStatus))
				return false;

			VkpStatus vkp_status = (VkpStatus)other;
			// Equal only when both the type and remoteException match; remoteException must be
			// non-null on this side.
			if(!(exceptionType == vkp_status.exceptionType && remoteException.equals(vkp_status.remoteException)))
				return false;
		}
		return true;
	}

	@Override
    public final int hashCode() {
		// For type 0 the first term is 1000003 * 1000003 in int arithmetic, which wraps on
		// overflow, then it is xored with the zbki hash.
		return (exceptionType ^ 1000003) * 1000003 ^ remoteException.hashCode();
	}

	@Override
    public final String toString() {
		String s = remoteException.toString();
		// The builder is presized from the fixed text plus the remote text length, and
		// StringBuilder grows if the number needs more room.
		return (new StringBuilder(56 + String.valueOf(s).length())).append("VkpStatus{exceptionType=").append(exceptionType).append(", remoteException=").append(s).append("}").toString();
	}
}
