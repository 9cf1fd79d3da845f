/*
 * Runs each demo's main in-process with the JVM HTTP proxy pointed at a local gateway stub, then
 * checks what the demo printed. A shared stub starts before all tests and stops after them. One
 * test swaps in a second stub and restores the proxy afterwards. One test spawns a child JVM with
 * a different default charset, and another stands up an SFTP stub driven by ftp.* system
 * properties.
 */
package com.bradaza.service.demo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyPair;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.sshd.common.config.keys.PublicKeyEntry;
import org.apache.sshd.server.SshServer;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.junit.jupiter.params.provider.ValueSource;

import com.alibaba.fastjson.JSON;
import com.bradaza.service.trade.utils.Base64;
import com.bradaza.service.trade.utils.b2butils.SignatureUtils;

import stubs.GatewayStub;
import stubs.SftpStub;

/**
 * 每个demo的main经网关替身(stubs.GatewayStub)完整跑一遍，断言其输出
 */
class DemoTest {

	/**
	 * Shared by every test; its port is what the proxy properties point at.
	 */
	private static GatewayStub gateway;

	@BeforeAll
	static void startGateway() throws Exception {
		// Port 0 lets the stub bind any free port, which getPort then reports.
		gateway = GatewayStub.start(0, "");
		// Demos open plain HttpURLConnections, which honour these JVM-wide proxy properties, so
		// every demo request reaches the stub whatever host its URL names.
		proxyTo(gateway.getPort());
	}

	@AfterAll
	static void stopGateway() {
		gateway.stop();
		// Cleared so later test classes in the same JVM do not keep routing through a stopped
		// stub.
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
		System.clearProperty("http.nonProxyHosts");
	}

	private static void proxyTo(int port) {
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(port));
		// An empty nonProxyHosts overrides the JDK default, which skips the proxy for localhost
		// and 127.*, so loopback URLs also go through the stub.
		System.setProperty("http.nonProxyHosts", "");
	}

	/** 运行demo的main，返回其标准输出 */
	static String run(String demo) throws Exception {
		// The original stream is kept so it can be put back even if main throws.
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		try {
			// Autoflush and UTF-8 make the captured bytes match the decoding below.
			System.setOut(new PrintStream(buffer, true, "UTF-8"));
			// A null receiver invokes the static main. The cast to Object passes the empty array
			// as the single argument rather than spreading it as varargs.
			Class.forName("com.bradaza.service." + demo).getMethod("main", String[].class).invoke(null, (Object) new String[0]);
		} finally {
			System.setOut(out);
		}
		return new String(buffer.toByteArray(), StandardCharsets.UTF_8);
	}

	/** 验签正确之后打印的URL解码报文 */
	private static String verifiedReply(String printed) {
		// Everything from the marker on is returned, so assertions see only what the demo printed
		// after verifying the reply. The test fails if the marker is missing.
		int at = printed.indexOf("验签正确");
		assertTrue(at >= 0, printed);
		return printed.substring(at);
	}

	private static String find(String regex, String text) {
		Matcher matcher = Pattern.compile(regex).matcher(text);
		// Fails with the regex and text when nothing matches; otherwise capture group 1 is
		// returned.
		assertTrue(matcher.find(), regex + " not in " + text);
		return matcher.group(1);
	}

	@ParameterizedTest
	@CsvSource({
			"demo.VbaoSingleDFPay, <CustomerNo>201704170001</CustomerNo>",
			"demo.VbaoBatchQueryDetailPay, <CustomerNo>201612280001</CustomerNo>",
			"demo.VbaoCheck, <PayDate>20170414</PayDate>",
			"demo.VbaoCashierQRCodePay, <CustomerNo>201512280001</CustomerNo>",
			"demo.VbaoWxRefund, <RefundAmount>0.01</RefundAmount>",
			"demo.VbaoWxRefundQueryPay, <RefundOrderNo>RF112020060400000001C2</RefundOrderNo>",
			"demo.VbaoChangpayPrePay, <BankCardName>张三</BankCardName>",
			"demo.VbaoChangpayConfirmPay, <TraceNum>20170522174918695000002</TraceNum>",
			"demo.VbaoChangpayQueryPay, <TraceNum>20170531152444257000027</TraceNum>",
			"demo.VbaoGatewayClose, <OrderNo>huo1566456456953</OrderNo>",
			"demo.VbaoOneQRCodeInvalidPay, <OrderNo>YMF13244010212908</OrderNo>",
			"demo.VbaoDFRefundQueryPay, <CustomerNo>201612280001</CustomerNo>",
			"demo.VbaoQuickPaymentQueryPay, <CustomerNo>201704250001</CustomerNo>",
			"demo.VbaoConfirmBindCardPay, <TraceNum>20170505141339043000003</TraceNum>",
			"demo.VbaoConfirmPaymentPay, <OrderNo>CCT20170505demo0002</OrderNo>",
			"demo.VbaoAuthenticationPay, <VType>1</VType>",
			"demo.VbaoCombinedAuthenticationPay, <BankCardName>李四</BankCardName>",
			"demo.VbaoBalanceQuery, <CustomerNo>202010190001</CustomerNo>" })
	void xmlDemoGetsAVerifiedReplyCarryingItsRequest(String demo, String echoed) throws Exception {
		// Each row pairs a demo with a tag its request carried, which the stub must echo back in a
		// reply marked successful.
		String reply = verifiedReply(run(demo));
		assertTrue(reply.contains("<ResultCode>T</ResultCode>"), reply);
		assertTrue(reply.contains(echoed), reply);
	}

	@Test
	void singleDirectDebitUrlEncodesTheDecodeParams() throws Exception {
		String printed = run("demo.VbaoSingleDKPay");
		// Only the text before the ciphertext marker is examined, so the plaintext request is
		// checked apart from the decoded reply.
		String request = printed.substring(0, printed.indexOf("发送密文报文"));
		assertTrue(request.contains("<ProductName>%E4%BF%9D%E9%99%A9%E4%BB%A3%E6%89%A3</ProductName>"), request);
		assertTrue(request.contains("<Ext2>%E4%BF%9D%E9%99%A9%E4%BB%A3%E6%89%A3</Ext2>"), request);
		assertTrue(request.contains("<Branch3>%E4%B8%89%E7%BA%A7%E5%88%86%E6%94%AF%E6%9C%BA%E6%9E%84</Branch3>"), request);
		// The reply printed after verification carries the branch name as readable text, while the
		// request carried it URL-encoded.
		assertTrue(verifiedReply(printed).contains("<Branch1>一级分支机构</Branch1>"), printed);
	}

	@ParameterizedTest
	@ValueSource(strings = { "demo.VbaoBatchDKPay", "demo.VbaoCCHSunshineOrder" })
	void batchDirectDebitSendsFourLines(String demo) throws Exception {
		String printed = run(demo);
		// The pattern is applied to the request part only, so the reply's own OrderInfos is not
		// picked up.
		String orderInfos = find("<OrderInfos>([^<]*)</OrderInfos>", printed.substring(0, printed.indexOf("发送密文报文")));
		// Lines are separated by "|", so 4 pieces means 4 debit lines. Fields within a line are
		// separated by "^".
		assertEquals(4, orderInfos.split("\\|").length, orderInfos);
		assertTrue(orderInfos.startsWith("1^1.00^0^1^ABC^"), orderInfos);
		String reply = verifiedReply(printed);
		// The stub's totals must agree with the request: 4 lines and 4.00 in all.
		assertTrue(reply.contains("<TotalNum>4</TotalNum>") && reply.contains("<TotalPrice>4.00</TotalPrice>"), reply);
	}

	@Test
	void batchPayoutThenBatchQueryListsItsRecords() throws Exception {
		String reply = verifiedReply(run("demo.VbaoBatchDFPay"));
		// The batch number the payout reply reports is what the following query must list.
		String batchOrderNo = find("<BatchOrderNo>(BDF\\d+)</BatchOrderNo>", reply);
		assertEquals(3, find("<OrderInfos>([^<]*)</OrderInfos>", reply).split("\\|").length, reply);

		// This depends on the payout above having run first in this test: the query finds the
		// records the stub kept from that run.
		String query = verifiedReply(run("demo.VbaoYingDaBatchQueryPay"));
		// Takes the last list printed, which is the record list.
		String records = query.substring(query.lastIndexOf("[{"));
		// With limit -1 trailing empties are kept, so pieces minus one counts every occurrence.
		// For example, "x=A,x=A" split on "x=A" gives 3 pieces, hence 2 matches. Here 3 records
		// must name the batch.
		assertEquals(3, records.split("BatchOrderNo=" + batchOrderNo, -1).length - 1, records);
	}

	@ParameterizedTest
	@ValueSource(strings = { "demo.YingDaV6BatchDFQuery", "demo.YingDaV6BatchDFQueryDetail" })
	void v6QueryPrintsTheDecodedReply(String demo) throws Exception {
		String decoded = run(demo);
		// The test fails here if the decoded-data marker is absent, because indexOf returns -1 and
		// substring throws.
		decoded = decoded.substring(decoded.indexOf("解码数据：<?xml"));
		assertTrue(decoded.contains("<ResultCode>T</ResultCode>"), decoded);
		assertTrue(decoded.contains("<BusBatchSeq>2021032011</BusBatchSeq>"), decoded);
	}

	/** 默认字符集不是UTF-8的JVM里，实名信息中的姓名仍按请求声明的UTF-8做URL编码 */
	@ParameterizedTest
	@CsvSource({ "demo.VbaoCashierQRCodePay, %E5%BC%A0%E4%B8%89", "demo.VbaoWapPay, %E6%9D%8E%E5%9B%9B" })
	void realNameIsEscapedInTheDeclaredCharset(String demo, String name) throws Exception {
		// A child JVM is needed because the default charset is fixed at startup. It gets GBK, the
		// same proxy to the stub, and this test's classpath. stderr is merged into stdout so one
		// stream holds everything.
		Process java = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
				"-Dfile.encoding=GBK", "-Dhttp.proxyHost=127.0.0.1", "-Dhttp.proxyPort=" + gateway.getPort(),
				"-Dhttp.nonProxyHosts=", "-cp", System.getProperty("java.class.path"), "com.bradaza.service." + demo)
				.redirectErrorStream(true).start();
		// The \A delimiter makes the whole stream one token. Reading it fully before waitFor keeps
		// the child from blocking on a full pipe, and GBK matches the child's default charset.
		String printed = new Scanner(java.getInputStream(), "GBK").useDelimiter("\\A").next();
		// A non-zero exit fails the test, with the child's output as the message.
		assertEquals(0, java.waitFor(), printed);
		// The name must appear percent-encoded as the request's declared charset gives it, even
		// though the JVM default is GBK.
		assertTrue(printed.contains("<RealName>{\"name\":\"" + name + "\""), printed);
	}

	@Test
	void wapPaymentPrintsTheLinkForItsOrder() throws Exception {
		String printed = run("demo.VbaoWapPay");
		// The order number is taken from the printed request so the link can be checked against
		// that same order.
		String orderNo = find("<OrderNo>(demo00\\d+)</OrderNo>", printed);
		// The link is built on the stub's port, showing it came from the stub's reply.
		assertTrue(printed.contains("返回wap支付链接:http://127.0.0.1:" + gateway.getPort() + "/wapPay?OrderNo=" + orderNo), printed);
	}

	@ParameterizedTest
	@ValueSource(strings = { "demo.VbaoGatewaySigning", "demo.VbaoGatewaySigningCancel", "demo.VbaoGatewaySigningQuery" })
	void deductionContractPrintsTheSigningUrl(String demo) throws Exception {
		String printed = run(demo);
		// The customer sequence sent in the request must reappear as a parameter of the signing
		// URL.
		String customerSeq = find("<CustomerSeq>(\\d+)</CustomerSeq>", printed);
		assertTrue(printed.contains("===>value:http://127.0.0.1:" + gateway.getPort() + "/signing?PlanId=126230&CustomerSeq="
				+ customerSeq), printed);
		assertTrue(printed.contains("验签true"), printed);
	}

	@Test
	void miniProgramOrderIsBuiltNotSent() throws Exception {
		String printed = run("demo.vbaoGatewayMiniProgramTradeByCicPay");
		String plain = find("发送明文报文:(.*)", printed);
		// The plaintext must be a full signed request whose Sign is 32 uppercase hex digits.
		assertTrue(plain.matches("<\\?xml version=\"1.0\" encoding=\"UTF-8\"\\?><TRequest>.*<Sign>[0-9A-F]{32}</Sign>.*</TRequest>"), plain);
		// The ciphertext is the Base64 of exactly the plaintext, in UTF-8.
		assertEquals(plain, Base64.decode(find("发送密文报文:(.*)", printed), "UTF-8"));
		// Nothing starting with "返回" is printed, so the order is built but no reply is handled.
		assertFalse(printed.contains("返回"), printed);
	}

	@ParameterizedTest
	@CsvSource({ "b2bdemo.BtbOrderPayTest, 下单请求应答明文:", "b2bdemo.BtbOrderPayQueryTest, 下单查询请求应答明文:",
			"b2bdemo.BtbOrderRefundTest, 退款请求应答明文:", "b2bdemo.BtbOrderRefundQueryTest, 退款查询请求应答明文:" })
	void b2bDemoGetsASignedReply(String demo, String label) throws Exception {
		String printed = run(demo);
		// The regex takes the rest of the line after the demo's label, which is the JSON reply.
		String reply = find(label + "(.*)", printed);
		assertEquals("0000", JSON.parseObject(reply).getString("code"), reply);
		String orderId = JSON.parseObject(reply).getString("orderId");
		// The reply's orderId must be one the demo itself printed in its request JSON.
		assertTrue(printed.contains("\"orderId\":\"" + orderId + "\""), printed);
		// The reply must pass signature checking with the same second argument used elsewhere in
		// these tests.
		assertTrue(SignatureUtils.isSignSuccess(reply, ""), reply);
		// replace changes every occurrence of the id. Appending "1" must make the check fail,
		// which shows orderId is covered by the signature.
		assertFalse(SignatureUtils.isSignSuccess(reply.replace(orderId, orderId + "1"), ""), reply);
	}

	@Test
	void gatewayWithAnotherKeyAnswersResultCodeF() throws Exception {
		// A second stub started with a different key argument answers with ResultCode F, while the
		// demo still verifies and prints its reply.
		GatewayStub other = GatewayStub.start(0, "another-key");
		try {
			proxyTo(other.getPort());
			String reply = verifiedReply(run("demo.VbaoCheck"));
			assertTrue(reply.contains("<ResultCode>F</ResultCode>"), reply);
		} finally {
			// Restored in finally so later tests reach the shared stub again, even when an
			// assertion above fails.
			proxyTo(gateway.getPort());
			other.stop();
		}
	}

	@Test
	void billFileIsDownloadedBySftpOnlyFromAKnownHostWithTheRightPassword(@TempDir Path dir) throws Exception {
		// The demo is expected to read the bill from this path under the stub's root.
		Path remote = Files.createDirectories(dir.resolve("root/mnt/customerbill/202008170001"));
		Files.write(remote.resolve("202008170001_20210609_WY.txt"), "账单".getBytes(StandardCharsets.UTF_8));
		Path local = Files.createDirectories(dir.resolve("local"));
		// The stub takes the user, the password and the directory it serves as its root.
		SshServer sftp = SftpStub.start(0, "bill", "secret", dir.resolve("root").toString());
		try {
			System.setProperty("ftp.host", "127.0.0.1");
			System.setProperty("ftp.port", String.valueOf(sftp.getPort()));
			System.setProperty("ftp.user", "bill");
			System.setProperty("ftp.localPath", local.toString());
			Path knownHosts = dir.resolve("known_hosts");
			// The demo reads these ftp.* properties. The known_hosts path does not exist yet at
			// this point.
			System.setProperty("ftp.knownHosts", knownHosts.toString());

			// 主机密钥不在known_hosts中：不登录
			System.setProperty("ftp.password", "secret");
			// With no known_hosts entry for the stub's host key, the demo must not log in or
			// download the file.
			assertFalse(run("demo.VbaoCustomerCheckBillByFtp").contains("SFTP链接成功"));
			assertFalse(Files.exists(local.resolve("202008170001_20210609_WY.txt")));

			// Takes the first host key the stub offers, so the known_hosts entry matches what the
			// client will see.
			KeyPair hostKey = sftp.getKeyPairProvider().loadKeys(null).iterator().next();
			// A non-default port needs the bracketed "[host]:port" form for the entry to match.
			Files.write(knownHosts, ("[127.0.0.1]:" + sftp.getPort() + " " + PublicKeyEntry.toString(hostKey.getPublic()))
					.getBytes(StandardCharsets.UTF_8));
			// A known host with the wrong password must still fail, with no file written.
			System.setProperty("ftp.password", "wrong");
			assertFalse(run("demo.VbaoCustomerCheckBillByFtp").contains("SFTP链接成功"));
			assertFalse(Files.exists(local.resolve("202008170001_20210609_WY.txt")));

			System.setProperty("ftp.password", "secret");
			String printed = run("demo.VbaoCustomerCheckBillByFtp");
			assertTrue(printed.contains("SFTP链接成功") && printed.contains("文件下载成功:202008170001_20210609_WY.txt"), printed);
			assertEquals("账单", new String(Files.readAllBytes(local.resolve("202008170001_20210609_WY.txt")), StandardCharsets.UTF_8));
		} finally {
			// Clears every ftp.* property set above, even after a failure, so other tests do not
			// inherit them.
			for (String name : new String[] { "host", "port", "user", "password", "localPath", "knownHosts" }) {
				System.clearProperty("ftp." + name);
			}
			sftp.stop();
		}
	}
}
