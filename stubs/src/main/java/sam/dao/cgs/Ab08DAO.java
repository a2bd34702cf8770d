// Stand-in for the core library's Ab08DAO: queries of Ab08.
package sam.dao.cgs;

import sam.dao.kernel.RootDAO;
import sam.vo.cgs.Ab08;
import java.util.Date;
import sam.dao.cas.UtilDAO;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;

public class Ab08DAO extends RootDAO<Ab08> {

	/** The company's entries (ab07id, ab08id, ab08data, ab08vlr, ab08historico) of the repositories in the range and the period, by date. */
	public ListResultSet findDadosAb08sByRepositorioAndPeriodo(ParametrosWhere whereAb07, Date dataInicial, Date dataFinal) {
		FiltroSQL f = new FiltroSQL("SELECT ab07id, ab07codigo, ab08id, ab08data, ab08vlr, ab08historico FROM Ab08 INNER JOIN Ab07 ON ab07id = Ab08.ab07 WHERE "
				+ UtilDAO.whereEmpresa(Ab08.class, "Ab08"), "empresa", RootDAO.idEmpresa(Ab08.class)).e(whereAb07)
				.e("CAST(:dtini AS timestamp) IS NULL OR ab08data >= CAST(:dtini AS timestamp)", "dtini", dataInicial)
				.e("CAST(:dtfim AS timestamp) IS NULL OR ab08data <= CAST(:dtfim AS timestamp)", "dtfim", dataFinal)
				.mais("ORDER BY ab08data, ab07codigo, ab08id");
		return consulta(f.getSql(), f.getParametros());
	}
}
