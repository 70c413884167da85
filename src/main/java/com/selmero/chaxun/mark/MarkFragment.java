/*
 * Shows a list of text marks through MarkAdapter and persists them in SpUtils as one
 * semicolon-joined string under KEY_MARK_ITEM. initView builds the adapter with removeMark as its
 * delete callback, fills the static marks list through loadMarks and submits it. The add button
 * opens AddMarkDialog, whose save button passes the typed text to addMark. Both addMark and
 * removeMark change the shared list, rewrite the whole stored string and call
 * notifyDataSetChanged, so storage and screen follow the list.
 */
package com.selmero.chaxun.mark;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xiaozhou.gremorelib.oututils.ScreenUtils;
import com.xiaozhou.gremorelib.oututils.SpUtils;
import com.selmero.chaxun.R;
import com.selmero.chaxun.base.BaseBindingQuickAdapter;
import com.selmero.chaxun.base.BaseFragment;
import com.selmero.chaxun.databinding.DialogMarkAddBinding;
import com.selmero.chaxun.databinding.FragmetMarkBinding;
import com.selmero.chaxun.databinding.ItemMarkBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import dialog.BaseBindingDialog;
import utils.ToastUtils;

public class MarkFragment extends BaseFragment<FragmetMarkBinding> {

    /**
     * SpUtils key for the joined string, for example "milk;eggs" for two marks.
     */
    public static final String KEY_MARK_ITEM = "keyMarkItem";
    /**
     * Static, so the list outlives a single fragment instance. It is shared by every MarkFragment
     * in the process, and loadMarks reads storage only while it is empty.
     */
    public static List<String> marks = new ArrayList<>();
    public MarkAdapter adapter;


    @Override
    public void initView() {
        // The method reference makes each row's delete button call removeMark on this fragment.
        adapter = new MarkAdapter(this::removeMark);
        binding.recycleMark.setAdapter(adapter);
        // Must run before submitList so the adapter receives the stored marks on first display.
        loadMarks();
        adapter.submitList(marks);

        binding.btnAdd.setOnClickListener(view -> {
            showAddDialog();
        });
    }

    public final void addMark(String record) {
        // Loads stored marks first when the list is empty, so adding to an empty list keeps the
        // stored entries instead of overwriting them on save.
        if (marks.isEmpty()) {
            String dataStr = SpUtils.getInstance().getString(KEY_MARK_ITEM);
            if (!TextUtils.isEmpty(dataStr)) {
                String[] items = dataStr.split(";");
                List<String> dataList = Arrays.asList(items);
                if (dataList != null && !dataList.isEmpty()) {
                    marks.addAll(dataList);
                }
            }
        }
        // Stored trimmed: " milk " is kept as "milk".
        marks.add(record.trim());
        // Rebuilds the full stored string from the list, for example [eggs, milk] becomes
        // "eggs;milk". Semicolon is the separator, so an entry is split at any ';' it contains
        // when read back.
        String newRecords = marks.stream().collect(Collectors.joining(";"));
        SpUtils.getInstance().putString(KEY_MARK_ITEM, newRecords);
        adapter.notifyDataSetChanged();
    }

    public final void removeMark(String record) {
        // List.remove(Object) drops only the first equal entry, so with duplicates one copy stays.
        if (!marks.isEmpty() && marks.contains(record.trim())) {
            marks.remove(record);
        }
        // Saves and refreshes even when nothing was removed.
        String newRecords = marks.stream().collect(Collectors.joining(";"));
        SpUtils.getInstance().putString(KEY_MARK_ITEM, newRecords);
        adapter.notifyDataSetChanged();
    }

    public final void loadMarks() {
        // Returns early if marks already holds entries, so storage is read only while the list is
        // empty.
        if (marks != null && !marks.isEmpty()) {
            return;
        }
        String dataStr = SpUtils.getInstance().getString(KEY_MARK_ITEM);
        // TextUtils.isEmpty covers both null and "", so a missing key adds nothing.
        if (!TextUtils.isEmpty(dataStr)) {
            // String.split drops trailing empty pieces: "a;b;" gives [a, b], but "a;;b" keeps an
            // empty middle entry.
            String[] items = dataStr.split(";");
            List<String> dataList = Arrays.asList(items);
            if (dataList != null && !dataList.isEmpty()) {
                marks.addAll(dataList);
            }
        }
    }

    public final void showAddDialog() {
        AddMarkDialog dialog = new AddMarkDialog(this, getActivity());
        dialog.show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragmet_mark;
    }

    public interface MarkDeleteListener {
        void onMarkDeleted(String record);
    }

    /**
     * Binds each String mark to an ItemMarkBinding row and reports delete clicks through the
     * listener.
     */
    public static class MarkAdapter extends BaseBindingQuickAdapter<ItemMarkBinding, String> {

        public MarkDeleteListener listener;

        public MarkAdapter(MarkDeleteListener listener) {
            this.listener = listener;
        }

        @NonNull
        @Override
        public BaseViewHolder<ItemMarkBinding> onCreateViewHolder(@NonNull Context context,
                                                 @NonNull ViewGroup parent, int viewType) {
            ItemMarkBinding binding = ItemMarkBinding.inflate(LayoutInflater.from(context), parent, false);
            return new BaseViewHolder<>(binding);
        }

        @Override
        public void convert(@NonNull BaseViewHolder<ItemMarkBinding> holder, int position, @Nullable String mark) {
            holder.getBinding().tvRecord.setText(mark);
            // A new click listener is set on each bind, so a recycled row reports the mark it
            // currently shows.
            holder.getBinding().btnDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onMarkDeleted(mark);
                    }
                }
            });
        }
    }

    /**
     * Inner class, so the listeners below read this dialog's binding directly. The fragment field
     * receives the fragment that opened it.
     */
    public class AddMarkDialog extends BaseBindingDialog<DialogMarkAddBinding> {

        private MarkFragment fragment;

        public AddMarkDialog(MarkFragment fragment, Context context) {
            super(context);
            this.fragment = fragment;
        }

        @Override
        public DialogMarkAddBinding createBinding() {
            return DialogMarkAddBinding.inflate(LayoutInflater.from(getContext()));
        }

        @Override
        public void setupWindow() {
            binding.btnCancel.setOnClickListener(new CancelClickListener(this));
            binding.btnSave.setOnClickListener(new SaveClickListener(this));

            Window window = getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            // Multiplying before dividing truncates once: a 1080-pixel screen gives 4320 / 5 =
            // 864.
            params.width = (ScreenUtils.getScreenWidth() * 4) / 5;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT; // Auto adjust to content
            window.setAttributes(params);
        }

        public class CancelClickListener implements android.view.View.OnClickListener {
            private final AddMarkDialog dialog;

            public CancelClickListener(AddMarkDialog dialog) {
                this.dialog = dialog;
            }

            @Override
            public void onClick(android.view.View v) {
                dialog.dismiss();
            }
        }

        public class SaveClickListener implements android.view.View.OnClickListener {
            private final AddMarkDialog dialog;

            public SaveClickListener(AddMarkDialog dialog) {
                this.dialog = dialog;
            }

            @Override
            public void onClick(android.view.View v) {
                // TextUtils.isEmpty checks only length, so text of spaces passes here and is
                // trimmed later in addMark.
                if (TextUtils.isEmpty(binding.editMark.getText().toString())) {
                    // Shows a toast asking the user to enter a mark and leaves the dialog open
                    // without saving.
                    ToastUtils.show("请输入备忘条目");
                    return;
                }
                // The dialog is dismissed first, then the text is read again from the same binding
                // and passed to addMark.
                dialog.dismiss();
                fragment.addMark(binding.editMark.getText().toString());
            }
        }
    }
}
