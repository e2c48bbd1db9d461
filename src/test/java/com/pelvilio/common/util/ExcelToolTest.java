/*
 * Builds workbooks with ExcelTool's four builders, writes each one to bytes, reads it back with
 * POI and compares a text rendering: the sheet name, its merged ranges, then one line per row with
 * the cell strings followed by "|". The cases cover the heading text, null or empty data giving a
 * no-data heading, one sheet per list, and subtitle rows.
 */
package com.pelvilio.common.util;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Cell;
import org.junit.Test;

public class ExcelToolTest {

	/**
	 * The two arrays run in parallel: column i is headed TITLE[i] and filled from each map's
	 * KEY[i] entry.
	 */
	private static final String[] TITLE = { "商品", "数量" };
	private static final String[] KEY = { "name", "qty" };
	/**
	 * A fixed date makes the createExcel2 and createExcel3 headings predictable.
	 */
	private static final Date DATE = java.sql.Date.valueOf("2016-05-20");

	private static List<Map> values() {
		// Raw maps match the builders' parameter type; the second map has no "qty", so its
		// quantity cell comes out empty.
		Map cabbage = new HashMap();
		cabbage.put("name", "白菜");
		cabbage.put("qty", 3);
		Map potato = new HashMap();
		potato.put("name", "土豆");
		return Arrays.asList(cabbage, potato);
	}

	/** The sheet read back from the written bytes: its name, merged ranges, then each row's cells. */
	private static String text(HSSFWorkbook wb, int index) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		wb.write(out);
		// Reading back from the written bytes checks the saved file rather than the in-memory
		// workbook.
		HSSFSheet sheet = new HSSFWorkbook(new ByteArrayInputStream(out.toByteArray())).getSheetAt(index);
		StringBuilder text = new StringBuilder(sheet.getSheetName());
		for (int i = 0; i < sheet.getNumMergedRegions(); i++) {
			text.append(' ').append(sheet.getMergedRegion(i).formatAsString());
		}
		for (int r = 0; r <= sheet.getLastRowNum(); r++) {
			text.append('\n');
			// getStringCellValue fails on numeric cells in POI, so passing shows the builders
			// write values such as 3 as text; a row missing below getLastRowNum would make getRow
			// return null here.
			for (Cell cell : sheet.getRow(r)) {
				text.append(cell.getStringCellValue()).append('|');
			}
		}
		return text.toString();
	}

	@Test
	public void createExcelHeadsWithYesterday() throws IOException {
		// createExcel takes no date and heads its sheet with the day before today, so the expected
		// text is computed the same way.
		String yesterday = LocalDate.now().minusDays(1).toString();
		// The heading is merged across both columns, then come the title row and one row per map.
		assertEquals("Sheet0 A1:B1\n订单统计—" + yesterday + "|\n商品|数量|\n白菜|3|\n土豆||",
				text(ExcelTool.createExcel(TITLE, KEY, values()), 0));
		// Null data leaves only the no-data heading and the title row.
		assertEquals("Sheet0 A1:B1\n" + yesterday + "没有订单数据|\n商品|数量|",
				text(ExcelTool.createExcel(TITLE, KEY, null), 0));
	}

	@Test
	public void createExcel2HeadsWithTheTypeAndDate() throws IOException {
		assertEquals("Sheet0 A1:B1\n配送统计—2016-05-20|\n商品|数量|\n白菜|3|\n土豆||",
				text(ExcelTool.createExcel2(TITLE, KEY, values(), "配送", DATE), 0));
		// An empty list gives the same no-data layout as null.
		assertEquals("Sheet0 A1:B1\n2016-05-20没有配送数据|\n商品|数量|",
				text(ExcelTool.createExcel2(TITLE, KEY, Collections.<Map>emptyList(), "配送", DATE), 0));
	}

	@Test
	public void createMultipleSheetExcelMakesASheetPerList() throws IOException {
		// The first array gives each sheet's heading and the second its name; the empty second
		// list gives a no-data heading without a date.
		HSSFWorkbook wb = ExcelTool.createMultipleSheetExcel(new String[] { "一仓订单", "二仓订单" },
				new String[] { "一仓", "二仓" }, TITLE, KEY, Arrays.asList(values(), Collections.<Map>emptyList()));
		assertEquals("一仓 A1:B1\n一仓订单|\n商品|数量|\n白菜|3|\n土豆||", text(wb, 0));
		assertEquals("二仓 A1:B1\n没有订单数据|\n商品|数量|", text(wb, 1));
		// With null names, keys and data, one default-named sheet is still made, holding the
		// no-data heading and the titles.
		assertEquals("Sheet0 A1:B1\n没有订单数据|\n商品|数量|",
				text(ExcelTool.createMultipleSheetExcel(null, null, TITLE, null, null), 0));
	}

	@Test
	public void createExcel3PutsSubtitlesAboveTheTitles() throws IOException {
		List<String> subtitles = Arrays.asList("仓库：北京一仓", "线路：A");
		// Each subtitle gets its own row merged across both columns, between the heading and the
		// titles, so there are three merged ranges.
		assertEquals("Sheet0 A1:B1 A2:B2 A3:B3\n配送统计—2016-05-20|\n仓库：北京一仓||\n线路：A||\n商品|数量|\n白菜|3|\n土豆||",
				text(ExcelTool.createExcel3(TITLE, KEY, values(), "配送", DATE, subtitles), 0));
		assertEquals("Sheet0 A1:B1 A2:B2 A3:B3\n2016-05-20没有配送数据|\n仓库：北京一仓||\n线路：A||\n商品|数量|",
				text(ExcelTool.createExcel3(TITLE, KEY, null, "配送", DATE, subtitles), 0));
	}
}
