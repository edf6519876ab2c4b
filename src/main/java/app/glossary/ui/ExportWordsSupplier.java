/*
 * Supplies a value read from ExportWordsActivity's launching intent, with the kind chosen at
 * construction: 0 gives the ExportType, and any other kind gives the export parameters.
 */
package app.glossary.ui;

import com.ixbebex.ui.user_glossary.ExportWordsActivity;

import kotlin.jvm.functions.Function0;

public final class ExportWordsSupplier implements Function0 {
  public final ExportWordsActivity activity;
  public final int kind;

  public ExportWordsSupplier(ExportWordsActivity activity, int kind) {
    this.kind = kind;
    this.activity = activity;
  }

  @Override
  public final Object invoke() {
    ExportType exportType;
    label32:
    {
      switch (this.kind) {
        case 0:
          int name1 = ExportWordsActivity.DEFAULT_FLAG;
          // A non-zero "export_type" extra selects USER_WORDS; 0 or a missing extra gives
          // USER_WORDS_EXAMPLE.
          exportType = this.activity.getIntent().getIntExtra("export_type", 0) != 0 ?
                  ExportType.USER_WORDS : ExportType.USER_WORDS_EXAMPLE;
          break label32;
        default:
          int name = ExportWordsActivity.DEFAULT_FLAG;
          // Returned boxed as a Long, and 0 when the extra is missing.
          Long exportParams = this.activity.getIntent().getLongExtra("export_params", 0L);
          return exportParams;
      }
    }
    return exportType;
  }
}
