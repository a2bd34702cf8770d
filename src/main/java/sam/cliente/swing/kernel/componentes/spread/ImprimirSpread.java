/*
 * Builds a JasperReports layout for printing a Spread by filling placeholders in XML text
 * templates, then writes it to Spread.jrxml under the configured reports folder and compiles it to
 * ./etc/Spread.jasper. criaRelatorio drives the work. It sets page geometry for portrait or
 * landscape, fits the column widths to the printable width through corrigirTamanhoMaximo, and
 * emits one field declaration, header text and detail text field per column at a running x offset.
 * Between stages it updates the progress message on the DialogLocalThread and aborts with
 * ThreadCanceladaException once the thread reports cancellation.
 */
package sam.cliente.swing.kernel.componentes.spread;

import java.io.File;
import java.io.PrintWriter;
import java.util.List;
import java.util.Map;

import net.sf.jasperreports.engine.JasperCompileManager;

import sam.cliente.swing.kernel.componentes.tela.DialogLocalThread;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.util.StringUtils;
import sam.vo.VariaveisDoSistemaVO;

public class ImprimirSpread {
	/**
	 * Used both as the gap added after each column and as the step by which column widths grow or
	 * shrink.
	 */
	public static final int LARGURA_CARACTER_JRXML = 5;
	/**
	 * Every ${...} token is filled by String.replace, which substitutes all occurrences literally;
	 * a token left unreplaced stays as text in the XML.
	 */
	private String templateRelatorio = "<?xml version=\"1.0\" encoding=\"UTF-8\"  ?>\n<!DOCTYPE jasperReport PUBLIC \"//JasperReports//DTD Report Design//EN\" \"http://jasperreports.sourceforge.net/dtds/jasperreport.dtd\">\n<jasperReport\n\t\t name=\"Spread\"\n\t\t language=\"groovy\"\t\t columnCount=\"1\"\n\t\t printOrder=\"Vertical\"\n\t\t orientation=\"${orientation}\"\n\t\t pageWidth=\"${pageWidth}\"\n\t\t pageHeight=\"${pageHeight}\"\n\t\t columnWidth=\"${columnWidth}\"\n\t\t columnSpacing=\"0\"\n\t\t leftMargin=\"30\"\n\t\t rightMargin=\"30\"\n\t\t topMargin=\"20\"\n\t\t bottomMargin=\"20\"\n\t\t whenNoDataType=\"NoPages\"\n\t\t isTitleNewPage=\"false\"\n\t\t isSummaryNewPage=\"false\">\n\t<property name=\"ireport.scriptlethandling\" value=\"0\" />\n\t<property name=\"ireport.encoding\" value=\"UTF-8\" />\n\t<import value=\"java.util.*\" />\n\t<import value=\"net.sf.jasperreports.engine.*\" />\n\t<import value=\"net.sf.jasperreports.engine.data.*\" />\n\t${fields}\n\t<variable name=\"DATA\" class=\"java.util.Date\" resetType=\"None\" calculation=\"Nothing\">\n\t\t<variableExpression><![CDATA[new Date()]]></variableExpression>\n\t</variable>\n\t\t<background>\n\t\t\t<band height=\"0\"  isSplitAllowed=\"true\" >\n\t\t\t</band>\n\t\t</background>\n\t\t<title>\n\t\t\t<band height=\"0\"  isSplitAllowed=\"true\" >\n\t\t\t</band>\n\t\t</title>\n\t\t<pageHeader>\n           <band height=\"17\"  isSplitAllowed=\"true\" >\n\t\t\t\t<staticText>\n\t\t\t\t\t<reportElement\n\t\t\t\t\t\tx=\"0\"\n\t\t\t\t\t\ty=\"0\"\n\t\t\t\t\t\twidth=\"${tituloWidth}\"\n\t\t\t\t\t\theight=\"13\"\n\t\t\t\t\t\tkey=\"staticText-2\"/>\n\t\t\t\t\t<box topBorder=\"None\" topBorderColor=\"#000000\" leftBorder=\"None\" leftBorderColor=\"#000000\" rightBorder=\"None\" rightBorderColor=\"#000000\" bottomBorder=\"None\" bottomBorderColor=\"#000000\"/>\n\t\t\t\t\t<textElement textAlignment=\"Center\" verticalAlignment=\"Middle\">\n\t\t\t\t\t\t<font fontName=\"Courier New\" size=\"10\"/>\n\t\t\t\t\t</textElement>\n\t\t\t\t<text><![CDATA[${titulo}]]></text>\n\t\t\t\t</staticText>\n\t\t\t\t<staticText>\n\t\t\t\t\t<reportElement\n\t\t\t\t\t\tx=\"${xStaticPagina}\"\n\t\t\t\t\t\ty=\"0\"\n\t\t\t\t\t\twidth=\"54\"\n\t\t\t\t\t\theight=\"13\"\n\t\t\t\t\t\tkey=\"staticText-3\"/>\n\t\t\t\t\t<box topBorder=\"None\" topBorderColor=\"#000000\" leftBorder=\"None\" leftBorderColor=\"#000000\" rightBorder=\"None\" rightBorderColor=\"#000000\" bottomBorder=\"None\" bottomBorderColor=\"#000000\"/>\n\t\t\t\t\t<textElement textAlignment=\"Right\" verticalAlignment=\"Middle\">\n\t\t\t\t\t\t<font fontName=\"Courier New\" size=\"8\"/>\n\t\t\t\t\t</textElement>\n\t\t\t\t<text><![CDATA[Página:]]></text>\n\t\t\t\t</staticText>\n\t\t\t\t<textField isStretchWithOverflow=\"false\" isBlankWhenNull=\"false\" evaluationTime=\"Now\" hyperlinkType=\"None\"  hyperlinkTarget=\"Self\" >\n\t\t\t\t\t<reportElement\n\t\t\t\t\t\tx=\"${xPagina}\"\n\t\t\t\t\t\ty=\"0\"\n\t\t\t\t\t\twidth=\"25\"\n\t\t\t\t\t\theight=\"13\"\n\t\t\t\t\t\tkey=\"textField\"/>\n\t\t\t\t\t<box topBorder=\"None\" topBorderColor=\"#000000\" leftBorder=\"None\" leftBorderColor=\"#000000\" rightBorder=\"None\" rightBorderColor=\"#000000\" bottomBorder=\"None\" bottomBorderColor=\"#000000\"/>\n\t\t\t\t\t<textElement textAlignment=\"Right\" verticalAlignment=\"Middle\">\n\t\t\t\t\t\t<font fontName=\"Courier New\" size=\"8\"/>\n\t\t\t\t\t</textElement>\n\t\t\t\t<textFieldExpression   class=\"java.lang.Integer\"><![CDATA[$V{PAGE_NUMBER}]]></textFieldExpression>\n\t\t\t\t</textField>\n\t\t\t</band>\n\t\t</pageHeader>\n\t\t<columnHeader>\n\t\t\t<band height=\"13\"  isSplitAllowed=\"true\" >\n\t\t\t\t${staticsInclude}\n\t\t\t</band>\n\t\t</columnHeader>\n\t\t<detail>\n\t\t\t<band height=\"12\"  isSplitAllowed=\"true\" >\n\t\t\t\t${fieldsInclude}\n\t\t\t</band>\n\t\t</detail>\n\t\t<columnFooter>\n\t\t\t<band height=\"0\"  isSplitAllowed=\"true\" >\n\t\t\t</band>\n\t\t</columnFooter>\n\t\t<pageFooter>\n\t\t\t<band height=\"17\"  isSplitAllowed=\"true\" >\n\t\t\t\t${linha} \t\t\t\t<textField isStretchWithOverflow=\"false\" pattern=\"dd/MM/yyyy HH:mm\" isBlankWhenNull=\"false\" evaluationTime=\"Now\" hyperlinkType=\"None\"  hyperlinkTarget=\"Self\" >\n\t\t\t\t\t<reportElement\n\t\t\t\t\t\tx=\"0\"\n\t\t\t\t\t\ty=\"2\"\n\t\t\t\t\t\twidth=\"130\"\n\t\t\t\t\t\theight=\"11\"\n\t\t\t\t\t\tkey=\"textField\"/>\n\t\t\t\t\t<box topBorder=\"None\" topBorderColor=\"#000000\" leftBorder=\"None\" leftBorderColor=\"#000000\" rightBorder=\"None\" rightBorderColor=\"#000000\" bottomBorder=\"None\" bottomBorderColor=\"#000000\"/>\n\t\t\t\t\t<textElement>\n\t\t\t\t\t\t<font fontName=\"Courier New\" size=\"8\"/>\n\t\t\t\t\t</textElement>\n\t\t\t\t<textFieldExpression   class=\"java.util.Date\"><![CDATA[$V{DATA}]]></textFieldExpression>\n\t\t\t\t</textField> \t\t\t</band>\n\t\t</pageFooter>\n\t\t<summary>\n\t\t\t<band height=\"0\"  isSplitAllowed=\"true\" >\n\t\t\t</band>\n\t\t</summary>\n</jasperReport>\n";
	/**
	 * Declares one String field per column; its name must equal the $F{...} reference produced
	 * from templateFieldInclude.
	 */
	private String templateField = "<field name=\"${name}\" class=\"java.lang.String\"/>\n";
	private String templateStaticText = "<staticText>\n\t<reportElement\n\t\tx=\"${x}\"\n\t\ty=\"0\"\n\t\twidth=\"${largura}\"\n\t\theight=\"11\"\n\t\tkey=\"staticText-1\"/>\n\t<box topBorder=\"None\" topBorderColor=\"#000000\" leftBorder=\"None\" leftBorderColor=\"#000000\" rightBorder=\"None\" rightBorderColor=\"#000000\" bottomBorder=\"None\" bottomBorderColor=\"#000000\"/>\n\t<textElement>\n\t\t<font fontName=\"Courier New\" size=\"8\"/>\n\t</textElement>\n<text><![CDATA[${texto}]]></text>\n</staticText>\n";
	private String templateFieldInclude = "<textField isStretchWithOverflow=\"false\" isBlankWhenNull=\"false\" evaluationTime=\"Now\" hyperlinkType=\"None\"  hyperlinkTarget=\"Self\" >\n\t<reportElement\n\t\tx=\"${x}\"\n\t\ty=\"0\"\n\t\twidth=\"${largura}\"\n\t\theight=\"11\"\n\t\tkey=\"textField\"/>\n\t<box topBorder=\"None\" topBorderColor=\"#000000\" leftBorder=\"None\" leftBorderColor=\"#000000\" rightBorder=\"None\" rightBorderColor=\"#000000\" bottomBorder=\"None\" bottomBorderColor=\"#000000\"/>\n\t<textElement textAlignment=\"${alinhamento}\">\n\t\t<font fontName=\"Courier New\" size=\"8\"/>\n\t</textElement>\n<textFieldExpression   class=\"java.lang.String\"><![CDATA[$F{${nome}}]]></textFieldExpression>\n</textField>";
	private String lineTemplate = "<line direction=\"TopDown\">\n\t\t\t\t\t<reportElement\n\t\t\t\t\t\tx=\"0\"\n\t\t\t\t\t\ty=\"${y}\"\n\t\t\t\t\t\twidth=\"${width}\"\n\t\t\t\t\t\theight=\"0\"\n\t\t\t\t\t\tkey=\"line-1\"/>\n\t\t\t\t\t<graphicElement stretchType=\"NoStretch\"/>\n\t\t\t\t</line>";
	
	/**
	 * The larguras map is modified in place by the width fitting, so the caller sees the adjusted
	 * widths afterwards. Every entry of campos needs a width in larguras and an alignment in
	 * alinhamentos, since a missing entry unboxes null and throws NullPointerException.
	 */
	public void criaRelatorio(Map<String, Integer> larguras, List<String> campos, Map<String, Integer> alinhamentos, boolean retrato, String titulo, DialogLocalThread thread) throws Exception, ThreadCanceladaException{
		thread.setMensagem("Criando relatório a partir das colunas informadas");
		if(thread.isCancelado()){
			throw new ThreadCanceladaException();
		}
		// Printable width is page width minus the 30+30 margins: 595-60=535 portrait, 842-60=782
		// landscape. The page label and number end exactly at that edge: 456+54=510 and 510+25=535
		// (landscape 703+54=757, 757+25=782).
		String relatorio = templateRelatorio.replace("${orientation}", (retrato ? "Portrait" : "Landscape"))
										.replace("${pageWidth}", (retrato ? "595" : "842"))
										.replace("${pageHeight}", (retrato ? "842" : "595"))
										.replace("${columnWidth}", (retrato ? "535" : "782"))
										.replace("${titulo}", titulo)
										.replace("${tituloWidth}", (retrato ? "535" : "782"))
										.replace("${linha}", lineTemplate.replace("${width}", (retrato ? "535" : "782")).replace("${y}", "1"))
										.replace("${xStaticPagina}", (retrato ? "456" : "703"))
										.replace("${xPagina}", (retrato ? "510" : "757"));
		StringBuilder sbCampos = new StringBuilder();
		StringBuilder sbEstaticos = new StringBuilder();
		StringBuilder sbCamposInclude = new StringBuilder();
		
		// Fitting runs before the loop so the x offsets below use the adjusted widths.
		corrigirTamanhoMaximo(larguras, retrato);
		
		// Columns are laid out left to right; e.g. widths 100 and 80 give x 0, then 105, with the
		// next column starting at 190.
		int x = 0;
		for(String campo : campos){
			thread.setMensagem("Criando relatório campo: " + campo);
			if(thread.isCancelado()){
				throw new ThreadCanceladaException();
			}
			int largura = larguras.get(campo);
			// The same normalized name is used here and in the $F{} expression so the text field
			// resolves to the declared field, while the header shows the raw name in upper case.
			sbCampos.append(templateField.replace("${name}", normalizaNome(campo)));
			sbEstaticos.append(templateStaticText.replace("${x}", x+"").replace("${largura}",String.valueOf(largura)).replace("${texto}",campo.toUpperCase()));
			// Alignment code 0 means left; any other value right-aligns the cell.
			String alinhamento = alinhamentos.get(campo)==0 ? "Left" : "Right";
			sbCamposInclude.append(templateFieldInclude.replace("${x}", x+"").replace("${alinhamento}", alinhamento).replace("${largura}",String.valueOf(largura)).replace("${nome}",(normalizaNome(campo))));
			x+=largura+LARGURA_CARACTER_JRXML;
		}
		// Adds the rule under the column headers at y 11, spanning the full printable width.
		sbEstaticos.append(lineTemplate.replace("${width}", (retrato ? "535" : "782")).replace("${y}", "11"));
		relatorio = relatorio.replace("${fields}", sbCampos.toString())
							 .replace("${staticsInclude}", sbEstaticos.toString())
							 .replace("${fieldsInclude}", sbCamposInclude.toString());
		thread.setMensagem("Compilando relatório");
		if(thread.isCancelado()){
			throw new ThreadCanceladaException();
		}
		// An existing Spread.jrxml is deleted and recreated, and missing parent folders are
		// created first.
		File file = new File(VariaveisDoSistemaVO.getInstance().getCaminhoRelatorios() + File.separator +"Spread.jrxml");
		if(file.exists()){
			file.delete();
		}
		if(!file.getParentFile().exists()){
			file.getParentFile().mkdirs();
		}
		file.createNewFile();
		PrintWriter pwArquivo;
		// Written as UTF-8 to match the encoding declared in the XML header.
		pwArquivo = new PrintWriter(file.getAbsolutePath(), "UTF-8");
		
		pwArquivo.println(relatorio);
		pwArquivo.flush();
		pwArquivo.close();
		// The output path is relative, so it resolves against the process working directory.
		JasperCompileManager.compileReportToFile(file.getAbsolutePath(), "./etc/Spread.jasper");
	}
	
	/**
	 * Turns a column title into a field name: accents removed, ç/Ç mapped to c/C, line breaks made
	 * spaces and spaces made underscores, e.g. "Valor\nTotal" becomes "Valor_Total".
	 */
	public String normalizaNome(String texto){
		return StringUtils.retirarAcentos(texto)
						  .replace("ç", "c")
						  .replace("Ç", "C")
						  .replace("\n", " ")
						  .replace(" ", "_");
	}
	
	/**
	 * Corrige o tamanho maximo das colunas dependendo do tipo de papel
	 */
	private void corrigirTamanhoMaximo(Map<String, Integer> larguras, boolean retrato){
		// The limits are the printable widths of the two orientations.
		int tamMaximo = retrato ? 535 : 782;
		int tamAtual = getTamanhoTotal(larguras);
		
		if(tamAtual > tamMaximo){
			// Over the limit: each step takes 5 from the currently widest column. Example:
			// portrait with widths 300 and 290 gives a total of 300+290+10=600, so the excess is
			// 65 and there are 13 steps. That brings the total to 535. Integer division can leave
			// up to 4 units over.
			int iteracao = (tamAtual - tamMaximo) / LARGURA_CARACTER_JRXML;
			for(int i = iteracao; i > 0 ; i--){
				String key = getKeyMaiorColuna(larguras);
				// Null means the map is empty or no width is positive, so there is nothing to
				// shrink.
				if(key == null){
					break;
				}
				int largura = larguras.get(key);
				if(largura <= 1){
					break;
				}
				largura = largura -LARGURA_CARACTER_JRXML;
				larguras.put(key, largura);
			}
		}else if(tamAtual < (tamMaximo  - LARGURA_CARACTER_JRXML)){
			// Without this return the endless loop below would never end, since an empty key set
			// never decrements the counter.
			if(larguras.isEmpty()){
				return;
			}
			// Each pass adds 5 to every column in key-set order. It stops once the counter drops
			// to 5 or below, so N steps become N-5 additions, but at least one. Example: portrait
			// with widths 200 and 200 gives a total of 410. The gap of 125 makes 25 steps and 20
			// additions, ending at 250 and 250, a total of 510.
			int iteracao = (tamMaximo - tamAtual) / LARGURA_CARACTER_JRXML;
			// distribui o espaco livre entre as colunas, em rodadas
			while(true){
				for(String col : larguras.keySet()){
					int largura = larguras.get(col);
					larguras.put(col, (largura + LARGURA_CARACTER_JRXML));
					if(--iteracao <= 5){
						return;
					}
				}
			}
		}
	}
	
	/**
	 * The total counts each column's width plus one gap per column, e.g. 300 and 290 give
	 * 300+290+2*5=600.
	 */
	private int getTamanhoTotal(Map<String, Integer> larguras) {
		int tamTotal = 0;
		int qtd = 0;
		for(String col : larguras.keySet()){
			tamTotal += larguras.get(col);
			qtd++;
		}
		tamTotal += (LARGURA_CARACTER_JRXML * larguras.size());
		return tamTotal;
	}

	/**
	 * Returns the first key, in iteration order, holding the strictly largest positive width; ties
	 * keep the earlier key.
	 */
	private String getKeyMaiorColuna(Map<String, Integer> larguras) {
		int maior = 0;
		String key = null;
		for(String col : larguras.keySet()){
			int largura = larguras.get(col);
			if(largura > maior){
				maior = largura;
				key = col;
			}
		}
		return key;
	}
}
