// Stand-in for the core library's CGS0508P1BO: deletes the vouchers (Ab39) of the number and date ranges.
package sam.business.cgs;

import java.util.Date;
import sam.business.kernel.ConsultaSQL;
import sam.dao.cas.UtilDAO;
import sam.dao.cgs.FiltroSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab39;

public class CGS0508P1BO extends ProcessoMultitec {

	/** Deletes the company's vouchers of the number range, issued in the period, within the entity range (with a bound left empty, the vouchers without entity too). */
	public void eliminarVales(Integer numInicial, Integer numFinal, Date emisInicial, Date emisFinal, ParametrosWhere whereAb80) throws Exception {
		FiltroSQL f = new FiltroSQL("DELETE FROM Ab39 WHERE " + UtilDAO.whereEmpresa(Ab39.class, null), "empresa", RootDAO.idEmpresa(Ab39.class));
		if (numInicial != null) f.e("ab39num >= :numini", "numini", numInicial);
		if (numFinal != null && numFinal.intValue() > 0) f.e("ab39num <= :numfim", "numfim", numFinal);
		if (emisInicial != null) f.e("ab39emis >= :emisini", "emisini", emisInicial);
		if (emisFinal != null) f.e("ab39emis <= :emisfim", "emisfim", emisFinal);
		if (UtilDAO.condicao(whereAb80) != null) {
			// the range's condition read on the voucher's entity as the voucher list joins it (CGS0508L1BO): a voucher without entity meets its "is null" when a bound is empty
			FiltroSQL s = new FiltroSQL("").e(whereAb80);
			f.e("ab39id IN (SELECT ab39id FROM Ab39 LEFT JOIN Ab80 ON ab80id = ab39ent WHERE true" + s.getSql() + ")", s.getParametros());
		}
		new ConsultaSQL().executar(f.getSql(), f.getParametros());
	}
}
