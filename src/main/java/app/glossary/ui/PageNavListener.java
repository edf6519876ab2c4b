/*
 * Pages through the owner dialog's word list by moving owner.offset in steps of owner.pageSize.
 * Action 0 moves back and any other value moves forward. After each move, hasMore is recomputed
 * and the LastPage and NextPage views are set to VISIBLE (0) or GONE (8). The adapter is then
 * notified to redraw the current page from the shared offset.
 */
package app.glossary.ui;

import android.view.View;

import app.binding.DialogUserGlossaryItemManageBinding;

public final class PageNavListener implements View.OnClickListener {
    public final int actionId;
    public final UserGlossaryItemManageDialog manageDialog;
    /**
     * Gives access to the NextPage and LastPage views, whose visibility this listener controls.
     */
    public final DialogUserGlossaryItemManageBinding pageBinding;
    public final GlossaryWordsAdapter wordsAdapter;

    public PageNavListener(UserGlossaryItemManageDialog uIGlossaryManageGlossaryItemDialog, DialogUserGlossaryItemManageBinding interestViewHolder, GlossaryWordsAdapter wordsAdapter, int i) {
        this.actionId = i;
        this.manageDialog = uIGlossaryManageGlossaryItemDialog;
        this.pageBinding = interestViewHolder;
        this.wordsAdapter = wordsAdapter;
    }

    @Override
    public final void onClick(View view) {
        final UserGlossaryItemManageDialog owner = this.manageDialog;
        final DialogUserGlossaryItemManageBinding binding = this.pageBinding;
        switch (this.actionId) {
            case 0:
                // Previous page
                View textTwoView = binding.NextPage;
                View textOneView = binding.LastPage;
                int offset = owner.offset;
                int pageSize = owner.pageSize;
                // Already on the first page: the back view is hidden and the offset is left
                // unchanged.
                if (offset <= 0) {
                    textOneView.setVisibility(8);
                    return;
                }
                // The step back can go below zero; for example, offset 10 with pageSize 20 gives
                // -10, which is clamped to 0 and hides the back view.
                owner.offset = offset - pageSize;
                if (owner.offset <= 0) {
                    owner.offset = 0;
                    textOneView.setVisibility(8);
                }
                // hasMore is true while a further page starts inside the list; for example, offset
                // 20, pageSize 20 and 45 words give 40 < 45, so the next view is shown.
                owner.hasMore = owner.offset + pageSize < owner.words.size();
                if (owner.hasMore) {
                    textTwoView.setVisibility(0);
                } else {
                    textTwoView.setVisibility(8);
                }
                this.wordsAdapter.notifyDataSetChanged();
                return;
            default:
                // Next page
                View textTwoView2 = binding.NextPage;
                int pageSize2 = owner.pageSize;
                // When there is no further page, the next view is hidden and the offset is left
                // unchanged.
                if (!owner.hasMore) {
                    textTwoView2.setVisibility(8);
                    return;
                }
                // For example, offset 20 with pageSize 20 and 45 words moves to 40; hasMore then
                // checks 60 < 45, which is false, so the next view is hidden.
                owner.offset += pageSize2;
                // The offset is clamped to the list size, so it never points past the end of the
                // words list.
                if (owner.offset >= owner.words.size()) {
                    owner.offset = owner.words.size();
                    textTwoView2.setVisibility(8);
                }
                // After any forward step, a previous page exists, so the back view is shown.
                binding.LastPage.setVisibility(0);
                owner.hasMore = owner.offset + pageSize2 < owner.words.size();
                if (owner.hasMore) {
                    textTwoView2.setVisibility(0);
                } else {
                    textTwoView2.setVisibility(8);
                }
                this.wordsAdapter.notifyDataSetChanged();
                return;
        }
    }
}
