// Stand-in for the core library's BO of SAP0301 (reclassification of a fixed asset and the transfer of its values between accounts).
package sam.business.sap;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab21;
import sam.vo.sap.Ec01;
import sam.vo.sap.Ec03;
import sam.vo.sap.Ec032;
import sam.vo.sgc.Eb07;
import sam.vo.sgc.Eb071;

public class SAP0301BO extends ProcessoMultitec {

	private final ConsultaSQL sql = new ConsultaSQL();

	/**
	 * From the month of the date on, the asset and the assets under it (code starting with its code) belong to the new classification
	 * and cost centre (Ec032 of that month, replaced when it exists). With a lot name (lot created when missing, on dataLote), the
	 * totals are posted on the date: fiscal value (debit vfd, credit vfc), fiscal depreciation (dfd, dfc), corporate value (vsd, vsc)
	 * and corporate depreciation (dsd, dsc), each with its history, when it is not zero and has an account.
	 */
	public void reclassificarBens(Ec01 ec01, Ab20 ab20, Ec03 ec03, Ab21 vfd, Ab21 vfc, Ab21 dfd, Ab21 dfc, Ab21 vsd, Ab21 vsc, Ab21 dsd, Ab21 dsc, String histVAF,
			String histDeprF, String histVAS, String histDeprS, Date data, String nomeLote, Date dataLote, Decimal vlrFiscal, Decimal depFiscal, Decimal vlrSocie,
			Decimal depSocie) throws Exception {
		if (ec03 == null) throw new ValidacaoException("Necessário informar o bem a reclassificar.");
		if (ec01 == null) throw new ValidacaoException("Necessário informar o código da nova classificação.");
		if (data == null) throw new ValidacaoException("Necessário informar a data da reclassificação.");
		Calendar c = new GregorianCalendar();
		c.setTime(data);
		int ano = c.get(Calendar.YEAR), mes = c.get(Calendar.MONTH) + 1;
		String dono = ConsultaSQL.colunaDono(Ec03.class, Ec032.class);
		List<Ec03> bens = RootDAO.factory.getEc03DAO().findAllImobByBemPrincipal(ec03.getAb25ByEc03bem().getAb25codigo());
		sql.beginTransaction();
		try {
			for (Ec03 bem : bens) {
				Ec032 r = RootDAO.factory.getEc032DAO().findByUniqueKey(bem.getEc03id(), ano, mes);
				if (r == null) r = new Ec032();
				r.setEc032ano(ano);
				r.setEc032mes(mes);
				r.setEc01(ec01);
				r.setAb20(ab20);
				sql.saveOrUpdate(r);
				sql.ligaAoDono(r, dono, bem.getEc03id());
			}
			if (nomeLote != null && nomeLote.trim().length() > 0) {
				sam.business.sgc.Eb07BO eb07bo = ProcessoMultitec.factory.getEb07BO();
				Eb07 lote = sam.business.sgc.Lotes.lote(null, nomeLote, dataLote == null ? data : dataLote, "SAP0301");
				Decimal total = lote.getEb07valor() == null ? new Decimal(0) : lote.getEb07valor();
				Object[][] pares = {{vfd, vfc, vlrFiscal, histVAF}, {dfd, dfc, depFiscal, histDeprF}, {vsd, vsc, vlrSocie, histVAS}, {dsd, dsc, depSocie, histDeprS}};
				for (Object[] p : pares) {
					Decimal v = (Decimal) p[2];
					if (v == null || v.signum() == 0 || (p[0] == null && p[1] == null)) continue;
					if (v.signum() < 0) v = v.negative();
					Eb071 e = new Eb071();
					e.setEb07(lote);
					e.setEb071data(data);
					e.setAb21ByEb071ctadeb((Ab21) p[0]);
					e.setAb21ByEb071ctacred((Ab21) p[1]);
					e.setEb071valor(v);
					e.setEb071ctacc(0);
					e.setEb071historico(p[3] == null ? "Reclassificação do bem " + ec03.getAb25ByEc03bem().getAb25codigo() : (String) p[3]);
					eb07bo.gravarLancamentoContabil(e, false, false);
					total = total.sum(v);
				}
				lote.setEb07valor(total);
				sam.business.sgc.Lotes.gravaValor(lote);
			}
			sql.commit();
		} catch (Exception e) {
			sql.rollback();
			throw e;
		}
	}
}
