/*
 * Runs OTSDBUtils against an OTS server started before the class, with the client connected after
 * the common Spring context has loaded. Rows travel as maps holding "tableName" plus column
 * values, built by the key, row and window helpers. Tables with multi-column integer keys are
 * created directly through the client, then rows are written with putRow and batchWriteRow, read
 * with getRow, batchGetRow and getRange, and the table is deleted at the end.
 */
package com.pelvilio.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.support.ClassPathXmlApplicationContext;

import com.aliyun.openservices.ots.OTSException;
import com.aliyun.openservices.ots.model.CapacityUnit;
import com.aliyun.openservices.ots.model.CreateTableRequest;
import com.aliyun.openservices.ots.model.PrimaryKeyType;
import com.aliyun.openservices.ots.model.TableMeta;

import stubs.ots.OtsServer;

/**
 * OTSDBUtils against the Table Store stand-in, connected from the shipped settings.
 */
public class OTSDBUtilsTest {

	private static ClassPathXmlApplicationContext context;

	@BeforeClass
	public static void connect() throws Exception {
		// The server starts before the connection is made.
		OtsServer.start();
		context = new ClassPathXmlApplicationContext("classpath:applicationContext-common.xml");
		OTSDBUtils.connectOts();
	}

	@AfterClass
	public static void disconnect() throws Exception {
		// The static client is shut down and cleared after the class.
		OTSDBUtils.client.shutdown();
		OTSDBUtils.client = null;
		context.close();
		OtsServer.stop();
	}

	@Test
	public void interfaceRowsAreWrittenReadAndGoWithTheirTable() {
		// The row map is built before the table exists and is written again later with a changed
		// count.
		Map<String, Object> first = row("hessian_interface", 10, null, 1000, "orderService");
		create("hessian_interface", "application_id", "interface_id", "create_time");
		OTSDBUtils.putRow(first);
		OTSDBUtils.batchWriteRow(Arrays.asList(row("hessian_interface", 10, null, 2000, "orderService"),
				row("hessian_interface", 10, null, 3000, "orderService"), row("hessian_interface", 11, null, 2000, "goodsService")));
		// Writing the same key again replaces the row: total_request goes from 5 to 9.
		first.put("total_request", Long.valueOf(9));
		OTSDBUtils.putRow(first);

		assertEquals(9L, OTSDBUtils.getRow(key("hessian_interface", 10, null, 1000L)).get("total_request"));
		// A missing row in an existing table gives null, not an exception.
		assertNull(OTSDBUtils.getRow(key("hessian_interface", 10, null, 1500L)));
		assertEquals("goodsService", OTSDBUtils.batchGetRow(key("hessian_interface", 11, null, 2000L)).get(0).get("interface_name"));
		// Within interface 10, the window 1000–2500 picks up times 1000 and 2000 in ascending
		// order; the row at 3000 falls outside.
		assertEquals(Arrays.asList(1000L, 2000L), values(OTSDBUtils.getRange(window("hessian_interface", 1000, 2500, 10)), "create_time"));
		Map<String, Object> everyApplication = window("hessian_interface", 1000, 2500, 10);
		everyApplication.remove("application_id");
		// application_id leads the key: left open, the range holds every row of the table
		assertEquals(4, OTSDBUtils.getRange(everyApplication).size());

		OTSDBUtils.deleteTable(Collections.singletonMap("tableName", "hessian_interface"));
		// Once the table is deleted, the same read throws OTSObjectNotExist instead of returning
		// null.
		OTSException readOfDeleted = assertThrows(OTSException.class, () -> OTSDBUtils.getRow(key("hessian_interface", 10, null, 1000L)));
		assertEquals("OTSObjectNotExist", readOfDeleted.getErrorCode());
	}

	@Test
	public void methodRowsAreReadBackWithTheirNames() {
		// Method tables add method_id as a fourth key column, after create_time.
		create("hessian_method", "application_id", "interface_id", "create_time", "method_id");
		OTSDBUtils.batchWriteRow(Arrays.asList(row("hessian_method", 10, 100L, 1000, "createOrder"),
				row("hessian_method", 10, 101L, 1000, "cancelOrder"), row("hessian_method", 10, 100L, 5000, "createOrder")));

		assertEquals("cancelOrder", OTSDBUtils.getRow(key("hessian_method", 10, 101L, 1000L)).get("method_name"));
		assertEquals("createOrder", OTSDBUtils.batchGetRow(key("hessian_method", 10, 100L, 5000L)).get(0).get("method_name"));
		// A batch read of a missing row gives an empty list.
		assertTrue(OTSDBUtils.batchGetRow(key("hessian_method", 10, 101L, 5000L)).isEmpty());
		Map<String, Object> window = window("hessian_method", 1000, 2000, 10);
		// Both method rows at time 1000 fall in the window, ordered by method_id, 100 before 101;
		// the row at 5000 is outside.
		assertEquals(Arrays.asList("createOrder", "cancelOrder"), values(OTSDBUtils.getRange(window), "method_name"));
		// The limit caps the range to its first row in key order.
		window.put("OTS_QUERY_LIMIT", Integer.valueOf(1));
		assertEquals(Arrays.asList("createOrder"), values(OTSDBUtils.getRange(window), "method_name"));
		OTSDBUtils.deleteTable(Collections.singletonMap("tableName", "hessian_method"));
	}

	@Test
	public void aTableIsCreatedOnceWithItsIdColumn() {
		Map<String, String> table = new HashMap<String, String>();
		table.put("tableName", "hessian_application");
		// createTable takes all its settings as strings, including the read and write capacity
		// units.
		table.put("tableIdName", "application_id");
		table.put("tableReadUnit", "0");
		table.put("tableWriteUnit", "0");
		OTSDBUtils.createTable(table);
		// Creating the same table twice fails with OTSObjectAlreadyExist; the same map is then
		// used to delete it.
		OTSException again = assertThrows(OTSException.class, () -> OTSDBUtils.createTable(table));
		assertEquals("OTSObjectAlreadyExist", again.getErrorCode());
		OTSDBUtils.deleteTable(table);
	}

	@Test
	public void aMissingTableNameGetsTheClientsOwnMessage() {
		// With no tableName, deleteTable throws a NullPointerException whose message names that
		// key.
		NullPointerException noName = assertThrows(NullPointerException.class, () -> OTSDBUtils.deleteTable(new HashMap<String, String>()));
		assertTrue(noName.getMessage().contains("tableName"));
	}

	/** A table keyed, as OTSDBUtils writes its rows, by the integer columns given. */
	private static void create(String tableName, String... keyColumns) {
		// Key columns are added in the order given, which is the key order range reads follow.
		TableMeta table = new TableMeta(tableName);
		for (String column : keyColumns) {
			table.addPrimaryKeyColumn(column, PrimaryKeyType.INTEGER);
		}
		CreateTableRequest request = new CreateTableRequest();
		request.setTableMeta(table);
		// Reserved throughput of zero read and zero write units.
		request.setReservedThroughput(new CapacityUnit(0, 0));
		OTSDBUtils.client.createTable(request);
	}

	/** A row of application 1. */
	private static Map<String, Object> row(String tableName, long interfaceId, Long methodId, long createTime, String name) {
		Map<String, Object> row = key(tableName, interfaceId, methodId, Long.valueOf(createTime));
		// A null method id marks an interface row, so the name columns take the interface_ prefix
		// instead of method_.
		String prefix = methodId == null ? "interface" : "method";
		row.put(prefix + "_name", name);
		row.put(prefix + "_cn_name", name + "的中文名");
		row.put("total_request", Long.valueOf(5));
		row.put("total_success", Long.valueOf(4));
		row.put("total_failed", Long.valueOf(1));
		return row;
	}

	private static Map<String, Object> key(String tableName, long interfaceId, Long methodId, Long createTime) {
		Map<String, Object> key = new HashMap<String, Object>();
		key.put("tableName", tableName);
		// Every helper row belongs to application 1.
		key.put("application_id", Long.valueOf(1));
		key.put("interface_id", Long.valueOf(interfaceId));
		// The method_id entry is present even when null, as it is for interface rows.
		key.put("method_id", methodId);
		key.put("create_time", createTime);
		return key;
	}

	private static Map<String, Object> window(String tableName, long startTime, long endTime, int limit) {
		Map<String, Object> window = new HashMap<String, Object>();
		window.put("tableName", tableName);
		window.put("application_id", Long.valueOf(1));
		window.put("interface_id", Long.valueOf(10));
		window.put("startTime", Long.valueOf(startTime));
		window.put("endTime", Long.valueOf(endTime));
		// The default limit of 10 covers every row these tests write to one window.
		window.put("OTS_QUERY_LIMIT", Integer.valueOf(limit));
		return window;
	}

	private static List<Object> values(List<Map<String, Object>> rows, String column) {
		List<Object> values = new ArrayList<Object>();
		// Values are kept in the order getRange returns rows, so the list comparisons also check
		// ordering.
		for (Map<String, Object> row : rows) {
			values.add(row.get(column));
		}
		return values;
	}
}
