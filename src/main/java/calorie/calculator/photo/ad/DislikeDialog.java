/*
 * A custom dislike dialog for the ad SDK that shows the SDK's filter words as one flat list and
 * hands the tapped word to a listener. The constructor flattens the nested word tree once into
 * filterWords. The inner adapter reads that list for its row count, its items and the row text.
 * The base class learns the layout and the list view id from the overrides, and onCreate wires the
 * adapter and the click handler to that same view.
 */
package calorie.calculator.photo.ad;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.DislikeInfo;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.PersonalizationPrompt;
import com.bytedance.sdk.openadsdk.TTDislikeDialogAbstract;
import com.bytedance.sdk.openadsdk.dislike.TTDislikeListView;
import com.ueoxni.fibiam.oijaa.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义的dislike弹窗，展示展开后的过滤词列表，点击后回调选中的过滤词
 */
public class DislikeDialog extends TTDislikeDialogAbstract {

    final DislikeInfo dislikeInfo;
    final List<FilterWord> filterWords;
    final PersonalizationPrompt personalizationPrompt;

    public DislikeDialog(Context context, DislikeInfo dislikeInfo) {
        super(context);
        this.dislikeInfo = dislikeInfo;
        // Flattening happens once, here; filterWords is final and only read afterwards.
        this.filterWords = flattenWords(dislikeInfo.getFilterWords());
        this.personalizationPrompt = dislikeInfo.getPersonalizationPrompt();
    }

    /**
     * 去掉dislike的二级结构options
     */
    private List<FilterWord> flattenWords(List<FilterWord> filterWords) {
        // Recursive: a word that has second-level options is replaced by its leaves, at any depth
        // and in order, and a null list gives an empty one. Example: [A, B{B1, B2}, C] becomes [A,
        // B1, B2, C].
        List<FilterWord> result = new ArrayList<>();
        if (filterWords != null) {
            for (FilterWord filterWord : filterWords) {
                if (filterWord.hasSecondOptions()) {
                    result.addAll(flattenWords(filterWord.getOptions()));
                } else {
                    result.add(filterWord);
                }
            }
        }
        return result;
    }

    /**
     * Optional; while it is null, a tap only closes the dialog.
     */
    private OnFilterSelectedListener listener;

    /**
     * 设置选中过滤词后的回调
     */
    public void setOnFilterSelectedListener(OnFilterSelectedListener listener) {
        this.listener = listener;
    }

    public void setShowListener(DislikeShowListener showListener) {

    }

    public interface OnFilterSelectedListener {
        void onFilterSelected(FilterWord filterWord);
    }

    public interface DislikeShowListener {
    }

    @Override
    public int getLayoutId() {
        return R.layout.dlg_dislike_custom;
    }

    @Override
    public ViewGroup.LayoutParams getLayoutParams() {
        return null;
    }

    @Override
    public int[] getTTDislikeListViewIds() {
        // This id must match the one looked up in onCreate, so that the base class and this dialog
        // work on the same list view.
        return new int[]{R.id.lv_dislike_custom};
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TTDislikeListView listView = findViewById(R.id.lv_dislike_custom);
        listView.setAdapter(new FilterWordAdapter());
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                /** 点击可关闭dialog */
                dismiss();
                // The dialog has already closed by this point, whether or not a listener is set.
                if (listener != null) {
                    FilterWord filterWord = null;
                    // Any failure in looking up or casting the item is swallowed, so the listener
                    // can receive null.
                    try {
                        filterWord = (FilterWord) parent.getAdapter().getItem(position);
                    } catch (Throwable throwable) {
                    }
                    listener.onFilterSelected(filterWord);
                }
            }
        });

    }

    class FilterWordAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return filterWords == null ? 0 : filterWords.size();
        }

        @Override
        public Object getItem(int position) {
            return filterWords == null ? null : filterWords.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            FilterWord filterWord = (FilterWord) getItem(position);
            // A new TextView is built for every row and convertView is not reused; setPadding
            // takes pixels, so the padding is 40 px on each side.
            TextView textView = new TextView(getContext());
            textView.setPadding(40, 40, 40, 40);
            textView.setTextColor(Color.BLACK);
            textView.setGravity(Gravity.CENTER);
            textView.setText(filterWord.getName());
            return textView;
        }
    }
}
