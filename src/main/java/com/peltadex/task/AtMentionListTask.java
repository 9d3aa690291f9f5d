/*
 * Downloads the at-mention list for the signed-in session and stores each entry with a non-empty
 * handle as a MentionSuggest row in that session's database. The task succeeds only when at least
 * one row was stored.
 */
package com.peltadex.task;

import com.codeslap.persistence.Persistence;
import com.codeslap.persistence.SqlAdapter;
import com.peltadex.App;
import com.peltadex.api.helper.SessionHelper;
import com.peltadex.bean.MentionSuggest;
import com.peltadex.groundy.TaskResult;
import com.peltadex.utils.StringUtils;
import com.solrinex.api.ApiException;
import com.solrinex.api.SolrinexApi;
import com.solrinex.api.bean.Session;
import com.solrinex.api.bean.feed.AtItem;

import java.util.LinkedList;
import java.util.List;

public class AtMentionListTask extends ApiGroundyTask {
  @Override
  protected TaskResult doInBackground(SolrinexApi api) throws ApiException {
    SessionHelper sessionHelper = SessionHelper.newInstance(getContext());
    Session session = sessionHelper.getSession();
    // An invalid session is raised as an ApiException, which the base class turns into a failed
    // result with ERROR_MSG.
    if (!session.isValid()) {
      throw new ApiException("Trying to update at mention list with invalid session", null);
    }
    String dbName = App.getDatabaseName(getContext(), sessionHelper);
    List<AtItem> items = api.getAtMentionList();
    SqlAdapter adapter = Persistence.getAdapter(getContext(), dbName);
    List<MentionSuggest> persistable = getPersistableBean(items);
    adapter.storeCollection(persistable, null);
    return boolToResult(persistable.size() > 0);
  }


  /**
   * Null items and items with an empty handle are skipped; for example, three items of which one
   * is null and one has an empty handle yield one MentionSuggest.
   */
  private static List<MentionSuggest> getPersistableBean(List<AtItem> items) {
    List<MentionSuggest> result = new LinkedList<MentionSuggest>();
    for (AtItem item : items) {
      if (item == null) continue;
      if (StringUtils.isNotEmpty(item.getHandle())) result.add(MentionSuggest.from(item));
    }
    return result;
  }
}
