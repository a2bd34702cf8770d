// Stand-in for the core library's SCE1010BO: postings of a period with the fields the user chooses (Bc02).
package sam.business.sce;

import java.util.*;
import net.sf.jasperreports.engine.JasperPrint;
import sam.kernel.ProcessoMultitec;
import sam.types.ParametrosWhere;
import sam.types.Decimal;
import sam.kernel.exceptions.ValidacaoException;

public class SCE1010BO extends ProcessoMultitec {

	/**
	 * Postings chosen, by item and date, with the value columns the screen chose (campoN, a column of the postings, titled valorN; "0.0"
	 * none): x (analítica) each posting, else one line per item with the quantities, costs and value fields summed and the unit prices
	 * of its last posting. Items named by short name or description (nomeAbreviado).
	 */
	public JasperPrint getDadosRelatorio(int mps, ParametrosWhere itens, boolean a, boolean b, boolean c, boolean inv, boolean naoInv, List<Integer> tipos, ParametrosWhere criterio, Date dataIni, Date dataFim, ParametrosWhere fabricacao, Set movimentos, ParametrosWhere local, ParametrosWhere status, ParametrosWhere cc, String loteIni, String loteFim, String serieIni, String serieFim, ParametrosWhere entidade, ParametrosWhere tipoDoc, Integer numIni, Integer numFim, String campo1, String valor1, String campo2, String valor2, String campo3, String valor3, String campo4, String valor4, String campo5, String valor5, String campo6, String valor6, boolean nomeAbreviado, boolean x, Map<String, Object> parametros) throws Exception {
		if (dataIni != null && dataFim != null && dataIni.after(dataFim)) throw new ValidacaoException("A data inicial não pode ser posterior à data final.");
		SCEFiltro f = SCEFiltro.lancamentos().itens(mps, itens, a, b, c, inv, naoInv, tipos, criterio).armazenamento(status, local, "bc02", loteIni, loteFim, serieIni, serieFim)
				.where(cc).where(entidade).where(tipoDoc).where(fabricacao).periodo("bc02data", dataIni, dataFim).in("bc02codmov", movimentos);
		if (numIni != null) f.cond("bc02num >= :numIni", "numIni", numIni);
		if (numFim != null) f.cond("bc02num <= :numFim", "numFim", numFim);
		Map<String, String> colunas = new LinkedHashMap<>();
		String[][] escolhidas = {{campo1, valor1}, {campo2, valor2}, {campo3, valor3}, {campo4, valor4}, {campo5, valor5}, {campo6, valor6}};
		for (String[] e : escolhidas) {
			// the screen's columns are the postings' own value columns (bc02...); the title is what the user typed, else the column
			if (e[0] != null && e[0].matches("bc02\\w+")) colunas.put(e[1] == null || e[1].trim().isEmpty() ? e[0] : e[1].trim(), e[0]);
		}
		sam.business.kernel.ConsultaSQL sql = new sam.business.kernel.ConsultaSQL();
		Map<String, Map<String, Object>> linhas = new LinkedHashMap<>();
		for (Map<String, Object> l : f.consultar("ab50codigo, bc02data, bc02id").getLinhas()) {
			Map<String, Object> v = sql.consultar("SELECT aa50na" + (colunas.isEmpty() ? "" : ", " + String.join(", ", new LinkedHashSet<>(colunas.values())))
					+ " FROM Bc02 INNER JOIN Ab50 ON ab50id = bc02item LEFT JOIN Aa50 ON aa50id = ab50item WHERE bc02id = :id", "id", l.get("bc02id")).getLinhas().get(0);
			String chave = x ? String.valueOf(l.get("bc02id")) : String.valueOf(l.get("ab50id"));
			Map<String, Object> linha = linhas.get(chave);
			if (linha == null) {
				linha = new LinkedHashMap<>();
				linha.put("ab50codigo", l.get("ab50codigo"));
				linha.put("descricao", nomeAbreviado ? v.get("aa50na") : l.get("aa50descr"));
				if (x) {
					for (String k : new String[] {"bc02data", "ab59codigo", "ab15codigo", "bc02num"}) linha.put(k, l.get(k));
				}
				linhas.put(chave, linha);
			}
			for (Map.Entry<String, String> col : colunas.entrySet()) {
				Decimal d = sam.dao.cas.UtilDAO.toDecimal(v.get(col.getValue()));
				boolean soma = col.getValue().equals("bc02qt") || col.getValue().equals("bc02custo") || col.getValue().matches("bc02vlr\\d+");
				Object antes = linha.get(col.getKey());
				linha.put(col.getKey(), !x && soma && antes != null ? ((Decimal) antes).add(d == null ? new Decimal(0) : d) : d == null && soma ? new Decimal(0) : d);
			}
		}
		return sam.kernel.util.ReportUtils.gerarRelatorio("SCE1010R1", parametros, new ArrayList<>(linhas.values()));
	}
}
