// Stand-in for the core library's SCE1014BO: postings of a period in up to three columns of movement codes (Bc02).
package sam.business.sce;

import java.util.*;
import net.sf.jasperreports.engine.JasperPrint;
import sam.kernel.ProcessoMultitec;
import sam.types.ParametrosWhere;
import sam.types.Decimal;
import sam.kernel.exceptions.ValidacaoException;

public class SCE1014BO extends ProcessoMultitec {

	/**
	 * Per item: each of the three columns sums the quantities (quantidades) or the costs of the postings of the period of its movement
	 * codes, printed when asked (imprimirN, under the screen's TITULON), and the total adds (somaN) or subtracts it. Items named by short
	 * name or description (nomeAbreviado); each group of the item code's grades ticked (g1..g5) closed with its total.
	 */
	public JasperPrint getDadosRelatorio(int mps, ParametrosWhere itens, boolean a, boolean b, boolean c, boolean inv, boolean naoInv, List<Integer> tipos, ParametrosWhere criterio, Date dataIni, Date dataFim, Set col1, boolean soma1, boolean imprimir1, Set col2, boolean soma2, boolean imprimir2, Set col3, boolean soma3, boolean imprimir3, boolean nomeAbreviado, boolean g1, boolean g2, boolean g3, boolean g4, boolean g5, boolean quantidades, Map<String, Object> parametros) throws Exception {
		if (dataIni != null && dataFim != null && dataIni.after(dataFim)) throw new ValidacaoException("A data inicial não pode ser posterior à data final.");
		Set[] colunas = {col1, col2, col3};
		boolean[] soma = {soma1, soma2, soma3}, imprimir = {imprimir1, imprimir2, imprimir3};
		Map<String, Object[]> porItem = new TreeMap<>();
		for (int i = 0; i < 3; i++) {
			if (colunas[i] == null || colunas[i].isEmpty()) continue;
			for (Map<String, Object> l : SCEFiltro.lancamentos().itens(mps, itens, a, b, c, inv, naoInv, tipos, criterio).periodo("bc02data", dataIni, dataFim)
					.in("bc02codmov", colunas[i]).consultar(null).getLinhas()) {
				Object[] item = porItem.computeIfAbsent(l.get("ab50codigo") + "|" + l.get("ab50mps"), k -> new Object[] {l.get("ab50id"), l.get("aa50descr"), new Decimal(0), new Decimal(0), new Decimal(0)});
				Decimal v = sam.dao.cas.UtilDAO.toDecimal(l.get(quantidades ? "bc02qt" : "bc02custo"));
				if (v != null) item[2 + i] = ((Decimal) item[2 + i]).add(v);
			}
		}
		sam.business.kernel.ConsultaSQL sql = new sam.business.kernel.ConsultaSQL();
		List<Map<String, Object>> linhas = new ArrayList<>();
		for (Map.Entry<String, Object[]> e : porItem.entrySet()) {
			Object[] item = e.getValue();
			Map<String, Object> linha = new LinkedHashMap<>();
			linha.put("ab50codigo", e.getKey().substring(0, e.getKey().lastIndexOf('|')));
			linha.put("descricao", nomeAbreviado ? sql.valorDe("SELECT aa50na FROM Ab50 LEFT JOIN Aa50 ON aa50id = ab50item WHERE ab50id = :id", "id", item[0]) : item[1]);
			Decimal total = new Decimal(0);
			for (int i = 0; i < 3; i++) {
				if (imprimir[i]) linha.put("coluna" + (i + 1), item[2 + i]);
				total = soma[i] ? total.add((Decimal) item[2 + i]) : total.subtract((Decimal) item[2 + i]);
			}
			linha.put("total", total);
			linha.put("#mps", Integer.valueOf(e.getKey().substring(e.getKey().lastIndexOf('|') + 1)));
			linhas.add(linha);
		}
		linhas = SCEUtil.totaisPorGrau(linhas, "ab50codigo", "descricao", new boolean[] {g1, g2, g3, g4, g5}, "coluna1", "coluna2", "coluna3", "total");
		return sam.kernel.util.ReportUtils.gerarRelatorio("SCE1014R1", parametros, linhas);
	}
}
