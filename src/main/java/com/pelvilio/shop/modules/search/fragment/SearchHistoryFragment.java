/*
 * Shows and keeps past search terms, stored in SharedPreferences under "searchHistory" as one
 * '~'-separated string with the newest term first. When the view is built, getHistory parses that
 * string into historyList, shown in stored order, and the history stack, whose top is the newest
 * term. saveHistory(String) adds terms only in memory, and saveHistory() later pops the whole
 * stack back into the string. Tapping a row calls the activity's search with that term.
 */
package com.pelvilio.shop.modules.search.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.pelvilio.shop.R;
import com.pelvilio.shop.base.fragement.BaseFragment;
import com.pelvilio.shop.modules.search.SearchActivity;
import com.pelvilio.shop.modules.search.adapter.HistoryAdapter;
import com.pelvilio.shop.utils.SharedPreferenceUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

public class SearchHistoryFragment extends BaseFragment {

    ListView listView;
    TextView eraseHistoryBtn;
    List<String> historyList;
    Stack<String> history;
    TextView title;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(R.layout.fragment_search_history, null);
        listView = (ListView) fragmentView.findViewById(R.id.lv_activity_search);
        eraseHistoryBtn = (TextView) fragmentView.findViewById(R.id.tv_activity_search_erase_history);
        title = (TextView) fragmentView.findViewById(R.id.tv_fragment_search_history_title);

        // With nothing stored, the clear button and the heading are hidden and the list gets no
        // adapter.
        if (getHistory() != 0) {
            HistoryAdapter historyAdapter = new HistoryAdapter(getActivity(), historyList, R.layout.adapter_search_history);
            listView.setAdapter(historyAdapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    ((SearchActivity) getActivity()).search(historyList.get(position));
                }
            });

            eraseHistoryBtn.setVisibility(View.VISIBLE);
            eraseHistoryBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    eraseHistory();
                }
            });
        } else {
            eraseHistoryBtn.setVisibility(View.GONE);
            title.setVisibility(View.GONE);
        }
        return fragmentView;
    }

    @Override
    public void onEvent(Object event) {

    }

    /**
     * Empties both in-memory copies, shows an empty adapter and stores null, so the next
     * getHistory finds nothing. saveHistory() writes nothing for an empty stack, so the null
     * stays.
     */
    private void eraseHistory() {
        historyList.clear();
        eraseHistoryBtn.setVisibility(View.GONE);
        history.clear();
        historyList.clear();
        HistoryAdapter historyAdapter = new HistoryAdapter(getActivity(), historyList, R.layout.adapter_search_history);
        listView.setAdapter(historyAdapter);
        historyAdapter.notifyDataSetChanged();
        SharedPreferenceUtil.putString(getActivity(), "searchHistory", null);
    }

    /**
     * Duplicates are ignored. Once the stack holds 20 entries, its bottom entry, the oldest, is
     * removed before the new term goes on top, so a full stack does not grow.
     */
    public void saveHistory(String searchContent) {
        if (!history.contains(searchContent)) {
            if (history.size() >= 20) {
                history.remove(0);
                history.push(searchContent);
            } else {
                history.push(searchContent);
            }
        }
    }

    /**
     * 从SharedPreference读取以'~'分隔的搜索历史，返回条数
     */
    private int getHistory() {
        int historyNum = 0;
        history = new Stack<>();
        historyList = new ArrayList<>();
        String sharedPreference = SharedPreferenceUtil.getString(getActivity(), "searchHistory", null);
        if (sharedPreference == null) {
        } else {
            // Example: "b~a" gives historyList [b, a] and a stack with b on top, so saveHistory()
            // pops b, then a, and writes "b~a" again. The inner while stops on the '~', which the
            // for loop's i++ then skips.
            for (int i = 0; i < sharedPreference.length(); i++) {
                StringBuffer stringBuffer = new StringBuffer();
                if (sharedPreference.length() > i && sharedPreference.charAt(i) != '~') {
                    while (sharedPreference.length() > i && sharedPreference.charAt(i) != '~') {
                        stringBuffer.append(sharedPreference.charAt(i));
                        i++;
                    }
                }
                // Inserting at index 0 places each later segment under the earlier ones, so the
                // first stored term stays on top.
                history.add(0, stringBuffer.toString());
                historyList.add(stringBuffer.toString());
                historyNum++;
            }
        }
        return historyNum;
    }

    public void saveHistory() {
        StringBuffer stringBuffer = new StringBuffer();
        if (history != null && !history.isEmpty()) {
            // Popping drains the stack, leaving the in-memory history empty. Callers use this only
            // just before the fragment is replaced or the activity finishes.
            stringBuffer.append(history.pop());
            while (!history.isEmpty()) {
                stringBuffer.append('~');
                stringBuffer.append(history.pop());
            }
            SharedPreferenceUtil.putString(getActivity(), "searchHistory", stringBuffer.toString());
        }
    }

    @Override
    public void onRefresh() {

    }
}
