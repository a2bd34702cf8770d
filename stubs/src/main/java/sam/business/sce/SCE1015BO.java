// Stand-in for the core library's SCE1015BO: postings of a period with the specifications recorded for them (Bc02, Bc021).
package sam.business.sce;

import java.util.*;
import net.sf.jasperreports.engine.JasperPrint;
import sam.kernel.ProcessoMultitec;
import sam.types.ParametrosWhere;
import sam.types.Decimal;
import sam.kernel.exceptions.ValidacaoException;

public class SCE1015BO extends ProcessoMultitec {

	/**
	 * Postings chosen; with specification filters, only those whose recorded specifications (Bc021) match the values typed for them
	 * (especificacoes). The value column chosen (campo, a column of the postings) is printed under its title (valorCampo); the item
	 * under its short name when nomeAbreviado.
	 */
	public JasperPrint getDadosRelatorio(int mps, ParametrosWhere itens, Date dataIni, Date dataFim, ParametrosWhere fabricacao, Set movimentos, ParametrosWhere local, ParametrosWhere status, ParametrosWhere cc, String loteIni, String loteFim, String serieIni, String serieFim, ParametrosWhere entidade, ParametrosWhere tipoDoc, Integer numIni, Integer numFim, List idsAa291, ParametrosWhere especificacoes, String campo, String valorCampo, boolean nomeAbreviado, Map<String, Object> parametros) throws Exception {
		if (dataIni != null && dataFim != null && dataIni.after(dataFim)) throw new ValidacaoException("A data inicial não pode ser posterior à data final.");
		SCEFiltro f = SCEFiltro.lancamentos().mps(mps).where(itens).armazenamento(status, local, "bc02", loteIni, loteFim, serieIni, serieFim).where(cc).where(entidade).where(tipoDoc)
				.where(fabricacao).periodo("bc02data", dataIni, dataFim).in("bc02codmov", movimentos);
		if (numIni != null) f.cond("bc02num >= :numIni", "numIni", numIni);
		if (numFim != null) f.cond("bc02num <= :numFim", "numFim", numFim);
		String dono = sam.business.kernel.ConsultaSQL.colunaDono(sam.vo.sce.Bc02.class, sam.vo.sce.Bc021.class);
		if (idsAa291 != null && !idsAa291.isEmpty()) f.cond("EXISTS (SELECT 1 FROM Bc021 WHERE Bc021." + dono + " = bc02id AND bc021campo IN (:idsAa291))", "idsAa291", new ArrayList<Object>(idsAa291));
		String espec = sam.dao.cas.UtilDAO.condicao(especificacoes);
		if (espec != null) {
			// a final value left empty is an open bound
			Map<String, Object> p = new LinkedHashMap<>(especificacoes.getParametros());
			for (Map.Entry<String, Object> e : p.entrySet()) if (e.getKey().startsWith("valorFin") && e.getValue() == null) e.setValue("\uffff");
			List<Object> nv = new ArrayList<>();
			for (Map.Entry<String, Object> e : p.entrySet()) {
				nv.add(e.getKey());
				nv.add(e.getValue());
			}
			f.cond("(" + espec + ")", nv.toArray());
		}
		String preco = campo != null && campo.matches("bc02\\w+") ? campo : null;
		if (preco == null && !nomeAbreviado) return f.imprimir("SCE1015R1", parametros, "ab50codigo, bc02data, bc02id");
		List<Map<String, Object>> linhas = f.consultar("ab50codigo, bc02data, bc02id").getLinhas();
		sam.business.kernel.ConsultaSQL sql = new sam.business.kernel.ConsultaSQL();
		for (Map<String, Object> l : linhas) {
			Map<String, Object> x = sql.consultar("SELECT aa50na" + (preco == null ? "" : ", " + preco + " AS valorcampo") + " FROM Bc02 INNER JOIN Ab50 ON ab50id = bc02item "
					+ "LEFT JOIN Aa50 ON aa50id = ab50item WHERE bc02id = :id", "id", l.get("bc02id")).getLinhas().get(0);
			if (nomeAbreviado) l.put("aa50descr", x.get("aa50na"));
			if (preco != null) l.put(valorCampo == null || valorCampo.trim().isEmpty() ? preco : valorCampo.trim(), x.get("valorcampo"));
		}
		return sam.kernel.util.ReportUtils.gerarRelatorio("SCE1015R1", parametros, linhas);
	}
}
