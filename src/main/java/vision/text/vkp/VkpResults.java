/*
 * Immutable value holding a status, a text parcel, line box parcels and a fromColdCall flag, with
 * equals, hashCode and toString over all four fields. ofStatus builds a result that carries only a
 * status: its text parcel has an empty string, and zbkx.zbh() fills the box slots.
 */
package vision.text.vkp;

import app.callback.ErrorMessageFormatter;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbkx;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbok;

public final class VkpResults
{
	public final boolean fromColdCall;

	public final VkpStatus status;

    public final zbkx lineBoxParcels;

	public final zbok textParcel;

	public VkpResults(VkpStatus state, zbok text, zbkx box, boolean call) {
		status = state;
		textParcel = text;

		// Only lineBoxParcels is checked here; status and text are stored as given.
		if(box == null)
			throw new NullPointerException("Null lineBoxParcels");

		lineBoxParcels = box;
        fromColdCall = call;
	}

	public static VkpResults ofStatus(VkpStatus status) {
        return new VkpResults(status, new zbok("", zbkx.zbh()), zbkx.zbh(), false);
    }

    @Override
    public final boolean equals(Object other)
    {
		if(other != this)
		{
			if(!(other instanceof VkpResults))
				return false;

			VkpResults vkp_results = (VkpResults)other;

			if(!status.equals(vkp_results.status))
				return false;

			if(!textParcel.equals(vkp_results.textParcel))
				return false;

			if(!lineBoxParcels.equals(vkp_results.lineBoxParcels))
				return false;

			if(fromColdCall != vkp_results.fromColdCall)
				return false;

			return true;
		}
		return true;
	}

	@Override
    public final int hashCode() {
		// Folds each field in with the multiplier 1000003 and xor. The boolean adds 1231 for true
		// and 1237 for false, the same values Boolean.hashCode uses.
		return (((status.hashCode() ^ 1000003) * 1000003 ^ textParcel.hashCode()) * 1000003 ^ lineBoxParcels.hashCode()) * 1000003 ^ (true == fromColdCall ? 1231 : 1237);
	}

	@Override
    public final String toString() {
		String s = status.toString();
		String s2 = textParcel.toString();
		String s1 = lineBoxParcels.toString();
		return ErrorMessageFormatter.buildMessage("VkpResults{status=", s, ", textParcel=", s2, ", lineBoxParcels=").append(s1).append(", fromColdCall=").append(fromColdCall).append("}").toString();
	}

}
