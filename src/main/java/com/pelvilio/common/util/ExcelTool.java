/*
 * Builds in-memory .xls workbooks with Apache POI HSSF from lists of maps, leaving the writing of
 * the file to the caller. Every sheet uses the same layout: row 0 holds a 16-point centred title
 * merged across all title columns, then comes a header row, then one row per map. For each key, a
 * data cell holds that map value's toString() as text, or an empty string when the value is
 * missing. The methods differ only in the title text, the number of sheets, and whether extra
 * subtitle rows come before the header.
 */
package com.pelvilio.common.util;

import java.io.IOException;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFCellStyle;
import org.apache.poi.hssf.usermodel.HSSFFont;
import org.apache.poi.hssf.usermodel.HSSFRichTextString;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.hssf.util.Region;

public class ExcelTool {
	public static HSSFWorkbook createExcel(String[] title, String[] key, List<Map> values) throws IOException {
		HSSFWorkbook wb = new HSSFWorkbook();
		HSSFSheet sheet = wb.createSheet();
		HSSFCellStyle cellStyle3 = wb.createCellStyle();// 表头样式
		cellStyle3.setAlignment(HSSFCellStyle.ALIGN_CENTER);
		HSSFFont font = wb.createFont(); // 定义字体样式
		font.setFontName("黑体"); // 字体样式
		font.setFontHeightInPoints((short) 16); // 字体大小
		cellStyle3.setFont(font); // 应用格式
		// The merge spans columns 0 to title.length-1, so title must be non-null here, even though
		// the header loop below checks for null.
		sheet.addMergedRegion(new Region(0, (short) 0, 0, (short) (title.length - 1)));
		// The title date is DateUtil.getBeforeDate applied to the current time, formatted as
		// yyyy-MM-dd. The caller cannot choose it, unlike in createExcel2.
		String beforeStr = DateUtil.formatDate(DateUtil.getBeforeDate(new Date()), "yyyy-MM-dd");
		HSSFRow row2 = sheet.createRow(0);
		HSSFCell cell2 = row2.createCell(0);
		cell2.setCellType(HSSFCell.CELL_TYPE_STRING);
		// A non-empty list gives a statistics title. A null or empty list gives a "no data" title,
		// and the sheet then has only the title and header rows.
		if (values != null && values.size() > 0) {
			cell2.setCellValue("订单统计—" + beforeStr);
		} else {
			cell2.setCellValue(beforeStr + "没有订单数据");
		}
		cell2.setCellStyle(cellStyle3);

		HSSFRow row = sheet.createRow(1);
		for (int i = 0; title != null && i < title.length; i++) {
			HSSFCell cell = row.createCell((short) i);
			cell.setCellType(HSSFCell.CELL_TYPE_STRING);
			cell.setCellValue(new HSSFRichTextString(title[i]));
		}
		// Data starts at row 2 because row 0 holds the title and row 1 the header, so map i lands
		// in row i+2.
		for (int i = 0; values != null && i < values.size(); i++) {
			HSSFRow row1 = sheet.createRow((short) (i + 2));
			Map map = values.get(i);
			// The number of data columns comes from key, not title. The two arrays are matched
			// only by position, and key must be non-null whenever values has rows.
			for (int j = 0; j < key.length; j++) {
				HSSFCell cell = row1.createCell((short) j);
				cell.setCellType(HSSFCell.CELL_TYPE_STRING);
				// All cells are written as strings. A value of 12.5 under its key becomes the text
				// "12.5", not a numeric cell.
				if (map.get(key[j]) == null) {
					cell.setCellValue(new HSSFRichTextString(""));
				} else {
					cell.setCellValue(new HSSFRichTextString(map.get(key[j]).toString()));
				}
			}
		}
		return wb;
	}

	public static HSSFWorkbook createExcel2(String[] title, String[] key, List<Map> values, String exptype,
			Date date) throws IOException {
		HSSFWorkbook wb = new HSSFWorkbook();
		HSSFSheet sheet = wb.createSheet();
		HSSFCellStyle cellStyle3 = wb.createCellStyle();// 表头样式
		cellStyle3.setAlignment(HSSFCellStyle.ALIGN_CENTER);
		HSSFFont font = wb.createFont(); // 定义字体样式
		font.setFontName("黑体"); // 字体样式
		font.setFontHeightInPoints((short) 16); // 字体大小
		cellStyle3.setFont(font); // 应用格式
		sheet.addMergedRegion(new Region(0, (short) 0, 0, (short) (title.length - 1)));
		// Unlike createExcel, the title date and the exptype label come from the caller, so one
		// method serves several kinds of export.
		String beforeStr = DateUtil.formatDate(date, "yyyy-MM-dd");
		HSSFRow row2 = sheet.createRow(0);
		HSSFCell cell2 = row2.createCell(0);
		cell2.setCellType(HSSFCell.CELL_TYPE_STRING);
		if (values != null && values.size() > 0) {
			cell2.setCellValue(exptype + "统计—" + beforeStr);
		} else {
			cell2.setCellValue(beforeStr + "没有" + exptype + "数据");
		}
		cell2.setCellStyle(cellStyle3);

		HSSFRow row = sheet.createRow(1);
		for (int i = 0; title != null && i < title.length; i++) {
			HSSFCell cell = row.createCell((short) i);
			cell.setCellType(HSSFCell.CELL_TYPE_STRING);
			cell.setCellValue(new HSSFRichTextString(title[i]));
		}
		for (int i = 0; values != null && i < values.size(); i++) {
			HSSFRow row1 = sheet.createRow((short) (i + 2));
			Map map = values.get(i);
			for (int j = 0; j < key.length; j++) {
				HSSFCell cell = row1.createCell((short) j);
				cell.setCellType(HSSFCell.CELL_TYPE_STRING);
				if (map.get(key[j]) == null) {
					cell.setCellValue(new HSSFRichTextString(""));
				} else {
					cell.setCellValue(new HSSFRichTextString(map.get(key[j]).toString()));
				}
			}
		}
		return wb;
	}

	/**
	 * 每个数据列表生成一个工作表，没有数据时生成一个只含表头的工作表
	 * @param firstTitles 各工作表的标题
	 * @param sheetNames 各工作表的名称
	 * @param title 列标题
	 * @param key 列对应的数据键
	 * @param valuesList 各工作表的数据
	 * @return HSSFWorkbook
	 * @throws IOException
	 */
	public static HSSFWorkbook createMultipleSheetExcel(String[] firstTitles,String[] sheetNames, String[] title, String[] key, List<List<Map>> valuesList)
			throws IOException {
		HSSFWorkbook wb = new HSSFWorkbook();
		// A null or empty valuesList still produces a workbook, built by the else branch, so
		// callers always get at least one sheet.
		if (valuesList != null && !valuesList.isEmpty()) {
			for (int sheetIndex = 0; sheetIndex < valuesList.size(); sheetIndex++) {
				List<Map> values = valuesList.get(sheetIndex);
				// Each sheet reads firstTitles and sheetNames at the same index, so both arrays
				// need at least as many entries as valuesList has lists.
				String firstTitle = firstTitles[sheetIndex];
				String sheetName = sheetNames[sheetIndex];
				HSSFSheet sheet = wb.createSheet(sheetName);
				// A new style and font are created for every sheet, not shared across the
				// workbook.
				HSSFCellStyle cellStyle = wb.createCellStyle();// 表头样式
				cellStyle.setAlignment(HSSFCellStyle.ALIGN_CENTER);
				HSSFFont font = wb.createFont(); // 定义字体样式
				font.setFontName("黑体"); // 字体样式
				font.setFontHeightInPoints((short) 16); // 字体大小
				cellStyle.setFont(font); // 应用格式
				sheet.addMergedRegion(new Region(0, (short) 0, 0, (short) (title.length - 1)));
				HSSFRow firstRow = sheet.createRow(0);
				HSSFCell firstCell = firstRow.createCell(0);
				firstCell.setCellType(HSSFCell.CELL_TYPE_STRING);
				if (values != null && values.size() > 0) {
					firstCell.setCellValue(firstTitle);
				} else {
					// An empty list gets this fixed text, and its entry in firstTitles is not
					// used.
					firstCell.setCellValue("没有订单数据");
				}
				firstCell.setCellStyle(cellStyle);
				HSSFRow row = sheet.createRow(1);
				for (int i = 0; title != null && i < title.length; i++) {
					HSSFCell cell = row.createCell((short) i);
					cell.setCellType(HSSFCell.CELL_TYPE_STRING);
					cell.setCellValue(new HSSFRichTextString(title[i]));
				}
				for (int i = 0; values != null && i < values.size(); i++) {
					HSSFRow row1 = sheet.createRow((short) (i + 2));
					Map map = values.get(i);
					for (int j = 0; j < key.length; j++) {
						HSSFCell cell = row1.createCell((short) j);
						cell.setCellType(HSSFCell.CELL_TYPE_STRING);
						if (map.get(key[j]) == null) {
							cell.setCellValue(new HSSFRichTextString(""));
						} else {
							cell.setCellValue(new HSSFRichTextString(map.get(key[j]).toString()));
						}
					}
				}
			}
		} else {
			// This fallback sheet uses a default name and has only the title and header rows.
			HSSFSheet sheet = wb.createSheet();
			HSSFCellStyle cellStyle = wb.createCellStyle();// 表头样式
			cellStyle.setAlignment(HSSFCellStyle.ALIGN_CENTER);
			HSSFFont font = wb.createFont(); // 定义字体样式
			font.setFontName("黑体"); // 字体样式
			font.setFontHeightInPoints((short) 16); // 字体大小
			cellStyle.setFont(font); // 应用格式
			sheet.addMergedRegion(new Region(0, (short) 0, 0, (short) (title.length - 1)));
			HSSFRow firstRow = sheet.createRow(0);
			HSSFCell firstCell = firstRow.createCell(0);
			firstCell.setCellType(HSSFCell.CELL_TYPE_STRING);
			firstCell.setCellValue("没有订单数据");
			firstCell.setCellStyle(cellStyle);
			HSSFRow row = sheet.createRow(1);
			for (int i = 0; title != null && i < title.length; i++) {
				HSSFCell cell = row.createCell((short) i);
				cell.setCellType(HSSFCell.CELL_TYPE_STRING);
				cell.setCellValue(new HSSFRichTextString(title[i]));
			}
		}

		return wb;
	}
	public static HSSFWorkbook createExcel3(String[] title, String[] key, List<Map> values, String exptype, Date date,List<String> contenttable) throws IOException {
		HSSFWorkbook wb = new HSSFWorkbook();
		HSSFSheet sheet = wb.createSheet();
		HSSFCellStyle cellStyle = wb.createCellStyle();// 表头样式
		cellStyle.setAlignment(HSSFCellStyle.ALIGN_CENTER);
		HSSFFont font = wb.createFont(); // 定义字体样式
		font.setFontName("黑体"); // 字体样式
		font.setFontHeightInPoints((short) 16); // 字体大小
		cellStyle.setFont(font); // 应用格式
		sheet.addMergedRegion(new Region(0, (short) 0, 0, (short) (title.length - 1)));
		String beforeStr = DateUtil.formatDate(date, "yyyy-MM-dd");

		HSSFRow firstRow = sheet.createRow(0);
		HSSFCell firstCell = firstRow.createCell(0);
		firstCell.setCellType(HSSFCell.CELL_TYPE_STRING);
		if(values!=null && values.size()>0){
			firstCell.setCellValue(exptype+"统计—"+beforeStr);
		} else {
			firstCell.setCellValue(beforeStr+"没有"+exptype+"数据");
		}
		firstCell.setCellStyle(cellStyle);
		// Each contenttable entry becomes a left-aligned 12-point subtitle in rows 1 and up,
		// merged across all title columns. contenttable must be non-null.
		for(int i=0;i<contenttable.size();i++){
			String tablename = contenttable.get(i);
			HSSFRow row8 = sheet.createRow((short)(i+1));
			row8.createCell(i+1);
			HSSFCell nextCell = row8.createCell(0);
			sheet.addMergedRegion(new Region(i+1, (short) 0, i+1, (short) (title.length - 1)));
			HSSFCellStyle cellStyle1 = wb.createCellStyle();//小标题样式
			HSSFFont font1 = wb.createFont(); // 定义字体样式
			font1.setFontName("黑体"); // 字体样式
			font1.setFontHeightInPoints((short)12); // 字体大小
			cellStyle1.setFont(font1); // 应用格式
			cellStyle1.setAlignment(HSSFCellStyle.ALIGN_LEFT);
			nextCell.setCellStyle(cellStyle1);
			nextCell.setCellType(HSSFCell.CELL_TYPE_STRING);
			nextCell.setCellValue(tablename);
		}
		// n is the header row index, placed right after the subtitles. With two subtitles they
		// fill rows 1 and 2, the header goes in row 3, and data starts at row 4.
		int n=contenttable.size()+1;
		HSSFRow row = sheet.createRow((short)(n));
		for(int i=0;title!=null && i<title.length;i++){
			HSSFCell cell=row.createCell((short)i);
			cell.setCellType(HSSFCell.CELL_TYPE_STRING);
			cell.setCellValue(new HSSFRichTextString(title[i]));
		}
		for(int i=0;values!=null && i<values.size();i++){
			// Data rows start one row below the header, at n+1, instead of the fixed row 2 used by
			// the other methods.
			HSSFRow row1=sheet.createRow((short)(i+n+1));
			Map map= values.get(i);
			for(int j=0;j<key.length;j++){
				HSSFCell cell=row1.createCell((short)j);
				cell.setCellType(HSSFCell.CELL_TYPE_STRING);
				if(map.get(key[j])==null){
					cell.setCellValue(new HSSFRichTextString(""));
				}else{
					cell.setCellValue(new HSSFRichTextString(map.get(key[j]).toString()));
				}
			}
		}
		return wb;

	}	
}
