// Stand-in for the core library's SCE1011BO: items of third parties by document (Bc02 with a third-party document).
package sam.business.sce;

import java.util.*;
import net.sf.jasperreports.engine.JasperPrint;
import sam.kernel.ProcessoMultitec;
import sam.types.ParametrosWhere;
import sam.types.Decimal;
import sam.kernel.exceptions.ValidacaoException;

public class SCE1011BO extends ProcessoMultitec {

	/**
	 * Postings up to the date with a third-party document in the ranges and of a third-party entity (bc02ent3) of the entity range, of
	 * the movement codes chosen. Each document, entity and item has its balance (entries less exits); the ones at zero only when
	 * saldoZero. sintetico lists one line per document, entity and item with its entries, exits and balance; otherwise each posting. Items
	 * named by their short name when the parameter NOMEABREVIADO is true (the screen's 'Nome Abreviado'), else by their description.
	 */
	public JasperPrint getDadosRelatorio(ParametrosWhere tipoDoc3, Integer numIni, Integer numFim, Date data, Integer[] mps, ParametrosWhere itens, ParametrosWhere entidade, ParametrosWhere status, Set movimentos, boolean sintetico, boolean saldoZero, Map<String, Object> parametros) throws Exception {
		SCEFiltro f = SCEFiltro.lancamentos().mps(mps).where(itens).where(tipoDoc3).where(status).in("bc02codmov", movimentos).periodo("bc02data", null, data).cond("bc02tipo3 IS NOT NULL");
		if (numIni != null) f.cond("bc02num3 >= :numIni", "numIni", numIni);
		if (numFim != null) f.cond("bc02num3 <= :numFim", "numFim", numFim);
		String ent = sam.dao.cas.UtilDAO.condicao(entidade);
		if (ent != null) f.cond("bc02ent3 IN (SELECT ab80id FROM Ab80 INNER JOIN Aa80 ON aa80id = ab80ent WHERE " + ent + ")", sam.dao.cas.UtilDAO.parametros(entidade));
		sam.business.kernel.ConsultaSQL sql = new sam.business.kernel.ConsultaSQL();
		Map<String, Map<String, Object>> docs = new LinkedHashMap<>();
		List<Map<String, Object>> lctos = new ArrayList<>();
		boolean nomeAbreviado = parametros != null && Boolean.TRUE.equals(parametros.get("NOMEABREVIADO"));
		for (Map<String, Object> l : f.consultar("bc02tipo3, bc02num3, ab50codigo, bc02data").getLinhas()) {
			if (nomeAbreviado) l.put("aa50descr", sql.valorDe("SELECT aa50na FROM Ab50 LEFT JOIN Aa50 ON aa50id = ab50item WHERE ab50id = :id", "id", l.get("ab50id")));
			Map<String, Object> terc = sql.consultar("SELECT ab15codigo, bc02num3, ab80codigo FROM Bc02 LEFT JOIN Ab15 ON ab15id = bc02tipo3 LEFT JOIN Ab80 ON ab80id = bc02ent3 "
					+ "WHERE bc02id = :id", "id", l.get("bc02id")).getLinhas().get(0);
			String chave = terc.get("ab15codigo") + "|" + terc.get("bc02num3") + "|" + terc.get("ab80codigo") + "|" + l.get("ab50mps") + "|" + l.get("ab50codigo");
			Map<String, Object> doc = docs.computeIfAbsent(chave, k -> {
				Map<String, Object> m = new LinkedHashMap<>();
				m.put("tipo", terc.get("ab15codigo"));
				m.put("numero", terc.get("bc02num3"));
				m.put("entidade", terc.get("ab80codigo"));
				m.put("ab50codigo", l.get("ab50codigo"));
				m.put("aa50descr", l.get("aa50descr"));
				m.put("entradas", new Decimal(0));
				m.put("saidas", new Decimal(0));
				return m;
			});
			String lado = Integer.valueOf(0).equals(sam.dao.cas.UtilDAO.toInteger(l.get("bc02mov"))) ? "entradas" : "saidas";
			Decimal q = sam.dao.cas.UtilDAO.toDecimal(l.get("bc02qt"));
			if (q != null) doc.put(lado, ((Decimal) doc.get(lado)).add(q));
			l.put("#chave", chave);
			lctos.add(l);
		}
		Set<String> comSaldo = new HashSet<>();
		List<Map<String, Object>> linhas = new ArrayList<>();
		for (Map.Entry<String, Map<String, Object>> d : docs.entrySet()) {
			Decimal saldo = ((Decimal) d.getValue().get("entradas")).subtract((Decimal) d.getValue().get("saidas"));
			d.getValue().put("saldo", saldo);
			if (!saldoZero && saldo.compareTo(new Decimal(0)) == 0) continue;
			comSaldo.add(d.getKey());
			linhas.add(d.getValue());
		}
		if (!sintetico) {
			linhas = new ArrayList<>();
			for (Map<String, Object> l : lctos) if (comSaldo.contains(l.remove("#chave"))) linhas.add(l);
		}
		return sam.kernel.util.ReportUtils.gerarRelatorio("SCE1011R1", parametros, linhas);
	}
}
