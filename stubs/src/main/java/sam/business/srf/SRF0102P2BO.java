// Stand-in for the core library's SRF0102P2BO: deletes the sales projections (Ea20) of a period of months of the representatives selected.
package sam.business.srf;

import java.util.Calendar;
import java.util.Date;

import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.ParametrosWhere;
import sam.vo.srf.Ea20;

public class SRF0102P2BO extends ProcessoMultitec {

	/** Deletes the projections from the month of ini to the month of fim whose representative the filter selects. */
	public void excluirProjecoes(Date ini, Date fim, ParametrosWhere whereRep) throws Exception {
		if (ini == null || fim == null) throw new ValidacaoException("Necessário informar o período das projeções a excluir.");
		ProjecaoVendasSRF p = new ProjecaoVendasSRF();
		p.sql().beginTransaction();
		try {
			for (Ea20 e : p.projecoes(mes(ini), mes(fim), whereRep)) p.sql().executar("DELETE FROM Ea20 WHERE ea20id = :id", "id", e.getEa20id());
			p.sql().commit();
		} catch (Exception e) {
			p.sql().rollback();
			throw e;
		}
	}

	private static int mes(Date d) {
		Calendar c = Calendar.getInstance();
		c.setTime(d);
		return c.get(Calendar.YEAR) * 12 + c.get(Calendar.MONTH) + 1;
	}
}
