// Stand-in for the core library's SCV3030P3BO: deleting the invoiced packing lists (romaneios, Cb06 with an invoice) dated up to a date.
package sam.business.scv;

import java.util.Date;

import sam.business.kernel.ConsultaSQL;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.vo.scv.Cb06;

public class SCV3030P3BO extends ProcessoMultitec {

	/** Deletes, with their items, the company's packing lists that have an invoice (cb06docfat) and are dated up to the date. */
	public void excluirRomaneios(Date data) {
		if (data == null) throw new ValidacaoException("Necessário informar a data.");
		ConsultaSQL sql = new ConsultaSQL();
		for (Cb06 cb06 : sql.listar(Cb06.class, "WHERE cb06docfat IS NOT NULL AND cb06data <= :data" + sam.dao.kernel.RootDAO.getWherePadrao("AND", Cb06.class, null),
				"data", data)) {
			sql.delete(cb06);
		}
	}
}
