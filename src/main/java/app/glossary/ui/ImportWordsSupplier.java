/*
 * Supplies a value read from ImportWordsActivity's launching intent, with the kind chosen at
 * construction: 0 gives the default usage stage, and any other kind gives the glossary id.
 */
package app.glossary.ui;

import com.ixbebex.model.GlossaryWordsUsageStage;
import com.ixbebex.ui.user_glossary.ImportWordsActivity;

import kotlin.jvm.functions.Function0;

public final class ImportWordsSupplier implements Function0 {
  public final ImportWordsActivity activity;
  public final int kind;

  public ImportWordsSupplier(ImportWordsActivity activity, int kind) {
    this.kind = kind;
    this.activity = activity;
  }

  @Override
  public final Object invoke() {
    GlossaryWordsUsageStage stage;
    label22:
    {
      switch (this.kind) {
        case 0:
          int FLAG_ADD_TRANSLATE_RECORD1 = ImportWordsActivity.NO_FLAGS;

          // A missing extra defaults to Translate's value, and any value other than Recognition's
          // or Translated's also maps to Translate.
          int stageValue = this.activity.getIntent().getIntExtra("default_usage_stage",
                  GlossaryWordsUsageStage.Translate.getValue());

          if (stageValue == GlossaryWordsUsageStage.Recognition.getValue()) {
            stage = GlossaryWordsUsageStage.Recognition;
          } else if (stageValue == GlossaryWordsUsageStage.Translated.getValue()) {
            stage = GlossaryWordsUsageStage.Translated;
          } else {
            stage = GlossaryWordsUsageStage.Translate;
          }

          break label22;
        default:
          int FLAG_ADD_TRANSLATE_RECORD = ImportWordsActivity.NO_FLAGS;
          // Returned boxed as a Long, and 0 when no "glossary_id" extra was passed.
          Long glossaryId = this.activity.getIntent().getLongExtra("glossary_id", 0L);
          return glossaryId;
      }
    }
    return stage;
  }
}
