/*
 * Holds one shared client for a table storage service, turns flat maps of call statistics into its
 * row requests, and turns rows back into maps. connectOts must run first: it fills the static
 * client from configuration, and every other public method calls through that field. Writes are
 * built by convertToRowPutChange, and reads are built by the range, single-row or batch-get
 * criteria builders. Every read ends in convertRowToList, which maps stored rows back to keyed
 * maps. The table named "hessian_interface" keys rows without method_id and stores interface-name
 * columns; any other table adds method_id to the key and stores method-name columns.
 */
package com.pelvilio.common.util;

import com.alibaba.fastjson.JSON;
import com.aliyun.openservices.ots.ClientException;
import com.aliyun.openservices.ots.ServiceException;
import com.aliyun.openservices.ots.OTSClient;
import com.aliyun.openservices.ots.OTSException;
import com.aliyun.openservices.ots.model.BatchGetRowRequest;
import com.aliyun.openservices.ots.model.BatchGetRowResult;
import com.aliyun.openservices.ots.model.BatchWriteRowRequest;
import com.aliyun.openservices.ots.model.BatchWriteRowResult;
import com.aliyun.openservices.ots.model.CapacityUnit;
import com.aliyun.openservices.ots.model.ColumnValue;
import com.aliyun.openservices.ots.model.Condition;
import com.aliyun.openservices.ots.model.CreateTableRequest;
import com.aliyun.openservices.ots.model.DeleteTableRequest;
import com.aliyun.openservices.ots.model.GetRangeRequest;
import com.aliyun.openservices.ots.model.GetRangeResult;
import com.aliyun.openservices.ots.model.GetRowRequest;
import com.aliyun.openservices.ots.model.GetRowResult;
import com.aliyun.openservices.ots.model.MultiRowQueryCriteria;
import com.aliyun.openservices.ots.model.PrimaryKeyType;
import com.aliyun.openservices.ots.model.PrimaryKeyValue;
import com.aliyun.openservices.ots.model.PutRowRequest;
import com.aliyun.openservices.ots.model.PutRowResult;
import com.aliyun.openservices.ots.model.RangeRowQueryCriteria;
import com.aliyun.openservices.ots.model.Row;
import com.aliyun.openservices.ots.model.RowExistenceExpectation;
import com.aliyun.openservices.ots.model.RowPrimaryKey;
import com.aliyun.openservices.ots.model.RowPutChange;
import com.aliyun.openservices.ots.model.SingleRowQueryCriteria;
import com.aliyun.openservices.ots.model.TableMeta;
import com.pelvilio.common.constants.MeicaiConstants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * 阿里云表格存储连接工具类
 */
public class OTSDBUtils {

	/**
	 * Shared by every method; most calls log their input map serialized with fastjson before or
	 * after the request.
	 */
	private static Logger logger = Logger.getLogger(OTSDBUtils.class);


	/*
	 * OTS客户端对象
	 */
	public static OTSClient client = null;
	
	/**
	 * 查询时所需要返回的数据列名称
	 */
	private static String[] columnArr = new String[] {"application_id","interface_id","interface_name","interface_cn_name","method_name","method_cn_name","total_request",
		   	                                                                                  "total_success","total_failed","create_time"};
	
	/**
	 * 连接阿里云表格存储服务
	 */
	public static void connectOts() {
		// Failures are logged and not rethrown, so after an error client stays null and later
		// calls through it throw NullPointerException.
		try {
		  // 单例模式
		   if (client == null) {
            // The four connection settings are read from the shared property configurer, and only
            // on the first call that finds client null; later calls reuse the same client whatever
            // the properties hold then.
            String endPoint = MeicaiConstants.propertyConfigurer.getProperty("aliyun_ots_endPoint");
            String instanceName = MeicaiConstants.propertyConfigurer.getProperty("aliyun_ots_instanceName");
            String accessId = MeicaiConstants.propertyConfigurer.getProperty("aliyun_ots_accessId");
            String accessSecret = MeicaiConstants.propertyConfigurer.getProperty("aliyun_ots_accessSecret");
            client = new OTSClient(endPoint, accessId, accessSecret, instanceName);
		   }
		} catch (ServiceException e) {
		   e.printStackTrace();
		   logger.info("[connectOts]------------[操作失败，详情：" + e.getMessage() + "]");
		   // Quota exhaustion gets one extra log line; other service error codes only log the
		   // message and request ID.
		   if ("OTSQuotaExhausted".equals(e.getErrorCode())) {
		       logger.info("[connectOts]------------[操作失败，详情：超出存储配额]");
		   }
		   System.err.println("Request ID:" + e.getRequestId());
		   logger.info("[connectOts]------------[Request ID:" + e.getRequestId() + "]");
		} catch (ClientException e) {
		   e.printStackTrace();
		   logger.info("[connectOts]------------[请求失败(网络不好)，详情：:" + e.getMessage() + "]");
		} catch (Exception e) {
		   e.printStackTrace();
		}
	}
	
	/**
	 * 创建表
	 * @throws ClientException 
	 * @throws ServiceException 
	 */
	public static void createTable(Map<String, String> map) throws ServiceException, ClientException {
		// 获取数据表所需参数
		String tableName = map.get("tableName");             // 表名称
		// The table is given a single INTEGER primary key column under this name; no other key
		// columns are declared.
		String columnIdName = map.get("tableIdName");        // ID列名称
		// Both capacity values are parsed with Integer.valueOf, so a missing or non-numeric entry
		// throws NumberFormatException before any request is sent.
		String readUnit = map.get("tableReadUnit");          // 每秒预留读取能力
		String writeUnit = map.get("tableWriteUnit");        // 每秒预留写入能力
		// 创建TableMeta
	    TableMeta tableMeta = new TableMeta(tableName);
	    // 添加PrimaryKey Column
	    tableMeta.addPrimaryKeyColumn(columnIdName, PrimaryKeyType.INTEGER);

	    // 设置Table的预留读写能力
	    CapacityUnit capacityUnit = new CapacityUnit(Integer.valueOf(readUnit), Integer.valueOf(writeUnit));

	    // 创建请求
	    CreateTableRequest request = new CreateTableRequest();
	    request.setTableMeta(tableMeta);
	    request.setReservedThroughput(capacityUnit);

	    // 执行创建Table请求
	    client.createTable(request);
	    // Runs only after createTable returns; a service or client failure propagates to the
	    // caller without this line.
	    logger.info("[OTS]----------[createTable]----------[" + JSON.toJSONString(map) + "]");
	}
	
	/**
	 * 删除表
	 * @param map
	 * @throws ServiceException
	 * @throws ClientException
	 */
	public static void deleteTable(Map<String, String> map) throws ServiceException ,ClientException {
		// 获取参数
		String tableName = map.get("tableName"); 
		// 创建删除表操作
	    DeleteTableRequest request = new DeleteTableRequest();
	    // Only tableName is read from the map, but the whole map is logged once the delete has
	    // returned.
	    request.setTableName(tableName);
	    // 执行删除表操作
	    client.deleteTable(request);
	    logger.info("[OTS]----------[deleteTable]----------[" + JSON.toJSONString(map) + "]");
	}
	
	/**
	 * 将传进来的数据写入表格存储中（插入）
	 * @param map
	 * @throws OTSException
	 * @throws ClientException 
	 */
	public static void putRow(Map<String, Object> map) throws OTSException, ClientException {
		// The map is logged before conversion, so this record remains even if a cast in
		// convertToRowPutChange throws.
		logger.info("[OTS]----------[putRow]----------[" + JSON.toJSONString(map) + "]");
		// 保存
		RowPutChange rowChange = convertToRowPutChange(map);
		// 插入到表格存储中
		PutRowRequest request = new PutRowRequest();
		request.setRowChange(rowChange);

		// 注意：表格存储与NoSQL数据库一样，插入一行数据也是幂等操作。目前暂不需处理此错误。
		PutRowResult result = client.putRow(request);

		// Consumed write capacity is read from the result only for logging; nothing is returned to
		// the caller.
		int consumedWriteCU = result.getConsumedCapacity().getCapacityUnit().getWriteCapacityUnit();
		logger.info("[OTS]----------[putRow]----------[成功插入数据, 消耗的写CU为：" + consumedWriteCU + "]");
	}
	
	/**
	 * 将传进来的数据写入表格存储中（批量插入）
	 * @param mapList
	 * @throws OTSException
	 * @throws ClientException
	 */
	public static void batchWriteRow(List<Map<String, Object>> mapList) throws OTSException, ClientException {
		// Every map is converted up front, and each names its own table, so one batch can span
		// several tables; that is why statuses come back grouped per table below.
		logger.info("[OTS]----------[batchWriteRow]----------[" + JSON.toJSONString(mapList) + "]");
		// 创建BatchWriteRowRequest
		BatchWriteRowRequest request = new BatchWriteRowRequest();
		for (Map<String, Object> map : mapList) {
			RowPutChange rowPutChange = convertToRowPutChange(map);
			request.addRowPutChange(rowPutChange);
		}

		// 保存
		BatchWriteRowResult result = client.batchWriteRow(request);

		// succeedCount adds up over the first attempt and every retry, so the final log reports
		// all rows written, not only those of the last round.
		int succeedCount = 0;
		// With failures in every round, trialTimes goes from 0 to 6 across six retries; on the
		// seventh failing result the check sees 6 > 5 and stops, and the method returns normally
		// with those rows unwritten.
		int trialTimes = 0;
		while (true) {
			Map<String, List<BatchWriteRowResult.RowStatus>> status = result.getPutRowStatus();
			// 构造BatchWriteRowRequest以重试
			BatchWriteRowRequest failedOperations = new BatchWriteRowRequest();
			// Each table's statuses are in the order its rows were added to the current request,
			// and index i is used to look the failed change back up in that request.
			for (Map.Entry<String, List<BatchWriteRowResult.RowStatus>> entry : status.entrySet()) {
				String tableName = entry.getKey();
				List<BatchWriteRowResult.RowStatus> rowsStatus = entry.getValue();
				// 循环遍历提交的单行数据的结果，并记录成功的行数
				// 以及把失败的整行都重新放置于新创建的BatchWriteRowRequest中以供重试
				for (int i = 0; i < rowsStatus.size(); ++i) {
					BatchWriteRowResult.RowStatus rowStatus = rowsStatus.get(i);
					if (rowStatus.isSucceed() == false) {
						// 将失败的行加入重试请求
						RowPutChange rowPutChangeFailed = request.getRowPutChange(tableName, i);
						failedOperations.addRowPutChange(rowPutChangeFailed);
						logger.info("[OTS]----------[batchWriteRow|failed]----------[失败行内容：" + JSON.toJSONString(rowPutChangeFailed, FastJsonUtils.features) + "]");
					} else {
						succeedCount++;
						int consumedWriteCU = rowStatus.getConsumedCapacity().getCapacityUnit().getWriteCapacityUnit();
						logger.info("[OTS]----------[batchWriteRow|success]----------[本次操作消耗的写CapacityUnit为：" + consumedWriteCU + "]");
					}
				}
			}

			// Empty means no row failed in this round, which ends the loop.
			if (failedOperations.isEmpty() == false) {
				// 存在因为写qps、写带宽或者存储容量等原因导致的错误。
				// 在出现失败时，等待一段时间再重试
				if (trialTimes++ > 5) {
					// 以下简单地处理为放弃整个重试。
					break;
				}
				try {
					logger.info("[OTS]----------[batchWriteRow]----------[重试第" + (trialTimes + 1) + "次]");
					// There is a fixed half-second pause before each retry. An interrupt ends the
					// wait early and stays set for the caller.
					Thread.sleep(500);
				} catch (InterruptedException e) {
				    e.printStackTrace();
				    Thread.currentThread().interrupt();
				}

				// 将重试所需的数据指向新生成的BatchWriteRowRequest
				request = failedOperations;
				// request must be replaced by failedOperations before this call, because the next
				// round's indexes are positions in this retry request; looking them up in the
				// earlier batch would pick the wrong rows.
				result = client.batchWriteRow(request);
			} else {
				break;
			}
		}
		// Logged whether or not all rows were written; rows given up on appear only in the
		// failed-row log lines.
		logger.info("[OTS]----------[batchWriteRow]----------[" + String.format("成功插入%d行数据。", Integer.valueOf(succeedCount)) + "]");
	}
	
	/**
	 * 将map的值加入到PUTRowChange对象中
	 * @param map
	 * @return
	 */
	public static RowPutChange convertToRowPutChange(Map<String, Object> map) {
		// 获取表名
		String tableName = (String) map.get("tableName");
		// 创建写入一行数据的对象
		RowPutChange rowChange = new RowPutChange(tableName);
	
		// 封装值, 主键列
		Long application_id = (Long) map.get("application_id");
		// Each cast assumes the value is a Long, so an Integer in the map throws
		// ClassCastException; the map must also hold tableName, since equals is called on it
		// below.
		Long interface_id = (Long) map.get("interface_id");
		Long create_time = (Long) map.get("create_time");
		// 设置主键列值
		RowPrimaryKey primaryKeys = new RowPrimaryKey();
		// Key columns are added as application_id, interface_id, create_time, and method_id is
		// appended below only for tables other than the hessian one.
		primaryKeys.addPrimaryKeyColumn("application_id", PrimaryKeyValue.fromLong(application_id));
		primaryKeys.addPrimaryKeyColumn("interface_id", PrimaryKeyValue.fromLong(interface_id));
		primaryKeys.addPrimaryKeyColumn("create_time", PrimaryKeyValue.fromLong(create_time));
		
		// 判断是否是hessian接口的表
		if(tableName.equals("hessian_interface")) {
			// 添加非主键列
			String interface_name = (String) map.get("interface_name");        // 主要对应方法名信息
			String interface_cn_name = (String) map.get("interface_cn_name");  // 主要对应方法的描述信息
			// 添加属性列值
			rowChange.addAttributeColumn("interface_name", ColumnValue.fromString(interface_name));
			rowChange.addAttributeColumn("interface_cn_name", ColumnValue.fromString(interface_cn_name));
		} else {
			// 设置方法列值
			Long method_id = (Long) map.get("method_id");
			// This fourth key column means rows of these tables are kept per method as well as per
			// interface and time.
			primaryKeys.addPrimaryKeyColumn("method_id", PrimaryKeyValue.fromLong(method_id));
			
			String method_name = (String) map.get("method_name");              // 主要对应方法名信息
			String method_cn_name = (String) map.get("method_cn_name");        // 主要对应方法的描述信息
			// 添加属性列值
			rowChange.addAttributeColumn("method_name", ColumnValue.fromString(method_name));
			rowChange.addAttributeColumn("method_cn_name", ColumnValue.fromString(method_cn_name));
		}
		
		// 封装主键值
		rowChange.setPrimaryKey(primaryKeys);
		// 添加共同的值
		Long total_request = (Long) map.get("total_request");
		// The three counters are written for both table types, after the type-specific name
		// columns.
		Long total_success = (Long) map.get("total_success");
		Long total_failed = (Long) map.get("total_failed");
		// 添加值
		rowChange.addAttributeColumn("total_request", ColumnValue.fromLong(total_request));
		rowChange.addAttributeColumn("total_success", ColumnValue.fromLong(total_success));
		rowChange.addAttributeColumn("total_failed", ColumnValue.fromLong(total_failed));
		
		// 表格里已经存在相同主键的行时， 忽略检查，覆盖写入。
		rowChange.setCondition(new Condition(RowExistenceExpectation.IGNORE));
	
		// The change is not sent here; putRow sends it alone and batchWriteRow gathers several
		// into one request.
		return rowChange;
	}
	
	/**
	 * 根据条件查询表格中的数据
	 * @return
	 * @throws OTSException 
	 * @throws ClientException 
	 */
	public static List<Map<String, Object>>  getRange(Map<String, Object> map) throws OTSException,ClientException {
		logger.info("[OTS]----------[getRange]----------[" + JSON.toJSONString(map) + "]");
		// 获得表名
		String tableName = (String) map.get("tableName");
		
		// 获得rangeRowQueryCriteria并设置
		RangeRowQueryCriteria rangeRowQueryCriteria = convertToRangeRowQueryCriteria(map);
	
		// 创建GetRangeRequest
		GetRangeRequest request = new GetRangeRequest();
		request.setRangeRowQueryCriteria(rangeRowQueryCriteria);
	
		// Only this one response is read; its next start key is not followed, so the rows returned
		// are at most one response's worth, further capped by OTS_QUERY_LIMIT.
		GetRangeResult result = client.getRange(request);
		// 获得每一条内容
		List<Row> rows = result.getRows();
		
		List<Map<String, Object>> resMap = convertRowToList(rows, tableName);
		
		if (resMap == null) {
			resMap = null;
		} else { 
			int consumedReadCU = result.getConsumedCapacity().getCapacityUnit().getReadCapacityUnit();
			logger.info("[OTS]----------[getRange]----------[本次读操作消耗的读CapacityUnit为：" + consumedReadCU + "]");
		}
		// The list is empty when no stored row falls within the range.
		return resMap;
	}
	
	/**
	 * 将rangeMap封装到RangeRowQueryCriteria类中
	 * @param map
	 * @return
	 */
	public static RangeRowQueryCriteria convertToRangeRowQueryCriteria(Map<String, Object> map) {
		// 获取表名
		String tableName = (String) map.get("tableName");
		// 创建查询对象
		RangeRowQueryCriteria rangeRowQueryCriteria = new RangeRowQueryCriteria(tableName);
	
		// 创建Key的范围(查询key的范围是一个左闭右开的区间)
		RowPrimaryKey inclusiveStartKey = new RowPrimaryKey();
		RowPrimaryKey exclusiveEndKey = new RowPrimaryKey();
		
		// Any id that is absent falls back to INF_MIN and INF_MAX bounds below, so a map holding
		// only tableName scans the whole table.
		Long application_id = (Long) map.get("application_id");
		Long interface_id = (Long) map.get("interface_id");
		Long startTime = (Long) map.get("startTime");
		Long endTime = (Long) map.get("endTime");
		
		// 添加时间范围
		if (startTime != null && endTime != null) {
			// The range is start-inclusive and end-exclusive. For example, startTime 1000 and
			// endTime 2000 cover create_time 1000 through 1999 of the application and interface
			// given: the service orders the key as the table does (application_id, interface_id,
			// create_time, method_id), not as added here. If only one of the two is given, the
			// whole time range is used instead.
			inclusiveStartKey.addPrimaryKeyColumn("create_time", PrimaryKeyValue.fromLong(startTime));
			exclusiveEndKey.addPrimaryKeyColumn("create_time", PrimaryKeyValue.fromLong(endTime));
		} else {
			inclusiveStartKey.addPrimaryKeyColumn("create_time", PrimaryKeyValue.INF_MIN);
			exclusiveEndKey.addPrimaryKeyColumn("create_time", PrimaryKeyValue.INF_MAX);
		}
		
		// 添加应用指定查询的ID
		if (application_id != null) {
			inclusiveStartKey.addPrimaryKeyColumn("application_id", PrimaryKeyValue.fromLong(application_id));
			exclusiveEndKey.addPrimaryKeyColumn("application_id", PrimaryKeyValue.fromLong(application_id));
		} else {
			// With no application_id, the range spans every application through INF_MIN to INF_MAX.
			inclusiveStartKey.addPrimaryKeyColumn("application_id", PrimaryKeyValue.INF_MIN);
			exclusiveEndKey.addPrimaryKeyColumn("application_id", PrimaryKeyValue.INF_MAX);
		}
		// 添加服务管理指定查询的ID
		if (interface_id != null) {
			// A given id appears with the same value in both bounds, pinning that column; an
			// absent one opens to INF_MIN and INF_MAX.
			inclusiveStartKey.addPrimaryKeyColumn("interface_id", PrimaryKeyValue.fromLong(interface_id));
			exclusiveEndKey.addPrimaryKeyColumn("interface_id", PrimaryKeyValue.fromLong(interface_id));
		} else {
			inclusiveStartKey.addPrimaryKeyColumn("interface_id", PrimaryKeyValue.INF_MIN);
			exclusiveEndKey.addPrimaryKeyColumn("interface_id", PrimaryKeyValue.INF_MAX);
		}
		
		// 添加方法id的主键指定
		if(!tableName.equals("hessian_interface")) {
			// method_id is read only here, since the hessian table has no such key column.
			Long method_id = (Long) map.get("method_id");
			if(method_id != null) {
				inclusiveStartKey.addPrimaryKeyColumn("method_id", PrimaryKeyValue.fromLong(method_id));
				exclusiveEndKey.addPrimaryKeyColumn("method_id", PrimaryKeyValue.fromLong(method_id));
			} else {
				inclusiveStartKey.addPrimaryKeyColumn("method_id", PrimaryKeyValue.INF_MIN);
				exclusiveEndKey.addPrimaryKeyColumn("method_id", PrimaryKeyValue.INF_MAX);
			}
		}
		
		// 设置查询Limit
		Integer OTS_QUERY_LIMIT = (Integer) map.get("OTS_QUERY_LIMIT");
	
		// 设置查询的开始范围
		rangeRowQueryCriteria.setInclusiveStartPrimaryKey(inclusiveStartKey);
		// 设置查询的结束范围
		rangeRowQueryCriteria.setExclusiveEndPrimaryKey(exclusiveEndKey);
		// 设置查询的限制条数
		rangeRowQueryCriteria.setLimit(OTS_QUERY_LIMIT);
	
		// No column list is set, so the range query returns every column of each row.
		return rangeRowQueryCriteria;
	}
	
	/**
	 * 获取单行对应的信息
	 * @param map
	 * @return
	 * @throws ServiceException
	 * @throws ClientException 
	 */
	public static Map<String, Object> getRow(Map<String, Object> map) throws ServiceException, ClientException {
		logger.info("[OTS]----------[getRow]----------[" + JSON.toJSONString(map) + "]");
		
		// 获得表名
		String tableName = (String) map.get("tableName");
		// 创建满足读取条件的对象
		SingleRowQueryCriteria rowQueryCriteria =  new SingleRowQueryCriteria(tableName);
		
		// 设置主键列值
		Long application_id = (Long) map.get("application_id");
		// The same Long casts apply as in convertToRowPutChange; a value of another type throws
		// ClassCastException.
		Long interface_id = (Long) map.get("interface_id");
		Long create_time = (Long) map.get("create_time");
		Long method_id = (Long) map.get("method_id");
		// 设置主键列值
		RowPrimaryKey primaryKeys = new RowPrimaryKey();
		
		// Only the key columns present in the map are added, so a map missing some ids sends a
		// partial key and leaves it to the service to accept or reject it.
		if(application_id != null) {
			primaryKeys.addPrimaryKeyColumn("application_id", PrimaryKeyValue.fromLong(application_id));
		}
		
		if(interface_id != null) {
			primaryKeys.addPrimaryKeyColumn("interface_id", PrimaryKeyValue.fromLong(interface_id));
		}
		
		if(create_time != null) {
			primaryKeys.addPrimaryKeyColumn("create_time", PrimaryKeyValue.fromLong(create_time));
		}
		
		// 非hessian接口的表还有方法id主键
		if(!tableName.equals("hessian_interface") && method_id != null) {
			primaryKeys.addPrimaryKeyColumn("method_id", PrimaryKeyValue.fromLong(method_id));
		}
		
		rowQueryCriteria.setPrimaryKey(primaryKeys);
		// 指定需要返回的列
		rowQueryCriteria.addColumnsToGet(columnArr);
		// 创建请求对象
		GetRowRequest request = new GetRowRequest();
		request.setRowQueryCriteria(rowQueryCriteria);
	
		GetRowResult result = client.getRow(request);
		// 获取返回的行的数据
		Row row = result.getRow();
		// The single row is wrapped in a list so that convertRowToList, shared with the range and
		// batch reads, can convert it and drop it when it has no columns.
		List<Row> rows = new ArrayList<Row>();
		rows.add(row);
		// Read before conversion, but logged below only when a row was found.
		int consumedReadCU = result.getConsumedCapacity().getCapacityUnit().getReadCapacityUnit();
		// 创建遍历获得的每一条内容
		List<Map<String, Object>> resMap = convertRowToList(rows, tableName);
		Map<String, Object> rowMap;
		// resMap is empty when the key matched no stored row, and in that case null is returned
		// instead of a map.
		if (resMap.isEmpty()) {
			rowMap = null;
		} else { 
			// Read capacity is logged only when a row came back.
			logger.info("[OTS]----------[getRange]----------[本次读操作消耗的读CapacityUnit为：" + consumedReadCU + "]");
			rowMap = resMap.get(0);
		}
		return rowMap;
	}
	
	/**
     * 将返回的行内容转换为List<Map<String, Object>>进行返回
     * @param rows
     * @return
     */
	@SuppressWarnings("boxing")
	private static List<Map<String, Object>> convertRowToList(List<Row> rows, String tableName){
		// Rows are converted in input order into one map per non-empty row, holding the key ids,
		// create_time, the table's two name columns and the three counters.
		List<Map<String, Object>> resMap = new ArrayList<Map<String, Object>>();
    	for (Row row :rows) {
			Map<String, ColumnValue> rowValue = row.getColumns();
			// A key with no stored row comes back as a row without columns, and is left out.
			if (rowValue.isEmpty()) {
				continue;
			}
			Map<String, Object> valueMap = new HashMap<String, Object>();
			
			ColumnValue application_id = rowValue.get("application_id");
			ColumnValue interface_id = rowValue.get("interface_id");
			ColumnValue create_time = rowValue.get("create_time");
			ColumnValue total = rowValue.get("total_request");
			ColumnValue success = rowValue.get("total_success");
			ColumnValue failed = rowValue.get("total_failed");
			
			// Every other row must carry each column read here. A missing column makes get return
			// null, and the asLong or asString call then throws NullPointerException.
			valueMap.put("application_id", application_id.asLong());
			valueMap.put("interface_id", interface_id.asLong());
			valueMap.put("create_time", create_time.asLong());
			
			// 若是hessian接口的表则取接口属性列，否则取方法属性列
			if(tableName.equals("hessian_interface")) {
				ColumnValue interface_name = rowValue.get("interface_name");
				ColumnValue interface_cn_name = rowValue.get("interface_cn_name");
				
				valueMap.put("interface_name", interface_name.asString());
				valueMap.put("interface_cn_name", interface_cn_name.asString());
			} else {
				ColumnValue method_name = rowValue.get("method_name");
				ColumnValue method_cn_name = rowValue.get("method_cn_name");
				
				valueMap.put("method_name", method_name.asString());
				valueMap.put("method_cn_name", method_cn_name.asString());
			}
			// The long values are boxed into the map, which the boxing suppression on this method
			// covers.
			valueMap.put("total_request", total.asLong());
			valueMap.put("total_success", success.asLong());
			valueMap.put("total_failed", failed.asLong());
			resMap.add(valueMap);
		}
    	// Never null; empty when no input row carried columns.
    	return resMap;
	}
	
	/**
	 * 将map的值加入到MultiRowQueryCriteria对象中
	 * @param map
	 * @return
	 */
	public static MultiRowQueryCriteria convertToBatchGateMultiRowQueryCriteria(Map<String,Object> map) {
		// tableName must be present, because equals is called on it below.
		String tableName = (String) map.get("tableName");
		
		Long application_id = (Long) map.get("application_id");
		Long interface_id = (Long) map.get("interface_id");
		Long create_time = (Long) map.get("create_time");
		Long method_id = (Long) map.get("method_id");

		MultiRowQueryCriteria tableRows = new MultiRowQueryCriteria(tableName);
		// Only one key is built, so the criterion holds a single row however many keys the caller
		// has in mind.
		RowPrimaryKey primaryKeys = new RowPrimaryKey();
		
		if(application_id != null) {
			primaryKeys.addPrimaryKeyColumn("application_id", PrimaryKeyValue.fromLong(application_id));
		}
		
		if(interface_id != null) {
			primaryKeys.addPrimaryKeyColumn("interface_id", PrimaryKeyValue.fromLong(interface_id));
		}
		
		if(create_time != null) {
			primaryKeys.addPrimaryKeyColumn("create_time", PrimaryKeyValue.fromLong(create_time));
		}
		
		if(!tableName.equals("hessian_interface") && method_id != null) {
			primaryKeys.addPrimaryKeyColumn("method_id", PrimaryKeyValue.fromLong(method_id));
		}
		// Exactly one key is added per call, built from whichever of its columns are present.
		tableRows.addRow(primaryKeys);
		// columnArr restricts the returned columns to that fixed list; any other stored column is
		// not fetched.
		tableRows.addColumnsToGet(columnArr);
		return tableRows;
	}
	
	/**
	 * 批量读取map中主键对应的行内容
	 * @param map
	 * @return
	 */
	public static List<Map<String, Object>> batchGetRow(Map<String,Object> map) {
		// The map describes one row key, so each call reads at most one row even though it goes
		// through the batch API.
		logger.info("[OTS]----------[batchGetRow]----------[" + JSON.toJSONString(map) + "]");
		// 获得表名
		String tableName = (String) map.get("tableName");
	
		// 创建批量读取数据请求对象
		BatchGetRowRequest request = new BatchGetRowRequest();
		// 创建Multi读取对象
		MultiRowQueryCriteria tableRows = convertToBatchGateMultiRowQueryCriteria(map);
		
		// 添加Multi读取对象
		request.addMultiRowQueryCriteria(tableRows);
	
		// 执行查询
		BatchGetRowResult result = client.batchGetRow(request);
	
		// Rows that succeed in any round gather here; rows still failing after the last retry are
		// dropped without an error.
		List<Row> succeedRows = new ArrayList<Row>();
		// trialTimes is incremented before the check, so at most three retries follow the first
		// request, and the fourth failing result ends the loop.
		int trialTimes = 0;
		// 输出读取到的结果
		while (true) {
			BatchGetRowRequest failedOperations = new BatchGetRowRequest();
			Map<String, List<BatchGetRowResult.RowStatus>> status = result.getTableToRowsStatus();
			for (Map.Entry<String, List<BatchGetRowResult.RowStatus>> entry : status.entrySet()) {
				// tableName is reassigned from the status, so the final conversion uses the last
				// table seen, which with one criterion is the requested table.
				tableName = entry.getKey();
				MultiRowQueryCriteria tableFailedRows = new MultiRowQueryCriteria(tableName);
				List<BatchGetRowResult.RowStatus> rowsStatus = entry.getValue();
				for (int i = 0; i < rowsStatus.size(); ++i) {
					BatchGetRowResult.RowStatus rowStatus = rowsStatus.get(i);
					if (rowStatus.isSucceed() == false) {
						// Index i is the position of the key in the current request, which is why
						// request is switched to failedOperations before each retry.
						tableFailedRows.addRow(request.getPrimaryKey(tableName, i));
					} else {
						succeedRows.add(rowStatus.getRow());
					}
				}
				// A table's criterion joins the retry only if at least one of its keys failed; the
				// column list is set again because this criterion starts with none.
				if (tableFailedRows.getRowKeys().isEmpty() == false) {
					// tableRows中的RowPrimaryKey与request中的保持相同的顺序
					tableFailedRows.addColumnsToGet(columnArr);
					// 将失败的行加入重新读取的对象
					failedOperations.addMultiRowQueryCriteria(tableFailedRows);
				}
			}
			if (failedOperations.isEmpty() == false) {
				++trialTimes;
				if (trialTimes > 3) {
					// 不再重试
					break;
				}
	
				// 很可能读操作超出了预留读CU，重试之前进行等待
				try {
					// There is a 100 ms pause before each read retry. An interrupt shortens it and
					// stays set for the caller.
					Thread.sleep(100);
				} catch (InterruptedException e) {
				   e.printStackTrace();
				   Thread.currentThread().interrupt();
				}
	
				// 重新读
				request = failedOperations;
				result = client.batchGetRow(request);
			} else {
				// 无失败
				break;
			}
		}
	
		// 获取结果
		List<Map<String, Object>> resMap = convertRowToList(succeedRows, tableName);
		
		if (resMap == null) {
			resMap = null;
		}
		// Holds only rows that were read and had columns, and is empty when nothing matched or
		// every attempt failed.
		return resMap;
	}
}
