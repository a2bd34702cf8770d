// Stand-in for the core library's SFP9001BO: plain stand-in for posting the payroll to accounting: the values of the value files of the period and types go, as their total, to the named batch (Eb07), or per event to the text file.
package sam.business.sfp;

import java.util.Date;
import java.util.Set;

import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.cas.Aa65;
import sam.vo.sfp.Fb01;
import sam.vo.sgc.Eb07;

public class SFP9001BO extends ProcessoMultitec {

	public void gravarContabilizacao(Eb07 eb07, Date dataIni, Date dataFim, Set<Integer> tiposCalc, String nomeLote, Date dataLote, Date dataLancamento, boolean agrupar,
			int nivelCC, String pasta, String arquivo, boolean emLote, Integer sistema, Date dataTxt) throws Exception {
		ParametrosWhere w = new ParametrosWhere("fb01.fb01dtcalc BETWEEN :ini AND :fim" + RootDAO.getWherePadrao(" AND", Fb01.class, "fb01", null), "ini", dataIni, "fim", dataFim);
		if (tiposCalc != null && !tiposCalc.isEmpty()) w.addWhere("AND", "fb01.fb01tipo IN (:tipos)", "tipos", tiposCalc);
		ListResultSet rs = new ConsultaSQL().consultar("SELECT ab93.ab93codigo, SUM(fb011.fb011valor) AS total FROM Fb011 fb011 INNER JOIN Fb01 fb01 ON fb01.fb01id = fb011.fb01"
				+ " INNER JOIN Ab93 ab93 ON ab93.ab93id = fb011.ab93 WHERE " + w.getWhere() + " GROUP BY ab93.ab93codigo ORDER BY ab93.ab93codigo", w);
		Decimal total = new Decimal(0);
		for (int i = 0; i < rs.size(); i++) {
			if (rs.getDecimal(i, "total") != null) total = total.sum(rs.getDecimal(i, "total"));
		}
		if (emLote) {
			lote(eb07, nomeLote, dataLancamento != null ? dataLancamento : dataFim, total, getVariaveisDoSistema().getEmpresaAtiva());
		} else {
			ArquivoSFP.grava(pasta, arquivo, ArquivoSFP.linhas(rs, "ab93codigo", "total"));
		}
	}

	/** The batch (Eb07) of the name, created when new, holding the total posted, the date and the origin. */
	static Eb07 lote(Eb07 eb07, String nome, Date data, Decimal valor, Aa65 empresa) {
		if (eb07 == null) {
			eb07 = new Eb07();
			eb07.comporEntidade(empresa, nome, data, valor, 0, 0, new Date(), "SFP", null, null, 0);
		} else {
			eb07.setEb07data(data);
			eb07.setEb07valor(valor);
		}
		RootDAO.factory.getEb07DAO().saveOrUpdate(eb07);
		return eb07;
	}
}
