// Stand-in for the core library's SFP9001BO: posting the payroll to accounting: the values of the value files of the period and types go, by the accounting sheet (Fb04), as entries of the named batch (Eb07), or per event to the text file.
package sam.business.sfp;

import java.util.Date;
import java.util.Set;

import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.sfp.Fb01;
import sam.vo.sgc.Eb07;

public class SFP9001BO extends ProcessoMultitec {

	public void gravarContabilizacao(Eb07 eb07, Date dataIni, Date dataFim, Set<Integer> tiposCalc, String nomeLote, Date dataLote, Date dataLancamento, boolean agrupar,
			int nivelCC, String pasta, String arquivo, boolean emLote, Integer sistema, Date dataTxt) throws Exception {
		ParametrosWhere w = new ParametrosWhere("fb01.fb01dtcalc BETWEEN :ini AND :fim" + RootDAO.getWherePadrao(" AND", Fb01.class, "fb01", null), "ini", dataIni, "fim", dataFim);
		if (tiposCalc != null && !tiposCalc.isEmpty()) w.addWhere("AND", "fb01.fb01tipo IN (:tipos)", "tipos", tiposCalc);
		ListResultSet rs = new ConsultaSQL().consultar("SELECT ab93.ab93codigo, SUM(fb011.fb011valor) AS total FROM Fb011 fb011 INNER JOIN Fb01 fb01 ON fb01.fb01id = fb011.fb01"
				+ " INNER JOIN Ab93 ab93 ON ab93.ab93id = fb011.ab93 WHERE " + w.getWhere() + " GROUP BY ab93.ab93codigo ORDER BY ab93.ab93codigo", w);
		if (emLote) {
			ListResultSet valores = new ConsultaSQL().consultar("SELECT fb011.ab93 AS eve, fb01.fb01cc AS cc, SUM(fb011.fb011valor) AS total FROM Fb011 fb011 INNER JOIN Fb01 fb01 "
					+ "ON fb01.fb01id = fb011.fb01 WHERE " + w.getWhere() + " GROUP BY fb011.ab93, fb01.fb01cc ORDER BY fb011.ab93, fb01.fb01cc", w);
			Eb07 lote = sam.business.sgc.Lotes.lote(eb07, nomeLote, dataLote != null ? dataLote : dataFim, "SFP9001");
			Decimal lancado = lancamentos(lote, valores, dataLancamento != null ? dataLancamento : dataFim, agrupar, nivelCC, false);
			sam.business.sgc.Lotes.somaValor(lote, lancado);
		} else {
			ArquivoSFP.grava(pasta, arquivo, ArquivoSFP.linhas(rs, "ab93codigo", "total"));
		}
	}

	/**
	 * Posts the values (rows eve: event Ab93, cc: cost centre Ab20, total) to the lot by the accounting sheet (Fb04: the event's line of the cost centre, else
	 * its line without one), or by the row's lp (Ab24) when the rows have one, on its standard posting (Ab24: debit and credit accounts, history): one
	 * entry per standard posting when agrupar, else per standard posting and cost centre; its cost-centre shares (Eb0711) on the centre whose code is
	 * the first tamanhoCC(nivelCC) characters of the row's (the row's own when none). A negative total, or estorno, swaps the accounts. Events without a sheet line are not posted (bases).
	 * The total posted.
	 */
	static Decimal lancamentos(Eb07 lote, ListResultSet rs, Date data, boolean agrupar, int nivelCC, boolean estorno) throws Exception {
		ConsultaSQL sql = new ConsultaSQL();
		java.util.Map<String, Object[]> porChave = new java.util.LinkedHashMap<String, Object[]>();
		for (int i = 0; i < rs.size(); i++) {
			Decimal v = rs.getDecimal(i, "total");
			Long cc = rs.getLong(i, "cc");
			sam.vo.sfp.Fb04 f = rs.contemColuna("lp") ? null : sql.unicoDe(sam.vo.sfp.Fb04.class, "WHERE fb04eve = :eve AND (fb04cc = :cc OR fb04cc IS NULL) ORDER BY fb04cc NULLS LAST, fb04id", "eve",
					rs.getLong(i, "eve"), "cc", cc);
			sam.vo.cgs.Ab24 lp = f != null ? f.getAb24() : rs.contemColuna("lp") && rs.getLong(i, "lp") != null ? RootDAO.factory.getAb24DAO().get(rs.getLong(i, "lp")) : null;
			if (v == null || v.signum() == 0 || lp == null) continue;
			Object[] o = porChave.computeIfAbsent(lp.getAb24id() + (agrupar ? "" : "|" + cc), k -> new Object[] {lp, new java.util.LinkedHashMap<Long, Decimal>(), new Decimal(0)});
			o[2] = ((Decimal) o[2]).sum(v);
			if (cc != null) {
				sam.vo.cgs.Ab20 ab20 = RootDAO.factory.getAb20DAO().get(cc);
				sam.vo.cgs.Ab20 nivel = ab20.getAb20codigo() != null && ab20.getAb20codigo().length() > tamanhoCC(nivelCC) ? RootDAO.factory.getAb20DAO().findByUniqueKey(ab20.getAb20codigo().substring(0, tamanhoCC(nivelCC))) : null;
				@SuppressWarnings("unchecked")
				java.util.Map<Long, Decimal> partes = (java.util.Map<Long, Decimal>) o[1];
				partes.merge(nivel != null ? nivel.getAb20id() : cc, v, (a, b) -> a.sum(b));
			}
		}
		Decimal total = new Decimal(0);
		for (Object[] o : porChave.values()) {
			sam.vo.cgs.Ab24 lp = (sam.vo.cgs.Ab24) o[0];
			Decimal v = (Decimal) o[2];
			if (v.signum() == 0) continue;
			boolean inverte = estorno ^ v.signum() < 0;
			sam.vo.sgc.Eb071 e = new sam.vo.sgc.Eb071();
			e.setEb07(lote);
			e.setAb24(lp);
			e.setEb071data(data);
			e.setAb21ByEb071ctadeb(inverte ? lp.getAb21ByAb24ctacred() : lp.getAb21ByAb24ctadeb());
			e.setAb21ByEb071ctacred(inverte ? lp.getAb21ByAb24ctadeb() : lp.getAb21ByAb24ctacred());
			e.setEb071valor(new Decimal(v.abs()));
			e.setEb071historico(lp.getAb24hist() != null ? lp.getAb24hist() : lp.getAb24descr());
			@SuppressWarnings("unchecked")
			java.util.Map<Long, Decimal> partes = (java.util.Map<Long, Decimal>) o[1];
			e.setEb071ctacc(partes.isEmpty() ? 0 : 1);
			for (java.util.Map.Entry<Long, Decimal> p : partes.entrySet()) {
				sam.vo.sgc.Eb0711 r = new sam.vo.sgc.Eb0711();
				r.comporEntidade(e, RootDAO.factory.getAb20DAO().get(p.getKey()), new Decimal(p.getValue().abs()));
				e.getEb0711s().add(r);
			}
			ProcessoMultitec.factory.getEb07BO().gravarLancamentoContabil(e, false, false);
			total = total.sum(e.getEb071valor());
		}
		return total;
	}

	/** The length of a cost-centre code at the level of CONTABCC: 0 division (2), 1 department (4), else sector (7). */
	static int tamanhoCC(int nivelCC) {
		return nivelCC == 0 ? 2 : nivelCC == 1 ? 4 : 7;
	}
}
