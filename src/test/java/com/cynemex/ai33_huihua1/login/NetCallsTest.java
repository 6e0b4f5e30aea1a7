package com.cynemex.ai33_huihua1.login;

import com.cynemex.ai33_huihua1.entity.DrawBean;
import com.cynemex.ai33_huihua1.net.CacheUtils;
import com.cynemex.ai33_huihua1.net.NetManager;
import com.cynemex.ai33_huihua1.net.ai.AiInterface;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

import server.StubServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Backend rules the screens' tests don't reach: image decoding, members' drawings, Chinese text. */
@RunWith(RobolectricTestRunner.class)
public class NetCallsTest {
    private StubServer server;
    private StubServer.Account account;

    @Before
    public void setUp() throws Exception {
        server = StubServer.ensureStarted();
        account = new StubServer.Account();
        account.userName = "n" + System.nanoTime() % 100_000_000;
        account.password = "abc12345";
        account.freeUses = 1;
        server.accounts.put(account.userName, account);
        NetManager.logNet(account.userName, account.password);
        long end = System.currentTimeMillis() + 10_000;
        while (!CacheUtils.isLogin() && System.currentTimeMillis() < end) Thread.sleep(20);
    }

    @After
    public void tearDown() {
        StubServer.resetSwitches();
    }

    private static int audit(String path) throws Exception {
        CompletableFuture<Integer> r = new CompletableFuture<>();
        AiInterface.contextImage(path, r::complete);
        return r.get(10, TimeUnit.SECONDS);
    }

    @Test
    public void imageAuditNeedsADecodableImage() throws Exception {
        File png = File.createTempFile("audit", ".png");
        ImageIO.write(new BufferedImage(4, 3, BufferedImage.TYPE_INT_RGB), "png", png);
        assertEquals(1, audit(png.getPath()));
        byte[] signatureOnly = {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 0};
        File broken = File.createTempFile("audit", ".png");
        Files.write(broken.toPath(), signatureOnly);
        assertEquals(-1, audit(broken.getPath()));
        assertEquals(-1, audit(new File(png.getParent(), "missing.png").getPath()));
    }

    @Test
    public void membersDrawWithoutFreeUsesAndTextFollowsTheKeywords() throws Exception {
        account.freeUses = 0;
        account.member = true;
        CompletableFuture<Object[]> count = new CompletableFuture<>();
        NetManager.getUseCount((n, member, error) -> count.complete(new Object[]{n, member, error}));
        for (int i = 0; i < 500 && !count.isDone(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertArrayEquals(new Object[]{0, true, null}, count.get());
        DrawBean bean = new DrawBean();
        bean.setContent("雪山");
        bean.setWidth(96);
        bean.setHeight(54);
        CompletableFuture<byte[]> drawn = new CompletableFuture<>();
        AiInterface.draw(bean, (png, error) -> drawn.complete(png));
        assertEquals(54, ImageIO.read(new ByteArrayInputStream(drawn.get(10, TimeUnit.SECONDS))).getHeight());
        CompletableFuture<String> zh = new CompletableFuture<>();
        AiInterface.generateText("文本内容是：猫，月亮，文本语言是：中文", (text, error) -> zh.complete(text));
        assertTrue(zh.get(10, TimeUnit.SECONDS).startsWith("一幅以猫、月亮为主题的画作"));
        assertEquals(0, account.freeUses);
    }
}
