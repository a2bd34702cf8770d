// Stand-in for the core library's sam.kernel.util.ReportUtils: finds, loads and fills report templates, and builds the plain columnar report that serves every report whose template is missing.
package sam.kernel.util;

import java.awt.Color;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.math.BigDecimal;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.sql.Time;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.print.PrintService;
import javax.print.PrintServiceLookup;

import net.sf.jasperreports.engine.JRDataSource;
import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRExporterParameter;
import net.sf.jasperreports.engine.JRField;
import net.sf.jasperreports.engine.JasperCompileManager;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperReport;
import net.sf.jasperreports.engine.design.JRDesignBand;
import net.sf.jasperreports.engine.design.JRDesignExpression;
import net.sf.jasperreports.engine.design.JRDesignField;
import net.sf.jasperreports.engine.design.JRDesignLine;
import net.sf.jasperreports.engine.design.JRDesignParameter;
import net.sf.jasperreports.engine.design.JRDesignSection;
import net.sf.jasperreports.engine.design.JRDesignStaticText;
import net.sf.jasperreports.engine.design.JRDesignTextField;
import net.sf.jasperreports.engine.design.JasperDesign;
import net.sf.jasperreports.engine.export.JRPrintServiceExporter;
import net.sf.jasperreports.engine.export.JRPrintServiceExporterParameter;
import net.sf.jasperreports.engine.export.JRXlsExporter;
import net.sf.jasperreports.engine.export.JRXlsExporterParameter;
import net.sf.jasperreports.engine.type.EvaluationTimeEnum;
import net.sf.jasperreports.engine.type.HorizontalAlignEnum;
import net.sf.jasperreports.engine.type.OrientationEnum;
import net.sf.jasperreports.engine.type.PositionTypeEnum;
import net.sf.jasperreports.engine.type.WhenNoDataTypeEnum;
import net.sf.jasperreports.engine.util.JRLoader;
import sam.kernel.relatorio.dataset.DataSet;
import sam.kernel.relatorio.dataset.MultitecDataSource;
import sam.vo.VariaveisDoSistemaVO;

public final class ReportUtils {

	/** Property of the stand-in report that getReport returns for a missing template (its value is the template name). */
	public static final String PROPRIEDADE_MODELO_AUSENTE = "sam.modelo.ausente";

	/** Class-path folder searched after the reports directory. */
	private static final String PASTA_CLASSPATH = "/relatorios/";

	private static final Map<String, JasperReport> colunares = new HashMap<String, JasperReport>();
	private static final Map<String, JasperReport> ausentes = new HashMap<String, JasperReport>();

	private ReportUtils() {
	}

	// ------------------------------------------------------------------ templates

	/** The reports directory: VariaveisDoSistemaVO.getCaminhoRelatorios() (system property sam.relatorios, default ./relatorios). */
	public static File getDiretorioRelatorios() {
		String dir = VariaveisDoSistemaVO.getInstance().getCaminhoRelatorios();
		return new File(dir == null ? "relatorios" : dir);
	}

	/**
	 * The full path of a report file (e.g. "SCE2011R2S1.jasper"): the file in the reports directory;
	 * else /relatorios/name on the class path (copied out of a jar); else a .jasper compiled from
	 * the .jrxml of the same name found in either place. A template found nowhere gives its path in
	 * the reports directory, which does not exist.
	 */
	public static String getCaminhoRelatorio(String nome) {
		File arquivo = new File(getDiretorioRelatorios(), nome);
		if (arquivo.isFile()) {
			return arquivo.getAbsolutePath();
		}
		File doClasspath = doClasspath(nome);
		if (doClasspath != null) {
			return doClasspath.getAbsolutePath();
		}
		if (nome.toLowerCase(Locale.ROOT).endsWith(".jasper")) {
			String jrxml = nome.substring(0, nome.length() - ".jasper".length()) + ".jrxml";
			File fonte = new File(getDiretorioRelatorios(), jrxml);
			if (!fonte.isFile()) {
				fonte = doClasspath(jrxml);
			}
			if (fonte != null && fonte.isFile()) {
				try {
					File destino = new File(pastaTemporaria(), nome);
					if (!destino.isFile() || destino.lastModified() < fonte.lastModified()) {
						JasperCompileManager.compileReportToFile(fonte.getAbsolutePath(), destino.getAbsolutePath());
					}
					return destino.getAbsolutePath();
				} catch (JRException e) {
					throw new sam.kernel.exceptions.MultitecRuntimeException("Erro ao compilar o relat\u00f3rio " + jrxml + ": " + e.getMessage(), e);
				}
			}
		}
		return arquivo.getAbsolutePath();
	}

	private static File doClasspath(String nome) {
		URL url = ReportUtils.class.getResource(PASTA_CLASSPATH + nome);
		if (url == null) {
			return null;
		}
		try {
			if ("file".equals(url.getProtocol())) {
				return new File(url.toURI());
			}
			File destino = new File(pastaTemporaria(), nome);
			try (InputStream in = url.openStream()) {
				Files.copy(in, destino.toPath(), StandardCopyOption.REPLACE_EXISTING);
			}
			return destino;
		} catch (Exception e) {
			return null;
		}
	}

	private static File pastaTemporaria() {
		File dir = new File(System.getProperty("java.io.tmpdir"), "sam-relatorios-" + System.getProperty("user.name", "sam"));
		dir.mkdirs();
		return dir;
	}

	/** True when getCaminhoRelatorio finds the template. */
	public static boolean existeRelatorio(String nome) {
		return new File(getCaminhoRelatorio(nome)).isFile();
	}

	/**
	 * The compiled report of the name (.jasper loaded, .jrxml compiled). When the template is missing,
	 * a stand-in report marked with PROPRIEDADE_MODELO_AUSENTE: fillReport turns it into the plain
	 * columnar report of the data it is filled with.
	 */
	public static JasperReport getReport(String nome) throws JRException {
		File arquivo = new File(getCaminhoRelatorio(nome));
		if (arquivo.isFile()) {
			if (arquivo.getName().toLowerCase(Locale.ROOT).endsWith(".jrxml")) {
				return JasperCompileManager.compileReport(arquivo.getAbsolutePath());
			}
			return (JasperReport) JRLoader.loadObject(arquivo);
		}
		synchronized (ausentes) {
			JasperReport r = ausentes.get(nome);
			if (r == null) {
				r = compilaModeloAusente(nome);
				ausentes.put(nome, r);
			}
			return r;
		}
	}

	public static boolean isModeloAusente(JasperReport relatorio) {
		return relatorio != null && relatorio.getProperty(PROPRIEDADE_MODELO_AUSENTE) != null;
	}

	/** Fills the report with the data source; a stand-in of a missing template gives the plain columnar report of the data. */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public static JasperPrint fillReport(JasperReport relatorio, Map parametros, MultitecDataSource dados) throws JRException {
		Map<String, Object> p = parametros == null ? new HashMap<String, Object>() : new HashMap<String, Object>(parametros);
		if (isModeloAusente(relatorio)) {
			List<String> colunas = new ArrayList<String>();
			List<Map<String, Object>> linhas = new ArrayList<Map<String, Object>>();
			if (dados != null) {
				DataSet ds = dados.getDataSet();
				colunas.addAll(ds.getColunas());
				for (int i = 0; i < ds.size(); i++) {
					Map<String, Object> linha = new HashMap<String, Object>();
					for (String c : colunas) {
						linha.put(c, ds.getValor(i, c));
					}
					linhas.add(linha);
				}
			}
			return gerarRelatorioColunar(tituloDe(relatorio.getProperty(PROPRIEDADE_MODELO_AUSENTE)), p, colunas, linhas);
		}
		return JasperFillManager.fillReport(relatorio, p, dados == null ? new net.sf.jasperreports.engine.JREmptyDataSource(0) : dados);
	}

	/**
	 * The report of a business object: the template of the name filled with the rows (column -> value)
	 * when it exists, otherwise the plain columnar report of the rows. Rows without data give a
	 * JasperPrint with no pages.
	 */
	public static JasperPrint gerarRelatorio(String nomeRelatorio, Map<String, Object> parametros, List<Map<String, Object>> linhas) throws JRException {
		JasperReport r = getReport(nomeRelatorio);
		if (!isModeloAusente(r)) {
			Map<String, Object> p = parametros == null ? new HashMap<String, Object>() : new HashMap<String, Object>(parametros);
			return JasperFillManager.fillReport(r, p, new FonteLinhas(linhas));
		}
		return gerarRelatorioColunar(tituloDe(nomeRelatorio), parametros, null, linhas);
	}

	/**
	 * Closes the rows of a report with the sums of the columns given (those its screen marks "Totalizar"): after the last row of each group
	 * (consecutive rows with the same values in the columns grupos; none given, no group lines) a line with the group's values and the
	 * sums of its rows, and after all rows a line with the sums of all; each line says "Total" in the column rotulo. Values that are not
	 * numbers are left out of the sums. No rows or no columns to sum add nothing.
	 */
	public static void totalizar(List<Map<String, Object>> linhas, List<String> grupos, List<String> colunas, String rotulo) {
		if (linhas.isEmpty() || colunas.isEmpty()) return;
		List<Map<String, Object>> saida = new ArrayList<Map<String, Object>>();
		Map<String, Object> grupo = null, total = somas(null, rotulo, colunas), subtotal = null;
		for (Map<String, Object> l : linhas) {
			Map<String, Object> chave = new java.util.LinkedHashMap<String, Object>();
			if (grupos != null) for (String g : grupos) chave.put(g, l.get(g));
			if (!chave.isEmpty() && !chave.equals(grupo)) {
				if (subtotal != null) saida.add(subtotal);
				grupo = chave;
				subtotal = somas(chave, rotulo, colunas);
			}
			saida.add(l);
			for (String c : colunas) {
				if (!(l.get(c) instanceof Number)) continue;
				BigDecimal v = new BigDecimal(l.get(c).toString());
				total.put(c, ((BigDecimal) total.get(c)).add(v));
				if (subtotal != null) subtotal.put(c, ((BigDecimal) subtotal.get(c)).add(v));
			}
		}
		if (subtotal != null) saida.add(subtotal);
		saida.add(total);
		linhas.clear();
		linhas.addAll(saida);
	}

	/** A total line: the group's values, "Total" in the column rotulo and the columns at zero. */
	private static Map<String, Object> somas(Map<String, Object> grupo, String rotulo, List<String> colunas) {
		Map<String, Object> l = new java.util.LinkedHashMap<String, Object>();
		if (grupo != null) l.putAll(grupo);
		l.put(rotulo, "Total");
		for (String c : colunas) l.put(c, BigDecimal.ZERO);
		return l;
	}

	/** As gerarRelatorioColunar(titulo, parametros, null, linhas): the columns are those of the rows, in order of appearance. */
	public static JasperPrint gerarRelatorioColunar(String titulo, Map<String, Object> parametros, List<Map<String, Object>> linhas) throws JRException {
		return gerarRelatorioColunar(titulo, parametros, null, linhas);
	}

	/**
	 * The plain columnar report: a title (the parameter TITULO_RELATORIO when given, else titulo; then the parameter EMPRESA and the emission time),
	 * one header and one text field per column, one line per row, page numbers. Values are shown as
	 * text: dates dd/MM/yyyy (with the time when they have one), times HH:mm, decimals #,##0.00##,
	 * booleans Sim/Não; numeric columns are right-aligned. Columns (null: those of the rows, in order
	 * of appearance) are used as headers. Built as a JasperDesign, compiled once per layout, filled
	 * from the rows; no rows give a JasperPrint with no pages.
	 */
	public static JasperPrint gerarRelatorioColunar(String titulo, Map<String, Object> parametros, List<String> colunas, List<Map<String, Object>> linhas) throws JRException {
		if (linhas == null) {
			linhas = new ArrayList<Map<String, Object>>();
		}
		if (colunas == null) {
			LinkedHashSet<String> nomes = new LinkedHashSet<String>();
			for (Map<String, Object> l : linhas) {
				nomes.addAll(l.keySet());
			}
			colunas = new ArrayList<String>(nomes);
		}
		int n = Math.max(1, colunas.size());
		boolean[] numerica = new boolean[n];
		int[] pesos = new int[n];
		List<String[]> textos = new ArrayList<String[]>();
		for (Map<String, Object> l : linhas) {
			String[] t = new String[n];
			for (int c = 0; c < colunas.size(); c++) {
				t[c] = formata(valor(l, colunas.get(c)));
			}
			textos.add(t);
		}
		for (int c = 0; c < n; c++) {
			numerica[c] = c < colunas.size() && colunaNumerica(colunas.get(c), linhas);
			int maior = c < colunas.size() ? colunas.get(c).length() : 4;
			for (int i = 0; i < textos.size() && i < 500; i++) {
				if (textos.get(i)[c] != null) maior = Math.max(maior, textos.get(i)[c].length());
			}
			// widths in steps of 4 characters (4 to 40), so that similar data share one compiled layout
			pesos[c] = Math.min(40, Math.max(4, (maior + 3) / 4 * 4));
		}
		JasperReport relatorio = getColunar(n, numerica, pesos);

		Map<String, Object> p = new HashMap<String, Object>();
		if (parametros != null) {
			p.putAll(parametros);
		}
		Object dado = parametros == null ? null : parametros.get("TITULO_RELATORIO");
		p.put("SAM_TITULO", dado != null && dado.toString().trim().length() > 0 ? dado.toString().trim() : titulo == null ? "" : titulo);
		StringBuilder sub = new StringBuilder();
		Object empresa = parametros == null ? null : parametros.get("EMPRESA");
		if (empresa != null) {
			sub.append("Empresa: ").append(empresa).append("   ");
		}
		sub.append("Emiss\u00e3o: ").append(new SimpleDateFormat("dd/MM/yyyy HH:mm").format(new Date()));
		p.put("SAM_SUBTITULO", sub.toString());
		for (int c = 0; c < n; c++) {
			p.put("SAM_H" + c, c < colunas.size() ? colunas.get(c) : "");
		}

		return JasperFillManager.fillReport(relatorio, p, new FonteTextos(textos));
	}

	private static Object valor(Map<String, Object> linha, String coluna) {
		if (linha.containsKey(coluna)) {
			return linha.get(coluna);
		}
		for (Map.Entry<String, Object> e : linha.entrySet()) {
			if (e.getKey() != null && e.getKey().equalsIgnoreCase(coluna)) return e.getValue();
		}
		return null;
	}

	private static boolean colunaNumerica(String coluna, List<Map<String, Object>> linhas) {
		boolean algum = false;
		for (Map<String, Object> l : linhas) {
			Object v = valor(l, coluna);
			if (v == null) continue;
			if (!(v instanceof Number)) return false;
			algum = true;
		}
		return algum;
	}

	/** The text of a value in the columnar report. */
	public static String formata(Object v) {
		if (v == null) return "";
		if (v instanceof Time) return new SimpleDateFormat("HH:mm").format((Date) v);
		if (v instanceof Date) {
			Calendar c = Calendar.getInstance();
			c.setTime((Date) v);
			boolean temHora = c.get(Calendar.HOUR_OF_DAY) != 0 || c.get(Calendar.MINUTE) != 0 || c.get(Calendar.SECOND) != 0;
			return new SimpleDateFormat(temHora ? "dd/MM/yyyy HH:mm" : "dd/MM/yyyy").format((Date) v);
		}
		if (v instanceof Calendar) return formata(((Calendar) v).getTime());
		if (v instanceof Boolean) return ((Boolean) v).booleanValue() ? "Sim" : "N\u00e3o";
		if (v instanceof Integer || v instanceof Long || v instanceof Short || v instanceof Byte) return v.toString();
		if (v instanceof Number) {
			DecimalFormat df = new DecimalFormat("#,##0.00##", new DecimalFormatSymbols(new Locale("pt", "BR")));
			return df.format(new BigDecimal(v.toString()));
		}
		if (v instanceof byte[]) return "[" + ((byte[]) v).length + " bytes]";
		if (v instanceof Collection) return ((Collection<?>) v).size() + " itens";
		return v.toString();
	}

	private static String tituloDe(String nome) {
		if (nome == null) return "";
		String t = new File(nome).getName();
		int ponto = t.lastIndexOf('.');
		return ponto > 0 ? t.substring(0, ponto) : t;
	}

	// ------------------------------------------------------------------ layout in code

	private static JasperReport getColunar(int colunas, boolean[] numerica, int[] pesos) throws JRException {
		StringBuilder chave = new StringBuilder().append(colunas).append(':');
		for (int c = 0; c < colunas; c++) {
			chave.append(numerica[c] ? 'N' : 'T').append(pesos[c]).append(',');
		}
		synchronized (colunares) {
			JasperReport r = colunares.get(chave.toString());
			if (r == null) {
				r = JasperCompileManager.compileReport(desenhaColunar(colunas, numerica, pesos));
				colunares.put(chave.toString(), r);
			}
			return r;
		}
	}

	private static JasperDesign desenhaColunar(int colunas, boolean[] numerica, int[] pesos) throws JRException {
		int somaPesos = 0;
		for (int p : pesos) {
			somaPesos += p;
		}
		boolean paisagem = colunas > 6 || somaPesos > 110;
		int largura = paisagem ? 842 : 595;
		int altura = paisagem ? 595 : 842;
		int margem = 20;
		int util = largura - 2 * margem;
		int fonte = colunas > 14 ? 5 : colunas > 10 ? 6 : 7;

		JasperDesign jd = new JasperDesign();
		jd.setName("Colunar" + colunas);
		jd.setPageWidth(largura);
		jd.setPageHeight(altura);
		jd.setOrientation(paisagem ? OrientationEnum.LANDSCAPE : OrientationEnum.PORTRAIT);
		jd.setColumnWidth(util);
		jd.setLeftMargin(margem);
		jd.setRightMargin(margem);
		jd.setTopMargin(margem);
		jd.setBottomMargin(margem);
		jd.setWhenNoDataType(WhenNoDataTypeEnum.NO_PAGES);

		parametro(jd, "SAM_TITULO");
		parametro(jd, "SAM_SUBTITULO");
		for (int c = 0; c < colunas; c++) {
			parametro(jd, "SAM_H" + c);
			JRDesignField f = new JRDesignField();
			f.setName("c" + c);
			f.setValueClass(String.class);
			jd.addField(f);
		}

		JRDesignBand titulo = new JRDesignBand();
		titulo.setHeight(36);
		titulo.addElement(texto("$P{SAM_TITULO}", 0, 0, util, 18, 12, true, HorizontalAlignEnum.LEFT));
		titulo.addElement(texto("$P{SAM_SUBTITULO}", 0, 18, util, 14, 8, false, HorizontalAlignEnum.LEFT));
		jd.setTitle(titulo);

		int[] x = new int[colunas + 1];
		int acumulado = 0;
		for (int c = 0; c < colunas; c++) {
			x[c] = util * acumulado / somaPesos;
			acumulado += pesos[c];
		}
		x[colunas] = util;
		JRDesignBand cabecalho = new JRDesignBand();
		cabecalho.setHeight(16);
		for (int c = 0; c < colunas; c++) {
			cabecalho.addElement(texto("$P{SAM_H" + c + "}", x[c], 0, x[c + 1] - x[c], 14, fonte, true,
					numerica[c] ? HorizontalAlignEnum.RIGHT : HorizontalAlignEnum.LEFT));
		}
		JRDesignLine linha = new JRDesignLine();
		linha.setX(0);
		linha.setY(15);
		linha.setWidth(util);
		linha.setHeight(0);
		linha.setForecolor(Color.GRAY);
		cabecalho.addElement(linha);
		jd.setPageHeader(cabecalho);

		JRDesignBand detalhe = new JRDesignBand();
		detalhe.setHeight(fonte + 5);
		for (int c = 0; c < colunas; c++) {
			JRDesignTextField tf = texto("$F{c" + c + "}", x[c], 0, x[c + 1] - x[c], fonte + 5, fonte, false,
					numerica[c] ? HorizontalAlignEnum.RIGHT : HorizontalAlignEnum.LEFT);
			tf.setStretchWithOverflow(true);
			tf.setPositionType(PositionTypeEnum.FLOAT);
			detalhe.addElement(tf);
		}
		((JRDesignSection) jd.getDetailSection()).addBand(detalhe);

		JRDesignBand rodape = new JRDesignBand();
		rodape.setHeight(14);
		rodape.addElement(texto("\"P\u00e1gina \" + $V{PAGE_NUMBER}", 0, 2, util, 12, 7, false, HorizontalAlignEnum.RIGHT));
		jd.setPageFooter(rodape);
		return jd;
	}

	private static void parametro(JasperDesign jd, String nome) throws JRException {
		JRDesignParameter p = new JRDesignParameter();
		p.setName(nome);
		p.setValueClass(String.class);
		jd.addParameter(p);
	}

	private static JRDesignTextField texto(String expressao, int x, int y, int largura, int altura, int fonte, boolean negrito, HorizontalAlignEnum alinhamento) {
		JRDesignTextField tf = new JRDesignTextField();
		JRDesignExpression e = new JRDesignExpression();
		e.setValueClass(String.class);
		e.setText(expressao);
		tf.setExpression(e);
		tf.setX(x);
		tf.setY(y);
		tf.setWidth(largura);
		tf.setHeight(altura);
		tf.setFontSize(fonte);
		tf.setBold(negrito);
		tf.setBlankWhenNull(true);
		tf.setHorizontalAlignment(alinhamento);
		tf.setEvaluationTime(EvaluationTimeEnum.NOW);
		tf.getLineBox().setLeftPadding(2);
		tf.getLineBox().setRightPadding(2);
		return tf;
	}

	private static JasperReport compilaModeloAusente(String nome) throws JRException {
		JasperDesign jd = new JasperDesign();
		jd.setName("ModeloAusente");
		jd.setPageWidth(595);
		jd.setPageHeight(842);
		jd.setColumnWidth(555);
		jd.setLeftMargin(20);
		jd.setRightMargin(20);
		jd.setTopMargin(20);
		jd.setBottomMargin(20);
		jd.setWhenNoDataType(WhenNoDataTypeEnum.ALL_SECTIONS_NO_DETAIL);
		JRDesignBand titulo = new JRDesignBand();
		titulo.setHeight(40);
		JRDesignStaticText t = new JRDesignStaticText();
		t.setText(tituloDe(nome));
		t.setX(0);
		t.setY(0);
		t.setWidth(555);
		t.setHeight(18);
		t.setFontSize(12);
		t.setBold(true);
		titulo.addElement(t);
		JRDesignStaticText aviso = new JRDesignStaticText();
		aviso.setText("Modelo do relat\u00f3rio n\u00e3o encontrado: " + nome);
		aviso.setX(0);
		aviso.setY(20);
		aviso.setWidth(555);
		aviso.setHeight(14);
		aviso.setFontSize(8);
		titulo.addElement(aviso);
		jd.setTitle(titulo);
		jd.setProperty(PROPRIEDADE_MODELO_AUSENTE, nome);
		return JasperCompileManager.compileReport(jd);
	}

	// ------------------------------------------------------------------ output

	/** The report as an Excel (.xls) file. */
	public static byte[] exportReportToXls(JasperPrint print) throws JRException {
		ByteArrayOutputStream saida = new ByteArrayOutputStream();
		JRXlsExporter exp = new JRXlsExporter();
		exp.setParameter(JRExporterParameter.JASPER_PRINT, print);
		exp.setParameter(JRExporterParameter.OUTPUT_STREAM, saida);
		exp.setParameter(JRXlsExporterParameter.IS_ONE_PAGE_PER_SHEET, Boolean.FALSE);
		exp.setParameter(JRXlsExporterParameter.IS_REMOVE_EMPTY_SPACE_BETWEEN_ROWS, Boolean.TRUE);
		exp.setParameter(JRXlsExporterParameter.IS_DETECT_CELL_TYPE, Boolean.TRUE);
		exp.setParameter(JRXlsExporterParameter.IS_WHITE_PAGE_BACKGROUND, Boolean.FALSE);
		exp.exportReport();
		return saida.toByteArray();
	}

	/** Prints the report, without a dialog, on the printer of the name (the default printer when the name is empty). */
	public static void imprimirJasperPrintByNomeImpressora(JasperPrint print, String nomeImpressora) throws JRException {
		PrintService servico = null;
		if (nomeImpressora == null || nomeImpressora.trim().length() == 0) {
			servico = PrintServiceLookup.lookupDefaultPrintService();
		} else {
			for (PrintService s : PrintServiceLookup.lookupPrintServices(null, null)) {
				if (s.getName().equalsIgnoreCase(nomeImpressora.trim())) {
					servico = s;
					break;
				}
			}
		}
		if (servico == null) {
			throw new JRException("Impressora n\u00e3o encontrada: " + (nomeImpressora == null ? "(padr\u00e3o)" : nomeImpressora));
		}
		JRPrintServiceExporter exp = new JRPrintServiceExporter();
		exp.setParameter(JRExporterParameter.JASPER_PRINT, print);
		exp.setParameter(JRPrintServiceExporterParameter.PRINT_SERVICE, servico);
		exp.setParameter(JRPrintServiceExporterParameter.DISPLAY_PAGE_DIALOG, Boolean.FALSE);
		exp.setParameter(JRPrintServiceExporterParameter.DISPLAY_PRINT_DIALOG, Boolean.FALSE);
		exp.exportReport();
	}

	// ------------------------------------------------------------------ data sources

	/** Rows of texts as the fields c0, c1, ... of the columnar report. */
	private static class FonteTextos implements JRDataSource {
		private final List<String[]> linhas;
		private int atual = -1;

		FonteTextos(List<String[]> linhas) {
			this.linhas = linhas;
		}

		public boolean next() {
			return ++atual < linhas.size();
		}

		public Object getFieldValue(JRField campo) {
			int c = Integer.parseInt(campo.getName().substring(1));
			String[] l = linhas.get(atual);
			return c < l.length ? l[c] : null;
		}
	}

	/** Rows (column -> value) as the fields of a template, matched by name ignoring case and converted to the field's class. */
	private static class FonteLinhas implements JRDataSource {
		private final List<Map<String, Object>> linhas;
		private int atual = -1;

		FonteLinhas(List<Map<String, Object>> linhas) {
			this.linhas = linhas == null ? new ArrayList<Map<String, Object>>() : linhas;
		}

		public boolean next() {
			return ++atual < linhas.size();
		}

		public Object getFieldValue(JRField campo) {
			return ConversorValores.converter(valor(linhas.get(atual), campo.getName()), campo.getValueClass());
		}
	}
}
