/*
 * Immutable recognizer settings, three strings and a low-latency flag, with value equality,
 * hashing and a readable form over all four.
 */
package vision.text.vkp;

public final class VkpTextRecognizerOptions
{
	public final String configLabel;
	public final boolean enableLowLatencyInBackground;
	public final String languageHint;
	public final String modelDir;

	/**
	 * Arguments arrive as configLabel, modelDir, languageHint, flag, which differs from the field
	 * declaration order, so callers must follow the parameter order.
	 */
	public VkpTextRecognizerOptions(String configLabel, String modelDir, String languageHint, boolean flag)
	{
		this.configLabel = configLabel;
		this.modelDir = modelDir;
		this.languageHint = languageHint;
		enableLowLatencyInBackground = flag;
	}

    @Override
    public final boolean equals(Object other)
    {
		if(other == this)
			return true;

        if(!(other instanceof VkpTextRecognizerOptions))
            return false;

        VkpTextRecognizerOptions vkp_recognizer_options = (VkpTextRecognizerOptions)other;

		// Each string is compared by calling equals on this object's field, so a null field here
		// throws NullPointerException; a null on the other side just compares unequal.
		if(!configLabel.equals(vkp_recognizer_options.configLabel))
			return false;

        if(!modelDir.equals(vkp_recognizer_options.modelDir))
            return false;

        if(!languageHint.equals(vkp_recognizer_options.languageHint))
            return false;

		if(enableLowLatencyInBackground != vkp_recognizer_options.enableLowLatencyInBackground)
			return false;

		return true;
    }

	@Override
    public final int hashCode() {
		// Same 1000003 fold as the other value classes, with 1231 or 1237 standing for the flag.
		return (((configLabel.hashCode() ^ 1000003) * 1000003 ^ modelDir.hashCode()) * 1000003 ^ languageHint.hashCode()) * 1000003 ^ (true == enableLowLatencyInBackground ? 1231 : 1237);
	}

	@Override
    public final String toString()
    {
		// String.valueOf keeps the size estimate from failing on a null string field; the builder
		// grows past the estimate when needed.
		return (new StringBuilder(93 + String.valueOf(configLabel).length() + String.valueOf(modelDir).length() + String.valueOf(languageHint).length())).append("VkpTextRecognizerOptions{configLabel=").append(configLabel).append(", modelDir=").append(modelDir).append(", languageHint=").append(languageHint).append(", enableLowLatencyInBackground=").append(enableLowLatencyInBackground).append("}").toString();
	}
}
