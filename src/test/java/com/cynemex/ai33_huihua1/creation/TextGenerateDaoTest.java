/*
 * Exercises TextGenerateDao directly against the app's SQLite database. One test covers insert
 * with replace, update, delete and counts; the other covers bulk insert, paging, keyword search
 * and ordering by time. The DAO's methods take a trailing argument, null here, and return Object,
 * so results are cast. other1 holds the keywords and index the row id.
 */
package com.cynemex.ai33_huihua1.creation;

import com.cynemex.ai33_huihua1.database.AppDatabase;
import com.cynemex.ai33_huihua1.database.dao.TextGenerateDao;
import com.cynemex.ai33_huihua1.database.entity.TextGenerateHistoryBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** The DAO's queries over SQLite, each returning its result at once. */
@RunWith(RobolectricTestRunner.class)
public class TextGenerateDaoTest {
    private final TextGenerateDao dao = AppDatabase.get(RuntimeEnvironment.getApplication()).textGenerateDao();

    /**
     * Each row gets content derived from its keywords, so a lookup by id can be checked against
     * the row it should return.
     */
    private static TextGenerateHistoryBean bean(String keywords, long time) {
        TextGenerateHistoryBean b = new TextGenerateHistoryBean();
        b.other1 = keywords;
        b.content = "描述 " + keywords;
        b.time = time;
        return b;
    }

    private TextGenerateHistoryBean byId(long id) {
        return (TextGenerateHistoryBean) dao.getByIds((int) id, null);
    }

    private static List<String> keywords(Object rows) {
        return ((List<TextGenerateHistoryBean>) rows).stream().map(b -> b.other1).collect(Collectors.toList());
    }

    @Test
    public void insertReplaceUpdateDeleteAndCount() {
        long a = (Long) dao.insert(bean("猫", 10), null);
        long b = (Long) dao.insert(bean("狗", 20), null);
        // Row ids are assigned in sequence, so the second insert's id is the first's plus one.
        assertEquals(a + 1, b);
        assertEquals(2, dao.getCount(null));
        assertEquals("描述 狗", byId(b).content);

        // REPLACE: a bean with a saved index takes that row's place.
        TextGenerateHistoryBean same = bean("老虎", 30);
        // Setting index to a saved id makes insert return that same id and keep the count at 2.
        same.index = (int) a;
        assertEquals(a, dao.insert(same, null));
        assertEquals(2, dao.getCount(null));
        assertEquals("老虎", byId(a).other1);

        TextGenerateHistoryBean changed = byId(b);
        changed.content = "新的描述";
        dao.update(new TextGenerateHistoryBean[]{changed}, null);
        assertEquals("新的描述", byId(b).content);

        dao.delete(new TextGenerateHistoryBean[]{changed}, null);
        assertNull(byId(b));
        assertEquals(1, dao.getCount(null));
        assertEquals(1, dao.deleteAll(null));
        assertEquals(0, dao.getCount(null));
    }

    @Test
    public void pagingSearchAndNewestFirst() {
        dao.inserts(Arrays.asList(bean("海边日落", 300), bean("橘猫", 100), bean("雪山", 500),
                bean("黑猫", 400), bean("森林", 200)), null);
        assertEquals(5, keywords(dao.getAll(null)).size());

        // The second page of two, in table order: rows 3 and 4.
        assertEquals(Arrays.asList("雪山", "黑猫"), keywords(dao.getAllByParagraph(2, 2, null)));

        // searchTitle matches keywords by substring. It returns both keywords that contain the
        // searched character, in insertion order.
        assertEquals(Arrays.asList("橘猫", "黑猫"), keywords(dao.searchTitle("猫", null)));
        // A search text made of a quote and SQL syntax returns no rows, not all five.
        assertEquals(0, keywords(dao.searchTitle("' OR 1=1 --", null)).size());

        // Newest first by time: 500, 400, 300, 200, 100. The history list and the collect list
        // both give this order.
        List<String> newest = Arrays.asList("雪山", "黑猫", "海边日落", "森林", "橘猫");
        assertEquals(newest, keywords(dao.getHistoryList(null)));
        assertEquals(newest, keywords(dao.getCollectList(null)));

        // Row id 2, the second row inserted, gets time 900 and moves to the top, so the order
        // follows the stored time rather than insertion.
        TextGenerateHistoryBean oldest = bean("橘猫", 900);
        oldest.index = 2;
        dao.update(Arrays.asList(oldest), null);
        assertEquals("橘猫", keywords(dao.getHistoryList(null)).get(0));
    }
}
