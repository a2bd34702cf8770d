// Stand-in for the core library's SCE1019BO: postings by document and entity (Bc02).
package sam.business.sce;

import java.util.*;
import net.sf.jasperreports.engine.JasperPrint;
import sam.kernel.ProcessoMultitec;
import sam.types.ParametrosWhere;
import sam.types.Decimal;
import sam.kernel.exceptions.ValidacaoException;

public class SCE1019BO extends ProcessoMultitec {

	/**
	 * Postings whose document is in the ranges and whose issue date is in the period, by entity and item (entidadeItem) or item and entity,
	 * valued at the item's registered price chosen (valor, as SCE1002's combo): detalhe 2 (analítica) each posting, 1 (sintética) one line
	 * per entity and item, 0 (resumida) one per entity (per item when listed by item); quantities of entries add, of exits subtract.
	 * Items named by short name or description (nomeAbreviado).
	 */
	public JasperPrint getDadosRelatorio(Integer[] mps, ParametrosWhere itens, boolean a, boolean b, boolean c, boolean inv, boolean naoInv, List<Integer> tipos, ParametrosWhere criterio, ParametrosWhere tipoDoc, Integer numIni, Integer numFim, Date dataIni, Date dataFim, ParametrosWhere entidade, ParametrosWhere status, ParametrosWhere local, boolean entidadeItem, int detalhe, boolean nomeAbreviado, Integer valor, Map<String, Object> parametros) throws Exception {
		if (dataIni != null && dataFim != null && dataIni.after(dataFim)) throw new ValidacaoException("A data inicial não pode ser posterior à data final.");
		// the document range names the column without its table; the postings' own document type is ab15prop
		if (tipoDoc != null && tipoDoc.getWhere() != null) tipoDoc.setWhere(tipoDoc.getWhere().replaceAll("(?<![.:\\w])ab15codigo", "ab15prop.ab15codigo"));
		SCEFiltro f = SCEFiltro.lancamentos().itens(mps, itens, a, b, c, inv, naoInv, tipos, criterio).where(tipoDoc).where(entidade).where(status).where(local).periodo("bc02dtemis", dataIni, dataFim);
		if (numIni != null) f.cond("bc02num >= :numIni", "numIni", numIni);
		if (numFim != null) f.cond("bc02num <= :numFim", "numFim", numFim);
		String preco = SCE1002BO.CADASTRO[valor == null || valor < 0 || valor >= SCE1002BO.CADASTRO.length ? 0 : valor];
		sam.business.kernel.ConsultaSQL sql = new sam.business.kernel.ConsultaSQL();
		Map<String, Map<String, Object>> linhas = new LinkedHashMap<>();
		for (Map<String, Object> l : f.consultar(entidadeItem ? "bc02ent, ab50codigo, bc02id" : "ab50codigo, bc02ent, bc02id").getLinhas()) {
			Map<String, Object> x = sql.consultar("SELECT ab80codigo, aa50na, " + preco + " AS preco FROM Bc02 INNER JOIN Ab50 ON ab50id = bc02item LEFT JOIN Aa50 ON aa50id = ab50item "
					+ "LEFT JOIN Ab80 ON ab80id = bc02ent WHERE bc02id = :id", "id", l.get("bc02id")).getLinhas().get(0);
			Decimal q = sam.dao.cas.UtilDAO.toDecimal(l.get("bc02qt")), p = sam.dao.cas.UtilDAO.toDecimal(x.get("preco"));
			if (q == null) q = new Decimal(0);
			if (!Integer.valueOf(0).equals(sam.dao.cas.UtilDAO.toInteger(l.get("bc02mov")))) q = q.negate();
			String chave = detalhe == 2 ? String.valueOf(l.get("bc02id")) : detalhe == 1 ? x.get("ab80codigo") + "|" + l.get("ab50id") : entidadeItem ? String.valueOf(x.get("ab80codigo"))
					: String.valueOf(l.get("ab50id"));
			Map<String, Object> linha = linhas.get(chave);
			if (linha == null) {
				linha = new LinkedHashMap<>();
				if (entidadeItem) linha.put("entidade", x.get("ab80codigo"));
				if (detalhe != 0 || !entidadeItem) {
					linha.put("ab50codigo", l.get("ab50codigo"));
					linha.put("descricao", nomeAbreviado ? x.get("aa50na") : l.get("aa50descr"));
				}
				if (!entidadeItem && detalhe != 0) linha.put("entidade", x.get("ab80codigo"));
				if (detalhe == 2) {
					linha.put("tipo", l.get("ab15codigo"));
					linha.put("bc02num", l.get("bc02num"));
					linha.put("bc02data", l.get("bc02data"));
				}
				linha.put("quantidade", new Decimal(0));
				linha.put("valor", new Decimal(0));
				linhas.put(chave, linha);
			}
			linha.put("quantidade", ((Decimal) linha.get("quantidade")).add(q));
			linha.put("valor", ((Decimal) linha.get("valor")).add(q.multiply(p == null ? new Decimal(0) : p).round(2)));
		}
		return sam.kernel.util.ReportUtils.gerarRelatorio("SCE1019R1", parametros, new ArrayList<>(linhas.values()));
	}
}
