// Stand-in for the core library's SFP4512BO: posting the provisions to accounting: the month's provision values (vacation and 13th salary with their charges) go as entries of the named batch (Eb07) by the provision accounting sheet (Fb30), with the previous month's reversed, or per provision to the text file (the previous month's negative), and the provision is marked posted (fb31sgc 1).
package sam.business.sfp;

import java.util.Date;

import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.vo.sfp.Fb30;
import sam.vo.sfp.Fb31;
import sam.vo.sgc.Eb07;

public class SFP4512BO extends ProcessoMultitec {

	public void contabilizarProvisao(Fb31 fb31, Fb31 estorno, Eb07 eb07, String nomeLote, Date dataLote, Date dataLancamentos, boolean agrupar, int nivelCC, String pasta,
			String arquivo, boolean emLote, Integer sistema, Date dataTxt) throws Exception {
		if (fb31 == null) throw new ValidacaoException("Não há provisão no mês informado.");
		// one transaction: an entry refused (a blocked date) leaves no lot behind
		ConsultaSQL sql = new ConsultaSQL();
		sql.beginTransaction();
		try {
			if (emLote) {
				Eb07 lote = sam.business.sgc.Lotes.lote(eb07, nomeLote, dataLote != null ? dataLote : dataLancamentos, "SFP4512");
				Date data = dataLancamentos != null ? dataLancamentos : dataLote;
				int tam = SFP9001BO.tamanhoCC(nivelCC);
				Decimal lancado = SFP9001BO.lancamentos(lote, valores(fb31, false, tam), data, agrupar, nivelCC, false);
				if (estorno != null) lancado = lancado.sum(SFP9001BO.lancamentos(lote, valores(estorno, true, tam), data, agrupar, nivelCC, false));
				sam.business.sgc.Lotes.somaValor(lote, lancado);
			} else {
				java.util.List<String> linhas = ArquivoSFP.linhas(totais(fb31, "", 1), "provisao", "total");
				if (estorno != null) linhas.addAll(ArquivoSFP.linhas(totais(estorno, "ESTORNO ", -1), "provisao", "total"));
				ArquivoSFP.grava(pasta, arquivo, linhas);
			}
			fb31.setFb31sgc(1);
			RootDAO.factory.getFb31DAO().saveOrUpdate(fb31);
			sql.commit();
		} catch (Exception e) {
			sql.rollback();
			throw e;
		}
	}

	/** The provision's vacation and 13th salary totals with their charges (times the sign), named with the prefix. */
	private static ListResultSet totais(Fb31 prov, String prefixo, int sinal) {
		return new ConsultaSQL().consultar("SELECT :p || 'FERIAS' AS provisao, :s * SUM(COALESCE(fb311vlrfer, 0) + COALESCE(fb311inssfer, 0) + COALESCE(fb311fgtsfer, 0)"
				+ " + COALESCE(fb311pisfer, 0)) AS total FROM Fb311 WHERE fb311prov = :id UNION ALL SELECT :p || '13SALARIO', :s * SUM(COALESCE(fb311vlr13, 0) + COALESCE(fb311inss13, 0)"
				+ " + COALESCE(fb311fgts13, 0) + COALESCE(fb311pis13, 0)) FROM Fb311 WHERE fb311prov = :id", "id", prov.getFb31id(), "p", prefixo, "s", sinal);
	}

	/**
	 * Each provision value (lp: standard posting, cc, total) of the provision's lines by the provision accounting sheet (Fb30) of the cost centre whose
	 * code is the first tam characters of the line's (SFP9001BO.tamanhoCC). For the reversal of the previous
	 * month, the sheet's reversal posting, or the month's posting with the value negative (its accounts swapped) when the sheet has none.
	 */
	private static ListResultSet valores(Fb31 prov, boolean estorno, int tam) {
		StringBuilder sql = new StringBuilder();
		for (String v : new String[] { "vlrfer", "inssfer", "fgtsfer", "pisfer", "vlr13", "inss13", "fgts13", "pis13" }) {
			String lp = "fb30.fb30lp" + v, lpe = lp + "e";
			sql.append(sql.length() == 0 ? "" : " UNION ALL ").append("SELECT ").append(estorno ? "COALESCE(" + lpe + ", " + lp + ")" : lp).append(" AS lp, fb311cc AS cc, SUM(")
					.append(estorno ? "CASE WHEN " + lpe + " IS NULL THEN -fb311" + v + " ELSE fb311" + v + " END" : "fb311" + v).append(") AS total FROM Fb311 INNER JOIN Ab20 c")
					.append(" ON c.ab20id = fb311cc INNER JOIN Ab20 n ON n.ab20codigo = SUBSTRING(c.ab20codigo, 1, :tam) INNER JOIN Fb30 fb30 ON fb30.fb30cc = n.ab20id")
					.append(" WHERE fb311prov = :id").append(RootDAO.getWherePadrao(" AND", Fb30.class, "fb30", null)).append(" GROUP BY 1, 2");
		}
		return new ConsultaSQL().consultar(sql.toString(), "id", prov.getFb31id(), "tam", tam);
	}
}
