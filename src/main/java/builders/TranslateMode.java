package builders;

public enum TranslateMode
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>UNKNOWN_TRANSLATE_MODE = 0;</code>
   */
  UNKNOWN_TRANSLATE_MODE(0),
  IXBEBEX(1),
  /**
   * <code>GOOGLE_OFFLINE = 2;</code>
   */
  GOOGLE_OFFLINE(2),
  /**
   * <code>GOOGLE_ONLINE = 3;</code>
   */
  GOOGLE_ONLINE(3),
  /**
   * <code>DEEPL = 10;</code>
   */
  DEEPL(10),
  /**
   * <code>CHAT_GPT_3_5 = 11;</code>
   */
  CHAT_GPT_3_5(11),
  /**
   * <code>CLAUDE_3_HAIKU = 12;</code>
   */
  CLAUDE_3_HAIKU(12),
  /**
   * <code>GEMINI_1_5_FLASH = 13;</code>
   */
  GEMINI_1_5_FLASH(13),
  /**
   * <code>QWEN2_72B_INSTRUCT = 14;</code>
   */
  QWEN2_72B_INSTRUCT(14),
  /**
   * <code>MISTRAL = 15;</code>
   */
  MISTRAL(15),
  /**
   * <code>DEEPSEEK = 16;</code>
   */
  DEEPSEEK(16),
  /**
   * <code>DOUBAO = 17;</code>
   */
  DOUBAO(17),
  /**
   * <code>CHATGLM = 18;</code>
   */
  CHATGLM(18),
  /**
   * <code>GROK = 19;</code>
   */
  GROK(19),
  /**
   * <code>TRANS_AGENT = 100;</code>
   */
  TRANS_AGENT(100),
  /**
   * Stands for wire numbers not listed here; it has no number of its own.
   */
  UNRECOGNIZED(-1),
  ;


  @Override
  public final int getNumber() {
    // Fails fast so the placeholder -1 is never written as a real mode.
    if (this == UNRECOGNIZED) {
      throw new java.lang.IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value, or null if there is none.
   */
  public static TranslateMode forNumber(int value) {
    // Numbers are sparse: 4 to 9 and 20 to 99 are unused, so for example 5 returns null, and so
    // does -1, which never maps to UNRECOGNIZED.
    switch (value) {
      case 0: return UNKNOWN_TRANSLATE_MODE;
      case 1: return IXBEBEX;
      case 2: return GOOGLE_OFFLINE;
      case 3: return GOOGLE_ONLINE;
      case 10: return DEEPL;
      case 11: return CHAT_GPT_3_5;
      case 12: return CLAUDE_3_HAIKU;
      case 13: return GEMINI_1_5_FLASH;
      case 14: return QWEN2_72B_INSTRUCT;
      case 15: return MISTRAL;
      case 16: return DEEPSEEK;
      case 17: return DOUBAO;
      case 18: return CHATGLM;
      case 19: return GROK;
      case 100: return TRANS_AGENT;
      default: return null;
    }
  }


  private final int value;

  private TranslateMode(int value) {
    this.value = value;
  }
}
