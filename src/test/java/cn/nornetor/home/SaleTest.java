/*
 * Robolectric tests of the sale area: browsing and paging posts, then publishing one with two
 * photos. Publishing goes through the release screen's checks, the image picker, the upload and
 * the stored sale row. pickTwoPhotos drives the picker and waits for the upload. The final checks
 * reopen the list and rebind one holder to two posts.
 */
package cn.nornetor.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;

import cn.nornetor.R;
import cn.nornetor.activity.MainActivity;
import cn.nornetor.activity.home.ReleaseSaleActivity;
import cn.nornetor.activity.home.ShoppingAreaActivity;
import cn.nornetor.activity.mine.minerelease.MineReleaseForOrderActivity;

import com.google.gson.JsonObject;
import com.lzy.imagepicker.ui.ImageGridActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class SaleTest extends Browse {

    /** Two photos in the device's Pictures, picked in the picker stand-in and handed back to the screen. */
    private static void pickTwoPhotos(ReleaseSaleActivity release) throws Exception {
        // Two real 40×30 PNG files in the public Pictures folder give the picker two images to
        // list.
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        for (String name : new String[]{"a.png", "b.png"}) {
            try (FileOutputStream out = new FileOutputStream(new File(pictures, name))) {
                Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        RecyclerView photos = release.findViewById(R.id.recyclerviewaddimg);
        // Clicking the first cell of the photo grid opens a dialog; its album choice starts the
        // picker for a result.
        photos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_itemimg).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.txt_album).performClick();
        // Robolectric records the started activity without running it, so the picker is built from
        // the captured intent.
        ShadowActivity.IntentForResult pick = shadowOf(release).getNextStartedActivityForResult();
        ImageGridActivity picker = Robolectric.buildActivity(ImageGridActivity.class, pick.intent).setup().get();
        // 选择器：顶栏(返回、标题、完成)和图片格
        ViewGroup root = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        GridView grid = (GridView) root.getChildAt(1);
        // Positions 0 and 1 select both images; the picker is not handed a view, so null is
        // passed.
        grid.performItemClick(null, 0, 0);
        grid.performItemClick(null, 1, 1);
        ((ViewGroup) root.getChildAt(0)).getChildAt(2).performClick();
        // Delivers the picker's result code and data to the release screen, as returning from it
        // would.
        shadowOf(release).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // 压缩在自己的线程里做，完了再上传
        for (long end = System.currentTimeMillis() + 15000; count(photos) < 3; Thread.sleep(20)) {
            assertTrue("photos not uploaded", System.currentTimeMillis() < end);
            settle();
        }
    }

    @Test
    public void browsesSalePostsAndPublishesOne() throws Exception {
        MainActivity main = main();
        // The sale row must belong to this user, whose uid is looked up by phone.
        String uid = server.store.find("users", "phone", "13800000009").get("uid").getAsString();
        click(main, R.id.txt_classfour);
        ShoppingAreaActivity area = next(main, ShoppingAreaActivity.class);
        RecyclerView posts = area.findViewById(R.id.recyclerview);
        // The first load shows 10 posts; pulling with true loads more, and the two extra posts
        // bring it to 12.
        assertEquals(10, count(posts));
        assertEquals("出王者荣耀V8号，带全英雄，诚心出", text(posts, 0, R.id.tv_content));
        pull(area.findViewById(R.id.smartrefresh), posts, true);
        assertEquals(12, count(posts));

        click(area, R.id.img_releasesale);
        ReleaseSaleActivity release = next(area, ReleaseSaleActivity.class);
        // An empty form and a form with only a description give the same toast, so photos are
        // required as well.
        click(release, R.id.txt_release);
        assertEquals("请填写相关信息", ShadowToast.getTextOfLatestToast());
        ((EditText) release.findViewById(R.id.edt_inputdesc)).setText("出光遇老号，先祖全收集");
        click(release, R.id.txt_release);
        assertEquals("请填写相关信息", ShadowToast.getTextOfLatestToast());
        pickTwoPhotos(release);
        click(release, R.id.txt_release);
        assertEquals("提交成功，等待审核！可在我发布的订单中查看进度", ShadowToast.getTextOfLatestToast());
        // A successful submit opens the user's own release list.
        started(release, MineReleaseForOrderActivity.class);
        List<JsonObject> mine = server.store.where("sale", "uid", uid);
        assertEquals(1, mine.size());
        // The stored sale keeps its images as one comma-separated string, here two URLs under the
        // server's files/ path.
        String[] imgs = mine.get(0).get("imgs").getAsString().split(",");
        assertEquals(2, imgs.length);
        assertTrue(imgs[0].startsWith(server.baseUrl() + "files/"));

        // 新的帖子排在售卖专区最前
        click(main, R.id.txt_classfour);
        area = next(main, ShoppingAreaActivity.class);
        posts = area.findViewById(R.id.recyclerview);
        assertEquals("出光遇老号，先祖全收集", text(posts, 0, R.id.tv_content));
        assertEquals(uid, text(posts, 0, R.id.tv_uid));
        // 自己的帖子不能联系；这一行滚动时复用给别人的帖子，又能联系
        RecyclerView.ViewHolder reused = posts.getAdapter().createViewHolder(posts, posts.getAdapter().getItemViewType(0));
        posts.getAdapter().bindViewHolder(reused, 0);
        assertFalse(reused.itemView.findViewById(R.id.tv_nowContact).isEnabled());
        posts.getAdapter().bindViewHolder(reused, 1);
        assertTrue(reused.itemView.findViewById(R.id.tv_nowContact).isEnabled());
    }
}
