/*
 * Declares read-only settings that a text recognizer can query: priority, an enabled flag, an
 * executor, name and description, model path, language tag, a result cap and a cache key.
 */
package vision.text.model;

import java.util.concurrent.Executor;

/**
 * Configuration supplied to a text recognizer.
 */
public interface TextRecognizerOptions{

  int getPriority();

  boolean isEnabled();

  Executor getExecutor();

  String getName();

  String getDescription();

  String getModelPath();

  String getLanguageTag();

  int getMaxResults();

  String getCacheKey();
}
