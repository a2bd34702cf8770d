// Stand-in for the core library's SAPListagemBO: the fixed-asset listings (assets and depreciation at a reference month, in full or summed by patrimonial classification or cost centre).
package sam.business.sap;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.sf.jasperreports.engine.JasperPrint;
import sam.business.kernel.ConsultaSQL;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.ReportUtils;
import sam.types.Decimal;
import sam.types.ParametrosWhere;
import sam.vo.sap.Ec03;
import sam.vo.sap.Ec031;

/**
 * Value types (tipoValor): 0 fiscal (original value, depreciation ec031dd); 1 corporate (value ec03vas, depreciation ec031dds);
 * 2 difference (fiscal minus corporate); 3 fiscal of the assets that have a corporate immobilization; 4 fiscal of those that have none.
 * An asset is in the listing when it was immobilized up to the end of the reference month and not written off before that month; the
 * depreciation of a written-off asset (the month's and the accumulated) stops at the month before its write-off's, as SAP1009's.
 */
public class SAPListagemBO extends ProcessoMultitec {

	public JasperPrint getDadosRelatorioResumoBensByClassificacaoPatrimonial(Date dataRef, Integer tipoValor, String relatorio, Map<String, Object> parametros) throws Exception {
		return resumo(dataRef, tipoValor, null, null, true, false, relatorio, parametros);
	}

	public JasperPrint getDadosRelatorioResumoBensByCentroCusto(Date dataRef, Integer tipoValor, String relatorio, Map<String, Object> parametros) throws Exception {
		return resumo(dataRef, tipoValor, null, null, false, false, relatorio, parametros);
	}

	public JasperPrint getDadosRelatorioResumoDepreciacaoByClassificacaoPatrimonial(Date dataRef, Integer tipoValor, String relatorio, Map<String, Object> parametros) throws Exception {
		return resumo(dataRef, tipoValor, null, null, true, true, relatorio, parametros);
	}

	public JasperPrint getDadosRelatorioResumoDepreciacaoByCentroCusto(Date dataRef, Integer tipoValor, String relatorio, Map<String, Object> parametros) throws Exception {
		return resumo(dataRef, tipoValor, null, null, false, true, relatorio, parametros);
	}

	/** The assets of the classifications and assets selected, by classification, with their values; fully depreciated ones left out when asked. */
	public JasperPrint getDadosRelatorioClassificacaoPatrimonial(Date dataRef, Integer tipoValor, ParametrosWhere whereEc01, ParametrosWhere whereAb25,
			boolean naoExibirDepreciados, String relatorio, Map<String, Object> parametros) throws Exception {
		return bens(dataRef, tipoValor, whereEc01, whereAb25, naoExibirDepreciados, true, relatorio, parametros);
	}

	/** The assets of the cost centres and assets selected, by cost centre, with their values; fully depreciated ones left out when asked. */
	public JasperPrint getDadosRelatorioCentroCusto(Date dataRef, Integer tipoValor, ParametrosWhere whereAb20, ParametrosWhere whereAb25,
			boolean naoExibirDepreciados, String relatorio, Map<String, Object> parametros) throws Exception {
		return bens(dataRef, tipoValor, whereAb20, whereAb25, naoExibirDepreciados, false, relatorio, parametros);
	}

	private JasperPrint bens(Date dataRef, Integer tipoValor, ParametrosWhere whereGrupo, ParametrosWhere whereAb25, boolean naoExibirDepreciados,
			boolean porClassificacao, String relatorio, Map<String, Object> parametros) throws Exception {
		List<Map<String, Object>> linhas = new ArrayList<Map<String, Object>>();
		for (Map<String, Object> b : valores(dataRef, tipoValor, whereGrupo, whereAb25, porClassificacao)) {
			BigDecimal saldo = (BigDecimal) b.get("saldo");
			if (naoExibirDepreciados && saldo.signum() <= 0) continue;
			Map<String, Object> l = new LinkedHashMap<String, Object>();
			l.put(porClassificacao ? "classificacao" : "centro_custo", b.get(porClassificacao ? "ec01codigo" : "ab20codigo"));
			l.put("codigo", b.get("ab25codigo"));
			l.put("nome", b.get("ab25nome"));
			l.put("imobilizacao", b.get("imob"));
			l.put("valor", b.get("valor"));
			l.put("depreciacao_mes", b.get("deprmes"));
			l.put("depreciacao_acumulada", b.get("depracum"));
			l.put("saldo", saldo);
			linhas.add(l);
		}
		return ReportUtils.gerarRelatorio(nome(relatorio), parametros, linhas);
	}

	private JasperPrint resumo(Date dataRef, Integer tipoValor, ParametrosWhere whereGrupo, ParametrosWhere whereAb25, boolean porClassificacao,
			boolean depreciacao, String relatorio, Map<String, Object> parametros) throws Exception {
		Map<String, Map<String, Object>> grupos = new LinkedHashMap<String, Map<String, Object>>();
		for (Map<String, Object> b : valores(dataRef, tipoValor, whereGrupo, whereAb25, porClassificacao)) {
			String codigo = (String) b.get(porClassificacao ? "ec01codigo" : "ab20codigo");
			Map<String, Object> g = grupos.get(codigo);
			if (g == null) {
				g = new LinkedHashMap<String, Object>();
				g.put(porClassificacao ? "classificacao" : "centro_custo", codigo);
				g.put("nome", b.get(porClassificacao ? "ec01nome" : "ab20nome"));
				g.put("quantidade", Integer.valueOf(0));
				if (!depreciacao) g.put("valor", Decimal.ZERO);
				g.put("depreciacao_mes", Decimal.ZERO);
				g.put("depreciacao_acumulada", Decimal.ZERO);
				if (!depreciacao) g.put("saldo", Decimal.ZERO);
				grupos.put(codigo, g);
			}
			g.put("quantidade", Integer.valueOf(((Integer) g.get("quantidade")).intValue() + 1));
			for (String[] c : new String[][] { { "valor", "valor" }, { "depreciacao_mes", "deprmes" }, { "depreciacao_acumulada", "depracum" }, { "saldo", "saldo" } }) {
				if (g.containsKey(c[0])) g.put(c[0], new Decimal(((BigDecimal) g.get(c[0])).add((BigDecimal) b.get(c[1]))));
			}
		}
		return ReportUtils.gerarRelatorio(nome(relatorio), parametros, new ArrayList<Map<String, Object>>(grupos.values()));
	}

	/** One row per asset in the listing: codes and names of asset, classification and cost centre, and its value, depreciations and balance of the value type. */
	private List<Map<String, Object>> valores(Date dataRef, Integer tipoValor, ParametrosWhere whereGrupo, ParametrosWhere whereAb25, boolean porClassificacao) {
		if (dataRef == null) throw new ValidacaoException("Necessário informar a data de referência.");
		int tipo = tipoValor == null ? 0 : tipoValor.intValue();
		String dd = ConsultaSQL.colunaDono(Ec03.class, Ec031.class);
		ParametrosWhere where = new ParametrosWhere("ec03dtimob < :sapfim AND (ab25baixa IS NULL OR ab25baixa >= :sapini)", "sapini", SAPUtil.inicioMes(dataRef), "sapfim",
				SAPUtil.inicioMesSeguinte(dataRef));
		where.addWhere("AND", SAPUtil.whereEmpresaEc03());
		if (tipo == 3) where.addWhere("AND", "ec03dtimobs IS NOT NULL");
		if (tipo == 4) where.addWhere("AND", "ec03dtimobs IS NULL");
		if (whereGrupo != null && whereGrupo.getWhere() != null && whereGrupo.getWhere().trim().length() > 0) where.addWhere("AND", whereGrupo);
		if (whereAb25 != null && whereAb25.getWhere() != null && whereAb25.getWhere().trim().length() > 0) where.addWhere("AND", whereAb25);
		where.addParametros("sapnm", Integer.valueOf(SAPUtil.numMeses(dataRef)));
		String mes = "FROM Ec031 d WHERE d." + dd + " = ec03id AND " + SAPUtil.antesDaBaixa("d") + " AND d.ec031ano * 12 + d.ec031mes ";
		String sql = "SELECT ec01codigo, ec01nome, ab20codigo, ab20nome, ab25codigo, ab25nome, ec03dtimob AS imob, ec03vo, ec03vas, "
				+ "(SELECT SUM(d.ec031dd) " + mes + "<= :sapnm) AS ddacum, "
				+ "(SELECT SUM(d.ec031dds) " + mes + "<= :sapnm) AS ddsacum, "
				+ "(SELECT SUM(d.ec031dd) " + mes + "= :sapnm) AS ddmes, "
				+ "(SELECT SUM(d.ec031dds) " + mes + "= :sapnm) AS ddsmes "
				+ "FROM Ec03 INNER JOIN Ab25 ON ec03bem = ab25id " + SAPUtil.joinClassificacao() + "LEFT JOIN Ab20 ON ab20id = COALESCE(Ec032.ab20, ab25cc) "
				+ "WHERE " + where.getWhere() + " ORDER BY " + (porClassificacao ? "ec01codigo" : "ab20codigo") + ", ab25codigo";
		List<Map<String, Object>> linhas = new ConsultaSQL().consultar(sql, where).getLinhas();
		for (Map<String, Object> l : linhas) {
			BigDecimal[] fiscal = { dec(l.get("ec03vo")), dec(l.get("ddmes")), dec(l.get("ddacum")) };
			BigDecimal[] societaria = { dec(l.get("ec03vas")), dec(l.get("ddsmes")), dec(l.get("ddsacum")) };
			BigDecimal[] v = fiscal;
			if (tipo == 1) v = societaria;
			if (tipo == 2) v = new BigDecimal[] { fiscal[0].subtract(societaria[0]), fiscal[1].subtract(societaria[1]), fiscal[2].subtract(societaria[2]) };
			l.put("valor", new Decimal(v[0]));
			l.put("deprmes", new Decimal(v[1]));
			l.put("depracum", new Decimal(v[2]));
			l.put("saldo", new Decimal(v[0].subtract(v[2])));
		}
		return linhas;
	}

	private static BigDecimal dec(Object o) {
		if (o == null) return BigDecimal.ZERO;
		return o instanceof BigDecimal ? (BigDecimal) o : new BigDecimal(o.toString());
	}

	private static String nome(String relatorio) {
		return relatorio != null && relatorio.endsWith(".jasper") ? relatorio.substring(0, relatorio.length() - 7) : relatorio;
	}

	/** Per classification (porClassificacao) or cost centre, the assets' accumulated depreciation on the date of the value type: codigo, nome, sdoAtual. */
	public sam.kernel.util.MultiMap getDepreciacaoByClassificacaoOrCCusto(Date dataRef, int tipoValor, boolean porClassificacao) {
		return porGrupo(dataRef, tipoValor, porClassificacao, "depracum");
	}

	/** Per classification (porClassificacao) or cost centre, the assets' value on the date of the value type: codigo, nome, sdoAtual. */
	public sam.kernel.util.MultiMap getBensByClassificacaoOrCCusto(Date dataRef, int tipoValor, boolean porClassificacao) {
		return porGrupo(dataRef, tipoValor, porClassificacao, "valor");
	}

	private sam.kernel.util.MultiMap porGrupo(Date dataRef, int tipoValor, boolean porClassificacao, String coluna) {
		Map<String, Object[]> grupos = new LinkedHashMap<String, Object[]>();
		for (Map<String, Object> b : valores(dataRef, Integer.valueOf(tipoValor), null, null, porClassificacao)) {
			String codigo = (String) b.get(porClassificacao ? "ec01codigo" : "ab20codigo");
			Object[] g = grupos.get(codigo);
			if (g == null) {
				g = new Object[] { codigo, b.get(porClassificacao ? "ec01nome" : "ab20nome"), BigDecimal.ZERO };
				grupos.put(codigo, g);
			}
			g[2] = ((BigDecimal) g[2]).add((BigDecimal) b.get(coluna));
		}
		sam.kernel.util.MultiMap mm = new sam.kernel.util.MultiMap("codigo, nome, sdoAtual");
		for (Object[] g : grupos.values()) mm.addRow(g[0], g[1], new Decimal((BigDecimal) g[2]));
		return mm;
	}
}
