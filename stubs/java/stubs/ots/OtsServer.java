/* Stand-in for Aliyun Table Store, as the ots-public 2.2.4 client speaks to it. */
package stubs.ots;

import static java.nio.charset.StandardCharsets.UTF_8;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import com.aliyun.openservices.ots.protocol.OtsProtocol2;
import com.aliyun.openservices.ots.protocol.OtsProtocol2.*;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;

/**
 * One instance on the host and port of {@code aliyun_ots_endPoint} (shop-common.properties), with the instance name and
 * access key of the same settings. Requests are POSTs of a protobuf message ({@link OtsProtocol2})
 * to {@code /<Action>}, signed in {@code x-ots-signature}; answers carry {@code x-ots-date},
 * {@code x-ots-contentmd5}, {@code x-ots-contenttype}, {@code x-ots-requestid} and the signature in
 * {@code Authorization}, or a protobuf {@code Error} with an HTTP error status.
 * Serves CreateTable, DeleteTable, PutRow, BatchWriteRow, GetRow, BatchGetRow and GetRange on tables
 * and rows kept in memory. Each table keeps the primary key its CreateTable gives; as the service
 * does, a request's key must name exactly those columns, in any order (ots-public sends a key's
 * columns in HashMap order), or it is answered OTSParameterInvalid. Rows are ordered by their key in
 * the table's column order; GetRow and BatchGetRow return the row with the key sent.
 * A plain socket server: the JDK's HttpServer capitalises response header names, and the client looks
 * up its {@code x-ots-*} headers case-sensitively.
 */
public class OtsServer {

	private static final Map<String, List<Row>> tables = new HashMap<>();
	private static final Map<String, List<ColumnSchema>> keys = new HashMap<>();
	private static final Set<Socket> connections = ConcurrentHashMap.newKeySet();
	private static ServerSocket server;
	private static String instanceName, accessId, accessSecret;

	/** Starts by hand: {@code java -Djdk.net.hosts.file=stubs/hosts -cp … stubs.ots.OtsServer}. */
	public static void main(String[] args) throws Exception {
		start();
		System.out.println("Table Store stand-in on " + server.getLocalSocketAddress());
		Thread.currentThread().join();
	}

	public static synchronized void start() throws IOException {
		Properties settings = new Properties();
		try (InputStream in = OtsServer.class.getResourceAsStream("/shop-common.properties")) {
			settings.load(in);
		}
		URI endPoint = URI.create(settings.getProperty("aliyun_ots_endPoint"));
		instanceName = settings.getProperty("aliyun_ots_instanceName");
		accessId = settings.getProperty("aliyun_ots_accessId");
		accessSecret = settings.getProperty("aliyun_ots_accessSecret");
		server = new ServerSocket(endPoint.getPort() < 0 ? 80 : endPoint.getPort(), 50, InetAddress.getByName(endPoint.getHost()));
		tables.clear();
		keys.clear();
		ServerSocket listening = server;
		daemon(() -> {
			try {
				while (true) {
					Socket socket = listening.accept();
					connections.add(socket);
					daemon(() -> serve(socket));
				}
			} catch (IOException closed) {
				// stop() closed the socket
			}
		});
	}

	public static synchronized void stop() throws IOException {
		server.close();
		for (Socket socket : connections) {
			socket.close();
		}
	}

	private static void daemon(Runnable work) {
		Thread thread = new Thread(work, "ots-stand-in");
		thread.setDaemon(true);
		thread.start();
	}

	/** HTTP/1.1 with keep-alive: one request after another on the connection. */
	private static void serve(Socket socket) {
		try (socket) {
			InputStream in = new BufferedInputStream(socket.getInputStream());
			OutputStream out = socket.getOutputStream();
			String requestLine;
			while ((requestLine = readLine(in)) != null) {
				String path = requestLine.split(" ")[1];
				String action = path.substring(path.lastIndexOf('/') + 1);
				Map<String, String> headers = new TreeMap<>();
				for (String line = readLine(in); line != null && !line.isEmpty(); line = readLine(in)) {
					int colon = line.indexOf(':');
					headers.put(line.substring(0, colon).trim().toLowerCase(Locale.ROOT), line.substring(colon + 1).trim());
				}
				byte[] body = in.readNBytes(Integer.parseInt(headers.getOrDefault("content-length", "0")));
				respond(out, action, headers, body);
			}
		} catch (IOException closed) {
			// the client or stop() closed the connection
		} finally {
			connections.remove(socket);
		}
	}

	private static String readLine(InputStream in) throws IOException {
		ByteArrayOutputStream line = new ByteArrayOutputStream();
		for (int b = in.read(); b != '\n'; b = in.read()) {
			if (b < 0) {
				return null;
			}
			if (b != '\r') {
				line.write(b);
			}
		}
		return line.toString(UTF_8);
	}

	private static void respond(OutputStream out, String action, Map<String, String> requestHeaders, byte[] requestBody) throws IOException {
		int status = 200;
		Message answer;
		try {
			authenticate(action, requestHeaders);
			synchronized (tables) {
				answer = handle(action, requestBody);
			}
		} catch (OtsError e) {
			status = e.status;
			answer = e.error;
		} catch (InvalidProtocolBufferException e) {
			status = 400;
			answer = new OtsError(400, "OTSParameterInvalid", e.getMessage()).error;
		}
		byte[] body = answer.toByteArray();
		SimpleDateFormat rfc822 = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", Locale.US);
		rfc822.setTimeZone(TimeZone.getTimeZone("GMT"));
		Map<String, String> headers = new TreeMap<>();
		headers.put("x-ots-contentmd5", Base64.getEncoder().encodeToString(digest(body)));
		headers.put("x-ots-contenttype", "protocol buffer");
		headers.put("x-ots-date", rfc822.format(new Date()));
		headers.put("x-ots-requestid", UUID.randomUUID().toString());
		headers.put("Authorization", "OTS " + accessId + ":" + sign(canonical(headers) + "/" + action));
		headers.put("Content-Length", String.valueOf(body.length));
		StringBuilder head = new StringBuilder("HTTP/1.1 " + status + (status == 200 ? " OK" : " Error") + "\r\n");
		headers.forEach((name, value) -> head.append(name).append(": ").append(value).append("\r\n"));
		out.write(head.append("\r\n").toString().getBytes(UTF_8));
		out.write(body);
		out.flush();
	}

	/** The x-ots-* headers, sorted by name, as both signatures cover them. */
	private static String canonical(Map<String, String> headers) {
		StringBuilder canonical = new StringBuilder();
		headers.forEach((name, value) -> {
			if (name.startsWith("x-ots-") && !name.equals("x-ots-signature")) {
				canonical.append(name).append(':').append(value).append('\n');
			}
		});
		return canonical.toString();
	}

	private static void authenticate(String action, Map<String, String> headers) {
		if (!accessId.equals(headers.get("x-ots-accesskeyid")) || !instanceName.equals(headers.get("x-ots-instancename"))) {
			throw new OtsError(403, "OTSAuthFailed", "The AccessKeyID or instance does not exist.");
		}
		if (!sign("/" + action + "\nPOST\n\n" + canonical(headers)).equals(headers.get("x-ots-signature"))) {
			throw new OtsError(403, "OTSAuthFailed", "Signature mismatch.");
		}
	}

	private static Message handle(String action, byte[] body) throws InvalidProtocolBufferException {
		switch (action) {
		case "CreateTable": {
			TableMeta meta = CreateTableRequest.parseFrom(body).getTableMeta();
			String name = meta.getTableName();
			if (tables.containsKey(name)) {
				throw new OtsError(409, "OTSObjectAlreadyExist", "Requested table already exists.");
			}
			tables.put(name, new ArrayList<>());
			keys.put(name, meta.getPrimaryKeyList());
			return CreateTableResponse.getDefaultInstance();
		}
		case "DeleteTable": {
			String name = DeleteTableRequest.parseFrom(body).getTableName();
			table(name);
			tables.remove(name);
			keys.remove(name);
			return DeleteTableResponse.getDefaultInstance();
		}
		case "PutRow": {
			PutRowRequest request = PutRowRequest.parseFrom(body);
			put(request.getTableName(), request.getPrimaryKeyList(), request.getAttributeColumnsList());
			return PutRowResponse.newBuilder().setConsumed(consumed(0, units(request))).build();
		}
		case "BatchWriteRow": {
			BatchWriteRowResponse.Builder response = BatchWriteRowResponse.newBuilder();
			for (TableInBatchWriteRowRequest table : BatchWriteRowRequest.parseFrom(body).getTablesList()) {
				TableInBatchWriteRowResponse.Builder rows = TableInBatchWriteRowResponse.newBuilder().setTableName(table.getTableName());
				// Only each table's put rows are applied and answered here. The service also
				// carries update rows and delete rows in a BatchWriteRow request and applies them.
				// This stub skips them and leaves them out of the response.
				for (PutRowInBatchWriteRowRequest row : table.getPutRowsList()) {
					RowInBatchWriteRowResponse.Builder status = RowInBatchWriteRowResponse.newBuilder();
					try {
						put(table.getTableName(), row.getPrimaryKeyList(), row.getAttributeColumnsList());
						status.setIsOk(true).setConsumed(consumed(0, units(row)));
					} catch (OtsError e) {
						status.setIsOk(false).setError(e.error);
					}
					rows.addPutRows(status);
				}
				response.addTables(rows);
			}
			return response.build();
		}
		case "GetRow": {
			GetRowRequest request = GetRowRequest.parseFrom(body);
			Row row = find(request.getTableName(), request.getPrimaryKeyList(), request.getColumnsToGetList());
			return GetRowResponse.newBuilder().setConsumed(consumed(units(row), 0)).setRow(row).build();
		}
		case "BatchGetRow": {
			BatchGetRowResponse.Builder response = BatchGetRowResponse.newBuilder();
			for (TableInBatchGetRowRequest table : BatchGetRowRequest.parseFrom(body).getTablesList()) {
				TableInBatchGetRowResponse.Builder rows = TableInBatchGetRowResponse.newBuilder().setTableName(table.getTableName());
				for (RowInBatchGetRowRequest key : table.getRowsList()) {
					RowInBatchGetRowResponse.Builder status = RowInBatchGetRowResponse.newBuilder();
					try {
						Row row = find(table.getTableName(), key.getPrimaryKeyList(), table.getColumnsToGetList());
						status.setIsOk(true).setConsumed(consumed(units(row), 0)).setRow(row);
					} catch (OtsError e) {
						status.setIsOk(false).setError(e.error);
					}
					rows.addRows(status);
				}
				response.addTables(rows);
			}
			return response.build();
		}
		case "GetRange": {
			GetRangeRequest request = GetRangeRequest.parseFrom(body);
			List<Column> start = key(request.getTableName(), request.getInclusiveStartPrimaryKeyList());
			List<Column> end = key(request.getTableName(), request.getExclusiveEndPrimaryKeyList());
			GetRangeResponse.Builder response = GetRangeResponse.newBuilder();
			// Rows are always walked in ascending key order. The request's direction is ignored,
			// whereas the service reads from the start key downwards when the direction is
			// BACKWARD.
			for (Row row : table(request.getTableName())) {
				List<Column> key = row.getPrimaryKeyColumnsList();
				if (compareKeys(key, start) < 0 || compareKeys(key, end) >= 0) {
					continue;
				}
				if (request.hasLimit() && response.getRowsCount() == request.getLimit()) {
					response.addAllNextStartPrimaryKey(key);
					break;
				}
				response.addRows(select(row, request.getColumnsToGetList()));
			}
			return response.setConsumed(consumed(units(response.buildPartial()), 0)).build();
		}
		default:
			// Actions such as UpdateRow, DeleteRow, DescribeTable and ListTables land here as
			// OTSUnsupportOperation, though the service serves them.
			throw new OtsError(400, "OTSUnsupportOperation", "Unsupported operation: '" + action + "'.");
		}
	}

	private static List<Row> table(String name) {
		List<Row> rows = tables.get(name);
		if (rows == null) {
			throw new OtsError(404, "OTSObjectNotExist", "Requested table does not exist.");
		}
		return rows;
	}

	/** A put replaces the row with the same primary key, whatever its condition. */
	private static void put(String tableName, List<Column> primaryKey, List<Column> attributes) {
		List<Column> key = key(tableName, primaryKey);
		List<Row> rows = table(tableName);
		rows.removeIf(row -> row.getPrimaryKeyColumnsList().equals(key));
		// The row condition is never checked here. The service answers OTSConditionCheckFail when
		// an EXPECT_EXIST or EXPECT_NOT_EXIST condition does not hold.
		rows.add(Row.newBuilder().addAllPrimaryKeyColumns(key).addAllAttributeColumns(attributes).build());
		rows.sort((one, other) -> compareKeys(one.getPrimaryKeyColumnsList(), other.getPrimaryKeyColumnsList()));
	}

	/** The row with the key given; a row with no columns when there is none. */
	private static Row find(String tableName, List<Column> primaryKey, List<String> columnsToGet) {
		List<Column> key = key(tableName, primaryKey);
		for (Row row : table(tableName)) {
			if (row.getPrimaryKeyColumnsList().equals(key)) {
				return select(row, columnsToGet);
			}
		}
		return Row.getDefaultInstance();
	}

	private static Row select(Row row, List<String> columnsToGet) {
		if (columnsToGet.isEmpty()) {
			return row;
		}
		Row.Builder selected = Row.newBuilder();
		for (Column column : row.getPrimaryKeyColumnsList()) {
			if (columnsToGet.contains(column.getName())) {
				selected.addPrimaryKeyColumns(column);
			}
		}
		for (Column column : row.getAttributeColumnsList()) {
			if (columnsToGet.contains(column.getName())) {
				selected.addAttributeColumns(column);
			}
		}
		return selected.build();
	}

	/** The columns given in the table's key order; OTSParameterInvalid unless they name exactly its key columns. */
	private static List<Column> key(String tableName, List<Column> given) {
		table(tableName);
		List<ColumnSchema> schema = keys.get(tableName);
		if (given.size() != schema.size()) {
			throw new OtsError(400, "OTSParameterInvalid", "Validate PK size fail. Input: " + given.size() + ", Meta: " + schema.size() + ".");
		}
		Map<String, Column> named = new HashMap<>();
		given.forEach(column -> named.put(column.getName(), column));
		List<Column> key = new ArrayList<>();
		for (ColumnSchema column : schema) {
			if (!named.containsKey(column.getName())) {
				throw new OtsError(400, "OTSParameterInvalid", "Validate PK name fail. Meta: " + column.getName() + ".");
			}
			key.add(named.get(column.getName()));
		}
		return key;
	}

	private static int compareKeys(List<Column> one, List<Column> other) {
		for (int i = 0; i < Math.min(one.size(), other.size()); i++) {
			int compared = compare(one.get(i).getValue(), other.get(i).getValue());
			if (compared != 0) {
				return compared;
			}
		}
		return one.size() - other.size();
	}

	/** INF_MIN is below and INF_MAX above every value. */
	private static int compare(ColumnValue one, ColumnValue other) {
		if (one.getType() != other.getType()) {
			return Integer.compare(rank(one.getType()), rank(other.getType()));
		}
		switch (one.getType()) {
		case INTEGER:
			return Long.compare(one.getVInt(), other.getVInt());
		case STRING:
			return one.getVString().compareTo(other.getVString());
		case BINARY:
			return Arrays.compareUnsigned(one.getVBinary().toByteArray(), other.getVBinary().toByteArray());
		default:
			return 0;
		}
	}

	private static int rank(ColumnType type) {
		return type == ColumnType.INF_MIN ? -1 : type == ColumnType.INF_MAX ? Integer.MAX_VALUE : type.getNumber();
	}

	/** Capacity units: one per 4 KB begun. */
	private static int units(Message message) {
		return Math.max(1, (message.getSerializedSize() + 4095) / 4096);
	}

	private static ConsumedCapacity consumed(int read, int write) {
		return ConsumedCapacity.newBuilder().setCapacityUnit(CapacityUnit.newBuilder().setRead(read).setWrite(write)).build();
	}

	private static String sign(String text) {
		try {
			Mac mac = Mac.getInstance("HmacSHA1");
			mac.init(new SecretKeySpec(accessSecret.getBytes(UTF_8), "HmacSHA1"));
			return Base64.getEncoder().encodeToString(mac.doFinal(text.getBytes(UTF_8)));
		} catch (GeneralSecurityException e) {
			throw new IllegalStateException(e);
		}
	}

	private static byte[] digest(byte[] body) {
		try {
			return MessageDigest.getInstance("MD5").digest(body);
		} catch (GeneralSecurityException e) {
			throw new IllegalStateException(e);
		}
	}

	private static class OtsError extends RuntimeException {
		final int status;
		final OtsProtocol2.Error error;

		OtsError(int status, String code, String message) {
			super(message);
			this.status = status;
			this.error = OtsProtocol2.Error.newBuilder().setCode(code).setMessage(message).build();
		}
	}
}
